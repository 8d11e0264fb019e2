package com.dalbetra.banksmart.android.core.model

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * Reply of the customer registration call (Endpoint.customerRegistration); no caller reads more
 * than the shared success flag and message yet.
 */
class CustomerRegistrationApi : ApiModel()
