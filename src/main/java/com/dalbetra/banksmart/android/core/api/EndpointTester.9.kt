package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CardRequestApi
import com.dalbetra.banksmart.android.core.domain.model.CollectorTxnCheckApi
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi
import com.dalbetra.banksmart.android.core.domain.model.MobileVerificationDetails
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.domain.model.NepsQRVerifiationApi
import com.dalbetra.banksmart.android.core.domain.model.OptionsDataApi
import com.dalbetra.banksmart.android.core.domain.model.PaymentCharge
import com.dalbetra.banksmart.android.core.domain.model.PaymentPurposeApi
import com.dalbetra.banksmart.android.core.domain.model.PreferredDepartmentApi
import com.dalbetra.banksmart.android.core.domain.model.PrivilegedStatus
import com.dalbetra.banksmart.android.core.domain.model.QrLoginApi
import com.dalbetra.banksmart.android.core.domain.model.RecentPaymentApi
import com.dalbetra.banksmart.android.core.domain.model.RecurringAccountTenureInitialApi
import com.dalbetra.banksmart.android.core.domain.model.RemitBanksApi
import com.dalbetra.banksmart.android.core.domain.model.RemitCompanyApi
import com.dalbetra.banksmart.android.core.domain.model.RemitDistrictApi
import com.dalbetra.banksmart.android.core.domain.model.RemitLocationApi
import com.dalbetra.banksmart.android.core.domain.model.RemitServiceCharge
import com.dalbetra.banksmart.android.core.domain.model.RemittanceSenderRelationApi
import com.dalbetra.banksmart.android.core.domain.model.RemittingNameApi
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.domain.model.SchemeTransferApi
import com.dalbetra.banksmart.android.core.domain.model.SchemeTypeApi
import com.dalbetra.banksmart.android.core.domain.model.SecurityAnswerRequest
import com.dalbetra.banksmart.android.core.domain.model.SendMoneyTypesApi
import com.dalbetra.banksmart.android.core.domain.model.SystemMaintenance
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.model.TopupData
import com.dalbetra.banksmart.android.core.domain.model.UtilityDataApi
import com.dalbetra.banksmart.android.core.domain.model.VisaCardBankApi
import com.dalbetra.banksmart.android.core.domain.model.VoucherOptionsApi
import com.dalbetra.banksmart.android.core.domain.model.Wallet
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import com.dalbetra.banksmart.android.core.formbuilder.dynamicform.dynamix.DynamixKeyValueDataApi
import io.reactivex.Single
import okhttp3.MultipartBody

/**
 * Test implementation of [Endpoint]: the endpoint methods return canned
 * single-value results or signal that they are not implemented.
 */
class EndpointTester : Endpoint {

    /**
     * None of the stubs read url or their body, headers or parts. Empty, null-valued or
     * duplicate-key input gives the same result as any other input. Each call builds a fresh
     * Exception, so no error instance is shared between subscribers.
     */
    override fun visaCardRequest(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> =
        Single.error(Exception())

    override fun userVerify(url: String): Single<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun postComplain(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        // The Exception carries no message or cause. Code that reads the message from onError gets
        // null here.
        return Single.error(Exception())
    }

    override fun sendMoneyTypes(url: String): Single<SendMoneyTypesApi> {
        return Single.error(Exception())
    }

    override fun utilityData(url: String): Single<UtilityDataApi> {
        return Single.error(Exception())
    }

    override fun offerInterested(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        // This delegates to requestSuccess, so the Single stays pending instead of succeeding or
        // failing.
        return requestSuccess()
    }

    override fun saveKycCustomerInformation(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun saveKycCustomerDocument(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun saveKycCustomerAddress(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * The error is returned for any list of parts, including an empty one. The multipart bodies
     * are never consumed or closed here.
     */
    override fun uploadDocument(
        url: String,
        document: List<MultipartBody.Part>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun uploadSingleDocument(
        url: String,
        document: MultipartBody.Part
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun requestECommerceRegistration(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * This throws on call instead of returning an error Single, so a subscriber's error handling
     * never sees it.
     */
    override fun postCardTypesApi(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<CardRequestApi> {
        TODO("Not yet implemented")
    }

    override fun validatePassword(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun updateForgottenPassword(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun setSecurityQuestions(
        url: String,
        securityAnswerRequest: SecurityAnswerRequest
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * The body here is typed Map<String, String> rather than Any. The stub ignores it either way
     * and always errors.
     */
    override fun securityAnswerEnabled(
        url: String,
        body: Map<String, @JvmSuppressWildcards String>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun removeLinkedAccount(
        url: String,
        body: Map<String, @JvmSuppressWildcards String>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun optionsData(url: String): Single<OptionsDataApi> {
        TODO("Not yet implemented")
    }

    override fun optionsDataNew(url: String): Single<DynamixKeyValueDataApi> {
        TODO("Not yet implemented")
    }

    override fun topupData(url: String): Single<TopupData> {
        return Single.error(Exception())
    }

    override fun paymentCharge(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<PaymentCharge> {
        return Single.error(Exception())
    }

    override fun removeSmartPayment(
        url: String,
        body: Map<String, @JvmSuppressWildcards String>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * The return type is Single<Any>. The body throws before producing one, so no Single of any
     * type is created.
     */
    override fun postData(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<Any> {
        TODO("Not yet implemented")
    }

    override fun resendActivationToken(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun resendEmailVerification(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        // Like offerInterested, this goes through requestSuccess and never signals completion, so
        // a caller waiting for a result waits indefinitely.
        return requestSuccess()
    }

    override fun validateMobileIBFT(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<MobileVerificationDetails> {
        return Single.error(Exception())
    }

    override fun remittanceTransfer(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun remittanceBank(url: String): Single<RemittingNameApi> {
        return Single.error(Exception())
    }

    override fun remittanceNomineeRelation(url: String): Single<RemittanceSenderRelationApi> {
        return Single.error(Exception())
    }

    override fun paySmartQr(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any?>,
        headers: Map<String, String>
    ): Single<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun voucherOptions(url: String): Single<VoucherOptionsApi> {
        return Single.error(Exception())
    }

    override fun removeSchedulePayment(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun qrLogin(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<QrLoginApi> {
        TODO("Not yet implemented")
    }

    override fun validateTransactionPin(
        url: String,
        body: Map<String, @JvmSuppressWildcards String>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun remitLocation(url: String): Single<RemitLocationApi> {
        return Single.error(Exception())
    }

    override fun remitServiceCharge(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<RemitServiceCharge> {
        return Single.error(Exception())
    }

    override fun postCreditCardInformation(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<MyAccounts> {
        TODO("Not yet implemented")
    }

    override fun postCreditCardInformationApi(url: String): Single<MyAccounts> {
        TODO("Not yet implemented")
    }

    override fun requestBalanceCertificate(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun remitPayment(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun remitPaymentPurpose(url: String): Single<PaymentPurposeApi> {
        return Single.error(Exception())
    }

    override fun remitDistrict(url: String): Single<RemitDistrictApi> {
        return Single.error(Exception())
    }

    override fun remitCompany(url: String): Single<RemitCompanyApi> {
        TODO("Not yet implemented")
    }

    override fun remitBankBranches(url: String): Single<RemitBanksApi> {
        return Single.error(Exception())
    }

    override fun visaCardBranch(url: String): Single<VisaCardBankApi> {
        return Single.error(Exception())
    }

    /**
     * The ResetDeviceRequest is not inspected, so even a null-equivalent or partly filled request
     * fails the same way.
     */
    override fun resetDeviceId(url: String, body: ResetDeviceRequest): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun postReturnCreditCardInformation(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<CreditCardInformation> {
        TODO("Not yet implemented")
    }

    override fun verifyNepsQR(
        url: String,
        data: Map<String, @JvmSuppressWildcards Any>
    ): Single<NepsQRVerifiationApi> {
        TODO("Not yet implemented")
    }

    override fun verifyOtp(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun verifySmartQr(
        url: String,
        data: Map<String, @JvmSuppressWildcards Any>,
        headers: Map<String, String>
    ): Single<SmartQrVerificationApi> {
        TODO("Not yet implemented")
    }

    override fun postCrossBorderApiCall(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<CrossBorderApi> {
        TODO("Not yet implemented")
    }

    override fun recurringAccountInitialData(url: String): Single<RecurringAccountTenureInitialApi> {
        return Single.error(Exception())
    }

    override fun postTenureData(url: String): Single<TenureApi> {
        return Single.error(Exception())
    }

    override fun recurringAccountDepositType(url: String): Single<FixedDepositRequestTypeApi> {
        return Single.error(Exception())
    }

    override fun recurringDepositPrematureClosing(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun remitCollectorTxnVerification(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<CollectorTxnCheckApi> {
        TODO("Not yet implemented")
    }

    override fun seenStatus(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun requestWalletLoad(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<Wallet> {
        TODO("Not yet implemented")
    }

    override fun recentPayment(url: String): Single<RecentPaymentApi> {
        return Single.error(Exception())
    }

    override fun schemeTranserTypes(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<SchemeTransferApi> {
        TODO("Not yet implemented")
    }

    /**
     * The map may contain null values by its type, but the method throws before reading it, so
     * null entries make no difference.
     */
    override fun revokeThirdPartyAccount(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any?>
    ): Single<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun preferredDepartment(url: String): Single<PreferredDepartmentApi> {
        return Single.error(Exception())
    }

    override fun schemeTypes(url: String): Single<SchemeTypeApi> {
        return Single.error(Exception())
    }

    override fun sanimaPrivilegedStatus(url: String): Single<PrivilegedStatus> {
        return Single.error(Exception())
    }

    /**
     * Maintenance status always arrives as an error, so callers cannot observe a maintenance or
     * non-maintenance state from this tester.
     */
    override fun systemMaintenance(url: String): Single<SystemMaintenance> {
        return Single.error(Exception())
    }

    /**
     * The body's values are nullable. Since the map is never read, null tokens are accepted the
     * same as real ones.
     */
    override fun subscribeFCM(
        url: String,
        body: Map<String, @JvmSuppressWildcards String?>
    ): Single<ApiModel> {
        // This is the only stub that emits a value. It yields a default-constructed ApiModel, so
        // callers subscribing for push notifications see success whatever the body holds.
        return Single.just(ApiModel())
    }

    override fun subscribePublicFCM(
        url: String,
        body: Map<String, @JvmSuppressWildcards String?>
    ): Single<ApiModel> {
        // Unlike subscribeFCM, the public variant fails through onError, so the two subscription
        // paths diverge under this tester.
        return Single.error(Exception())
    }

    /**
     * Single.never() emits neither a value nor an error and never completes. Anything routed
     * through here stays pending until the subscriber disposes it or applies its own timeout. No
     * timeout is added in this class.
     */
    private fun requestSuccess(): Single<ApiModel> = Single.never()
}
