package app.customerregistration

import android.os.Bundle
import app.databinding.ContainerLayoutBinding
import base.ActivityBackHandler
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.customerregistration.CustomerRegistrationVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * The CUSTOMER_REGISTRATION screen: hosts the personal details form (CustomerRegistrationFragment,
 * whose own back button comes here) without a toolbar. The registration's view model is shared
 * with the form; the server's answer to the details is shown here: accepted closes the screen,
 * refused stays on the form.
 */
class CustomerRegistrationActivity : BaseActivity<ContainerLayoutBinding>(), ActivityBackHandler {

    private val viewModel: CustomerRegistrationVm by inject()

    override fun getLayoutId() = R.layout.activity_nabil_container_without_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.secondaryLayout.id, CustomerRegistrationFragment.newInstance())
                .commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        viewModel.personalDetailsResult.observe(this) {
            if (it.isSuccess) {
                NotificationUtils.successDialogActivityFinish(this, it.message)
            } else {
                NotificationUtils.errorDialog(this, it.message)
            }
        }
    }
}
