package com.dalbetra.banksmart.android.core.contract

import androidx.lifecycle.LiveData
import com.dalbetra.banksmart.android.core.domain.model.CustomerCareApi
import com.dalbetra.banksmart.android.core.domain.model.SocialNetwork
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The bank's contact details as the login screens see them (they inject this type, the info module
 * provides CustomerCareVm): the contact channels, the social networks, and the fetch that fills them.
 * Progress and errors come through BaseVm's loading and error.
 */
abstract class CustomerCareVmInterface : BaseVm() {

    abstract val contactInfo: LiveData<CustomerCareApi>

    abstract val socialNetworks: LiveData<List<SocialNetwork>>

    abstract fun fetchCustomerCareDetails()
}
