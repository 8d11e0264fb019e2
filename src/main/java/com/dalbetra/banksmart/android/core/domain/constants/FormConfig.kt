package com.dalbetra.banksmart.android.core.domain.constants

import com.dalbetra.banksmart.android.core.domain.model.NpsBank

/**
 * Settings of the SMS-banking forms: the banks a favourite account can be saved under, in the
 * order the forms list them. The first commit carries no such bank list, so it is empty.
 */
object FormConfig {

    fun getBankList(): List<NpsBank> = emptyList()
}
