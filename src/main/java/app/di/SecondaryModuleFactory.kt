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
import com.dalbetra.bankxp.android.promotions.PromoProductOfferVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Repositories, use cases and view models, built on what AppModule provides.
 */
object SecondaryModuleFactory {

    @JvmStatic
    fun create(): Module = module {
        single<AppConfigRepo> { AppConfigRepoImpl(get(), get()) }
        single { AppConfigUc(get()) }
        single<InitialDataRepo> { InitialDataRepoImpl(get(), get()) }
        single { InitialDataUc(get()) }
        // Splash view models, registered here as they are written: AppConfigVm, SplashVm,
        // ActivationFlagVm, LocalizationVm, FoneloanDeepLinkVm, SmartQrVm, LoanApplyVmV2.

        // ---- cards helper: activity log (its ActivityLogVm is in logs/LogsModule.logsModule()) ----
        single { ActivityLogUc(get(), get()) }
        viewModel { MyAccountsVm(get(), get()) }

        // ---- pay helper: product offer banners (PromotionsModule also declares the Vm) ----
        single<PromoProductOfferRepo> { PromoProductOfferRepoImpl(get(), get()) }
        viewModel { PromoProductOfferVm(get()) }

        // ---- activation helper (P3): forgot password by SMS ----
        viewModel { com.dalbetra.bankxp.android.activation.ForgotPasswordSMSValidationUsernameVm(get(), get()) }

        // ---- home helper (P4): dashboard / home / accounts ----
        viewModel { com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm(get()) }
    
        // ---- customer-info helper: the logged-in customer's details ----
        single<com.dalbetra.banksmart.android.core.domain.repository.CustomerInfoRepo> {
            com.dalbetra.banksmart.android.core.data.customerinfo.CustomerInfoRepoImpl(get(), get())
        }
        single { com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc(get(), get()) }
        viewModel { com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm(get()) }
            // ---- splash, login and walkthrough view models and their repositories ----
        factory { com.dalbetra.bankxp.android.login.splash.SplashVm(get()) }
        factory { com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.splash.AppConfigVm(get()) }
        factory { com.dalbetra.banksmart.android.core.vm.activation.ActivationFlagVm(get()) }
        factory { com.dalbetra.banksmart.android.core.vm.localization.LocalizationVm() }
        single<com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.FoneloanDeepLinkRepoV2> {
            com.dalbetra.bankxp.android.foneloanv2.core.data.FoneloanDeepLinkRepoImplV2(get(), get())
        }
        factory { com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.FoneloanDeepLinkVm(get()) }
        single<com.dalbetra.banksmart.android.core.domain.repository.CredentialRepo> {
            com.dalbetra.banksmart.android.core.data.credential.CredentialRepoImpl()
        }
        factory { com.dalbetra.banksmart.android.core.vm.credential.CredentialVm(get(), get()) }
        factory { com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm(androidApplication(), get()) }
        factory { com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm() }
        single<com.dalbetra.banksmart.android.core.domain.repository.WalkthroughRepo> {
            com.dalbetra.bankxp.android.login.data.walkthrough.WalkthroughRepoImpl(get())
        }
        factory { com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm(get()) }
        factory { com.dalbetra.banksmart.android.components.activation.international_account_chooser.InternationalAccountSchemeVm(get(), get()) }
        viewModel { com.dalbetra.bankxp.android.accounts.vm.accounts.RetirementFundVm(get(), get()) }
        // ---- splash2 helper: use cases behind SmartQrVm / LoanApplyVmV2 ----
        single { com.dalbetra.banksmart.android.core.domain.interactor.savedata.SaveDataUc() }
        single { com.dalbetra.bankxp.android.foneloanv2.core.domain.interactor.foneloan.LoanVerificationUcV2(get()) }
    }
}
