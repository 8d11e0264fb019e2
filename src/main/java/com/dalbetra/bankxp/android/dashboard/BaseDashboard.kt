package com.dalbetra.bankxp.android.dashboard

import androidx.databinding.ViewDataBinding
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm
import com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm
import org.koin.android.ext.android.inject

/**
 * Base of the account dashboards: the shared DashboardVm (greeting, customer name, last login
 * time), the reward points view model and the app configuration (config).
 */
abstract class BaseDashboard<B : ViewDataBinding> : BaseFragment<B>() {

    protected val dashboardVm: DashboardVm by inject()
    protected val fonepayRewardsVm: FonepayRewardsVm by inject()
    protected val config: ApplicationConfiguration = ApplicationConfiguration

    /** Asks for the greeting and the customer's name, which the dashboards observe. */
    override fun setupObservers() {
        dashboardVm.getCustomerName()
    }
}
