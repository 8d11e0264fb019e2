package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The bank's public start-up data (route INITIAL_DATA), fetched by the splash before login.
 */
data class InitialData(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    /** "Y" when the customer must verify an e-mail address (CustomerInfoUc.userEmailStatus). */
    @SerializedName("enforceEmailVerification")
    val enforceEmailVerification: String = "N",
    /** The bank's dynamic configuration entries (keys in DynamicConfig). */
    val dynamicConfigData: List<DynamicConfig> = emptyList(),
    /** Whether a Fonepay P2M (cross-border merchant QR) payment needs the customer's consent first. */
    val hasFonepayP2mConsentRequired: Boolean = false,
    /** The bank's social network pages (shown on customer care when enableSocialNetworkInCustomerCare). */
    val socialNetworks: List<SocialNetwork> = emptyList(),
    /** The texts of the page shown when a transaction timed out (its outcome is not known yet). */
    val txnTimeout: TxnTimeout? = null,
    /** The complaint category a complaint about a statement row is lodged under. */
    @SerializedName("statmentComplainCategory")
    val statementComplainCategory: String = ""
) {
    /** The value of a dynamic configuration entry, or null when the bank sent none. */
    fun getDynamicConfigData(key: String): Any? =
        dynamicConfigData.firstOrNull { it.paramKey == key }?.paramValue

    val isEmailVerificationEnforced: Boolean
        get() = enforceEmailVerification.equals("Y", true)

    /** Card names that offer the virtual card reload (CARD_RELOAD_VIRTUAL_CARD_NAME_LIST). */
    val cardReloadVirtualCardNameList: List<String>
        get() = stringList(DynamicConfig.CARD_RELOAD_VIRTUAL_CARD_NAME_LIST)

    /** Card names that offer the real-time payment (CARD_REALTIME_PAYMENT_CARD_NAME_LIST). */
    val cardRealtimePaymentCardNameList: List<String>
        get() = stringList(DynamicConfig.CARD_REALTIME_PAYMENT_CARD_NAME_LIST)

    /** Transaction types ("CR", "DR") whose statement rows may be disputed (DISPUTE_REPORT_TXN_TYPE). */
    val disputeReportTxnTypes: List<String>
        get() = stringList(DynamicConfig.DISPUTE_REPORT_TXN_TYPE)

    /** Days the account statement first reaches back (INITIAL_STATEMENT_DATE_RANGE); 0 when not sent. */
    fun initialStatementDateRange(): Int =
        getDynamicConfigData(DynamicConfig.INITIAL_STATEMENT_DATE_RANGE)?.toString()?.toDoubleOrNull()?.toInt() ?: 0

    /** Whether the dashboard shows the credit score block (SHOW_CREDIT_SCORE). */
    fun showCreditScore(): Boolean = flag(DynamicConfig.SHOW_CREDIT_SCORE)

    /** Whether FoneLoan (v2) is offered, so the dashboard shows its card (ENABLE_FONE_LOAN_V2). */
    fun isFoneLoanEnabled(): Boolean = flag(DynamicConfig.ENABLE_FONE_LOAN_V2)

    /** Menu groups the dashboard shows as blocks, in order (DASHBOARD_DYNAMIC_VIEW_MENUS). */
    fun dashboardDynamicViewMenus(): List<String> = stringList(DynamicConfig.DASHBOARD_DYNAMIC_VIEW_MENUS)

    /** A yes/no entry, sent as a JSON boolean or as "Y"/"true" text; false when not sent. */
    private fun flag(key: String): Boolean =
        when (val value = getDynamicConfigData(key)) {
            is Boolean -> value
            is String -> value.equals("Y", true) || value.equals("true", true)
            else -> false
        }

    /** A list entry, sent either as a JSON list or as comma-separated text. */
    private fun stringList(key: String): List<String> =
        when (val value = getDynamicConfigData(key)) {
            is List<*> -> value.mapNotNull { it?.toString() }
            is String -> value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            else -> emptyList()
        }
}

/** The timed-out transaction page's texts (InitialData.txnTimeout); empty texts keep the page's own. */
data class TxnTimeout(
    val code: String? = null,
    val title: String? = null,
    val description: String? = null,
    val reasonTitle: String? = null,
    val reasonDescription: String? = null
)
