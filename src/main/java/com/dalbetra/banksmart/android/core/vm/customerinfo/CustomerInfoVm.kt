/*
 * Holds the logged-in customer's data for screens as LiveData fields. Each field is filled by one
 * method that subscribes to a CustomerInfoUc stream, adds the subscription to BaseVm's disposables
 * and writes the result on the main thread. Most calls subscribe on the io scheduler, but
 * getUserDataObs and getUserDetails set none. Failures are logged, and some methods also post a
 * failure value: null, false or a message. getUserDetails and fetchAllCombinedProfileDetails raise
 * loading before the call and lower it in both outcomes.
 */
package com.dalbetra.banksmart.android.core.vm.customerinfo

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.FeatureListApi
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.model.CustomerEmailStatus
import com.dalbetra.banksmart.android.core.domain.model.EmailStatus
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.ProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.UserData
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The logged-in customer for the screens: the LOGIN answer (customerInfo, customerName), the user
 * details (userDataResponse, userDetailsResponse, username, name), the e-mail prompts, the
 * customer's feature flags and profile details.
 */
class CustomerInfoVm(private val customerInfoUc: CustomerInfoUc) : BaseVm(), LifecycleObserver {

    /**
     * Renamed on the JVM because the default getter getCustomerInfo() would clash with the
     * no-argument method getCustomerInfo() below.
     */
    @get:JvmName("getCustomerInfoLiveData")
    val customerInfo = MutableLiveData<LoginApi>()
    val customerName = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    /**
     * Renamed for the same reason as customerInfo: the default getter would clash with
     * getAccountNumber().
     */
    @get:JvmName("getAccountNumberLiveData")
    val accountNumber = MutableLiveData<String>()
    val transferInOwnAccount = MutableLiveData<Boolean>()
    val userDataResponse = MutableLiveData<UserData?>()
    val userDetailsResponse = MutableLiveData<UserData?>()
    val shouldShowEmailVerification = MutableLiveData<CustomerEmailStatus>()
    val shouldShowSetupEmail = MutableLiveData<CustomerEmailStatus>()
    val customerFeatureListApiSuccess = MutableLiveData<FeatureListApi>()
    val customerFeatureListApiFailure = MutableLiveData<String>()
    val profileDetailsSuccessData = MutableLiveData<ProfileDetailApi>()
    val profileDetailsFailure = MutableLiveData<String>()

    /** Reading it starts getUserDataObs. */
    val userDataObs: Unit
        /**
         * Renamed so its getter does not clash with getUserDataObs(). Each read adds another
         * subscription and sends another refresh request.
         */
        @JvmName("readUserDataObs") get() = getUserDataObs()

    fun getCustomerInfo() {
        disposables.add(customerInfoUc.customerInfo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // customerName copies the reply's customerName so screens can observe the name on
                // its own.
                customerInfo.value = it
                customerName.value = it.customerName
            }, { Logger.error(it) }))
    }

    /**
     * Same as getCustomerInfo. Each call adds another subscription.
     */
    fun getCustomerInfo_2() = getCustomerInfo()

    /** The kept user details (fetched once). */
    fun getUserData() {
        disposables.add(customerInfoUc.userData
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postUserData(it) }, {
                Logger.error(it)
                // null marks the failure, while username and name keep their last values.
                userDataResponse.value = null
            }))
    }

    /** Follows the use case's cached user details and asks for fresh ones. */
    fun getUserDataObs() {
        // The cached stream is followed before refreshUserData is called. Its errors are only
        // logged and leave the fields as they were.
        disposables.add(customerInfoUc.cachedUserData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postUserData(it) }, { Logger.error(it) }))
        customerInfoUc.refreshUserData()
    }

    /**
     * Shared by getUserData and getUserDataObs. Both call it after observeOn(main thread), so the
     * three setValue calls run on the main thread.
     */
    private fun postUserData(userData: UserData) {
        userDataResponse.value = userData
        username.value = userData.username
        name.value = userData.name
    }

    /** USER_DETAILS for the expiry notices and renewal dates; null when it fails. */
    fun getUserDetails() {
        loading.value = true
        // take(1) ends the subscription after the first details arrive. Unlike most methods here,
        // no subscribeOn is set.
        disposables.add(customerInfoUc.userDetailsApi.take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                userDetailsResponse.value = it
            }, {
                Logger.error(it)
                loading.value = false
                userDetailsResponse.value = null
            }))
    }

    /** Shows the setup or the verification prompt; a verified address shows neither. */
    fun checkEmailEnforcement() {
        disposables.add(customerInfoUc.userEmailStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any other status leaves both fields unchanged, so an earlier prompt value stays
                // posted.
                when (it.status) {
                    EmailStatus.SETUP_EMAIL -> shouldShowSetupEmail.value = it
                    EmailStatus.NOT_VERIFIED -> shouldShowEmailVerification.value = it
                    else -> Unit
                }
            }, { Logger.error(it) }))
    }

    /** The phone number to offer in top-up forms: the customer's login id. */
    fun requestPhoneNumber() {
        disposables.add(customerInfoUc.userName
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ phoneNumber.value = it }, { Logger.error(it) }))
    }

    /** The preferred account number ("" when none). */
    fun getAccountNumber() {
        disposables.add(customerInfoUc.accountNumber
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accountNumber.value = it }, { Logger.error(it) }))
    }

    /** Transfer between own accounts needs at least two accounts. */
    fun verifyTransferInOwnAccount() {
        // Example: a count of 2 posts true, while 1 or 0 posts false. An error also posts false.
        disposables.add(customerInfoUc.bankAccountSize()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ transferInOwnAccount.value = it > 1 }, {
                Logger.error(it)
                transferInOwnAccount.value = false
            }))
    }

    /** All of the customer's features (no codes asked means all). */
    fun getCustomerFeatures() {
        disposables.add(customerInfoUc.getCustomerFeatures(emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A reply marked unsuccessful still arrives here, and its message goes to the
                // failure field.
                if (it.isSuccess) customerFeatureListApiSuccess.value = it
                else customerFeatureListApiFailure.value = it.message
            }, {
                Logger.error(it)
                // A thrown error posts the throwable's own message, while
                // fetchAllCombinedProfileDetails passes it through getErrorMessage first.
                customerFeatureListApiFailure.value = it.message
            }))
    }

    /** Tells the server the given features' notices were shown ({featureList: [codes]}). */
    fun getCustomerFeatureUpdate(data: Map<String, Any>) {
        // The reply is only logged, and nothing is posted to the screens.
        disposables.add(customerInfoUc.getCustomerFeatureUpdate(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Logger.info(it.message) }, { Logger.error(it) }))
    }

    /**
     * Loading is lowered before either result is posted. An unsuccessful reply gives its own
     * message, and a thrown error gives the general message from getErrorMessage.
     */
    fun fetchAllCombinedProfileDetails() {
        loading.value = true
        disposables.add(customerInfoUc.fetchAllCombinedProfileDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) profileDetailsSuccessData.value = it
                else profileDetailsFailure.value = it.message
            }, {
                Logger.error(it)
                loading.value = false
                profileDetailsFailure.value = getErrorMessage(it).message
            }))
    }
}
