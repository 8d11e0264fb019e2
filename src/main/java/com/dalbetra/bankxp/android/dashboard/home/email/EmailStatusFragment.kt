/*
 * Picks one of two modes from the EMAIL_ADDRESS_SETUP argument and applies it in three places: the
 * message, the button label and the button's action. In setup mode a tap routes to the
 * change-e-mail screen; otherwise it asks UserDataVm to resend the link. The view model's loading
 * and error states go to the base fragment's loadingObs and errorObs, and a success opens a
 * success dialog with its message.
 */
package com.dalbetra.bankxp.android.dashboard.home.email

import android.widget.Button
import android.widget.TextView
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.userdata.UserDataVm
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentEmailStatusBinding
import org.koin.android.ext.android.inject

/**
 * EMAIL_VERIFIED_STATUS, the dashboards' e-mail card where the bank enforces a verified address:
 * with EMAIL_ADDRESS_SETUP it asks the customer to set an address up (CHANGE_EMAIL_ADDRESS);
 * otherwise it names the unverified address (EMAIL_ADDRESS_DATA) and resends its verification link.
 */
class EmailStatusFragment : BaseFragment<FragmentEmailStatusBinding>() {

    private val userDataVm: UserDataVm by inject()

    /**
     * Read from the arguments on each use; a missing key gives false, so resend mode is the
     * default.
     */
    private val setup get() = requireArguments().getBoolean("EMAIL_ADDRESS_SETUP")

    override fun getLayoutId(): Int = R.layout.fragment_email_status

    override fun setupViews() {
        // The resend message takes the address from EMAIL_ADDRESS_DATA as its format argument.
        mBinding.root.findViewById<TextView>(R.id.tvEmailStatus).text = if (setup) getString(R.string.dhb_msg_setup_email)
        else getString(R.string.dhb_msg_email_not_verified, requireArguments().getString("EMAIL_ADDRESS_DATA"))
        mBinding.root.findViewById<Button>(R.id.btnEmailAction)
            .setText(if (setup) R.string.dhb_action_setup_email else R.string.dhb_action_resend_verification)
    }

    override fun setupEventListeners() {
        mBinding.root.findViewById<Button>(R.id.btnEmailAction).setOnClickListener {
            if (setup) Router.getInstance(requireContext()).route("CHANGE_EMAIL_ADDRESS")
            else userDataVm.resendEmailVerification()
        }
    }

    override fun setupObservers() {
        userDataVm.loading.observe(viewLifecycleOwner, loadingObs)
        userDataVm.error.observe(viewLifecycleOwner, errorObs)
        userDataVm.success.observe(viewLifecycleOwner) { NotificationUtils.successDialog(requireContext(), it.message) }
    }
}
