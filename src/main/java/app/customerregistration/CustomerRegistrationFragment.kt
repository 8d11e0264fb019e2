/*
 * Shows a registration form for personal details and a bank branch. Once the view exists it asks
 * the view model for public branches. The observer either fills the spinner or leaves the screen
 * when the list is empty. Submit checks the required fields and the email format, then passes a
 * map of strings to storePersonalDetails. The back and home buttons either leave this screen or
 * clear the task back to the login activity.
 */
package app.customerregistration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.ActivityBackHandler
import com.dalbetra.banksmart.android.core.adapter.BankBranchesAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.customerregistration.CustomerRegistrationVm
import com.dalbetra.nabilmbank.R
import databinding.CustomerRegistrationBinding
import org.koin.android.ext.android.inject

class CustomerRegistrationFragment :
    BaseFragment<CustomerRegistrationBinding>() {

    /**
     * Injected through Koin, then bound to the layout and registered as a lifecycle observer in
     * onCreateView.
     */
    private val viewModel: CustomerRegistrationVm by inject()

    private fun onBackClicked(view: View?) {
        // The cast assumes the host context implements ActivityBackHandler; any other host throws
        // ClassCastException.
        hideKeyboard()
        (requireContext() as ActivityBackHandler).onBackPressed()
    }

    private fun onSubmitClicked(view: View?) {
        hideKeyboard()
        if (validateFields()) {
            // as? gives null when nothing is selected or the item is not a BranchDetail, and
            // submit then stops silently.
            val branch = mBinding.spBranches.selectedItem as? BranchDetail ?: return
            viewModel.storePersonalDetails(HashMap<String, String>().apply {
                put("firstName", mBinding.etFirstName.text.toString())
                // The middle name is never validated, so it may be sent as an empty string.
                put("middleName", mBinding.etMiddleName.text.toString())
                put("lastName", mBinding.etLastName.text.toString())
                put("emailAddress", mBinding.etEmail.text.toString())
                // A branch is selected only after onBranchesLoaded has set a non-empty adapter;
                // until then the submit does nothing.
                put("branchCode", branch.branchCode)
            })
        }
    }

    private fun onHomeClicked(view: View?) {
        Router.getInstance(requireContext()).run {
            // Opens the activity mapped to "LOGIN" and clears the task, so Back cannot return
            // here.
            upToClearTask(
                ApplicationConfiguration.getActivityFromCode(
                    "LOGIN"
                )
            )
        }
    }

    private fun onBranchesLoaded(list: List<BranchDetail>) {
        // With no branches a registration can't be completed, so the screen is left instead of
        // showing an empty spinner.
        if (list.isEmpty()) {
            hideKeyboard()
            (requireContext() as ActivityBackHandler).onBackPressed()
        } else {
            mBinding.spBranches.adapter = BankBranchesAdapter(
                requireContext(),
                list
            )
        }
    }

    /**
     * Checks first name, last name, email presence and then email format, stopping at the first
     * failure with a dialog and focus on that field.
     */
    private fun validateFields(): Boolean {
        if (mBinding.etFirstName.text.toString().isEmpty()) {
            NotificationUtils.errorDialog(
                requireContext(),
                getString(R.string.error_empty_first_name)
            )
            mBinding.etFirstName.requestFocus()
            return false
        }
        if (mBinding.etLastName.text.toString().isEmpty()) {
            NotificationUtils.errorDialog(
                requireContext(),
                getString(R.string.error_empty_last_name)
            )
            mBinding.etLastName.requestFocus()
            return false
        }
        if (mBinding.etEmail.text.toString().isEmpty()) {
            NotificationUtils.errorDialog(
                requireContext(),
                getString(R.string.error_empty_email)
            )
            mBinding.etEmail.requestFocus()
            return false
        } else {
            if (!CommonUtils.validateRegex(
                    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
                    mBinding.etEmail.text.toString()
                )
            ) {
                NotificationUtils.errorDialog(
                    requireContext(),
                    getString(R.string.error_invalid_email)
                )
                mBinding.etEmail.requestFocus()
                return false
            }
        }
        return true
    }

    companion object {
        fun newInstance(): CustomerRegistrationFragment {
            return CustomerRegistrationFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_registration
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is not used; the returned view is mBinding.root after the view model
        // is bound.
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding.viewModel = viewModel
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests branches once per view creation, and the list arrives through the
        // publicBranches observer.
        viewModel.getPublicBranches()
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
        mBinding.ibBtnBack.setOnClickListener { onBackClicked(it) }
        mBinding.tvBtnSubmit.setOnClickListener { onSubmitClicked(it) }
        mBinding.ibBtnHome.setOnClickListener { onHomeClicked(it) }
    }

    override fun setupObservers() {
        viewModel.run {
            // The view model's loading state drives the base class's loading observer.
            this.loading.observe(this@CustomerRegistrationFragment, getLoadingObs())
            this.publicBranches.observe(this@CustomerRegistrationFragment) {
                onBranchesLoaded(it)
            }
        }
    }
}
