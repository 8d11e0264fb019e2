package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BranchDetailApi
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.domain.model.DematDetail
import com.dalbetra.banksmart.android.core.domain.model.EVoucherDetails
import com.dalbetra.banksmart.android.core.domain.model.FullStatementApi
import com.dalbetra.banksmart.android.core.domain.model.HTMLContentApi
import com.dalbetra.banksmart.android.core.domain.model.ImePinVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniBillInquiryDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniCounterApi
import com.dalbetra.banksmart.android.core.domain.model.LabelValueApi
import com.dalbetra.banksmart.android.core.domain.model.LinkAccountApi
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountApi
import com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.MerchantLocator
import com.dalbetra.banksmart.android.core.domain.model.MerchantLocatorMap
import com.dalbetra.banksmart.android.core.domain.model.MerchantOffersList
import com.dalbetra.banksmart.android.core.domain.model.MerchantsApi
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import com.dalbetra.banksmart.android.core.domain.model.MissCallBankingApi
import com.dalbetra.banksmart.android.core.domain.model.MoneyRequestApi
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.domain.model.NeaBillDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.NeaCountersApi
import com.dalbetra.banksmart.android.core.domain.model.NeaOfflineCountersApi
import com.dalbetra.banksmart.android.core.domain.model.NetTradingInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.NomineeApi
import com.dalbetra.banksmart.android.core.domain.model.OfferPromoResponse
import com.dalbetra.banksmart.android.core.domain.model.PasswordPolicy
import com.dalbetra.banksmart.android.core.domain.model.PaymentPurposeApi
import com.dalbetra.banksmart.android.core.domain.model.PrematureFDRemarksApi
import com.dalbetra.banksmart.android.core.domain.model.ProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.PromoApi
import com.dalbetra.banksmart.android.core.domain.model.ProvinceLocationApi
import com.dalbetra.banksmart.android.core.domain.model.RelationInfoApi
import com.dalbetra.banksmart.android.core.domain.model.RetirementFundApi
import com.dalbetra.banksmart.android.core.domain.model.SchedulePaymentApi
import com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi
import com.dalbetra.banksmart.android.core.domain.model.ServerVersionApi
import com.dalbetra.banksmart.android.core.domain.model.SmartPaymentApi
import com.dalbetra.banksmart.android.core.domain.model.SsfDepositFrequencyApi
import com.dalbetra.banksmart.android.core.domain.model.SsfDetailApi
import com.dalbetra.banksmart.android.core.domain.model.StockApi
import com.dalbetra.banksmart.android.core.domain.model.ThirdPartyAccountListApi
import com.dalbetra.banksmart.android.core.domain.model.TransactionLimitInfo
import com.dalbetra.banksmart.android.core.domain.model.TaltaTixApi
import com.dalbetra.banksmart.android.core.domain.model.VideoTutorialApi
import com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.location.ProvinceApi
import com.dalbetra.banksmart.android.core.domain.model.settings.PreferenceSettingsApi
import io.reactivex.Single

/**
 * Endpoint implementation that never contacts a server. No method here reads its url, body or map
 * arguments, so each result depends only on which method is called. Apart from getOffer, every
 * method built on Single.error gives a Single that fails, which drives callers down their error
 * path without network access.
 */
class EndpointTester : Endpoint {
    override fun getLabelValueApi(url: String): Single<LabelValueApi> {
        TODO("Not yet implemented")
    }

    override fun getLinkedAccounts(url: String): Single<LinkedAccountApi> {
        // Single.error defers the failure. Calling this method throws nothing, and the Exception
        // reaches only the onError of whoever subscribes. The exception has no message or cause,
        // so a subscriber cannot tell which endpoint failed by inspecting it. Each call builds a
        // new Exception, but all subscribers to one returned Single get that same instance.
        return Single.error(Exception())
    }

    override fun getLoanInformationApi(url: String): Single<MyAccounts> {
        return Single.error(Exception())
    }

    override fun getLoanStatement(url: String, body: Map<String, String>): Single<FullStatementApi> {
        TODO("Not yet implemented")
    }

    override fun getLoginApi(url: String, fields: Map<String, String>): Single<LoginApi> {
        return Single.error(Exception())
    }

    override fun getMenus(url: String): Single<List<Menu>> {
        // The error takes the place of the list, so subscribers get no empty list to fall back on
        // and must handle onError themselves.
        return Single.error(Exception())
    }

    override fun getMerchantsApi(url: String): Single<MerchantsApi> {
        return Single.error(Exception())
    }

    override fun getMerchantsDataV6(url: String): Single<MerchantsApi> {
        return Single.error(Exception())
    }

    override fun getMiniStatement(url: String, body: Map<String, String>): Single<MiniStatementApi> {
        return Single.error(Exception())
    }

    override fun getMissCallData(url: String): Single<MissCallBankingApi> {
        return Single.error(Exception())
    }

    override fun getMoneyRequestApi(url: String, hashData: Map<String, String>): Single<MoneyRequestApi> {
        return Single.error(Exception())
    }

    override fun getMonthlyTxnInfo(url: String): Single<TransactionLimitInfo> {
        TODO("Not yet implemented")
    }

    override fun getNetTradingInquiryApi(url: String): Single<NetTradingInquiryApi> {
        TODO("Not yet implemented")
    }

    override fun getNominees(url: String): Single<NomineeApi> {
        return Single.error(Exception())
    }

    override fun getOffer(url: String): Single<OfferPromoResponse> {
        // getOffer is the only endpoint here that succeeds. It emits a default-constructed
        // OfferPromoResponse, so downstream code sees whatever state that constructor sets rather
        // than an error. Every subscriber to the returned Single receives the same instance.
        return Single.just(OfferPromoResponse())
    }

    override fun getParticularAccountBalance(url: String, body: Map<String, Any>): Single<MyAccounts> {
        return Single.error(Exception())
    }

    override fun getParticularDematDetails(url: String, requestData: Map<String, Any>): Single<DematDetail> {
        TODO("Not yet implemented")
    }

    override fun getPasswordPolicy(url: String): Single<PasswordPolicy> {
        return Single.error(Exception())
    }

    override fun getPreferenceSettingsOptions(url: String): Single<PreferenceSettingsApi> {
        TODO("Not yet implemented")
    }

    override fun getPrematureFDRemarks(url: String): Single<PrematureFDRemarksApi> {
        TODO("Not yet implemented")
    }

    override fun getProfileDetails(url: String): Single<ProfileDetailApi> {
        return Single.error(Exception())
    }

    override fun getPromoApi(url: String): Single<PromoApi> {
        return Single.error(Exception())
    }

    override fun getProvinceLocations(url: String): Single<ProvinceLocationApi> {
        return Single.error(Exception())
    }

    override fun getProvinces(url: String): Single<ProvinceApi> {
        TODO("Not yet implemented")
    }

    override fun getPublicBranches(url: String): Single<BranchDetailApi> {
        return Single.error(Exception())
    }

    override fun getPublicMenus(url: String): Single<List<Menu>> {
        return Single.error(Exception())
    }

    override fun getPublicMerchants(url: String): Single<MerchantsApi> {
        return Single.error(Exception())
    }

    override fun getRegisteredBankAccounts(url: String): Single<MyAccounts> {
        TODO("Not yet implemented")
    }

    override fun getRemitOccupation(url: String): Single<PaymentPurposeApi> {
        TODO("Not yet implemented")
    }

    override fun getRemitPurpose(url: String): Single<PaymentPurposeApi> {
        return Single.error(Exception())
    }

    override fun getRemitRelationship(url: String): Single<PaymentPurposeApi> {
        TODO("Not yet implemented")
    }

    override fun getRetirementFundAccountDetail(url: String, body: Map<String, Any>): Single<RetirementFundApi> {
        TODO("Not yet implemented")
    }

    override fun getRetirementFundAccounts(url: String): Single<RetirementFundApi> {
        TODO("Not yet implemented")
    }

    override fun getSchedulePaymentApi(url: String): Single<SchedulePaymentApi> {
        return Single.error(Exception())
    }

    override fun getServerVersion(url: String): Single<ServerVersionApi> {
        return Single.error(Exception())
    }

    override fun getSmartPaymentApi(url: String): Single<SmartPaymentApi> {
        return Single.error(Exception())
    }

    override fun getSsfDepositFrequency(url: String): Single<SsfDepositFrequencyApi> {
        TODO("Not yet implemented")
    }

    override fun getSsfDetails(url: String): Single<SsfDetailApi> {
        TODO("Not yet implemented")
    }

    override fun getStockApi(url: String): Single<StockApi> {
        return Single.error(Exception())
    }

    override fun getThirdPartyLinkedAccount(url: String): Single<ThirdPartyAccountListApi> {
        TODO("Not yet implemented")
    }

    override fun getTaltaTixApi(url: String, requestParams: Map<String, String>): Single<TaltaTixApi> {
        return Single.error(Exception())
    }

    override fun getUserSelectedSecurityQuestions(
            url: String,
            body: Map<String, Any>
    ): Single<SecurityQuestionApi> {
        return Single.error(Exception())
    }

    override fun getVideoTutorials(url: String): Single<VideoTutorialApi> {
        return Single.error(Exception())
    }

    override fun getVoucherDetails(url: String): Single<EVoucherDetails> {
        return Single.error(Exception())
    }

    override fun getVpaAccountInquiry(url: String): Single<VpaInquiryApi> {
        TODO("Not yet implemented")
    }

    override fun htmlContent(url: String): Single<HTMLContentApi> {
        return Single.error(Exception())
    }

    override fun imeRemitCollectorVerification(url: String, body: Map<String, Any>): Single<ImePinVerificationApi> {
        TODO("Not yet implemented")
    }

    override fun imeRemitRelation(url: String): Single<RelationInfoApi> {
        TODO("Not yet implemented")
    }

    override fun khanepaniBillInquiry(url: String, body: Map<String, Any>): Single<KhanepaniBillInquiryDetailsApi> {
        return Single.error(Exception())
    }

    override fun khanepaniCounters(url: String): Single<KhanepaniCounterApi> {
        return Single.error(Exception())
    }

    /**
     * The payment calls (khanepaniPayment, makeIpsPayment, merchantPayment, neaBillPayment,
     * neaOfflineBillPayment) fail before any body is looked at. A flow that needs a successful
     * payment response cannot run to completion against this class.
     */
    override fun khanepaniPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun linkAccount(url: String, body: Map<String, Any>): Single<LinkAccountApi> {
        return Single.error(Exception())
    }

    override fun loanAgainstFixedDeposit(url: String, requestData: Map<String, Any>): Single<LoanAgainstFixedDeposit> {
        return Single.error(Exception())
    }

    override fun locateMerchants(url: String): Single<List<MerchantLocator>> {
        return Single.error(Exception())
    }

    override fun locateMerchantsMap(url: String): Single<List<MerchantLocatorMap>> {
        return Single.error(Exception())
    }

    override fun loginTermsAndCondition(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun makeAppointment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * The ConvergentPayment object is ignored like the map bodies elsewhere. A null-free instance
     * is still required by the Kotlin signature, even though nothing reads it.
     */
    override fun makeConvergentPayment(url: String, convergentPayment: ConvergentPayment): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun makeIpsPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun merchantOfferList(url: String): Single<MerchantOffersList> {
        TODO("Not yet implemented")
    }

    override fun merchantPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun modifySchedulePayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun neaBillInquiry(url: String, body: Map<String, Any>): Single<NeaBillDetailsApi> {
        return Single.error(Exception())
    }

    override fun neaBillPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun neaCounters(url: String): Single<NeaCountersApi> {
        return Single.error(Exception())
    }

    override fun neaOfflineBillPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun neaOfflineCounters(url: String): Single<NeaOfflineCountersApi> {
        return Single.error(Exception())
    }

}
