package com.dalbetra.banksmart.android.core.config

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.Menu
import collection.SimpleMap

/**
 * Holds the built-in menu definitions, keyed by tag. The class is open so that a subclass can
 * supply its own set through setMoreMenus.
 */
open class BaseMenuConfig {
    /**
     * This map is private, so a subclass cannot add entries to it directly. None of the entries
     * below is registered until setMoreMenus runs, and an override that skips the super call
     * leaves all of them out.
     */
    private var menuHashMap: SimpleMap<String, Menu?> = SimpleMap()

    /**
     * Every key passed to put equals the tag field of the Menu stored under it, so keep the two
     * the same when adding or renaming an entry. Each Menu carries its text twice: once in the
     * plain name and description (with localNameNp and localDescriptionNp), and again in a labels
     * map. That map has the keys "name" and "description", each mapping "en" and "np" to a string.
     * Entries that leave localNameNp empty or unset still have Nepali text in labels.
     */
    protected open fun setMoreMenus() {
        // The five FONE_TAG entries are the only ones here with menuType "WV". Each passes url as
        // an empty string, so no address is fixed at this point, and all five share cr_ic_counter.
        menuHashMap.put("FONE_TAG_ALL_SERVICES", Menu(name = "Offline Payment Settings", description = "Offline Payment Settings", menuType = "WV", tag = "FONE_TAG_ALL_SERVICES", iconId = R.drawable.cr_ic_counter, localNameNp = "अफलाइन भुक्तानी सेटिङहरू", localDescriptionNp = "अफलाइन भुक्तानी सेटिङहरू", url = "", labels = mapOf(
            "name" to mapOf("en" to "Offline Payment Settings", "np" to "भअफलाइन भुक्तानी सेटिङहरू"),
            "description" to mapOf("en" to "Offline Payment Settings", "np" to "अफलाइन भुक्तानी सेटिङहरू")),
        ))
        // LINK_ACCOUNT, LINK_SUCCESS and LINK_FAILURE use the same Nepali text "खाता चयन" in every
        // Nepali field. In Nepali, only the tag tells these three entries apart.
        menuHashMap.put(
            "FONE_TAG_LINK_ACCOUNT",
            Menu(
                name = "Account Selection",
                description = "Account Selection",
                menuType = "WV",
                tag = "FONE_TAG_LINK_ACCOUNT",
                iconId = R.drawable.cr_ic_counter,
                localNameNp = "खाता चयन",
                localDescriptionNp = "खाता चयन",
                url = "",
                labels = mapOf(
            "name" to mapOf("en" to "Account Selection", "np" to "खाता चयन"),
            "description" to mapOf("en" to "Account Selection", "np" to "खाता चयन"),
        )
            )
        )
        menuHashMap.put(
            "FONE_TAG_LINK_SUCCESS",
            Menu(
                name = "Account Selection Success",
                description = "Account Selection Success",
                menuType = "WV",
                tag = "FONE_TAG_LINK_SUCCESS",
                iconId = R.drawable.cr_ic_counter,
                localNameNp = "खाता चयन",
                localDescriptionNp = "खाता चयन",
                url = "",
                labels = mapOf(
            "name" to mapOf("en" to "Account Selection Success", "np" to "खाता चयन"),
            "description" to mapOf("en" to "Account Selection Success", "np" to "खाता चयन"),
        )
            )
        )
        menuHashMap.put(
            "FONE_TAG_LINK_FAILURE",
            Menu(
                name = "Account Selection Failure",
                description = "Account Selection Failure",
                menuType = "WV",
                tag = "FONE_TAG_LINK_FAILURE",
                iconId = R.drawable.cr_ic_counter,
                localNameNp = "खाता चयन",
                localDescriptionNp = "खाता चयन",
                url = "",
                labels = mapOf(
            "name" to mapOf("en" to "Account Selection Failure", "np" to "खाता चयन"),
            "description" to mapOf("en" to "Account Selection Failure", "np" to "खाता चयन"),
        )
            )
        )
        menuHashMap.put("FONE_TAG_FINGERPRINT_SETUP", Menu(name = "Setup Fingerprint", description = "Setup Fingerprint", menuType = "WV", tag = "FONE_TAG_FINGERPRINT_SETUP", iconId = R.drawable.cr_ic_counter, localNameNp = "फिंगरप्रिन्ट सेटअप गर्नुहोस्", localDescriptionNp = "फिंगरप्रिन्ट सेटअप गर्नुहोस्", url = "", labels = mapOf(
            "name" to mapOf("en" to "Setup Fingerprint", "np" to "फिंगरप्रिन्ट सेटअप गर्नुहोस्"),
            "description" to mapOf("en" to "Setup Fingerprint", "np" to "फिंगरप्रिन्ट सेटअप गर्नुहोस्"),
        )))
        // SETUP_FONETAG and PERSONALISE_SPLASH_SCREEN share cr_ic_fonetag. Neither sets menuType
        // or url, so both take whatever defaults Menu declares for those parameters.
        menuHashMap.put("SETUP_FONETAG", Menu(name = "Setup Fonetag", description = "Setup Fonetag", tag = "SETUP_FONETAG", iconId = R.drawable.cr_ic_fonetag, localNameNp = "Setup Fonetag", localDescriptionNp = "Setup Fonetag", labels = mapOf(
            "name" to mapOf("en" to "Setup Fonetag", "np" to "Fonetag सेटअप गर्नुहोस्"),
            "description" to mapOf("en" to "Setup Fonetag", "np" to "Fonetag सेटअप गर्नुहोस्"),
        )))
        menuHashMap.put("PERSONALISE_SPLASH_SCREEN", Menu(name = "Personalise Splash Screen", description = "Personalise Splash Screen", tag = "PERSONALISE_SPLASH_SCREEN", iconId = R.drawable.cr_ic_fonetag, localNameNp = "स्प्ल्याश स्क्रिन परिवर्तन गर्नुहोस्", localDescriptionNp = "स्प्ल्याश स्क्रिन परिवर्तन गर्नुहोस्", labels = mapOf(
            "name" to mapOf("en" to "Personalise Splash Screen", "np" to "स्प्ल्याश स्क्रिन परिवर्तन गर्नुहोस्"),
            "description" to mapOf("en" to "Personalise Splash Screen", "np" to "स्प्ल्याश स्क्रिन परिवर्तन गर्नुहोस्"),
        )))
        // iconId 0 is never a valid Android resource id, so this entry and the next three with
        // iconId 0 reference no drawable. These four also omit localNameNp and localDescriptionNp,
        // so their Nepali text lives only in labels.
        menuHashMap.put("ACTIVITY_DEVICE_LOG", Menu(name = "Activity Device Log", description = "View your device's activity log", tag = "ACTIVITY_DEVICE_LOG", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "Activity Device Log", "np" to "गतिविधि यन्त्र लग"),
            "description" to mapOf("en" to "View your device's activity log", "np" to "आफ्नो यन्त्रको गतिविधि लग हेर्नुहोस्"),
        )))
        menuHashMap.put("LINK_ACCOUNT_ENABLE_DISABLE", Menu(name = "Linked Services", description = "View your linked services", tag = "LINK_ACCOUNT_ENABLE_DISABLE", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "Linked Services", "np" to "लिङ्क गरिएका सेवाहरू"),
            "description" to mapOf("en" to "View your linked services", "np" to "तपाईंको लिङ्क गरिएका सेवाहरू हेर्नुहोस्"),
        )))
        // This disable/enable pair uses cr_ic_card_block and cr_ic_card_unblock, the same
        // drawables as the CCMS_V2 block and unblock entries and the NEPS unblock entry. Replacing
        // either drawable changes all of those entries.
        menuHashMap.put("ECOMM_CARD_DISABLE", Menu(name = "Ecom Disable", description = "Ecom Disable", tag = "ECOMM_CARD_DISABLE", iconId = R.drawable.cr_ic_card_block, localNameNp = "", localDescriptionNp = "",
            labels = mapOf(
                "name" to mapOf("en" to "Ecom Disable", "np" to "Ecom अक्षम गर्नुहोस्"),
                "description" to mapOf("en" to "Ecom Disable", "np" to "Ecom अक्षम गर्नुहोस्")
            )))
        menuHashMap.put("ECOMM_CARD_ENABLE", Menu(name = "Ecom Enable", description = "Ecom Enable", tag = "ECOMM_CARD_ENABLE", iconId = R.drawable.cr_ic_card_unblock, localNameNp = "", localDescriptionNp = "",
            labels = mapOf(
                "name" to mapOf("en" to "Ecom Enable", "np" to "Ecom सक्षम गर्नुहोस्"),
                "description" to mapOf("en" to "Ecom Enable", "np" to "Ecom सक्षम गर्नुहोस्")
            )))
        menuHashMap.put("CLW_FEATURE_DISABLED", Menu(name = "Feature Disabled", description = "Feature Disabled", tag = "CLW_FEATURE_DISABLED", iconId = 0,
            labels = mapOf(
                "name" to mapOf("en" to "Feature Disabled", "np" to "सुविधा असक्षम गरियो"),
                "description" to mapOf("en" to "Feature Disabled", "np" to "सुविधा असक्षम गरियो")
            )))
        menuHashMap.put("SEND_MONEY_CROSS_BORDER_DISABLED", Menu(name = "Send Money Cross Border Disabled", description = "Send Money Cross Border Disabled", tag = "SEND_MONEY_CROSS_BORDER_DISABLED", iconId = 0,
            labels = mapOf(
                "name" to mapOf("en" to "Send Money Cross Border Disabled", "np" to "Send Money Cross Border Disabled"),
                "description" to mapOf("en" to "Send Money Cross Border Disabled", "np" to "Send Money Cross Border Disabled")
            )))
        // The CCMS_V2 card entries leave localNameNp and localDescriptionNp unset, so their Nepali
        // text is held only in labels.
        menuHashMap.put(
            "CCMS_V2_CARD_BLOCK",
            Menu(
                name = "Block Card Request",
                description = "Block Card Request",
                tag = "CCMS_V2_CARD_BLOCK",
                iconId = R.drawable.cr_ic_card_block,
                labels = mapOf(
                    "name" to mapOf("en" to "Block Card Request", "np" to "ब्लक कार्ड अनुरोध"),
                    "description" to mapOf("en" to "Block Card Request", "np" to "ब्लक कार्ड अनुरोध")
                )
            )
        )

        menuHashMap.put(
            "CCMS_V2_CARD_UNBLOCK",
            Menu(
                name = "Unblock Card",
                description = "Unblock Card",
                tag = "CCMS_V2_CARD_UNBLOCK",
                iconId = R.drawable.cr_ic_card_unblock,
                labels = mapOf(
                    "name" to mapOf("en" to "Unblock Card", "np" to "अनब्लक कार्ड"),
                    "description" to mapOf("en" to "Unblock Card", "np" to "अनब्लक कार्ड")
                )
            )
        )

        menuHashMap.put(
            "CCMS_V2_CARD_PIN_REFRESH",
            Menu(
                name = "PIN Refresh",
                description = "PIN Refresh",
                tag = "CCMS_V2_CARD_PIN_REFRESH",
                iconId = R.drawable.cr_ic_card_reset_pin,
                labels = mapOf(
                    "name" to mapOf("en" to "PIN Refresh", "np" to "PIN रिफ्रेस गर्नुहोस्"),
                    "description" to mapOf("en" to "PIN Refresh", "np" to "PIN रिफ्रेस गर्नुहोस्")
                )
            )
        )

        // Shares cr_ic_card_pin_request with NEPS_CARD_GREEN_PIN and NEPS_ADD_CARD.
        menuHashMap.put(
            "CCMS_V2_CARD_RE_PIN",
            Menu(
                name = "Re-PIN Request",
                description = "Re-PIN Request",
                tag = "CCMS_V2_CARD_RE_PIN",
                iconId = R.drawable.cr_ic_card_pin_request,
                labels = mapOf(
                    "name" to mapOf("en" to "Re-PIN Request", "np" to "पुन: PIN अनुरोध"),
                    "description" to mapOf("en" to "Re-PIN Request", "np" to "पुन: PIN अनुरोध")
                )
            )
        )

        // Shares cr_ic_loan_against_fixed_deposit with LAFD_MENU.
        menuHashMap.put(
            "FD_RENEWAL",
            Menu(
                name = "FD Renewal",
                description = "FD Renewal",
                tag = "FD_RENEWAL",
                iconId = R.drawable.cr_ic_loan_against_fixed_deposit,
                localNameNp = "FD Renewal",
                localDescriptionNp = "FD Renewal",
                labels = mapOf(
                    "name" to mapOf("en" to "FD Renewal", "np" to "FD नवीकरण"),
                    "description" to mapOf("en" to "FD Renewa", "np" to "FD नवीकरण")
                )
            )
        )

        menuHashMap.put(
            "CCMS_V2_CARD_STATEMENT",
            Menu(
                name = "Card Statement",
                description = "Card Statement",
                tag = "CCMS_V2_CARD_STATEMENT",
                iconId = R.drawable.cr_ic_card_statement,
                labels = mapOf(
                    "name" to mapOf("en" to "Card Statement", "np" to "कार्ड स्टेटमेन्ट"),
                    "description" to mapOf("en" to "Card Statement", "np" to "कार्ड स्टेटमेन्ट")
                )
            )
        )

        menuHashMap.put(
            "CARD_PAY_NOW",
            Menu(
                name = "Pay Now",
                description = "Pay Now",
                tag = "CARD_PAY_NOW",
                iconId = R.drawable.ic_icon_paynow_18_1,
                localNameNp = "Pay Now",
                localDescriptionNp = "Pay Now",
                labels = mapOf(
                    "name" to mapOf("en" to "Pay Now", "np" to "अहिले तिर्नुहोस्"),
                    "description" to mapOf("en" to "Pay Now", "np" to "अहिले तिर्नुहोस्")
                )
            )
        )

        menuHashMap.put(
            "LINK_OD_AND_MINOR_ACCOUNT",
            Menu(
                name = "Link OD & Minor Account",
                description = "Link OD & Minor Account",
                tag = "LINK_OD_AND_MINOR_ACCOUNT",
                iconId = R.drawable.cr_ic_linked_account,
                localNameNp = "Link OD & Minor Account",
                localDescriptionNp = "Link OD & Minor Account",
                labels = mapOf(
                    "name" to mapOf("en" to "Link OD & Minor Account", "np" to "OD र माइनर खाता लिङ्क गर्नुहोस्"),
                    "description" to mapOf("en" to "Link OD & Minor Account", "np" to "OD र माइनर खाता लिङ्क गर्नुहोस्")
                )
            )
        )

        menuHashMap.put(
            "CARD_SEND_EMAIL_STATEMENT",
            Menu(
                name = "Send Statement in Email",
                description = "Send Statement in Email",
                tag = "CARD_SEND_EMAIL_STATEMENT",
                iconId = R.drawable.ic_send_in_email,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Send Statement in Email", "np" to "इमेलमा बयान पठाउनुहोस्"),
                    "description" to mapOf("en" to "Send Statement in Email", "np" to "इमेलमा बयान पठाउनुहोस्")
                )
            )
        )

        menuHashMap.put(
            "CUSTOMER_SUPPORT",
            Menu(
                name = "Support",
                description = "Support",
                tag = "CUSTOMER_SUPPORT",
                iconId = R.drawable.ic_customer_care_alt,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Support", "np" to "समर्थन"),
                    "description" to mapOf("en" to "Support", "np" to "समर्थन")
                )
            )
        )

        // ADVANCE_MB_RENEW and QR_AGENCY_BANKING both use cr_ic_card_renewal.
        menuHashMap.put(
            "ADVANCE_MB_RENEW",
            Menu(
                name = "Advance Mobile Banking Renew",
                description = "Advance Mobile Banking Renew",
                tag = "ADVANCE_MB_RENEW",
                iconId = R.drawable.cr_ic_card_renewal,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Advance Mobile Banking Renew", "np" to "अग्रिम मोबाइल बैंकिङ नवीकरण"),
                    "description" to mapOf("en" to "Advance Mobile Banking Renew", "np" to "अग्रिम मोबाइल बैंकिङ नवीकरण"),
                )
            )
        )

        menuHashMap.put(
            "QR_AGENCY_BANKING",
            Menu(
                name = "Agency Banking",
                description = "Agency Banking",
                tag = "QR_AGENCY_BANKING",
                iconId = R.drawable.cr_ic_card_renewal,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Agency Banking", "np" to "एजेन्सी बैंकिङ"),
                    "description" to mapOf("en" to "Agency Banking", "np" to "एजेन्सी बैंकिङ"),
                )
            )
        )

        menuHashMap.put(
            "CLIENT_LIABILITY_REPORT",
            Menu(
                name = "Client Liability Report (CLR)",
                description = "Client Liability Report (CLR)",
                tag = "CLIENT_LIABILITY_REPORT",
                iconId = R.drawable.cr_ic_report,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Client Liability Report (CLR)", "np" to "ग्राहक दायित्व रिपोर्ट"),
                    "description" to mapOf("en" to "Client Liability Report (CLR)", "np" to "ग्राहक दायित्व रिपोर्ट"),
                )
            )
        )

        menuHashMap.put(
            "NEPS_CARD_UNBLOCK",
            Menu(
                name = "Card Unblock",
                description = "Card Unblock",
                tag = "NEPS_CARD_UNBLOCK",
                iconId = R.drawable.cr_ic_card_unblock,
                localNameNp = "कार्ड अनब्लक",
                localDescriptionNp = "कार्ड अनब्लक",
                labels = mapOf(
                    "name" to mapOf("en" to "Card Unblock", "np" to "कार्ड अनब्लक"),
                    "description" to mapOf("en" to "Card Unblock", "np" to "कार्ड अनब्लक")
                )
            )
        )

        // For this entry and the three after it, description is an empty string while labels still
        // hold English and Nepali description text. The two sources have to be edited separately.
        menuHashMap.put(
            "NEPS_CARD_GREEN_PIN",
            Menu(
                name = "Green PIN Request",
                description = "",
                tag = "NEPS_CARD_GREEN_PIN",
                iconId = R.drawable.cr_ic_card_pin_request,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Green PIN Request", "np" to "ग्रीन पिन अनुरोध"),
                    "description" to mapOf("en" to "Green PIN Request", "np" to "ग्रीन पिन अनुरोध")
                )
            )
        )

        menuHashMap.put(
            "NEPS_ADD_CARD",
            Menu(
                name = "Add Card",
                description = "",
                tag = "NEPS_ADD_CARD",
                iconId = R.drawable.cr_ic_card_pin_request,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Add Card", "np" to "कार्ड थप्नुहोस्"),
                    "description" to mapOf("en" to "Add Card", "np" to "कार्ड थप्नुहोस्")
                )
            )
        )

        // LOAN_REQUEST and LAFD_REPAYMENT_REQUEST share ic_loan_details.
        menuHashMap.put(
            "LOAN_REQUEST",
            Menu(
                name = "Loan Request",
                description = "",
                tag = "LOAN_REQUEST",
                iconId = R.drawable.ic_loan_details,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Loan Request", "np" to "ऋण अनुरोध"),
                    "description" to mapOf("en" to "Loan Request", "np" to "ऋण अनुरोध")
                )
            )
        )

        menuHashMap.put(
            "LAFD_REPAYMENT_REQUEST",
            Menu(
                name = "LAFD Repayment Request",
                description = "",
                tag = "LAFD_REPAYMENT_REQUEST",
                iconId = R.drawable.ic_loan_details,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "LAFD Repayment Request", "np" to "LAFD पुन: भुक्तानी अनुरोध"),
                    "description" to mapOf("en" to "LAFD Repayment Request", "np" to "LAFD पुन: भुक्तानी अनुरोध")
                )
            )
        )

        menuHashMap.put(
            "LAFD_MENU",
            Menu(
                name = "Loan Against Fixed Deposit",
                description = "Loan Against Fixed Deposit",
                tag = "LAFD_MENU",
                iconId = R.drawable.cr_ic_loan_against_fixed_deposit,
                localNameNp = "Loan Against Fixed Deposit",
                localDescriptionNp = "Loan Against Fixed Deposit",
                labels = mapOf(
                    "name" to mapOf("en" to "Loan Against Fixed Deposit", "np" to "मुद्दती निक्षेप विरुद्ध ऋण"),
                    "description" to mapOf("en" to "Loan Against Fixed Deposit", "np" to "मुद्दती निक्षेप विरुद्ध ऋण")
                )
            )
        )

        menuHashMap.put(
            "CARD_CVV",
            Menu(
                name = "Display CVV",
                description = "Display CVV",
                tag = "CARD_CVV",
                iconId = R.drawable.cr_ic_ccv,
                localNameNp = "Display CVV",
                localDescriptionNp = "Display CVV",
                labels = mapOf(
                    "name" to mapOf("en" to "Display CVV", "np" to "CVV प्रदर्शन गर्नुहोस्"),
                    "description" to mapOf("en" to "Display CVV", "np" to "CVV प्रदर्शन गर्नुहोस्")
                )
            )
        )

        // Here localNameNp and the np name in labels hold different Nepali strings, so a wording
        // change in one does not carry over to the other.
        menuHashMap.put(
            "RETIREMENT_FUND_STATEMENT",
            Menu(
                name = "Statements",
                description = "View Statements",
                tag = "RETIREMENT_FUND_STATEMENT",
                iconId = R.drawable.ic_statement,
                localNameNp = "पुरा स्टेटमेंट",
                localDescriptionNp = "कारोबारको विवरणहरू हेर्नुहोस्",
                labels = mapOf(
                    "name" to mapOf("en" to "Statements", "np" to "कारोबारको विवरणहरू"),
                    "description" to mapOf("en" to "View Statements", "np" to "कारोबारको विवरणहरू हेर्नुहोस्")
                )
            )
        )
    }
}
