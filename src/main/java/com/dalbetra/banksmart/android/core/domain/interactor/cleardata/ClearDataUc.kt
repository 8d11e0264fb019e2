/*
 * Wipes per-user state across the app's use cases through one call: clearData walks a fixed list
 * of dependencies and tells each to drop what it holds. Thirty dependencies arrive through the
 * constructor and exist once the object is built. Thirteen more are Koin lazies, whose getters at
 * the bottom resolve them only when clearData first reaches them. The class keeps no state of its
 * own; it makes the calls one after another on the caller's thread and catches nothing, so an
 * exception from any step stops every step after it.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.cleardata

import com.dynamix.core.cache.DynamixDataStorage
import com.dalbetra.banksmart.android.core.domain.interactor.alertlog.AlertLogUc
import com.dalbetra.banksmart.android.core.domain.interactor.analytics.AnalyticsDataUc
import com.dalbetra.banksmart.android.core.domain.interactor.appointment.AppointmentUc
import com.dalbetra.banksmart.android.core.domain.interactor.card_bnpl.CardBnplUc
import com.dalbetra.banksmart.android.core.domain.interactor.ccms.CCMSCardUc
import com.dalbetra.banksmart.android.core.domain.interactor.complain.ComplainUc
import com.dalbetra.banksmart.android.core.domain.interactor.connectips.ConnectIpsUc
import com.dalbetra.banksmart.android.core.domain.interactor.credential.CredentialUc
import com.dalbetra.banksmart.android.core.domain.interactor.currentlocation.CurrentLocationUc
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.interactor.digitalcheque.DigitalChequeUc
import com.dalbetra.banksmart.android.core.domain.interactor.evoucher.EVoucherUc
import com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.tenure.TenureUc
import com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.transfer.FixedDepositTransferUc
import com.dalbetra.banksmart.android.core.domain.interactor.fonepaybank.FonepayBankListUc
import com.dalbetra.banksmart.android.core.domain.interactor.fonetag.FoneTagUc
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.hideshowbalance.HideShowBalanceUc
import com.dalbetra.banksmart.android.core.domain.interactor.hooks.BankSmartHooksUc
import com.dalbetra.banksmart.android.core.domain.interactor.kyc.KycUc
import com.dalbetra.banksmart.android.core.domain.interactor.linkedaccounts.LinkedAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.location.ProvinceLocationUc
import com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc
import com.dalbetra.banksmart.android.core.domain.interactor.menu.MenuUc
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.CreditCardAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.FixedDepositAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.LoanAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.p2p_vpa.CrossBorderFundTransferUc
import com.dalbetra.banksmart.android.core.domain.interactor.payment.PaymentUc
import com.dalbetra.banksmart.android.core.domain.interactor.preference.PreferenceUc
import com.dalbetra.banksmart.android.core.domain.interactor.privilege.PrivilegeUc
import com.dalbetra.banksmart.android.core.domain.interactor.recentpayment.RecentPaymentUc
import com.dalbetra.banksmart.android.core.domain.interactor.remit.IMERemitUc
import com.dalbetra.banksmart.android.core.domain.interactor.savedata.SaveDataUc
import com.dalbetra.banksmart.android.core.domain.interactor.securityquestions.SecurityQuestionsUc
import com.dalbetra.banksmart.android.core.domain.interactor.ssf.SsfUc
import com.dalbetra.banksmart.android.core.domain.interactor.third_party_account.ThirdPartyAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.topup.TopupUc
import com.dalbetra.banksmart.android.core.domain.interactor.utilitydata.UtilityDataUc
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import org.koin.java.KoinJavaComponent

/**
 * Nothing iterates these fields automatically. A new store to wipe needs both a constructor
 * parameter (or lazy field) and a matching call in clearData, or it keeps its data after clearing.
 */
class ClearDataUc(
    private val bankAccountUc: BankAccountUc,
    private val customerInfoUc: CustomerInfoUc,
    private val fonepayBankListUc: FonepayBankListUc,
    private val fullStatementUc: FullStatementUc,
    private val menuUc: MenuUc,
    private val paymentUc: PaymentUc,
    private val credentialUc: CredentialUc,
    private val creditCardAccountUc: CreditCardAccountUc,
    private val recentPaymentUc: RecentPaymentUc,
    private val saveDataUc: SaveDataUc,
    private val eVoucherUc: EVoucherUc,
    private val utilityDataUc: UtilityDataUc,
    private val securityQuestionsUc: SecurityQuestionsUc,
    private val bankSmartHooksUc: BankSmartHooksUc,
    private val topupUc: TopupUc,
    private val connectIpsUc: ConnectIpsUc,
    private val appointmentUc: AppointmentUc,
    private val digitalChequeUc: DigitalChequeUc,
    private val loanAccountUc: LoanAccountUc,
    private val fixedDepositAccountUc: FixedDepositAccountUc,
    private val kycUc: KycUc,
    private val loginUc: LoginUc,
    private val hideShowBalanceUc: HideShowBalanceUc,
    private val apiInterceptorService: ApiInterceptorService,
    private val thirdPartyAccountUc: ThirdPartyAccountUc,
    private val linkedAccountUc: LinkedAccountUc,
    private val dataStorage: DynamixDataStorage,
    private val complainUc: ComplainUc,
    private val provinceLocationUc: ProvinceLocationUc,
    private val alertLogUc: AlertLogUc
) {

    // Lazily resolved dependencies, looked up only when first used
    private val tenureUcLazy = KoinJavaComponent.inject<TenureUc>(TenureUc::class.java)
    /**
     * KoinJavaComponent.inject returns a Lazy without touching the container, so building this
     * class does not require these definitions to be resolvable yet. The lookup uses the global
     * Koin context, which must be started by the time clearData first runs.
     */
    private val analyticsDataUcLazy = KoinJavaComponent.inject<AnalyticsDataUc>(AnalyticsDataUc::class.java)
    private val miniStatementUcLazy = KoinJavaComponent.inject<MiniStatementUc>(MiniStatementUc::class.java)
    private val fixedDepositTransferUcLazy =
        KoinJavaComponent.inject<FixedDepositTransferUc>(FixedDepositTransferUc::class.java)
    private val privilegeUcLazy = KoinJavaComponent.inject<PrivilegeUc>(PrivilegeUc::class.java)
    private val preferenceUcLazy = KoinJavaComponent.inject<PreferenceUc>(PreferenceUc::class.java)
    private val imeRemitUcLazy = KoinJavaComponent.inject<IMERemitUc>(IMERemitUc::class.java)
    private val ccmsCardUcLazy = KoinJavaComponent.inject<CCMSCardUc>(CCMSCardUc::class.java)
    private val foneTagUcLazy = KoinJavaComponent.inject<FoneTagUc>(FoneTagUc::class.java)
    private val currentLocationUcLazy = KoinJavaComponent.inject<CurrentLocationUc>(CurrentLocationUc::class.java)
    /**
     * The field is named p2PVpa but injects CrossBorderFundTransferUc. clearData reaches it
     * through the p2PVpaUc getter below.
     */
    private val p2PVpaUcLazy = KoinJavaComponent.inject<CrossBorderFundTransferUc>(CrossBorderFundTransferUc::class.java)
    private val cardBnplUcLazy = KoinJavaComponent.inject<CardBnplUc>(CardBnplUc::class.java)
    private val ssfUcLazy = KoinJavaComponent.inject<SsfUc>(SsfUc::class.java)
    /**
     * Clears in a fixed order, starting with login state. No return value is checked, so a store
     * that fails quietly still lets the rest proceed. A store that throws leaves every store after
     * it, down to ssfUc, uncleared.
     */
    fun clearData() {
        loginUc.clearData()
        bankAccountUc.clearData()
        customerInfoUc.clearData()
        fonepayBankListUc.clearData()
        fullStatementUc.clearData()
        menuUc.clearData()
        paymentUc.clearData()
        credentialUc.clearData()
        creditCardAccountUc.clearData()
        recentPaymentUc.clearData()
        saveDataUc.clearData()
        eVoucherUc.clearData()
        utilityDataUc.clearData()
        securityQuestionsUc.clearData()
        // Unlike its neighbours, this dependency is not cleared with clearData; it is notified
        // through updateClearDataHooks instead.
        bankSmartHooksUc.updateClearDataHooks()
        topupUc.clearData()
        connectIpsUc.clearData()
        appointmentUc.clearData()
        digitalChequeUc.clearData()
        kycUc.clearData()
        loanAccountUc.clearData()
        fixedDepositAccountUc.clearData()
        hideShowBalanceUc.clearData()
        // The interceptor has separate clear methods for booking ids and QR payment request ids,
        // so both calls are needed to empty both collections.
        apiInterceptorService.clearBookingIds()
        apiInterceptorService.clearAllQrPaymentRequestIds()
        thirdPartyAccountUc.clearData()
        linkedAccountUc.clearData()
        // Everything held by dataStorage is wiped here, midway through the sequence. The steps
        // below run after this, so anything they write into it is not cleared again by this
        // method.
        dataStorage.clearAll()
        complainUc.clearData()
        provinceLocationUc.clearData()
        alertLogUc.clearData()
        // From here on each line touches a lazy dependency. On the first clearData call the getter
        // makes Koin supply the instance, and a definition Koin cannot resolve throws at that
        // point, skipping the remaining steps.
        tenureUc.clearData()
        analyticsDataUc.clearData()
        miniStatementUc.clearData()
        fixedDepositTransferUc.clearData()
        privilegeUc.clearData()
        preferenceUc.clearData()
        imeRemitUc.clearData()
        ccmsCardUc.clearData()
        foneTagUc.clearData()
        currentLocationUc.clearData()
        p2PVpaUc.clearData()
        cardBnplUc.clearData()
        ssfUc.clearData()
    }

    /**
     * Each getter reads Lazy.value, so the Koin lookup happens once on first access and later
     * reads return the same cached instance. Declaring the getters after clearData does not change
     * when they resolve.
     */
    private val tenureUc get() = tenureUcLazy.value
    private val analyticsDataUc get() = analyticsDataUcLazy.value
    private val miniStatementUc get() = miniStatementUcLazy.value
    private val fixedDepositTransferUc get() = fixedDepositTransferUcLazy.value
    private val privilegeUc get() = privilegeUcLazy.value
    private val preferenceUc get() = preferenceUcLazy.value
    private val imeRemitUc get() = imeRemitUcLazy.value
    private val ccmsCardUc get() = ccmsCardUcLazy.value
    private val foneTagUc get() = foneTagUcLazy.value
    private val currentLocationUc get() = currentLocationUcLazy.value
    private val p2PVpaUc get() = p2PVpaUcLazy.value
    private val cardBnplUc get() = cardBnplUcLazy.value
    private val ssfUc get() = ssfUcLazy.value
}
