package app.dashboard

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.DashboardBalanceBinding
import com.dalbetra.banksmart.android.core.data.PaymentListener
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.view.analytics.MiniStatementAnalyticsFragment
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.analytics.AnalyticsVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.banksmart.android.core.vm.kyc.KycVm
import com.dalbetra.banksmart.android.core.vm.logs.alertlog.AlertLogVm
import com.dalbetra.banksmart.android.core.vm.ministatement.MiniStatementVm
import com.dalbetra.bankxp.android.dashboard.home.PrivilegeVm
import com.dalbetra.bankxp.android.promotions.vm.OfferPromoVm
import ws.a_2

/**
 * Each provider resolves a fresh lookup every time it is invoked; nothing is cached here, so
 * holding the provider does not hold an instance. The same pattern applies to every provider
 * below.
 */
class ApplicationConfigurationProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> ApplicationConfiguration {
    override fun invoke(): ApplicationConfiguration = a_2.a(callbacks).c()
        .d(ApplicationConfiguration::class, qualifier, parameters)
}

class CustomerInfoVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> CustomerInfoVm {
    override fun invoke(): CustomerInfoVm = a_2.a(callbacks).c().d(CustomerInfoVm::class, qualifier, parameters)
}

class KycVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> KycVm {
    override fun invoke(): KycVm = a_2.a(callbacks).c().d(KycVm::class, qualifier, parameters)
}

class AccountBalanceVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> AccountBalanceVm {
    override fun invoke(): AccountBalanceVm = a_2.a(callbacks).c().d(AccountBalanceVm::class, qualifier, parameters)
}

class AnalyticsVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> AnalyticsVm {
    override fun invoke(): AnalyticsVm = a_2.a(callbacks).c().d(AnalyticsVm::class, qualifier, parameters)
}

class CredentialVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> CredentialVm {
    override fun invoke(): CredentialVm = a_2.a(callbacks).c().d(CredentialVm::class, qualifier, parameters)
}

class ProfileImageManagerProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> ProfileImageManager {
    override fun invoke(): ProfileImageManager = a_2.a(callbacks).c().d(ProfileImageManager::class, qualifier,
        parameters)
}

class SharedPreferencesProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = a_2.a(callbacks).c().d(SharedPreferences::class, qualifier, parameters)
}

class MiniStatementVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> MiniStatementVm {
    override fun invoke(): MiniStatementVm = a_2.a(callbacks).c().d(MiniStatementVm::class, qualifier, parameters)
}

class AlertLogVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> AlertLogVm {
    override fun invoke(): AlertLogVm = a_2.a(callbacks).c().d(AlertLogVm::class, qualifier, parameters)
}

class OfferPromoVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> OfferPromoVm {
    override fun invoke(): OfferPromoVm = a_2.a(callbacks).c().d(OfferPromoVm::class, qualifier, parameters)
}

class InitialDataVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> InitialDataVm {
    override fun invoke(): InitialDataVm = a_2.a(callbacks).c().d(InitialDataVm::class, qualifier, parameters)
}

class PrivilegeVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> PrivilegeVm {
    override fun invoke(): PrivilegeVm = a_2.a(callbacks).c().d(PrivilegeVm::class, qualifier, parameters)
}

class PaymentListenerProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> PaymentListener {
    override fun invoke(): PaymentListener = a_2.a(callbacks).c().d(PaymentListener::class, qualifier, parameters)
}

class HideShowBalanceVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: jt.a_2?,
    val parameters: Function0<*>?,
) : () -> HideShowBalanceVm {
    override fun invoke(): HideShowBalanceVm = a_2.a(callbacks).c().d(HideShowBalanceVm::class, qualifier, parameters)
}

/**
 * Bridges a Boolean? callback to an Observer<Boolean>, and always forwards a non-null value.
 */
internal class ShowBalanceObserver constructor(
    private val observer: Observer<Boolean>,
    private val fragment: DashboardFragment,
) : (Boolean?) -> Unit {
    /**
     * The incoming value is ignored. The observer receives whatever hideShowBalanceVm.showBalance
     * holds at call time.
     */
    fun onShowBalanceChanged(event: Boolean?) {
        // An unset showBalance is treated as hidden, so the observer never sees null.
        val isBalanceVisible = fragment.hideShowBalanceVm.showBalance.value ?: false
        observer.onChanged(isBalanceVisible)
    }

    override fun invoke(p1: Boolean?) {
        onShowBalanceChanged(p1)
    }
}

/**
 * The constructor's showGraph flag picks the branch. It is fixed for this observer's lifetime, so
 * a different mode needs a new instance.
 */
internal class BalanceVisibilityObserver constructor(
    private val showGraph: Boolean,
    private val fragment: DashboardFragment,
) : (Event<Boolean>?) -> Unit {
    fun onEventUnhandledContent(isBalanceVisible: Boolean) {
        // A false value does nothing, so hiding the balance leaves any graph or statement already
        // shown in place.
        if (isBalanceVisible) {
            if (showGraph) {
                // The cast throws ClassCastException if the fragment's binding is of any other
                // layout type.
                val binding = fragment.mBinding as DashboardBalanceBinding
                // This hides expandGraph before setupStatementAnalytics and showGraph run, and
                // that order is kept here.
                binding.expandGraph.visibility = View.GONE
                fragment.setupStatementAnalytics()
                fragment.showGraph()
            } else {
                val bundle = Bundle()
                // The account number is read once, when the event is handled, and may be null. The
                // new fragment does not see later changes.
                bundle.putString("accountNumber", fragment.accountBalanceVm.accountNumber.value)
                val analyticsFragment =
                    MiniStatementAnalyticsFragment.getInstance().apply { arguments = bundle }
                // The target is the statementContainer view's id from the same binding, so that
                // container must exist in the layout.
                fragment.childFragmentManager.m().t((fragment.mBinding as DashboardBalanceBinding).statementContainer.id, analyticsFragment).j()
            }
        }
    }

    fun onEvent(event: Event<Boolean>?) {
        // A null event, or a null result from getContentIfNotHandled, produces no UI change.
        event?.getContentIfNotHandled()?.let { isBalanceVisible ->
            onEventUnhandledContent(isBalanceVisible)
        }
    }

    override fun invoke(p1: Event<Boolean>?) {
        onEvent(p1)
    }
}
