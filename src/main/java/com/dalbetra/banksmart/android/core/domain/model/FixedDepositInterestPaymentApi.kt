package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the FixedDepositInterestPayment route; the app reads only its success flag and message
 * so far.
 */
class FixedDepositInterestPaymentApi : ApiModel()
