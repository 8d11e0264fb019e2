/*
 * Declares one Koin module of repositories bound to their interfaces, use cases and view models,
 * mostly grouped feature by feature. Nothing is built when create runs: each lambda runs when its
 * type is first asked for, so a definition may depend on one declared further down or in another
 * loaded module, and order in the block carries no meaning. single keeps one instance per
 * container, factory builds a new one on every lookup, and viewModel builds one per
 * ViewModelStoreOwner through Koin's view-model helpers. Each get() resolves the type of the
 * constructor parameter it fills.
 */
package app.di

import com.dalbetra.banksmart.android.core.data.config.AppConfigRepoImpl
import com.dalbetra.banksmart.android.core.data.initialdata.InitialDataRepoImpl
import com.dalbetra.banksmart.android.core.domain.interactor.config.AppConfigUc
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigRepo
import com.dalbetra.banksmart.android.core.domain.repository.InitialDataRepo
import com.dalbetra.banksmart.android.core.domain.interactor.activitylog.ActivityLogUc
import com.dalbetra.bankxp.android.accounts.myaccounts.MyAccountsVm
import org.koin.androidx.viewmodel.dsl.viewModel
import com.dalbetra.banksmart.android.core.data.promotions.PromoProductOfferRepoImpl
import com.dalbetra.banksmart.android.core.domain.repository.PromoProductOfferRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Repositories, use cases and view models, built on what AppModule provides.
 */
object SecondaryModuleFactory {

    @JvmStatic
    fun create(): Module = module {
        // Bound only under AppConfigRepo, so a lookup by AppConfigRepoImpl finds nothing, and a
        // constructor must declare the interface to receive it. Its two arguments are resolved by
        // type from whichever loaded module binds those types.
        single<AppConfigRepo> { AppConfigRepoImpl(get(), get()) }
        single { AppConfigUc(get()) }
        single<InitialDataRepo> { InitialDataRepoImpl(get(), get()) }
        single { InitialDataUc(get()) }
        // Splash view models, registered here as they are written: AppConfigVm, SplashVm,
        // ActivationFlagVm, LocalizationVm, FoneloanDeepLinkVm, SmartQrVm, LoanApplyVmV2.

        single { ActivityLogUc(get(), get()) }
        // Through Koin's view-model helpers each ViewModelStoreOwner gets its own instance, kept
        // across configuration changes until that owner's store is cleared.
        viewModel { MyAccountsVm(get(), get()) }

        single<PromoProductOfferRepo> { PromoProductOfferRepoImpl(get(), get()) }

        viewModel { com.dalbetra.bankxp.android.activation.ForgotPasswordSMSValidationUsernameVm(get(), get()) }

        viewModel { com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm(get()) }
    
        // Customer-info chain: the repository and use case are singles shared by every view model
        // instance, so any state they keep outlives each screen that uses them; only the view
        // model two definitions below is per owner.
        single<com.dalbetra.banksmart.android.core.domain.repository.CustomerInfoRepo> {
            com.dalbetra.banksmart.android.core.data.customerinfo.CustomerInfoRepoImpl(get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc(get(), get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm(get()) }
            // ---- splash, login and walkthrough view models and their repositories ----
        factory { com.dalbetra.bankxp.android.login.splash.SplashVm(get()) }
        factory { com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.splash.AppConfigVm(get()) }
        // factory definitions hand back a new instance on every lookup and Koin keeps no
        // reference, so two screens asking for the activation flag view model never share one.
        factory { com.dalbetra.banksmart.android.core.vm.activation.ActivationFlagVm(get()) }
        // Takes no dependencies, so resolving it cannot fail on a missing definition.
        factory { com.dalbetra.banksmart.android.core.vm.localization.LocalizationVm() }
        // A repository bound under its interface only; the deep-link view model below receives it
        // only if its constructor parameter is declared as that interface, not as the
        // implementation class.
        single<com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.FoneloanDeepLinkRepoV2> {
            com.dalbetra.bankxp.android.foneloanv2.core.data.FoneloanDeepLinkRepoImplV2(get(), get())
        }
        factory { com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.FoneloanDeepLinkVm(get()) }
        // Built with no arguments and kept as one instance, so the credential view model below,
        // though a factory, gets the same repository on every creation whenever it asks for this
        // interface.
        single<com.dalbetra.banksmart.android.core.domain.repository.CredentialRepo> {
            com.dalbetra.banksmart.android.core.data.credential.CredentialRepoImpl()
        }
        factory { com.dalbetra.banksmart.android.core.vm.credential.CredentialVm(get(), get()) }
        // androidApplication() hands over the Application the container was started with; if Koin
        // was started without an Android context, or with one that is not an Application, this
        // lookup throws.
        factory { com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm(androidApplication(), get()) }
        factory { com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm() }
        // Only the interface type is bound, with an implementation from the login feature's
        // package, so any constructor wanting the walkthrough repository must declare the
        // interface.
        single<com.dalbetra.banksmart.android.core.domain.repository.WalkthroughRepo> {
            com.dalbetra.bankxp.android.login.data.walkthrough.WalkthroughRepoImpl(get())
        }
        factory { com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm(get()) }
        factory { com.dalbetra.banksmart.android.components.activation.international_account_chooser.InternationalAccountSchemeVm(get(), get()) }
        viewModel { com.dalbetra.bankxp.android.accounts.vm.accounts.RetirementFundVm(get(), get()) }
        // One shared instance with no dependencies; any state it holds is visible to every holder
        // for the container's life.
        single { com.dalbetra.banksmart.android.core.domain.interactor.savedata.SaveDataUc() }
        single { com.dalbetra.bankxp.android.foneloanv2.core.domain.interactor.foneloan.LoanVerificationUcV2(get()) }
        single<com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.LoanApplyRepoV2> {
            com.dalbetra.bankxp.android.foneloanv2.core.data.LoanApplyRepoImplV2(get(), get())
        }
        // Seven arguments, each resolved by its parameter's type when this single is first
        // requested; a definition it needs may appear anywhere in a loaded module, and a missing
        // one fails that first request, not module loading.
        single { com.dalbetra.bankxp.android.foneloanv2.core.domain.interactor.foneloan.LoanApplyUcV2(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm(get()) }
        viewModel { com.dalbetra.bankxp.android.fund_transfer.linkedaccount.LinkedAccountVm(get(), get()) }
        // the send-money forms' banks (by service, by mobile number) and the scheduled transfers
        single { com.dalbetra.banksmart.android.core.domain.interactor.fonepaybank.FonepayBankListUc(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.fundtransfer.FundTransferUc(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.fonepaybank.AllChannelBankListUc(get(), get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.mobileibftbanks.MobileIBFTBankUc() }
        // Four arguments resolved per owner: each new view model instance re-runs these lookups,
        // but the singles among its dependencies come back as the same objects.
        viewModel { com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferVm(get(), get(), get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.smartpayment.SmartPaymentUc(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.recentpayment.RecentPaymentUc(get(), get()) }
        // Full statement: the repository here, its use case bound a few definitions further down
        // after its view model; the order does not matter because nothing is resolved until first
        // use.
        single<com.dalbetra.banksmart.android.core.domain.repository.FullStatementRepo> {
            com.dalbetra.banksmart.android.core.data.fullstatement.FullStatementRepoImpl(get(), get())
        }
        single<com.dalbetra.banksmart.android.core.domain.repository.CreditCardRepo> {
            com.dalbetra.banksmart.android.core.data.myaccounts.CreditCardRepoImpl(get(), get())
        }
        // Six arguments; as a single, all are resolved once and the use case keeps them for the
        // container's life, so a later rebinding of any of them in another module does not reach
        // this instance.
        single { com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.CreditCardAccountUc(get(), get(), get(), get(), get(), get()) }
        single { com.dalbetra.bankxp.android.nb_card.core.domain.interactor.NbCardUc(get(), get(), get(), get()) }
        // Reads the base menu configuration at each view model creation, unlike the BaseMenuConfig
        // single further down, which captures the value on its first lookup and returns that same
        // object afterwards; if the configuration is replaced in between, the two differ.
        viewModel {
            com.dalbetra.bankxp.android.nb_card.core.vm.NbCardVm(
                get(), com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration.getmBaseMenuConfig(), get()
            )
        }
        viewModel { com.dalbetra.bankxp.android.statement.fullStatement.FullStatementVm(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementUc(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.PaymentVm(get(), get()) }
        viewModel { com.dalbetra.bankxp.android.menu.FilterMerchantVm(get(), get()) }
        viewModel { com.dalbetra.bankxp.android.dashboard.search.SearchVm(get(), get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.sharedata.ShareAccountVm() }
        // Login chain: repository and use case are singles, while the login, reset-device and
        // first-login-password view models below are factories, so each lookup builds a new view
        // model while whatever singles it takes stay shared.
        single<com.dalbetra.banksmart.android.core.domain.repository.LoginRepo> {
            com.dalbetra.banksmart.android.core.data.login.LoginRepoImpl(get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc(get()) }
        factory { com.dalbetra.bankxp.android.login.login.LoginVm(get(), get()) }
        factory { com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm(get()) }
        factory { com.dalbetra.bankxp.android.login.firstlogin.FirstLoginPasswordVm(get()) }
        // Repository single, use case and view model both factories: every lookup of the use case
        // builds a new one, while any of them that asks for this repository gets the one shared
        // instance.
        single<com.dalbetra.banksmart.android.core.domain.repo.ActivationCheckUsernameRepo> {
            com.dalbetra.banksmart.android.core.data.ActivationCheckUsernameRepoImpl(get(), get())
        }
        factory { com.dalbetra.banksmart.android.core.domain.usecase.ActivationCheckUsernameUc(get()) }
        factory { com.dalbetra.banksmart.android.components.vm.ActivationCheckUsernameVm(get(), get()) }
        // This repository interface lives in the repo package and its use case in the usecase
        // package; the country-code use case in the interactor package further down is a different
        // class, so both bindings coexist without clashing.
        single<com.dalbetra.banksmart.android.core.domain.repo.NabilCountryCodeWithImageRepo> {
            com.dalbetra.banksmart.android.core.data.NabilNabilCountryCodeWithImageRepoImpl(get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.usecase.NabilCountryCodeWithImageUc(get()) }
        factory { com.dalbetra.banksmart.android.components.vm.BankCodeWithImageVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.MenuRepo> {
            com.dalbetra.banksmart.android.core.data.menu.MenuRepoImpl(get(), get())
        }
        factory { com.dalbetra.banksmart.android.core.vm.menu.MenuVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.BookPaymentRepo> { com.dalbetra.banksmart.android.core.data.bookpayment.BookPaymentRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.bookpayment.BookPaymentUc(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.connectips.ConnectIpsUc() }
        single<com.dalbetra.banksmart.android.core.domain.repository.GenericApiCallRepo> { com.dalbetra.banksmart.android.core.data.genericapi.GenericApiCallRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.genericapi.GenericApiCallUc(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.GenericApiCallVm(get()) }
        // Content-policy repository; its use case is defined several entries later, after the
        // exchange-rate chain, which changes nothing since definitions are looked up by type, not
        // position.
        single<com.dalbetra.banksmart.android.core.domain.repository.ContentPolicyRepo> { com.dalbetra.banksmart.android.core.data.contentpolicy.ContentPolicyRepoImpl(get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.ExchangeRateRepo> { com.dalbetra.banksmart.android.core.data.exchange_rate.ExchangeRateRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.exchange_rate.ExchangeRateUc(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.exchange_rate.ExchangeRateVm(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.content_policy.ContentPolicyUc(get()) }
        // Interface from core, implementation from the fixed-deposit feature; the tenure view
        // model below takes three arguments resolved per owner.
        single<com.dalbetra.banksmart.android.core.domain.repository.TenureRepo> { com.dalbetra.bankxp.android.fixed_deposit.data.fixeddeposit.tenure.TenureRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.tenure.TenureUc(get()) }
        viewModel { com.dalbetra.bankxp.android.fixed_deposit.TenureVm(get(), get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.BankAccountsRepo> {
            com.dalbetra.banksmart.android.core.data.myaccounts.BankAccountsRepoImpl(get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.privilege.PrivilegeUc(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.digipass.DigipassUc(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.offerpromo.OfferPromoUc(get(), get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.logs.alertlog.AlertLogVm(get()) }
        viewModel { com.dalbetra.bankxp.android.dashboard.home.PrivilegeVm(get()) }
        // Three arguments, resolved once on the first lookup of MiniStatementRepo and kept by the
        // single for the container's life.
        single<com.dalbetra.banksmart.android.core.domain.repository.MiniStatementRepo> {
            com.dalbetra.banksmart.android.core.data.ministatement.MiniStatementRepoImpl(get(), get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.ministatement.MiniStatementVm(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.analytics.AnalyticsVm(get()) }
        // Holds the Application from androidApplication() for as long as the container lives,
        // since it is a single.
        single { com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager(androidApplication()) }
        // One DashboardVm for the home activity and its pages, which inject it separately.
        single { com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm(get()) }
        // One activation use case for the container, so its five collaborators are resolved once
        // and every holder shares its state; the view model on the next line is a factory and gets
        // a new instance per lookup.
        single { com.dalbetra.banksmart.android.core.domain.interactor.activation.ActivationUcV6(get(), get(), get(), get(), get()) }
        factory { com.dalbetra.bankxp.android.activation.ActivationVmV6(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.ScanPayRepo> {
            com.dalbetra.banksmart.android.core.data.scan2pay.ScanPayRepoImpl(get(), get())
        }
        viewModel { com.dalbetra.bankxp.android.scan_to_pay.NepsQRVm(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.devicedetail.DeviceDetailUc(get()) }
        // Smart-QR repository in the scan-to-pay data package; its use case below takes four
        // arguments, all fetched at its first lookup.
        single<com.dalbetra.banksmart.android.core.domain.repository.SmartQrRepo> {
            com.dalbetra.banksmart.android.core.data.scan2pay.SmartQrRepoImpl(get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.interactor.scan2pay.SmartQrUc(get(), get(), get(), get()) }
        viewModel { com.dalbetra.bankxp.android.scan_to_pay.SmartQrVm(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc() }
        single { com.dalbetra.bankxp.android.nb_card.core.domain.interactor.NbCardActivationUc(get(), get()) }
        factory { com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm(get()) }
        // (ActivationUcV6 above takes the repo, ResendOtpUc, DeviceDetailUc, BranchesUc and InitialDataUc.)
        single { com.dalbetra.banksmart.android.core.domain.interactor.activation.ResendOtpUc(get(), get()) }
        // Branches use case placed ahead of the branches repository definition; since each lambda
        // runs only on first lookup, this placement cannot cause a missing-definition failure.
        single { com.dalbetra.banksmart.android.core.domain.interactor.location.branches.BranchesUc(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.passwordpolicy.PasswordPolicyUc(get(), get()) }
        factory { com.dalbetra.banksmart.android.core.vm.passwordpolicy.PasswordPolicyVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.BranchesRepo> {
            com.dalbetra.banksmart.android.core.data.branches.BranchesRepoImpl(get(), get())
        }
        factory { com.dalbetra.banksmart.android.core.vm.branches.BranchesVm(get()) }
        viewModel { com.dalbetra.bankxp.android.settings.vm.dispute.DisputeReportsVm(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.location.ProvinceLocationUc(get(), get()) }
        factory { com.dalbetra.banksmart.android.core.vm.location.ProvinceLocationVm(get()) }
        viewModel { com.dalbetra.bankxp.android.accounts.vm.accounts.AccountsVm(get()) }
        factory { com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm(get()) }
        // Five arguments, resolved at the first lookup; after that every holder of ScanPayUc
        // shares this one instance.
        single { com.dalbetra.banksmart.android.core.domain.interactor.scan2pay.ScanPayUc(get(), get(), get(), get(), get()) }
        viewModel { com.dalbetra.bankxp.android.scan_to_pay.Scan2PayVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.CrossBorderFundTransferRepo> {
            com.dalbetra.banksmart.android.core.data.p2p_vpa.CrossBorderFundTransferRepoImpl(get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.interactor.p2p_vpa.CrossBorderFundTransferUc(get(), get(), get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm(get()) }
        // (LoanApplyVmV2, also injected by BaseScan2PayFragment, is registered by the splash2 helper block.)
        viewModel { com.dalbetra.banksmart.android.core.vm.download.DownloadVm(get(), get()) }
        // Keeps the context from androidContext() for the container's life; androidContext()
        // throws at this lookup if Koin was started without an Android context.
        single { com.dalbetra.banksmart.android.core.view.receipt.FullStatementReceiptGenerator(androidContext(), get()) }
        // Bound only under ActivationRepoV6, with three arguments; a lookup by the implementation
        // class finds nothing.
        single<com.dalbetra.banksmart.android.core.domain.repository.ActivationRepoV6> {
            com.dalbetra.banksmart.android.core.data.activation.NabilActivationRepoImplV6(get(), get(), get())
        }
        // Bound under its own class, with no interface type, so it is found only by that class.
        single { com.dalbetra.banksmart.android.core.data.activation.NabilActivationUcV6(get(), get(), get(), get(), get()) }
        // The explicit type argument makes the first lookup ask for the use case class defined
        // just above, whatever wider type the constructor declares for that parameter.
        factory {
            com.dalbetra.banksmart.android.core.data.activation.NabilActivationVmV6(
                get<com.dalbetra.banksmart.android.core.data.activation.NabilActivationUcV6>(), get()
            )
        }
        factory { com.dalbetra.banksmart.android.core.vm.home.HomeVm(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.countrycodewithimage.CountryCodeWithImageUc(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.securityquestions.SecurityQuestionsUc(get(), get()) }
        factory { com.dalbetra.banksmart.android.core.vm.countrycodewithimage.CountryCodeWithImageVm(get()) }
        // Six arguments; as a factory, every lookup resolves all six again and builds a new view
        // model, while each single among them is the same shared object.
        factory { com.dalbetra.banksmart.android.core.vm.cleardata.ClearDataVm(get(), get(), get(), get(), get(), get()) }
        factory { com.dalbetra.bankxp.android.dashboard.home.HomeWalkThroughVm() }
        single<com.dalbetra.banksmart.android.core.domain.repository.UploadDocumentRepo> {
            com.dalbetra.banksmart.android.core.data.uploaddocument.UploadDocumentRepoImpl(get(), get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.interactor.uploaddocument.UploadDocumentUc(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.uploaddocument.UploadDocumentVm(get()) }
        // The lambda reads ApplicationConfiguration once, on the first lookup, and the single
        // returns that same object afterwards; if the configuration later holds a different one,
        // holders of this binding keep the old.
        single<com.dalbetra.banksmart.android.core.config.BaseMenuConfig> {
            com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration.getmBaseMenuConfig()
        }
        // One PaymentListener for the container: every class that resolves it holds the same
        // object, so any state set on it through one holder is seen through all.
        single { com.dalbetra.banksmart.android.core.data.PaymentListener() }
        single { com.dalbetra.banksmart.android.core.data.cache.AppCache(get()) }
        // KycUc(kycRepo, initialDataUc, appCache); the dashboard resolves KycVm only when
        // ApplicationConfiguration.isKycEnabled, logout's ClearDataUc always.
        single<com.dalbetra.banksmart.android.core.domain.repository.KycRepo> { com.dalbetra.banksmart.android.core.data.kyc.KycRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.kyc.KycUc(get(), get(), get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.kyc.KycVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repo.QuickAccountActivationRepo> {
            com.dalbetra.banksmart.android.core.data.QuickAccountActivationRepoImpl(get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.usecase.QuickAccountActivationUc(get()) }
        factory { com.dalbetra.banksmart.android.components.vm.QuickAccountActivationVm(get()) }
        factory { com.dalbetra.banksmart.android.core.domain.interactor.customercare.CustomerCareUc(get(), get()) }
        factory { com.dalbetra.bankxp.android.info.customercare.CustomerCareVm(get(), get()) }
        // A second definition of the same class, registered under the interface: a lookup by
        // CustomerCareVm and a lookup by CustomerCareVmInterface run different lambdas, so they
        // never return the same object, and a lookup by either builds a new one each time.
        factory<com.dalbetra.banksmart.android.core.contract.CustomerCareVmInterface> { com.dalbetra.bankxp.android.info.customercare.CustomerCareVm(get(), get()) }
        // All its arguments are resolved again on every lookup, since it is a factory; a missing
        // definition for any of them fails that lookup only.
        factory { com.dalbetra.bankxp.android.settings.clear_cache.ClearCacheVm(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { com.dalbetra.bankxp.android.settings.vm.complain.ComplainVm(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.credential.CredentialUc(get()) }
        factory { com.dalbetra.banksmart.android.core.vm.date.DateVm() }
        viewModel { com.dalbetra.bankxp.android.digital_banking.clr.ClientLiabilityVm(get(), get()) }
        viewModel { com.dalbetra.bankxp.android.digital_banking.agency_banking.AgencyBankingVm(get(), get()) }
        // Takes the context from androidContext() directly instead of a get() lookup; each new
        // view model per owner holds it.
        viewModel { com.dalbetra.banksmart.android.core.vm.DeviceDetailsVm(androidContext()) }
        viewModel { com.dalbetra.bankxp.android.digital_banking.balance_certificate.BalanceCertificateVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.SsfRepo> { com.dalbetra.banksmart.android.core.data.ssf.SsfRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.ssf.SsfUc(get(), get()) }
        viewModel { com.dalbetra.bankxp.android.digital_banking.ssf.SsfVm(get()) }
        viewModel { com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.verification.LoanVerificationVmV2(get()) }
        viewModel { com.dalbetra.banksmart.android.ccms.CCMSCardVm(get()) }
        single { com.dalbetra.bankxp.android.nb_card.core.domain.interactor.NbCardlessWithdrawUc(get(), get()) }
        single { com.dalbetra.bankxp.android.nb_card.core.form_builder.NbCardFormData(get(), get()) }
        // Video tutorial use case as a factory, so every view model built from the next definition
        // gets a use case of its own, if it asks for this type.
        factory { com.dalbetra.banksmart.android.core.domain.interactor.videotutorial.VideoTutorialUc(get(), get()) }
        factory { com.dalbetra.bankxp.android.info.videotutorial.VideoTutorialVm(get()) }
        factory { com.dalbetra.bankxp.android.info.stock.StockVm(get(), get()) }
        factory { com.dalbetra.bankxp.android.info.forex.ForexVm(get(), get()) }
        // Rewards view model placed before its repository and use case; lookups are lazy, so this
        // order works.
        factory { com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.FonepayRewardsRepo> { com.dalbetra.banksmart.android.core.data.fonepayrewards.FonepayRewardsRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.fonepayrewardpoint.FonepayRewardsUc(get(), get()) }
        factory { com.dalbetra.bankxp.android.dashboard.reward_points.LoyaltyPointsVm(get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.NetTradingAssetRepo> { com.dalbetra.banksmart.android.core.data.nettradingasset.NetTradingAssetRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.nettradingasset.NetTradingAssetUc(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.nettradingasset.NetTradingAssetVm(get()) }
        viewModel { com.dalbetra.bankxp.android.digital_banking.moneyrequest.MoneyRequestVm(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.loanagainstfixeddeposit.LoanAgainstFixedDepositUc(get(), get()) }
        viewModel { com.dalbetra.bankxp.android.digital_banking.loan_against_fixed_deposit.LoanAgainstFixedDepositVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.AdvanceMobileBankingRenewRepo> { com.dalbetra.banksmart.android.core.data.advance_renew.AdvanceMobileBankingRenewRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.advance_renew.AdvanceMobileBankingRenewUc(get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.advance_renew.AdvanceMobileBankingRenewVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.CardRequestRepo> { com.dalbetra.bankxp.android.card.data.cardrequest.CardRequestRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.cardrequest.CardRequestUc(get(), get(), get()) }
        factory { com.dalbetra.banksmart.android.core.vm.taltatix.TxnLimitVm(get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.FoneTagRepo> { com.dalbetra.banksmart.android.core.data.fonetag.FoneTagRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.fonetag.FoneTagUc(get()) }
        viewModel { com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.vm.FoneTagVm(get()) }
        // Foneloan v2 early settlement
        single<com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.PrepaymentRepoV2> { com.dalbetra.bankxp.android.foneloanv2.core.data.PrepaymentRepoImplV2(get(), get()) }
        viewModel { com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.prepayment.PrepaymentVmV2(get()) }
        // the fixed-deposit variants' initial data and V3 opening
        single<com.dalbetra.bankxp.android.fixed_deposit.data.fixeddeposit.transfer.FixedDepositTransferRepo> { com.dalbetra.bankxp.android.fixed_deposit.data.fixeddeposit.transfer.FixedDepositTransferRepoImpl(get(), get()) }
        // Two distinct interfaces named FixedDepositTransferRepo are bound in this module, one
        // from the fixed-deposit feature's package and one from core; Koin keys them by full type,
        // so they coexist, and each constructor gets whichever its parameter declares.
        viewModel { com.dalbetra.bankxp.android.fixed_deposit.FixedDepositTransferVm(get(), get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.transactioncompleted.TransactionCompletedVm() }
        // Holds the context from androidContext() as a single, as the full statement receipt
        // generator does.
        single { com.dalbetra.banksmart.android.core.view.receipt.TransactionReceiptGenerator(androidContext()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.UserDataRepo> { com.dalbetra.banksmart.android.core.data.userdata.UserDataRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.userdata.UserDataUc(get(), get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.userdata.UserDataVm(get()) }
        single { com.dalbetra.banksmart.android.core.utils.UserSubscriptionRenderer() }
        viewModel { com.dalbetra.bankxp.android.dashboard.profile.ProfileVm(get(), get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.chargeslab.ChargeSlabVm(get(), get()) }
        // A view model bound as a single, not through viewModel: every holder gets the same
        // instance, Koin stores none in a ViewModelStore, and it lasts as long as the container.
        single { com.dalbetra.banksmart.android.core.vm.customerregistration.CustomerRegistrationVm(get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.RemitRepo> { com.dalbetra.bankxp.android.remit.data.remit.RemitRepoImpl(get(), get()) }
        // Four arguments, resolved at first lookup and kept for the container's life; the
        // remittance view model that follows gets a new instance per owner.
        single { com.dalbetra.banksmart.android.core.domain.interactor.remit.RemitUc(get(), get(), get(), get()) }
        // the remittance menu's send, collect and edit pages
        viewModel { com.dalbetra.bankxp.android.remit.iremit.RemitVm(get()) }
        viewModel { com.dalbetra.bankxp.android.settings.vm.preference.PreferenceVm(get()) }
        // the push's transaction authorization (TRANSACTION_CONFIRMATION)
        factory { com.dalbetra.banksmart.android.appcore.components.transaction_confirmation.MobileTransactionVm(get(), get()) }
        // Logout's ClearDataVm hands on to ClearDataUc: the use cases it clears that nothing bound, with their repositories.
        single<com.dalbetra.banksmart.android.core.domain.repository.LinkedAccountRepo> { com.dalbetra.banksmart.android.core.data.linkedaccounts.LinkedAccountRepoImpl(get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.CardBnplRepo> { com.dalbetra.banksmart.android.core.data.card_bnpl.CardBnplRepoImpl(get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.PaymentRepo> { com.dalbetra.banksmart.android.core.data.payment.PaymentRepoImpl(get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.TopupRepo> { com.dalbetra.banksmart.android.core.data.topup.TopupRepoImpl(get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.FixedDepositTransferRepo> { com.dalbetra.banksmart.android.core.data.fixeddeposit.FixedDepositTransferRepoImpl(get(), get()) }
        // No-argument singles: each is built on its first lookup, so the instance ClearDataUc
        // receives is the one every other holder of that type receives, and whatever it clears is
        // the state they all share.
        single { com.dalbetra.banksmart.android.core.domain.interactor.menu.MenuUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.payment.PaymentUc(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.evoucher.EVoucherUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.utilitydata.UtilityDataUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.hooks.BankSmartHooksUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.topup.TopupUc(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.appointment.AppointmentUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.digitalcheque.DigitalChequeUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.LoanAccountUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.FixedDepositAccountUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.hideshowbalance.HideShowBalanceUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.third_party_account.ThirdPartyAccountUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.linkedaccounts.LinkedAccountUc(get(), get(), get(), get()) }
        single { com.dynamix.core.cache.DynamixDataStorage() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.complain.ComplainUc(get(), get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.alertlog.AlertLogUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.analytics.AnalyticsDataUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.transfer.FixedDepositTransferUc(get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.preference.PreferenceUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.remit.IMERemitUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.ccms.CCMSCardUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.currentlocation.CurrentLocationUc() }
        single { com.dalbetra.banksmart.android.core.domain.interactor.card_bnpl.CardBnplUc(get()) }
        // Every argument is resolved on the first lookup of this single; each needs a definition
        // in a loaded module, and one missing definition makes that first lookup throw, though the
        // module itself loads without error. From then on it holds those instances, so definitions
        // reloaded later do not reach it.
        single { com.dalbetra.banksmart.android.core.domain.interactor.cleardata.ClearDataUc(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // CP: the login password change (and the transaction PIN's, CTP).
        single<com.dalbetra.banksmart.android.core.domain.repository.ChangePasswordRepo> { com.dalbetra.banksmart.android.core.data.changepassword.ChangePasswordRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.changepassword.ChangePasswordUc(get(), get()) }
        // the featured merchants' utility bills (NEA, KHANEPANI) through their use cases
        single<com.dalbetra.banksmart.android.core.domain.repository.NeaRepo> { com.dalbetra.banksmart.android.core.data.bills.NeaRepoImpl(get(), get()) }
        // Both bill use cases take three arguments and are singles; the bill payment view model
        // below gets a new instance per owner, with two arguments.
        single { com.dalbetra.banksmart.android.core.domain.interactor.nea.NeaUc(get(), get(), get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.KhanepaniRepo> { com.dalbetra.banksmart.android.core.data.bills.KhanepaniRepoImpl(get(), get()) }
        single { com.dalbetra.banksmart.android.core.domain.interactor.khanepani.KhanepaniUc(get(), get(), get()) }
        viewModel { com.dalbetra.bankxp.android.payment.bill.BillPaymentVm(get(), get()) }
        // the card request menu's Visa card request (VisaCardVm)
        single<com.dalbetra.banksmart.android.core.domain.repository.VisaCardRepo> { com.dalbetra.banksmart.android.core.data.visacard.VisaCardRepoImpl(get(), get()) }
        // One argument, built on first lookup; its repository on the line before is bound only by
        // interface, so this constructor must take the interface type to receive it.
        single { com.dalbetra.banksmart.android.core.domain.interactor.visacard.VisaCardUc(get()) }
    }
}
