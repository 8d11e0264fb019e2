package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.BankXpDynamicForm
import com.dalbetra.banksmart.android.core.domain.DigipassActivationDetail
import com.dalbetra.banksmart.android.core.domain.FeatureListApi
import com.dalbetra.banksmart.android.core.domain.model.ActivityLogApi
import com.dalbetra.banksmart.android.core.domain.model.AnalyticsData
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.AppData
import com.dalbetra.banksmart.android.core.domain.model.AppointmentPurposeTypesApi
import com.dalbetra.banksmart.android.core.domain.model.BankInfoApi
import com.dalbetra.banksmart.android.core.domain.model.BnplRequestApi
import com.dalbetra.banksmart.android.core.domain.model.BranchLocation
import com.dalbetra.banksmart.android.core.domain.model.ChequeStopReasonApi
import com.dalbetra.banksmart.android.core.domain.model.CodeValue
import com.dalbetra.banksmart.android.core.domain.model.ComplainApi
import com.dalbetra.banksmart.android.core.domain.model.ConnectIpsApi
import com.dalbetra.banksmart.android.core.domain.model.ConsentListApi
import com.dalbetra.banksmart.android.core.domain.model.ContactDetailApi
import com.dalbetra.banksmart.android.core.domain.model.ConvergentQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi
import com.dalbetra.banksmart.android.core.domain.model.CurrencyApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerBankAccounts
import com.dalbetra.banksmart.android.core.domain.model.DataPackageApi
import com.dalbetra.banksmart.android.core.domain.model.DematDetailsResponse
import com.dalbetra.banksmart.android.core.domain.model.DigitalChequesApi
import com.dalbetra.banksmart.android.core.domain.model.DisputeTypeApi
import com.dalbetra.banksmart.android.core.domain.model.EVoucherApi
import com.dalbetra.banksmart.android.core.domain.model.EditRemitTypeApi
import com.dalbetra.banksmart.android.core.domain.model.EservicesMerchantCategoryApi
import com.dalbetra.banksmart.android.core.domain.model.FDRenewalApi
import com.dalbetra.banksmart.android.core.domain.model.FonepayBankList
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.FonepayData
import com.dalbetra.banksmart.android.core.domain.model.FonepayUserTokenApi
import com.dalbetra.banksmart.android.core.domain.model.ForexApi
import com.dalbetra.banksmart.android.core.domain.model.FullStatementApi
import com.dalbetra.banksmart.android.core.domain.model.IServeChequeDraftApi
import com.dalbetra.banksmart.android.core.domain.model.InvoiceApi
import com.dalbetra.banksmart.android.core.domain.model.IpsChargesApi
import com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.domain.model.NfcFonepay
import com.dalbetra.banksmart.android.core.domain.model.RenewChargeModelListApi
import com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSBranchApi
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSCardBlockReasonApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagStatusApi
import com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycCustomerApi
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions
import com.dalbetra.banksmart.android.core.domain.model.kyc.Relation
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * Stands in for Endpoint without any network access. Every method ignores its url and request
 * body. Methods built on Observable.error return normally and fail only when subscribed.
 * getCodeValue and getFonepayData are the only methods here that emit an item.
 */
class EndpointTester : Endpoint {

    val gson = Gson()

    override fun foneTagStatus(url: String, body: Map<String, Any>): Observable<FoneTagStatusApi> {
        TODO("Not yet implemented")
    }

    override fun fonepayUserToken(
        url: String,
        body: FonepayCategory
    ): Observable<FonepayUserTokenApi> {
        // Observable.error emits nothing, then calls onError on every subscriber as soon as it
        // subscribes. A retry operator resubscribes and gets the same error each time, so a retry
        // loop never succeeds here unless it is bounded. The Exception has no message, so
        // error.message is null for any caller that shows or logs it.
        return Observable.error(Exception())
    }

    override fun forgotPassword(
        url: String,
        body: Map<String, Any>
    ): Observable<CustomerAccountSetupApi> {
        return Observable.error(Exception())
    }

    override fun forwardKyc(url: String): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun getATM(url: String): Observable<BranchLocation> {
        return Observable.error(Exception())
    }

    override fun getAccountName(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun getActivityLog(
        url: String,
        body: Map<String, String>
    ): Observable<ActivityLogApi> {
        return Observable.error(Exception())
    }

    override fun getAllSecurityQuestions(url: String): Observable<SecurityQuestionApi> {
        return Observable.error(Exception())
    }

    override fun getAllVouchers(url: String, body: Map<String, Any>): Observable<EVoucherApi> {
        return Observable.error(Exception())
    }

    override fun getAnalyticsData(
        url: String,
        body: Map<String, String>
    ): Observable<AnalyticsData> {
        return Observable.error(Exception())
    }

    override fun getAppData(url: String): Observable<AppData> {
        return Observable.error(Exception())
    }

    override fun getAppointmentPurposeTypes(url: String): Observable<AppointmentPurposeTypesApi> {
        TODO("Not yet implemented")
    }

    override fun getBankAccountsApi(url: String): Observable<MyAccounts> {
        // All account lookups here, including the balance, credit card and fixed deposit variants,
        // fail the same way. Account screens therefore only exercise their error handling.
        return Observable.error(Exception())
    }

    override fun getBankAccountsBalanceV6(url: String): Observable<MyAccounts> {
        return Observable.error(Exception())
    }

    override fun getBankBranchesListConnectIps(url: String): Observable<ConnectIpsApi> {
        return Observable.error(Exception())
    }

    override fun getBankInfoApi(url: String): Observable<BankInfoApi> {
        return Observable.error(Exception())
    }

    override fun getBankList(url: String): Observable<FonepayBankList> {
        return Observable.error(Exception())
    }

    override fun getBankListV6(
        url: String,
        body: Map<String, Any>
    ): Observable<FonepayBankList> {
        return Observable.error(Exception())
    }

    override fun getBankXpDynamicFormData(
        url: String,
        requestData: Map<String, Any>
    ): Observable<BankXpDynamicForm> {
        TODO("Not yet implemented")
    }

    override fun getBnplRequests(url: String): Observable<BnplRequestApi> {
        TODO("Not yet implemented")
    }

    override fun getBranches(url: String): Observable<BranchLocation> {
        return Observable.error(Exception())
    }

    override fun getCCMSBranches(url: String): Observable<CCMSBranchApi> {
        TODO("Not yet implemented")
    }

    override fun getCCMSCardBlockReasons(url: String): Observable<CCMSCardBlockReasonApi> {
        TODO("Not yet implemented")
    }

    override fun getCardDetails(
        url: String,
        body: Map<String, Any>
    ): Observable<CreditCardInformation> {
        TODO("Not yet implemented")
    }

    override fun getCardHolderName(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun getChargeRenewList(url: String): Observable<RenewChargeModelListApi> {
        TODO("Not yet implemented")
    }

    override fun getChequeDepositBankList(url: String): Observable<IServeChequeDraftApi> {
        TODO("Not yet implemented")
    }

    override fun getChequeDraft(url: String): Observable<IServeChequeDraftApi> {
        TODO("Not yet implemented")
    }

    override fun getChequeStopReasonData(url: String): Observable<ChequeStopReasonApi> {
        TODO("Not yet implemented")
    }

    /**
     * Emits one empty list, then completes. Callers that index into the list or take its first
     * element must handle the empty case. Observable.just keeps a single instance, so every
     * subscriber receives the same ArrayList. An item added by one subscriber is seen by the next.
     */
    override fun getCodeValue(url: String): Observable<List<CodeValue>> {
        return Observable.just(ArrayList())
    }

    override fun getComplainDetails(url: String): Observable<ComplainApi> {
        return Observable.error(Exception())
    }

    override fun getConsentStatusWithList(url: String): Observable<ConsentListApi> {
        TODO("Not yet implemented")
    }

    override fun getContactDetails(url: String): Observable<ContactDetailApi> {
        return Observable.error(Exception())
    }

    override fun getConvergentQrVerificationApi(
        url: String,
        body: Map<String, Any>
    ): Observable<ConvergentQrVerificationApi> {
        return Observable.error(Exception())
    }

    override fun getCreditCardBalanceInformation(url: String): Observable<MyAccounts> {
        return Observable.error(Exception())
    }

    override fun getCreditCardInformationApi(url: String): Observable<MyAccounts> {
        return Observable.error(Exception())
    }

    override fun getCreditScoreHistory(url: String): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun getCrossBorderApiCall(url: String): Observable<CrossBorderApi> {
        TODO("Not yet implemented")
    }

    override fun getCurrencies(url: String): Observable<CurrencyApi> {
        return Observable.error(Exception())
    }

    override fun getCustomerBankAccounts(url: String): Observable<CustomerBankAccounts> {
        TODO("Not yet implemented")
    }

    override fun getCustomerFeatures(
        url: String,
        body: Map<String, Any>
    ): Observable<FeatureListApi> {
        TODO("Not yet implemented")
    }

    override fun getData(url: String): Observable<Any> {
        TODO("Not yet implemented")
    }

    override fun getDataPackages(url: String): Observable<DataPackageApi> {
        TODO("Not yet implemented")
    }

    override fun getDematDetails(url: String): Observable<DematDetailsResponse> {
        return Observable.error(Exception())
    }

    override fun getDigipassActivationDetail(url: String): Observable<DigipassActivationDetail> {
        TODO("Not yet implemented")
    }

    override fun getDigitalCheques(url: String): Observable<DigitalChequesApi> {
        return Observable.error(Exception())
    }

    override fun getDisputeType(url: String): Observable<DisputeTypeApi> {
        return Observable.error(Exception())
    }

    override fun getEditRemitTypes(url: String): Observable<EditRemitTypeApi> {
        TODO("Not yet implemented")
    }

    override fun getEservicesMerchantCategoryApi(url: String): Observable<EservicesMerchantCategoryApi> {
        TODO("Not yet implemented")
    }

    override fun getExchangeRate(url: String, body: Map<String, Any>): Observable<ForexApi> {
        TODO("Not yet implemented")
    }

    override fun getFDEligibleLoanInquiry(url: String): Observable<LoanAgainstFixedDeposit> {
        TODO("Not yet implemented")
    }

    override fun getFDRenewalStatus(url: String, body: Map<String, Any>): Observable<FDRenewalApi> {
        TODO("Not yet implemented")
    }

    override fun getFixedDepositInformationApi(url: String): Observable<MyAccounts> {
        return Observable.error(Exception())
    }

    override fun getFonepayData(url: String): Observable<FonepayData> {
        // Emits one FonepayData built with its no-argument constructor, then completes. Any screen
        // reading this gets whatever defaults that constructor sets instead of an error. The same
        // instance goes to every subscriber, so changes made to it by one consumer persist for
        // later subscriptions.
        return Observable.just(FonepayData())
    }

    override fun getFonepayQrDataFromNfcData(url: String): Observable<NfcFonepay> {
        // Unlike getFonepayData, the NFC-to-QR lookup fails, so code that turns NFC data into a
        // Fonepay QR always takes its error path.
        return Observable.error(Exception())

    }

    override fun getForexApi(url: String): Observable<ForexApi> {
        return Observable.error(Exception())
    }

    override fun getForgotPasswordSecurityQuestions(url: String): Observable<SecurityQuestionApi> {
        return Observable.error(Exception())
    }

    override fun getFullStatement(
        url: String,
        body: Map<String, String>
    ): Observable<FullStatementApi> {
        return Observable.error(Exception())
    }

    override fun getInvoiceApi(url: String, body: Map<String, Any>): Observable<InvoiceApi> {
        return Observable.error(Exception())
    }

    override fun getIpsCharges(url: String): Observable<IpsChargesApi> {
        return Observable.error(Exception())
    }

    override fun getIssuedDigitalCheques(url: String): Observable<DigitalChequesApi> {
        return Observable.error(Exception())
    }

    override fun getKycCustomerInformation(url: String): Observable<KycCustomerApi> {
        // All KYC lookups here fail on subscription. A form that combines several of these sources
        // errors on the first one subscribed.
        return Observable.error(Exception())
    }

    override fun getKycDocumentType(url: String): Observable<KycFormOptions> {
        return Observable.error(Exception())
    }

    override fun getKycFamilyRelations(url: String): Observable<Relation> {
        return Observable.error(Exception())
    }

    override fun getKycMaritalStatus(url: String): Observable<KycFormOptions> {
        return Observable.error(Exception())
    }

    override fun getKycNationality(url: String): Observable<KycFormOptions> {
        return Observable.error(Exception())
    }

    override fun getKycOccupation(url: String): Observable<KycFormOptions> {
        return Observable.error(Exception())
    }

    override fun getKycSalutations(url: String): Observable<KycFormOptions> {
        TODO("Not yet implemented")
    }

    override fun getKycStatus(url: String): Observable<CustomerStatus> {
        return Observable.error(Exception())
    }

}
