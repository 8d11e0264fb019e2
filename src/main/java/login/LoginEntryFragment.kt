/*
 * Shows a login entry screen whose only action is the login button, which opens the login form
 * activity, found by a configuration code, in a cleared task; view and observer setup stay empty.
 */
package login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.databinding.FragmentLoginEntryBinding

class LoginEntryFragment : BaseFragment<FragmentLoginEntryBinding>() {

    companion object {
        fun newInstance() = LoginEntryFragment()
    }

    override fun getLayoutId() = R.layout.fragment_login_entry

    override fun setupViews() {
    }

    override fun setupObservers() {
    }

    private fun openLoginForm(view: View) {
        // The activity class comes from the configuration lookup at runtime rather than from a
        // direct reference.
        val intent = Intent(
            requireContext(),
            ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY")
        )
        // Clearing the task means Back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        requireContext().startActivity(intent)
        (requireContext() as Activity).overridePendingTransition(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    }

    override fun setupEventListeners() {
        mBinding.loginButton.setOnClickListener { openLoginForm(it) }
    }
}
