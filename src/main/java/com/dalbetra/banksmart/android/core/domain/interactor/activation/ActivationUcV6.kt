package com.dalbetra.banksmart.android.core.domain.interactor.activation

import com.dalbetra.banksmart.android.core.domain.interactor.devicedetail.DeviceDetailUc
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.domain.interactor.location.branches.BranchesUc
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.repository.ActivationRepoV6
import io.reactivex.Observable

/**
 * Activation steps for the view model: details check, OTP (also after SMS confirmation), the OTP
 * check, the identity check, the password check and the confirmation with the transaction PIN.
 */
open class ActivationUcV6(
    protected val activationRepoV6: ActivationRepoV6,
    private val resendOtpUc: ResendOtpUc,
    private val deviceDetailUc: DeviceDetailUc,
    protected val branchesUc: BranchesUc,
    protected val initialDataUc: InitialDataUc
) {

    /** The number being activated. */
    val username: String
        get() = activationRepoV6.username

    open fun validateUsername(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        activationRepoV6.validateUsername(data)

    open fun generateOTP(): Observable<CustomerAccountSetupApi> = activationRepoV6.generateOTP()

    /** The SMS carried this activation code from the customer's number; the OTP follows. */
    open fun postSmsValidation(api: CustomerAccountSetupApi): Observable<CustomerAccountSetupApi> =
        activationRepoV6.generateOtpAfterSmsVerify(
            mapOf(
                "username" to activationRepoV6.username,
                "activationCode" to api.activationCode
            )
        )

    /** The OTP the customer entered ({otpCode}). */
    open fun verifyActivationToken(data: MutableMap<String, Any>): Observable<CustomerAccountSetupApi> =
        activationRepoV6.validateToken(data)

    /** After the OTP: asks which identity check (date of birth or citizenship) comes next. */
    open fun validateAccountDetails(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        activationRepoV6.validateAccountDetails(data)

    open fun resendActivationToken(): Observable<CustomerAccountSetupApi> =
        resendOtpUc.resendOtp(mapOf("username" to activationRepoV6.username))

    /** The date of birth or citizenship number of the account holder. */
    open fun validateAccount(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        activationRepoV6.validateAccount(data)

    open fun validatePassword(password: String, rePassword: String): Observable<CustomerAccountSetupApi> =
        activationRepoV6.validatePassword(mapOf("password" to password, "rePassword" to rePassword))

    /** Activates the user with the checked password, the new transaction PIN and this device. */
    open fun setupMPin(mpin: String): Observable<CustomerAccountSetupApi> =
        deviceDetailUc.deviceId.toObservable()
            .flatMap { deviceId ->
                activationRepoV6.activationConfirmation(
                    mapOf(
                        "password" to activationRepoV6.password,
                        "mpin" to mpin,
                        "loginDeviceId" to deviceId
                    )
                )
            }
}
