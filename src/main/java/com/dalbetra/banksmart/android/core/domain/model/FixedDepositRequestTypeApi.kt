package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the FixedDepositRequestType route; the app reads only its success flag and message so
 * far.
 */
class FixedDepositRequestTypeApi : ApiModel()
