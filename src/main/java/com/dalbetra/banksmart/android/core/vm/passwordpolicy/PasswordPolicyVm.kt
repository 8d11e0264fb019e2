package com.dalbetra.banksmart.android.core.vm.passwordpolicy

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.passwordpolicy.PasswordPolicyUc
import com.dalbetra.banksmart.android.core.domain.model.PasswordPolicy
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The password policy for the set-password and PIN screens. passwordPolicyData carries the policy
 * text of the chosen kind in passwordPolicy: the login policy by default, the transaction PIN
 * policy after getTxnPasswordPolicy().
 */
class PasswordPolicyVm(private val passwordPolicyUc: PasswordPolicyUc) : BaseVm() {

    val passwordPolicyData = MutableLiveData<PasswordPolicy>()

    private var policy: PasswordPolicy? = null
    private var txnPolicy = false

    /** Loads the policies from the server. */
    @JvmName("getPasswordPolicyData_2")
    fun getPasswordPolicyData() {
        disposables.add(
            passwordPolicyUc.getPasswordPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    policy = it
                    publish()
                }, { Logger.error(it) })
        )
    }

    /** passwordPolicyData shows the login password policy. */
    fun getLoginPasswordPolicy() {
        txnPolicy = false
        publish()
    }

    /** passwordPolicyData shows the transaction PIN policy. */
    @JvmName("getTxnPasswordPolicy_2")
    fun getTxnPasswordPolicy() {
        txnPolicy = true
        publish()
    }

    private fun publish() {
        val loaded = policy ?: return
        passwordPolicyData.value =
            if (txnPolicy) loaded.copy(passwordPolicy = loaded.txnPasswordPolicy) else loaded
    }
}
