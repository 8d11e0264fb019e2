/*
 * Customizes a base menu catalogue for this app by overriding its hooks. getMenu takes the base
 * entries for three codes and returns copies with new names, labels in "en" and "np", and icons;
 * every other code is passed to the base lookup unchanged. setMenus adds fully built entries to
 * menuHashMap, each keyed by its own elementCode. setFeatureMerchants and setMenusWithoutToolbar
 * extend base collections in the same way. Each override calls super before its own additions, so
 * the base contents are already there when this class adds to them.
 */
package app.menu.config

import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.nabilmbank.R

class MenuConfig : BaseMenuConfig() {

    /**
     * Companion with no members, so callers get a named companion reference and nothing more.
     */
    companion object Factory

    /**
     * Each overridden case starts from the base entry for the same code and applies copy, so any
     * field not named in copy keeps the base value. For example, getMenu("CARD_LIST") returns the
     * base CARD_LIST entry with elementName "Cards", empty label and Ncell fields, and the card
     * icon.
     */
    override fun getMenu(code: String): Menu {
        var menu =  when(code) {
            "FRAGMENT_MY_ACCOUNT" -> {
                // Unlike the other two cases, the Ncell name and label are not named here, so they
                // keep their base values.
                super.getMenu("FRAGMENT_MY_ACCOUNT").copy(
                        elementName = "My Accounts",
                        elementLabel = "Accounts Info",
                        elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "My Accounts", "np" to "मेरो खाता"), "description" to mapOf("en" to "My Accounts", "np" to "मेरो खाता")),
                        elementCode = "FRAGMENT_MY_ACCOUNT",
                        elementIcon = R.drawable.core_ics_account,
                )
            }
            "NB_ACTIVATE_EPAYMENT" -> {
                // The only case that also sets callbackType and destinationUrl. Together these two
                // fields decide how the menu opens, and every other field is copied from the base
                // entry.
                super.getMenu("NB_ACTIVATE_EPAYMENT").copy(
                        elementName = "Activate ePayment",
                        elementLabel = "Activate ePayment",
                        elementNcellName = "",
                        elementNcellLabel = "",
                        elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Activate ePayment", "np" to "ePayment सक्रिय गर्नुहोस्"), "description" to mapOf("en" to "Activate ePayment", "np" to "ePayment सक्रिय गर्नुहोस्")),
                        elementCode = "NB_ACTIVATE_EPAYMENT",
                        callbackType = "WV",
                        elementIcon = R.drawable.ic_nb_card_activate_epayment,
                        destinationUrl = "https://acs.bank.example/enrollment/index.jsp"
                )
            }
            "CARD_LIST" -> {
                // Blanks elementLabel and both Ncell fields, so only the localized name map and
                // elementName carry visible text.
                super.getMenu("CARD_LIST").copy(
                        elementName = "Cards",
                        elementLabel = "",
                        elementNcellName = "",
                        elementNcellLabel = "",
                        elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Cards", "np" to "कार्डहरू"), "description" to mapOf("en" to "Cards", "np" to "कार्डहरू")),
                        elementCode = "CARD_LIST",
                        elementIcon = R.drawable.app_ic_nb_credit_card,
                )
            }
            else -> {
                // Codes not matched above, including those added in setMenus, get whatever the
                // base getMenu returns for them.
                super.getMenu(code)
            }
        }
        return menu
    }

    /**
     * The base merchants are set first, then "CLW" is appended to the same featureMerchants
     * collection.
     */
    override fun setFeatureMerchants() {
        super.setFeatureMerchants()
        featureMerchants.add("CLW")
    }

    /**
     * Entries here are built with the Menu constructor rather than copied from base entries, so
     * any field not passed takes Menu's own default. Each map key matches the entry's elementCode.
     */
    override fun setMenus() {
        super.setMenus()

        menuHashMap["NABIL_ACTIVATION_STATUS"] = Menu(
                elementName = "Activation Status",
                elementLabel = "Activation Status",
                elementNcellName = "सक्रियता स्थिति",
                elementNcellLabel = "सक्रियता स्थिति",
                elementCode = "NABIL_ACTIVATION_STATUS",
                elementIcon = R.drawable.ic_user_circle,
                elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Activation Status", "np" to "सक्रियता स्थिति"), "description" to mapOf("en" to "Activation Status", "np" to "सक्रियता स्थिति"))
        )
        // Same texts and icon as NABIL_ACTIVATION_STATUS; the entries differ only in key and
        // elementCode.
        menuHashMap["NABIL_ACTIVATION_STATUS_INTERNATIONAL_NUMBER"] = Menu(
                elementName = "Activation Status",
                elementLabel = "Activation Status",
                elementNcellName = "सक्रियता स्थिति",
                elementNcellLabel = "सक्रियता स्थिति",
                elementCode = "NABIL_ACTIVATION_STATUS_INTERNATIONAL_NUMBER",
                elementIcon = R.drawable.ic_user_circle,
                elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Activation Status", "np" to "सक्रियता स्थिति"), "description" to mapOf("en" to "Activation Status", "np" to "सक्रियता स्थिति"))

        )
        // Also reuses the Activation Status texts and icon under its own code.
        menuHashMap["NABIL_ACTIVATION_THROUGH"] = Menu(
                elementName = "Activation Status",
                elementLabel = "Activation Status",
                elementNcellName = "सक्रियता स्थिति",
                elementNcellLabel = "सक्रियता स्थिति",
                elementCode = "NABIL_ACTIVATION_THROUGH",
                elementIcon = R.drawable.ic_user_circle,
                elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Activation Status", "np" to "सक्रियता स्थिति"), "description" to mapOf("en" to "Activation Status", "np" to "सक्रियता स्थिति"))

        )
        menuHashMap["NABIL_GET_ASSISTANCE"] = Menu(
                elementName = "Get Assistance",
                elementLabel = "Get Assistance",
                elementNcellName = "सहायता प्राप्त गर्नुहोस्",
                elementNcellLabel = "सहायता प्राप्त गर्नुहोस्",
                elementCode = "NABIL_GET_ASSISTANCE",
                elementIcon = R.drawable.ic_user_circle,
                elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Get Assistance", "np" to "सहायता प्राप्त गर्नुहोस्"), "description" to mapOf("en" to "Get Assistance", "np" to "सहायता प्राप्त गर्नुहोस्"))

        )

        menuHashMap["NABIL_HAVING_TROUBLE_LOGGING_IN"] = Menu(
                elementName = "Having Trouble LOgging In",
                elementLabel = "Having Trouble LOgging In",
                elementNcellName = "लगइन गर्न समस्या भइरहेको छ",
                elementNcellLabel = "लगइन गर्न समस्या भइरहेको छ",
                elementCode = "NABIL_HAVING_TROUBLE_LOGGING_IN",
                elementIcon = R.drawable.ic_user_circle,
                elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Having Trouble LOgging In", "np" to "लगइन गर्न समस्या भइरहेको छ"), "description" to mapOf("en" to "Having Trouble LOgging In", "np" to "लगइन गर्न समस्या भइरहेको छ"))
        )
        menuHashMap["NABIL_ACTIVATION_QUICK_ACCOUNT_INTRO"] = Menu(
                elementName = "Open Account",
                elementLabel = "Open Account",
                elementNcellName = "खाता खोल्नुहोस्",
                elementNcellLabel = "खाता खोल्नुहोस्",
                elementCode = "NABIL_ACTIVATION_QUICK_ACCOUNT_INTRO",
                elementIcon = R.drawable.ic_user_circle,
                elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Open Account", "np" to "खाता खोल्नुहोस्"), "description" to mapOf("en" to "Open Account", "np" to "खाता खोल्नुहोस्"))
        )
        // The English and "np" names in the localized map differ in wording, while the English
        // name matches elementName.
        menuHashMap["NB_VIRTUAL_CARD_APPLY"] = Menu(
                elementName = "Apply Virtual iCard",
                elementLabel = "",
                elementNcellName = "",
                elementNcellLabel = "",
                elementCode = "NB_VIRTUAL_CARD_APPLY",
                elementIcon = R.drawable.ic_virtual_card_reload,
                elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Apply Virtual iCard", "np" to "कार्ड सेवाहरू"), "description" to mapOf("en" to "Apply Virtual iCard", "np" to "कार्ड सेवाहरू"))
        )
        // Close to the CARD_LIST entry from getMenu, but with a separate code and the
        // card-settings icon.
        menuHashMap["MY_ACCOUNT_CARDS"] = Menu(
                elementName = "Cards",
                elementLabel = "",
                elementNcellName = "",
                elementNcellLabel = "",
                elementCode = "MY_ACCOUNT_CARDS",
                elementIcon = R.drawable.ic_card_settings,
                elementLabelMultiLanguage = mapOf("name" to mapOf("en" to "Cards", "np" to "कार्डहरू"), "description" to mapOf("en" to "Cards", "np" to "कार्डहरू"))
        )
    }

    /**
     * Adds only the three activation codes and the quick-account intro code. The other entries
     * from setMenus are left out, along with the codes overridden in getMenu.
     */
    override fun setMenusWithoutToolbar() {
        super.setMenusWithoutToolbar()

        listWithoutToolbar.add("NABIL_ACTIVATION_STATUS")
        listWithoutToolbar.add("NABIL_ACTIVATION_STATUS_INTERNATIONAL_NUMBER")
        listWithoutToolbar.add("NABIL_ACTIVATION_THROUGH")
        listWithoutToolbar.add("NABIL_ACTIVATION_QUICK_ACCOUNT_INTRO")
    }
}
