package com.dalbetra.banksmart.android.core.config

/**
 * The send-money types the app offers when the server lists none: type name to service code, in
 * display order (account transfer, Fonepay Direct, ConnectIPS).
 */
object ServiceCodeConfig {

    fun getServiceCodeMap(): Map<String, String> = linkedMapOf(
        "Fund Transfer" to BaseMenuConfig.FUND_TRANSFER,
        "Fonepay Direct" to BaseMenuConfig.FONEPAY_DIRECT,
        "ConnectIPS" to BaseMenuConfig.CONNECT_IPS
    )
}
