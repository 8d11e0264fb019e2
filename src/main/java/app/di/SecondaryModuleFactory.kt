package app.di

import com.dalbetra.banksmart.android.core.data.config.AppConfigRepoImpl
import com.dalbetra.banksmart.android.core.data.initialdata.InitialDataRepoImpl
import com.dalbetra.banksmart.android.core.domain.interactor.config.AppConfigUc
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigRepo
import com.dalbetra.banksmart.android.core.domain.repository.InitialDataRepo
import org.koin.core.module.Module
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
    }
}
