package com.dalbetra.banksmart.android.core.config

import android.content.Context
import com.dalbetra.android.biometrics.BiometricUtils
import com.dalbetra.banksmart.android.core.domain.model.Menu
import q.g_2

open class BaseMenuConfig {

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException; only
         * code in this class can assign it.
         */
        lateinit var FORGOT_PASSWORD_USERNAME: String
            private set
    }

    protected var menuHashMap = g_2<String, Menu>() //hash map key will be menu code and the value will be Menu

    val featureMerchants = mutableSetOf<String>()
    val dataPackageMerchants = mutableSetOf<String>()
    val listWithIconMenus: MutableList<String> = ArrayList()
    protected var listWithoutToolbar: List<String> = ArrayList()
    protected var merchantIconTintList: MutableList<String> = ArrayList()

    val proxyMenuTypes = mutableListOf<String>()
    /*
    * set menu types for proxy menu
    * */
    fun setProxyMenuTypes() {
        proxyMenuTypes.add("WVP")
        proxyMenuTypes.add("WVPP")
    }

    /**
     * Returns an empty list for a code with no case here. Items keep the order in which they are
     * added. Every listed code must be in menuHashMap, or getMenu throws.
     */
    open fun getSubMenu(context: Context, code: String): MutableList<Menu> {
        val subMenu: MutableList<Menu> = ArrayList()
        when (code) {
            "SMS_LOAD_WALLETS" -> {
                subMenu.add(getMenu("SMS_LOAD_ESEWA"))
                subMenu.add(getMenu("SMS_LOAD_KHALTI"))
            }
            "CARD_REQUEST_MENU" -> {
                subMenu.add(getMenu("VISA_CARD_REQUEST"))
                subMenu.add(getMenu("RE_PIN_REQUEST"))
            }
            "SMS_FT" -> {
                subMenu.add(getMenu("SMS_FT_FAV"))
                subMenu.add(getMenu("SMS_IFT"))
                subMenu.add(getMenu("SMS_IBFT"))
                subMenu.add(getMenu("SMS_FRT"))
            }
            "IREMIT_MENU" -> {
                subMenu.add(getMenu("SEND_IREMIT"))
                subMenu.add(getMenu("VERIFY_IREMIT"))
            }
            "SMS_INQ" -> {
                subMenu.add(getMenu("SMS_BANK_INFO"))
                subMenu.add(getMenu("SMS_BAL_INQ"))
                subMenu.add(getMenu("SMS_MINI_STMT"))
                subMenu.add(getMenu("SMS_TXN_LIMIT"))
                subMenu.add(getMenu("SMS_STMTREQ"))
                subMenu.add(getMenu("SMS_COMPLAIN"))
            }
            "SMS_PAY" -> {
                subMenu.add(getMenu("SMS_RC"))
                subMenu.add(getMenu("SMS_NT_TOPUP"))
                subMenu.add(getMenu("SMS_NCELL_TOPUP"))
                subMenu.add(getMenu("SMS_LOAD_ESEWA"))
            }
            "INT_RATES" -> {
                subMenu.add(getMenu("DEPOSITS_INT_RATES"))
                subMenu.add(getMenu("LOAN_INT_RATES"))
            }
            "CASH_CHEQUE_DEPOSIT_MENU" -> {
                subMenu.add(getMenu("CASH_EVOUCHER"))
                subMenu.add(getMenu("CHEQUE_EVOUCHER"))
            }
            "OA" -> {
                subMenu.add(getMenu("ONLINE_CREDIT_CARD"))
                subMenu.add(getMenu("OPEN_NEW_ACCOUNT"))
                subMenu.add(getMenu("OPEN_FD_ACCOUNT"))
            }
            "INQ" -> {
                subMenu.add(getMenu("CR"))
                subMenu.add(getMenu("SR"))
                subMenu.add(getMenu("CMPLNT"))
                subMenu.add(getMenu("LOG"))
            }
            "SCT" -> {
                subMenu.add(getMenu("CP"))
                subMenu.add(getMenu("CTP"))
                // The two fingerprint entries are added only when the device can enroll a
                // fingerprint, so this submenu's size varies by device.
                if (BiometricUtils.canEnrollFingerprint(context)) {
                    subMenu.add(getMenu("FPSL"))
                    subMenu.add(getMenu("FPST"))
                }
                subMenu.add(getMenu("APP_SETTINGS"))
                subMenu.add(getMenu("CHANGE_EMAIL_ADDRESS"))
            }
            "ATAT" -> {
                subMenu.add(getMenu("FT"))
                subMenu.add(getMenu("FTM"))
            }
            "STMT" -> subMenu.add(getMenu("STVIEW"))
            "SMS_SETTINGS" -> {
                subMenu.add(getMenu("SMS_BANK_ACCOUNT"))
                subMenu.add(getMenu("FAV_ACCOUNT"))
                subMenu.add(getMenu("SMS_CP"))
            }
            "OTHER_MENU" -> {
                subMenu.add(getMenu("NOT_ACTIVATED_YET"))
                subMenu.add(getMenu("NEED_HELP"))
            }
            "EDIT_REMITTANCE" -> {
                subMenu.add(getMenu("EDIT_REMITTANCE_CASH_PICKUP"))
                subMenu.add(getMenu("EDIT_REMITTANCE_BANK_TRANSFER"))
            }
            "SMS_NT_TOPUP" -> {
                subMenu.add(getMenu("SMS_NT_PREPAID"))
                subMenu.add(getMenu("SMS_NT_POSTPAID"))
                subMenu.add(getMenu("SMS_NT_LANDLINE"))
                subMenu.add(getMenu("SMS_NT_ADSL"))
            }
            "LOANINQ" -> {
                subMenu.add(getMenu("EMI"))
                subMenu.add(getMenu("OD"))
            }
        }
        return subMenu
    }

    /**
     * A null argument throws NullPointerException. Duplicate merchant codes are dropped by the
     * set.
     */
    fun setFeatureMerchants(featureMerchants: MutableList<String>?) {
        this.featureMerchants.addAll(featureMerchants!!)
    }

    /**
     * This no-op overload is for subclasses to override.
     */
    protected fun addListWithIconMenus() {}

    fun addListWithIconMenus(menuCodes: MutableList<String>) {
        listWithIconMenus.addAll(menuCodes)
    }

    fun addMerchantIconTintList(merchantIconTintList: MutableList<String>) {
        this.merchantIconTintList.addAll(merchantIconTintList)
    }

    /**
     * A null argument throws NullPointerException before menuHashMap is touched.
     */
    fun addOverrideMenus(overrideMenuCodes: g_2<String, Menu>?) {
        menuHashMap.m(overrideMenuCodes!!)
    }

    /**
     * Throws NullPointerException when no menu is registered under the code.
     */
    @Throws(NullPointerException::class)
    open fun getMenu(code: String): Menu {
        return menuHashMap[code]!!
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getMenusWithoutToolbar(): List<String> {
        return listWithoutToolbar
    }

    /**
     * Returns the live list, so callers that change it change this config's tint codes.
     */
    fun getMerchantIconTintCodes(): MutableList<String> {
        return merchantIconTintList
    }


}
