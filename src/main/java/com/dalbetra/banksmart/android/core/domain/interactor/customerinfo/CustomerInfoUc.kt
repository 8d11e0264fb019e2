/*
 * Gives screens one access point to the signed-in customer's data, forwarding most calls to
 * CustomerInfoRepo and deriving a few values from the stored LoginApi. Fresh user data is pushed
 * into two BehaviorSubjects: cachedUserData, fed whenever refreshUserData runs, and
 * userDataSubject, created and filled on the first read of userDetailsApi. Both refreshes run on
 * the IO scheduler and turn errors into an empty UserData, so observers still get a value.
 * clearData resets repository state and both subjects, so a later read starts a new fetch.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.customerinfo

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.domain.FeatureListApi
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.CustomerEmailStatus
import com.dalbetra.banksmart.android.core.domain.model.CustomerProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerTxnFeeApi
import com.dalbetra.banksmart.android.core.domain.model.DematDetail
import com.dalbetra.banksmart.android.core.domain.model.DematDetailsResponse
import com.dalbetra.banksmart.android.core.domain.model.EmailStatus
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.ProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.UserData
import com.dalbetra.banksmart.android.core.domain.repository.CustomerInfoRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CustomerInfoUc(
    private val customerInfoRepo: CustomerInfoRepo,
    private val initialDataUc: InitialDataUc
) {
    /**
     * Created lazily by userDetailsApi and set back to null by clearData; while it is null,
     * refreshUserDetailsApi results are discarded.
     */
    private var userDataSubject: BehaviorSubject<UserData>? = null

    /**
     * Replays the latest refreshed UserData to new subscribers; clearData swaps the instance, so
     * read the property again rather than keeping an old reference.
     */
    var cachedUserData = BehaviorSubject.create<UserData>()
        private set

    fun saveToken(token: String) = customerInfoRepo.saveToken(token)

    fun saveLoginCredentials(loginCredentials: Map<String, String>) {
        customerInfoRepo.saveLoginCredentials(loginCredentials)
    }

    val loginCredentials: Observable<Map<String, String>>
        get() = customerInfoRepo.getLoginCredentials()

    fun saveCustomerInfo(loginApi: LoginApi) {
        customerInfoRepo.saveCustomerInfo(loginApi)
    }

    val customerInfo: Observable<LoginApi>
        get() = customerInfoRepo.getCustomerInfo()

    val token: Observable<String>
        get() = customerInfoRepo.getToken()

    val userData: Observable<UserData>
        get() = customerInfoRepo.getUserData()

    @SuppressLint("CheckResult")
    fun refreshUserData() {
        // The subscription is not kept, so it cannot be cancelled; the callbacks read
        // cachedUserData when they run, so a result arriving after clearData goes to the new
        // subject.
        customerInfoRepo.refreshUserData()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                cachedUserData.onNext(it)
            }, {
                Logger.error(it)
                // A failure still emits, as an empty UserData, so subscribers waiting for a value
                // are not left without one.
                cachedUserData.onNext(UserData())
            })
    }

    val userDetailsApi: Observable<UserData>
        get() {
            // The first read creates the subject and starts a fetch; later reads return the same
            // subject and replay its latest value without fetching again.
            if (userDataSubject == null) {
                userDataSubject = BehaviorSubject.create()
                refreshUserDetailsApi()
            }
            return userDataSubject!!
        }

    @SuppressLint("CheckResult")
    fun refreshUserDetailsApi() {
        customerInfoRepo.refreshUserData()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                userDataSubject?.onNext(it)
            }, {
                Logger.error(it)
                userDataSubject?.onNext(UserData())
            })
    }

    val userName: Observable<String>
        get() = customerInfoRepo.getUserName()

    fun userEmailStatus(): Observable<CustomerEmailStatus> {
        // Resolves in two steps: first the enforcement flag from initial data, then, only when it
        // is enforced, the user's email state.
        return initialDataUc.getInitialDataObservable()
            .map { it.isEmailVerificationEnforced }
            .flatMap {
                if (it) {
                    userData.map { userData ->
                        return@map if (userData.setupEmailAddress()) {
                            CustomerEmailStatus(EmailStatus.SETUP_EMAIL)
                        } else {
                            if (userData.isEmailVerified) {
                                CustomerEmailStatus(EmailStatus.VERIFIED)
                            } else {
                                CustomerEmailStatus(EmailStatus.NOT_VERIFIED, userData.emailAddress)
                            }
                        }
                    }
                } else {
                    // When verification is not enforced, every user counts as VERIFIED and user
                    // data is not read.
                    return@flatMap Observable.just(CustomerEmailStatus(EmailStatus.VERIFIED))
                }
            }

    }

    val bankAccounts: Observable<List<BankAccountInformation>>
        get() = customerInfoRepo.getCustomerInfo()
            .map { loginApi ->
                loginApi.bankAccounts.map { accountInfo ->
                    accountInfo.copy(
                        availableBalance = if (accountInfo.availableBalance.isEmpty()) "N/A" else accountInfo.availableBalance,
                        ledgerBalance = if (accountInfo.ledgerBalance.isEmpty()) "N/A" else accountInfo.ledgerBalance,
                        accountHolderName = if (accountInfo.accountHolderName.isEmpty()) loginApi.customerName else accountInfo.accountHolderName
                    )
                }
            }

    fun bankAccountSize(): Observable<Int> =
        customerInfoRepo.getCustomerInfo().map { it.bankAccounts.size }

    fun getParticularDematDetails(data: Map<String, Any>): Observable<DematDetail> =
        customerInfoRepo.getParticularDematDetails(data)

    val dematDetail: Observable<DematDetailsResponse>
        get() = customerInfoRepo.getDematDetail()

    fun clearData() {
        // Order matters: completing the old subject releases its subscribers before a fresh one
        // replaces it, and nulling userDataSubject makes the next userDetailsApi read fetch again.
        customerInfoRepo.clearData()
        cachedUserData.onComplete()
        cachedUserData = BehaviorSubject.create<UserData>()
        userDataSubject = null
    }

    fun customerTxnFees(): Observable<CustomerTxnFeeApi> =
        customerInfoRepo.customerTxnFees()

    fun getCustomerFeatures(data: Map<String, Any>): Observable<FeatureListApi> =
        customerInfoRepo.getCustomerFeatures(data)

    fun getCustomerFeatureUpdate(data: Map<String, Any>): Observable<FeatureListApi> =
        customerInfoRepo.getCustomerFeatureUpdate(data)

    val accountNumber: Observable<String>
        get() = customerInfoRepo.getCustomerInfo()
            .map { loginApi ->
                if (loginApi.bankAccounts.isNotEmpty()) {
                    // Returns the first account whose fourth component equals Y ignoring case, so
                    // y also counts; with no accounts or no match the result is an empty string.
                    loginApi.bankAccounts.forEach { (accountNumber, _, _, preferredAccount) ->
                        if (preferredAccount.equals("Y", true)) {
                            return@map accountNumber
                        }
                    }
                }
                return@map ""
            }

    val loginUsername: Observable<String>
        get() = customerInfoRepo.getCustomerInfo()
            .map(LoginApi::customerName)

    val creditScore: Observable<ApiModel>
        get() = customerInfoRepo.getCreditScore()
            .map { apiModel -> apiModel }

    val creditScoreHistory: Observable<ApiModel>
        get() = customerInfoRepo.getCreditScoreHistory()
            .map { apiModel -> apiModel }

    fun fetchCustomerProfileDetail(): Observable<CustomerProfileDetailApi> =
        customerInfoRepo.customerProfileDetail()

    fun saveCreditCardPaymentCode(creditCardPaymentCode: String) {
        customerInfoRepo.saveCreditCardPaymentCode(creditCardPaymentCode)
    }

    fun getCreditCardPaymentCode(): Observable<String> =
        customerInfoRepo.getCreditCardPaymentCode()

    val profileDetails: Observable<ProfileDetailApi>
        get() = customerInfoRepo.fetchProfileDetails()

    fun fetchAllCombinedProfileDetails(): Observable<ProfileDetailApi> =
        customerInfoRepo.fetchAllCombinedProfileDetails()

    fun userVerify(): Observable<ApiModel> = customerInfoRepo.userVerify()

}
