package com.dalbetra.banksmart.android.core.config

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.Menu

/**
 * Open so a subclass can extend it. The table is held in a private field, so a subclass can reach
 * it only through members this class exposes.
 */
open class BaseMenuConfig {

    /**
     * Maps a menu id to its Menu. Every entry below is stored under the same string it passes as
     * menuId, so lookup by key and by menuId agree; keep the two in step when adding an entry.
     * HashMap keeps no insertion order, so the order of the assignments below does not decide the
     * order in which entries are iterated.
     */
    private var menuHashMap = HashMap<String, Menu>()

    // Adds a fixed set of extra menu entries with their English and Nepali labels,
    // then adds the remaining menus.
    private fun setAdditionalMenus() {
        // Each localizedLabels value maps "name" and "description" to a per-language map keyed
        // "en" and "np". Every entry below uses these same four keys, so code that reads labels
        // from one entry can read them from any other.
        menuHashMap["CHEQUE_EVOUCHER"] = Menu(
            menuId = "CHEQUE_EVOUCHER",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Cheque Deposit",
                    "np" to "निक्षेप जम्मा"
                ),
                "description" to mapOf(
                    "en" to "Cheque Deposit",
                    "np" to "निक्षेप जम्मा"
                )
            ),
            unlocalizedMenuTitle = "Cheque Deposit",
            description = "Cheque Deposit",
            localizedMenuTitle = "Cheque Deposit",
            localizedDescription = "Cheque Deposit",
            menuIcon = R.drawable.ic_account
        )
        // LSTVIEW is assigned again further down with identical arguments. The later assignment
        // replaces this one in the map, so an edit made only here has no effect.
        menuHashMap["LSTVIEW"] = Menu(
            menuId = "LSTVIEW",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Loan Statement",
                    "np" to "स्टेटमेंट"
                ),
                "description" to mapOf(
                    "en" to "Loan Statement",
                    "np" to "स्टेटमेंट"
                )
            ),
            unlocalizedMenuTitle = "Loan Statement",
            description = "",
            localizedMenuTitle = "स्टेटमेंट",
            localizedDescription = "",
            menuIcon = R.drawable.ic_statement_64_4
        )
        menuHashMap["DOWNLOAD_RD_CERTIFICATE"] = Menu(
            menuId = "DOWNLOAD_RD_CERTIFICATE",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Download Certificate",
                    "np" to "प्रमाणपत्र डाउनलोड गर्नुहोस्"
                ),
                "description" to mapOf(
                    "en" to "Download Certificate",
                    "np" to "प्रमाणपत्र डाउनलोड गर्नुहोस्"
                )
            ),
            unlocalizedMenuTitle = "Download Certificate",
            description = "Download Certificate",
            localizedMenuTitle = "प्रमाणपत्र डाउनलोड गर्नुहोस्",
            localizedDescription = "प्रमाणपत्र डाउनलोड गर्नुहोस्",
            menuIcon = R.drawable.ic_statement_request
        )
        // The cr_ic_my_profile icon is shared with BANBATIKA_SPOT and BANBATIKA_TICKET, so
        // changing that drawable changes all three entries.
        menuHashMap["USER_PROFILE"] = Menu(
            menuId = "USER_PROFILE",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "My Profile",
                    "np" to "मेरो प्रोफाइल"
                ),
                "description" to mapOf(
                    "en" to "My Profile",
                    "np" to "मेरो प्रोफाइल"
                )
            ),
            unlocalizedMenuTitle = "My Profile",
            description = "My Profile",
            localizedMenuTitle = "My Profile",
            localizedDescription = "My Profile",
            menuIcon = R.drawable.cr_ic_my_profile
        )
        menuHashMap["BANBATIKA_SPOT"] = Menu(
            menuId = "BANBATIKA_SPOT",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Banbatika Spot",
                    "np" to "मेरो प्रोफाइल"
                ),
                "description" to mapOf(
                    "en" to "Banbatika Spot",
                    "np" to "मेरो प्रोफाइल"
                )
            ),
            unlocalizedMenuTitle = "Banbatika Spot",
            description = "Banbatika Spot",
            localizedMenuTitle = "Banbatika Spot",
            localizedDescription = "Banbatika Spot",
            menuIcon = R.drawable.cr_ic_my_profile
        )
        // Assigning to an existing HashMap key replaces the stored value, so this is the LSTVIEW
        // entry the map ends up holding.
        menuHashMap["LSTVIEW"] = Menu(
            menuId = "LSTVIEW",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Loan Statement",
                    "np" to "स्टेटमेंट"
                ),
                "description" to mapOf(
                    "en" to "Loan Statement",
                    "np" to "स्टेटमेंट"
                )
            ),
            unlocalizedMenuTitle = "Loan Statement",
            description = "",
            localizedMenuTitle = "स्टेटमेंट",
            localizedDescription = "",
            menuIcon = R.drawable.ic_statement_64_4
        )
        // This entry and every entry through INVOICE_DETAILS omit localizedMenuTitle and
        // localizedDescription. Those parameters take Menu's default values, so the Nepali text
        // for these entries is available only through localizedLabels.
        menuHashMap["NB_CARD_DETAILS"] = Menu(
            menuId = "NB_CARD_DETAILS",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Card Details",
                    "np" to "कार्ड विवरणहरू"
                ),
                "description" to mapOf(
                    "en" to "You can always check you card limit",
                    "np" to "कार्ड विवरणहरू"
                )
            ),
            unlocalizedMenuTitle = "Card Details",
            description = "You can always check you card limit",
            menuIcon = R.drawable.ic_nb_card_details
        )
        menuHashMap["BANBATIKA_TICKET"] = Menu(
            menuId = "BANBATIKA_TICKET",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Banbatika Ticket",
                    "np" to "मेरो प्रोफाइल"
                ),
                "description" to mapOf(
                    "en" to "Banbatika Ticket",
                    "np" to "मेरो प्रोफाइल"
                )
            ),
            unlocalizedMenuTitle = "Banbatika Ticket",
            description = "Banbatika Ticket",
            localizedMenuTitle = "Banbatika Ticket",
            localizedDescription = "Banbatika Ticket",
            menuIcon = R.drawable.cr_ic_my_profile
        )
        // Named arguments make the order of description and unlocalizedMenuTitle irrelevant here.
        // The icon is the same drawable used by NB_CARD_DETAILS, NPI and NPI_INSTANT, so a change
        // to it affects all four.
        menuHashMap["NPI_TRANSFER"] = Menu(
            menuId = "NPI_TRANSFER",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "NEPALPAY Transfer",
                    "np" to "NEPALPAY स्थानान्तरण"
                ),
                "description" to mapOf(
                    "en" to "NEPALPAY Transfer",
                    "np" to "NEPALPAY स्थानान्तरण"
                )
            ),
            description = "NEPALPAY Transfer",
            unlocalizedMenuTitle = "NEPALPAY Transfer",
            menuIcon = R.drawable.ic_nb_card_details
        )
        menuHashMap["NPI"] = Menu(
            menuId = "NPI",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Bank Transfer",
                    "np" to "बैंक स्थानान्तरण"
                ),
                "description" to mapOf(
                    "en" to "Bank Transfer",
                    "np" to "बैंक स्थानान्तरण"
                )
            ),
            description = "Bank Transfer",
            unlocalizedMenuTitle = "Bank Transfer",
            menuIcon = R.drawable.ic_nb_card_details
        )
        menuHashMap["NPI_INSTANT"] = Menu(
            menuId = "NPI_INSTANT",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Instant Pay",
                    "np" to "तत्काल भुक्तानी"
                ),
                "description" to mapOf(
                    "en" to "Instant Pay",
                    "np" to "तत्काल भुक्तानी"
                )
            ),
            description = "Instant Pay",
            unlocalizedMenuTitle = "Instant Pay",
            menuIcon = R.drawable.ic_nb_card_details
        )
        // ic_account is also used by CHEQUE_EVOUCHER and INVOICE_DETAILS, so replacing the
        // drawable changes all three icons.
        menuHashMap["PRIVILEGE_ACCOUNT"] = Menu(
            menuId = "PRIVILEGE_ACCOUNT",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Privilege Account",
                    "np" to "विशेषाधिकार खाता"
                ),
                "description" to mapOf(
                    "en" to "Privilege Account",
                    "np" to "विशेषाधिकार खाता"
                )
            ),
            description = "Privilege Account",
            unlocalizedMenuTitle = "Privilege Account",
            menuIcon = R.drawable.ic_account
        )
        menuHashMap["CANCEL_REQUEST"] = Menu(
            menuId = "CANCEL_REQUEST",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Cancel Request",
                    "np" to "अनुरोध रद्द गर्नुहोस्"
                ),
                "description" to mapOf(
                    "en" to "Cancel Request",
                    "np" to "अनुरोध रद्द गर्नुहोस्"
                )
            ),
            description = "Cancel Request",
            unlocalizedMenuTitle = "Cancel Request",
            menuIcon = R.drawable.ic_clear
        )
        // ic_date is shared with ESEWA_REMIT, so replacing the drawable changes both entries.
        menuHashMap["PRIVILEGE_RESCHEDULE_APPOINTMENT"] = Menu(
            menuId = "PRIVILEGE_RESCHEDULE_APPOINTMENT",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Reschedule",
                    "np" to "पुन: तालिका"
                ),
                "description" to mapOf(
                    "en" to "Reschedule",
                    "np" to "पुन: तालिका"
                )
            ),
            description = "Reschedule",
            unlocalizedMenuTitle = "Reschedule",
            menuIcon = R.drawable.ic_date
        )
        menuHashMap["ESEWA_REMIT"] = Menu(
            menuId = "ESEWA_REMIT",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Esewa Remit",
                    "np" to "ईसेवा रेमिट"
                ),
                "description" to mapOf(
                    "en" to "Esewa Remit",
                    "np" to "ईसेवा रेमिट"
                )
            ),
            description = "Esewa Remit",
            unlocalizedMenuTitle = "Esewa Remit",
            menuIcon = R.drawable.ic_date
        )
        menuHashMap["CHEQUE_STOP"] = Menu(
            menuId = "CHEQUE_STOP",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Cheque Stop",
                    "np" to "चेक रोक्का"
                ),
                "description" to mapOf(
                    "en" to "Cheque Stop",
                    "np" to "चेक रोक्का"
                )
            ),
            description = "Cheque Stop",
            unlocalizedMenuTitle = "Cheque Stop",
            menuIcon = R.drawable.ic_cheque_stop
        )
        menuHashMap["INVOICE_DETAILS"] = Menu(
            menuId = "INVOICE_DETAILS",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Invoice History Details",
                    "np" to "इनभ्वाइस इतिहास विवरण"
                ),
                "description" to mapOf(
                    "en" to "Invoice History Details",
                    "np" to "इनभ्वाइस इतिहास विवरण"
                )
            ),
            description = "Invoice History Details",
            unlocalizedMenuTitle = "Invoice History Details",
            menuIcon = R.drawable.ic_account
        )
        // From this entry on, every entry except DYNAMIC_USER_BASIC_INFORMATION passes url
        // explicitly, while the earlier entries leave it at Menu's default. This entry and the
        // four after it, through TRANSACTION_DISPUTE, are the only ones that set language, each to
        // "WV". All the others leave language at its default.
        menuHashMap["PRIVILEGE_COUNTER"] = Menu(
            menuId = "PRIVILEGE_COUNTER",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Privilege Counters",
                    "np" to "विशेषाधिकार काउन्टरहरू"
                ),
                "description" to mapOf(
                    "en" to "Privilege Counters",
                    "np" to "विशेषाधिकार काउन्टरहरू"
                )
            ),
            description = "Privilege Counters",
            unlocalizedMenuTitle = "Privilege Counters",
            localizedMenuTitle = "विशेषाधिकार काउन्टरहरू",
            localizedDescription = "विशेषाधिकार काउन्टरहरू",
            menuIcon = R.drawable.cr_ic_counter,
            language = "WV"
        )
        menuHashMap["NET_TRADING_ASSET"] = Menu(
            menuId = "NET_TRADING_ASSET",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Net Trading Asset Form",
                    "np" to "नेट ट्रेडिंग सम्पत्ति फारमू"
                ),
                "description" to mapOf(
                    "en" to "Net Trading Asset Form",
                    "np" to "नेट ट्रेडिंग सम्पत्ति फारम"
                )
            ),
            description = "Net Trading Asset Form",
            unlocalizedMenuTitle = "Net Trading Asset Form",
            localizedMenuTitle = "नेट ट्रेडिंग सम्पत्ति फारम",
            localizedDescription = "नेट ट्रेडिंग सम्पत्ति फारम",
            menuIcon = R.drawable.cr_ic_counter,
            language = "WV"
        )
        menuHashMap["VIRTUAL_CARD_REQUEST"] = Menu(
            menuId = "VIRTUAL_CARD_REQUEST",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Virtual Card Request",
                    "np" to "भर्चुअल कार्ड अनुरोध"
                ),
                "description" to mapOf(
                    "en" to "Virtual Card Request",
                    "np" to "भर्चुअल कार्ड अनुरोध"
                )
            ),
            description = "Virtual Card Request",
            unlocalizedMenuTitle = "Virtual Card Request",
            localizedMenuTitle = "भर्चुअल कार्ड अनुरोध",
            localizedDescription = "भर्चुअल कार्ड अनुरोध",
            menuIcon = R.drawable.cr_ic_counter,
            language = "WV"
        )
        menuHashMap["ACCOUNT_BLOCK"] = Menu(
            menuId = "ACCOUNT_BLOCK",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Account Block",
                    "np" to "खाता ब्लक"
                ),
                "description" to mapOf(
                    "en" to "Account Block",
                    "np" to "खाता ब्लक"
                )
            ),
            description = "Account Block",
            unlocalizedMenuTitle = "Account Block",
            localizedMenuTitle = "खाता ब्लक",
            localizedDescription = "खाता ब्लक",
            menuIcon = R.drawable.cr_ic_counter,
            language = "WV"
        )
        menuHashMap["TRANSACTION_DISPUTE"] = Menu(
            menuId = "TRANSACTION_DISPUTE",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Transaction Dispute",
                    "np" to "लेनदेन विवाद"
                ),
                "description" to mapOf(
                    "en" to "Transaction Dispute",
                    "np" to "लेनदेन विवाद"
                )
            ),
            description = "Transaction Dispute",
            unlocalizedMenuTitle = "Transaction Dispute",
            localizedMenuTitle = "लेनदेन विवाद",
            localizedDescription = "लेनदेन विवाद",
            menuIcon = R.drawable.cr_ic_counter,
            language = "WV"
        )
        // Passes url like the five entries above it but does not set language, so language keeps
        // Menu's default here and in LOYALTY_WV.
        menuHashMap["EASY_BANK"] = Menu(
            menuId = "EASY_BANK",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Easy Bank",
                    "np" to "इजि बैंक"
                ),
                "description" to mapOf(
                    "en" to "Easy Bank",
                    "np" to "इजि बैंक"
                )
            ),
            description = "Easy Bank",
            unlocalizedMenuTitle = "Easy Bank",
            localizedMenuTitle = "इजि बैंक",
            localizedDescription = "इजि बैंक",
            menuIcon = R.drawable.cr_ic_counter
        )
        // The seven entries from PRIVILEGE_COUNTER through this one all use cr_ic_counter, so
        // changing that drawable changes every one of them.
        menuHashMap["LOYALTY_WV"] = Menu(
            menuId = "LOYALTY_WV",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Sample Rewards",
                    "np" to "लोयल्ति"
                ),
                "description" to mapOf(
                    "en" to "Sample Rewards",
                    "np" to "लोयल्ति"
                )
            ),
            description = "Sample Rewards",
            unlocalizedMenuTitle = "Sample Rewards",
            localizedMenuTitle = "लोयल्ति",
            localizedDescription = "लोयल्ति",
            menuIcon = R.drawable.cr_ic_counter
        )
        // Unlike its neighbours, this entry passes no url, localizedMenuTitle or
        // localizedDescription, so all three take Menu's defaults.
        menuHashMap["DYNAMIC_USER_BASIC_INFORMATION"] = Menu(
            menuId = "DYNAMIC_USER_BASIC_INFORMATION",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "My Information",
                    "np" to "मेरो जानकारी"
                ),
                "description" to mapOf(
                    "en" to "My Information",
                    "np" to "मेरो जानकारी"
                )
            ),
            description = "My Information",
            unlocalizedMenuTitle = "My Information",
            menuIcon = R.drawable.ic_rupees
        )
        // cr_ic_premature_closure is shared with CUSTOMER_PROFILE_DETAILS and IME_REMIT, so
        // replacing the drawable changes all three entries.
        menuHashMap["PREMATURE_FD_FORM"] = Menu(
            menuId = "PREMATURE_FD_FORM",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Premature Withdrawal",
                    "np" to "समयपूर्व निकासी"
                ),
                "description" to mapOf(
                    "en" to "Premature Withdrawal",
                    "np" to "समयपूर्व निकासी"
                )
            ),
            description = "Premature Withdrawal",
            unlocalizedMenuTitle = "Premature Withdrawal",
            localizedMenuTitle = "समयपूर्व निकासी",
            localizedDescription = "समयपूर्व निकासी",
            menuIcon = R.drawable.cr_ic_premature_closure
        )
        menuHashMap["CUSTOMER_PROFILE_DETAILS"] = Menu(
            menuId = "CUSTOMER_PROFILE_DETAILS",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Customer Profile Details",
                    "np" to "ग्राहक प्रोफाइल विवरण"
                ),
                "description" to mapOf(
                    "en" to "Customer Profile Details",
                    "np" to "ग्राहक प्रोफाइल विवरणी"
                )
            ),
            description = "Customer Profile Details",
            unlocalizedMenuTitle = "Customer Profile Details",
            localizedMenuTitle = "ग्राहक प्रोफाइल विवरण",
            localizedDescription = "ग्राहक प्रोफाइल विवरण",
            menuIcon = R.drawable.cr_ic_premature_closure
        )
        menuHashMap["IME_REMIT"] = Menu(
            menuId = "IME_REMIT",
            url = "",
            localizedLabels = mapOf(
                "name" to mapOf(
                    "en" to "Ime Remit",
                    "np" to "Ime रेमिट"
                ),
                "description" to mapOf(
                    "en" to "Ime Remit",
                    "np" to "Ime रेमिट"
                )
            ),
            description = "Ime Remit",
            unlocalizedMenuTitle = "Ime Remit",
            localizedMenuTitle = "Ime रेमिट",
            localizedDescription = "Ime रेमिट",
            menuIcon = R.drawable.cr_ic_premature_closure
        )
        // Runs only after every entry above is stored, so anything it writes under one of these
        // keys replaces the value set in this method.
        setMoreMenus()
    }
}
