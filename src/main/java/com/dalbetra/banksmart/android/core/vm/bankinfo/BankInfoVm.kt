package com.dalbetra.banksmart.android.core.vm.bankinfo

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.ContactModel
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The bank's contact details for the screens before login. Screens add it as a lifecycle observer
 * and open the call dialog whenever a contact list arrives.
 */
class BankInfoVm : BaseVm(), LifecycleObserver {

    /** Contact numbers grouped under their labels. */
    val contactList = MutableLiveData<List<ContactModel>>()
}
