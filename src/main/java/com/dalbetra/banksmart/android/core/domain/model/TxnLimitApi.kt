package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the TxnLimit route (TLI): the shared success flag and message, and the limits of the
 * code asked for (details).
 */
class TxnLimitApi : ApiModel() {
    var details: TxnLimit? = null
}
