package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the TaltaTix route (TLI): the shared success flag and message, and the limits of the
 * code asked for (details).
 */
class TaltaTixApi : ApiModel() {
    var details: TaltaTix? = null
}
