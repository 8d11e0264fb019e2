package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the IServeCashDeposit route; only the shared success flag and message are
 * modelled so far.
 */
class IServeCashDepositApi : ApiModel()
