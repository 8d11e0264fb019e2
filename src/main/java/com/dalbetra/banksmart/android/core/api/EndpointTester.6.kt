package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.DigipassActivationDetail
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import com.dalbetra.banksmart.android.core.domain.model.CardModel
import com.dalbetra.banksmart.android.core.domain.model.CardRequestApi
import com.dalbetra.banksmart.android.core.domain.model.CardlessInitialData
import com.dalbetra.banksmart.android.core.domain.model.ChequeBookApi
import com.dalbetra.banksmart.android.core.domain.model.ChequeDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ClientLiabilityApi
import com.dalbetra.banksmart.android.core.domain.model.ConsentListApi
import com.dalbetra.banksmart.android.core.domain.model.ContentPolicyApi
import com.dalbetra.banksmart.android.core.domain.model.CountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBalanceApi
import com.dalbetra.banksmart.android.core.domain.model.CreditCardStatementApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerTxnFeeApi
import com.dalbetra.banksmart.android.core.domain.model.DematPaymentInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.DishHomeCustomerValidationApi
import com.dalbetra.banksmart.android.core.domain.model.DisputeReportsApi
import com.dalbetra.banksmart.android.core.domain.model.DocumentSample
import com.dalbetra.banksmart.android.core.domain.model.DynamicFormDataApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInitialDataApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInterestPaymentApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInterestTypeApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositSchemeInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.IDTypeApi
import com.dalbetra.banksmart.android.core.domain.model.IServeBranchListApi
import com.dalbetra.banksmart.android.core.domain.model.IServeCashDepositApi
import com.dalbetra.banksmart.android.core.domain.model.IServeCurrencyCodeApi
import com.dalbetra.banksmart.android.core.domain.model.IServePurposeOfDepositListApi
import com.dalbetra.banksmart.android.core.domain.model.IServeSourceOfFundApi
import com.dalbetra.banksmart.android.core.domain.model.InvoiceApi
import com.dalbetra.banksmart.android.core.domain.model.KycUpdateStatusApiModel
import com.dalbetra.banksmart.android.core.domain.model.Languages
import com.dalbetra.banksmart.android.core.domain.model.OfferResponse
import com.dalbetra.banksmart.android.core.domain.model.PinOptionApi
import com.dalbetra.banksmart.android.core.domain.model.PreferenceStatusApi
import com.dalbetra.banksmart.android.core.domain.model.PrivilegedStatus
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSCardListApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagAllServicesApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkDetailApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkRequestApi
import com.dalbetra.banksmart.android.core.domain.model.helpdesk.HelpDeskOptions
import com.dalbetra.banksmart.android.core.model.CustomerRegistrationApi
import io.reactivex.Observable
import java.util.ArrayList
import okhttp3.ResponseBody

/**
 * Implements Endpoint with fixed outcomes and no network access. No method here reads its url,
 * body or requestData argument, so results never depend on input.
 */
class EndpointTester : Endpoint {
    override fun checkPreferenceStatus(
        url: String,
        body: Map<String, Any>
    ): Observable<PreferenceStatusApi> {
        TODO("Not yet implemented")
    }

    override fun contentPolicy(url: String): Observable<ContentPolicyApi> {
        // Observable.error creates nothing until subscription. Each subscriber then gets onError
        // with this Exception and never gets onNext, so only the consumer's error path runs.
        return Observable.error(Exception())
    }

    override fun fetchAppConfig(url: String): Observable<AppConfig> {
        // Completes at once without emitting an AppConfig. A subscriber's onNext never runs and
        // only onComplete fires, so code waiting for a config item sees a finished, empty stream
        // rather than an error.
        return Observable.empty()
    }

    override fun fetchLanguages(url: String): Observable<Languages> {
        TODO("Not yet implemented")
    }

    override fun fetchFile(url: String): Observable<retrofit2.Response<ResponseBody>> {
        // Emits a bare Throwable, while the other failing methods here emit an Exception. An
        // onError handler that only reacts to Exception will not match this one.
        return Observable.error(Throwable())
    }

    override fun customerRegistration(
        url: String,
        body: Map<String, Any>
    ): Observable<CustomerRegistrationApi> {
        // Registration always ends in onError. The body is not inspected, so an empty map and a
        // full one give the same result.
        return Observable.error(Exception())
    }

    override fun dynamicFormData(url: String): Observable<DynamicFormDataApi> {
        TODO("Not yet implemented")
    }

    override fun dynamicFormDataNew(url: String): Observable<com.dynamix.formbuilder.dynamicform.DynamicFormDataApi> {
        TODO("Not yet implemented")
    }

    override fun downloadFile(fileUrl: String): Observable<retrofit2.Response<ResponseBody>> {
        // Fails like fetchFile, but with an Exception. A handler typed on Exception does catch
        // this one.
        return Observable.error(Exception())
    }

    override fun disputeLodge(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun disputeReports(url: String, body: Map<String, Any>): Observable<DisputeReportsApi> {
        TODO("Not yet implemented")
    }

    override fun esewaRemitIdType(url: String): Observable<IDTypeApi> {
        TODO("Not yet implemented")
    }

    override fun directRenewChargeRequest(url: String, body: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun dishHomeCustomerValidation(
        url: String,
        body: Map<String, Any>
    ): Observable<DishHomeCustomerValidationApi> {
        TODO("Not yet implemented")
    }

    override fun dematPaymentInquiry(
        url: String,
        body: Map<String, Any>
    ): Observable<DematPaymentInquiryApi> {
        TODO("Not yet implemented")
    }

    override fun customerTxnFees(url: String): Observable<CustomerTxnFeeApi> {
        TODO("Not yet implemented")
    }

    override fun customerProfileDetail(url: String): Observable<CustomerProfileDetailApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositCurrencyCode(url: String): Observable<IServeCurrencyCodeApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositBranchList(url: String): Observable<IServeBranchListApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositPurposeOfDepositList(url: String): Observable<IServePurposeOfDepositListApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositSourceOfFundList(url: String): Observable<IServeSourceOfFundApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositDenominations(url: String): Observable<IServeCashDepositApi> {
        TODO("Not yet implemented")
    }

    override fun downloadDocument(
        url: String?,
        requestData: Map<String, Any>
    ): Observable<retrofit2.Response<ResponseBody>> {
        TODO("Not yet implemented")
    }

    override fun downloadKycDocument(
        url: String,
        requestData: Map<String, Any>
    ): Observable<retrofit2.Response<ResponseBody>> {
        // No Response is ever emitted, so a subscriber gets no ResponseBody to read or close. The
        // request map is ignored, even when empty.
        return Observable.error(Exception())
    }

    override fun changePrimaryBankAccount(
        url: String,
        body: Map<String, Any>
    ): Observable<ApiModel> {
        // Never emits an ApiModel. A caller that updates the primary account only on success keeps
        // its current state.
        return Observable.error(Exception())
    }

    override fun fixedDepositInitialData(url: String): Observable<FixedDepositInitialDataApi> {
        TODO("Not yet implemented")
    }

    override fun fixedDepositTenureDetails(
        url: String,
        body: Map<String, Any>
    ): Observable<TenureApi> {
        TODO("Not yet implemented")
    }

    override fun downloadStatementDocument(
        url: String?,
        requestData: Map<String, Any>?
    ): Observable<retrofit2.Response<ResponseBody>> {
        // Both url and requestData may be null here, and neither is read. A null url still gives
        // the same onError, not a NullPointerException.
        return Observable.error(Exception())
    }

    override fun fixedDepositPrematureClosing(
        url: String,
        requestData: Map<String, Any>
    ): Observable<ApiModel> {
        // Premature closing never reports success. Retrying gives the same error each time,
        // because a new subscription replays the same failure.
        return Observable.error(Exception())
    }

    override fun fixedDepositInterestTypes(url: String): Observable<FixedDepositInterestTypeApi> {
        // Interest types always fail. A screen that loads this list gets an error and never gets
        // an empty list.
        return Observable.error(Exception())
    }

    override fun changeLoginPassword(url: String, body: Map<String, Any>): Observable<ApiModel> {
        // Login password changes always end in onError, whatever fields the body holds.
        return Observable.error(Exception())
    }

    override fun changeSchedulePaymentStatus(url: String, body: Map<String, Any>): Observable<ApiModel> {
        // Status changes for scheduled payments always fail. The body map is ignored.
        return Observable.error(Exception())
    }

    override fun changeTransactionPassword(
        url: String,
        body: Map<String, Any>
    ): Observable<ApiModel> {
        // Transaction password changes fail the same way as login password changes. Neither emits
        // an ApiModel.
        return Observable.error(Exception())
    }

    override fun checkCrossBorderConsentStatus(
        url: String,
        body: Map<String, Any>
    ): Observable<ConsentListApi> {
        TODO("Not yet implemented")
    }

    override fun checkCustomizedKycStatus(
        url: String,
        body: Map<String, Any>
    ): Observable<KycUpdateStatusApiModel> {
        TODO("Not yet implemented")
    }

    override fun countryCodeWithImage(url: String): Observable<ArrayList<CountryCodeWithImage>> {
        TODO("Not yet implemented")
    }

    override fun checkDigipassStatus(url: String): Observable<DigipassActivationDetail> {
        TODO("Not yet implemented")
    }

    override fun checkPrivilegeStatus(url: String): Observable<PrivilegedStatus> {
        TODO("Not yet implemented")
    }

    override fun foneTagAllServices(url: String): Observable<FoneTagAllServicesApi> {
        TODO("Not yet implemented")
    }

    override fun foneTagLinkDetails(
        url: String,
        body: Map<String, Any>
    ): Observable<FoneTagLinkDetailApi> {
        TODO("Not yet implemented")
    }

    override fun foneTagLinkRequest(
        url: String,
        body: Map<String, Any>
    ): Observable<FoneTagLinkRequestApi> {
        TODO("Not yet implemented")
    }

    override fun foneTagConfirmRequest(
        url: String,
        body: Map<String, Any>
    ): Observable<FoneTagLinkRequestApi> {
        TODO("Not yet implemented")
    }

    override fun cardlessInitialData(url: String): Observable<CardlessInitialData> {
        TODO("Not yet implemented")
    }

    override fun chequeBookList(url: String): Observable<ChequeBookApi> {
        // No ChequeBookApi is ever emitted. List-loading code only ever reaches its error branch.
        return Observable.error(Exception())
    }

    override fun ccmsBlockCard(url: String, requestData: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun ccmsCardRefresh(url: String, requestData: Map<String, Any>): Observable<CardModel> {
        TODO("Not yet implemented")
    }

    override fun chequeStop(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun chequeDetails(url: String, body: Map<String, Any>): Observable<ChequeDetailsApi> {
        // Fails even before any cheque lookup could run. The body is not read.
        return Observable.error(Exception())
    }

    override fun creditCardBalance(url: String): Observable<CreditCardBalanceApi> {
        // Balance requests never produce a value. A subscriber gets onError and no result.
        return Observable.error(Exception())
    }

    override fun createVoucher(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun creditCardStatements(url: String, body: Map<String, Any>): Observable<CreditCardStatementApi> {
        // Statement requests always fail, for any date range or card the body may name.
        return Observable.error(Exception())
    }

    override fun ccmsDebitPinOptions(url: String): Observable<PinOptionApi> {
        TODO("Not yet implemented")
    }

    override fun ccmsFetchDebitCards(
        url: String,
        requestData: Map<String, Any>
    ): Observable<CCMSCardListApi> {
        TODO("Not yet implemented")
    }

    override fun ccmsUnBlockCard(url: String, requestData: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun ccmsRequestDebitCard(url: String, requestData: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun ccmsReplaceCard(url: String, requestData: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun fetchWalletInvoiceHistory(
        url: String,
        requestData: Map<String, Any>
    ): Observable<InvoiceApi> {
        TODO("Not yet implemented")
    }

    override fun clientLiabilityApi(url: String): Observable<ClientLiabilityApi> {
        TODO("Not yet implemented")
    }

    override fun fetchServiceType(url: String, body: Map<String, Any>): Observable<HelpDeskOptions> {
        TODO("Not yet implemented")
    }

    override fun fetchProblemCategory(url: String): Observable<HelpDeskOptions> {
        TODO("Not yet implemented")
    }

    override fun fixedDepositSchemeInquiry(url: String): Observable<FixedDepositSchemeInquiryApi> {
        TODO("Not yet implemented")
    }

    override fun fixedDepositInterestPaymentTypes(url: String): Observable<FixedDepositInterestPaymentApi> {
        TODO("Not yet implemented")
    }

    override fun fixedDepositTypes(url: String): Observable<FixedDepositRequestTypeApi> {
        // Deposit types always fail, so a caller's empty-list branch is never reached from here.
        return Observable.error(Exception())
    }

    override fun cardRequestType(url: String): Observable<CardRequestApi> {
        // Card request types end in onError. No CardRequestApi is created.
        return Observable.error(Exception())
    }

    override fun fetchMerchants(url: String): Observable<OfferResponse> {
        TODO("Not yet implemented")
    }

    override fun fetchDocument(url: String): Observable<DocumentSample> {
        // Document samples always fail. No DocumentSample reaches onNext.
        return Observable.error(Exception())
    }

}
