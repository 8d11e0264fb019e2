package com.dalbetra.banksmart.android.core.domain.model.kyc

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * The customer's saved KYC information.
 */
class KycCustomerApi : ApiModel()
