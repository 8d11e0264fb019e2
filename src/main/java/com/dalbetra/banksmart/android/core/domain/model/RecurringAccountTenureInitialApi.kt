package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the RecurringAccountTenureInitial route; the app reads only its success flag and
 * message so far.
 */
class RecurringAccountTenureInitialApi : ApiModel()
