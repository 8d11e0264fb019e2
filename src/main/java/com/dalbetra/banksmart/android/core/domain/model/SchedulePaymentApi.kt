package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the SchedulePayment route; only the shared success flag and message are
 * modelled so far.
 */
class SchedulePaymentApi : ApiModel()
