package com.dalbetra.banksmart.android.core.config

import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.Menu
import q.g_2

@Suppress("WeakerAccess", "MemberVisibilityCanBePrivate", "LoopToCallChain", "UNUSED")
open class BaseMenuConfig {
    private var menuHashMap: g_2<String, Menu> = g_2()
    /**
     * Linked sets keep insertion order and ignore repeats, so running a setter twice adds nothing
     * new.
     */
    private val featureMerchants: MutableSet<String> = LinkedHashSet()
    private val dataPackageMerchants: MutableSet<String> = LinkedHashSet()

    open fun getMenuOrNull(code: String): Menu? {
        // The key is checked first so the non-null assertion only runs for stored codes. Unknown
        // codes return null.
        if (menuHashMap.containsKey(code)) {
            return menuHashMap[code]!!
        }
        return null
    }

    open fun getSubMenu(code: String): List<Menu> {
        val subMenuList: MutableList<Menu> = mutableListOf()
        // Only this code yields entries. Any other code gets an empty list.
        if (code == "CREDIT_CARD_SETTINGS") {
            subMenuList.add(getMenu("DEBIT_CARD_RENEWAL_REQUEST"))
            subMenuList.add(getMenu("ATM_CARD_CAPTURE_REQUEST"))
            subMenuList.add(getMenu("CARD_WEB_BLOCK"))
            subMenuList.add(getMenu("CARD_WEB_UNBLOCK"))
            subMenuList.add(getMenu("CARD_WEB_PIN_RESET"))
            subMenuList.add(getMenu("CREDIT_CARD_RESET_PIN_COUNT"))
        }
        return subMenuList
    }

    /**
     * Builds the same six entries in the same order as getSubMenu, so a change to one list should
     * be made to both.
     */
    open fun getCardSettingsSubMenu(code: String, item: CreditCardInformation): List<Menu> {
        val subMenuList: MutableList<Menu> = mutableListOf()
        if (code == "CREDIT_CARD_SETTINGS") {
            subMenuList.add(getMenu("DEBIT_CARD_RENEWAL_REQUEST"))
            subMenuList.add(getMenu("ATM_CARD_CAPTURE_REQUEST"))
            subMenuList.add(getMenu("CARD_WEB_BLOCK"))
            subMenuList.add(getMenu("CARD_WEB_UNBLOCK"))
            subMenuList.add(getMenu("CARD_WEB_PIN_RESET"))
            subMenuList.add(getMenu("CREDIT_CARD_RESET_PIN_COUNT"))
        }
        return subMenuList
    }

    /**
     * Not open. The list order follows the order of these calls.
     */
    fun getMenuConfig(): List<Menu> {
        val list: MutableList<Menu> = mutableListOf()
        list.add(getMenu("STMT"))
        list.add(getMenu("MER"))
        list.add(getMenu("ATAT"))
        list.add(getMenu("INQ"))
        list.add(getMenu("SP_FT"))
        list.add(getMenu("DEMAT"))
        list.add(getMenu("FD"))
        list.add(getMenu("CRI"))

        return list
    }

    fun getSmsMenus(): List<Menu> {
        val list: MutableList<Menu> = mutableListOf()
        list.add(getMenu("SMS_INQ"))
        list.add(getMenu("SMS_FT"))
        list.add(getMenu("SMS_PAY"))
        list.add(getMenu("SMS_SETTINGS"))
        return list
    }

    /**
     * Open so subclasses can add to or replace the merchant codes.
     */
    protected open fun setFeatureMerchants() {
        featureMerchants.add("NEA")
        featureMerchants.add("IREMIT")
        featureMerchants.add("KHANEPANI")
        featureMerchants.add("CIPS")
        featureMerchants.add("FT")
        featureMerchants.add("FTM")
        featureMerchants.add("IBFT")
        featureMerchants.add("IFT")
        featureMerchants.add("ATAT")
        featureMerchants.add("MBTOPUP")
        featureMerchants.add("DISH_HOME")
        featureMerchants.add("DISH_HOME_TV")
        featureMerchants.add("CLW_CUSTOM")
        featureMerchants.add("BANBATIKA_SPOT")
        featureMerchants.add("BANBATIKA_TICKET")
        featureMerchants.add("DEMAT-PAYMENT")

    }

    protected open fun setDataPackageMerchants() {
        dataPackageMerchants.add("NCELL_DATA")
        dataPackageMerchants.add("NTC_DATA")
    }
}
