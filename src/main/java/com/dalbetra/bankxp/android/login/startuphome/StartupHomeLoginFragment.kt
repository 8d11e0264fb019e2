package com.dalbetra.bankxp.android.login.startuphome

import android.app.Activity
import android.content.Intent
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.databinding.FragmentStartupHomeLoginBinding

/**
 * The start-up page before login: a welcome title and description, a login button that opens the
 * login form (LOGIN_FORM_ACTIVITY) as the only screen of a new task, and a container subclasses
 * may fill (lgFonepayContainer, hidden until then).
 */
open class StartupHomeLoginFragment : BaseFragment<FragmentStartupHomeLoginBinding>() {

    /** The bank's configuration, for subclasses. */
    protected val config: ApplicationConfiguration = ApplicationConfiguration

    override fun getLayoutId(): Int = R.layout.fragment_startup_home_login

    override fun setupViews() {
    }

    override fun setupObservers() {
    }

    override fun setupEventListeners() {
        mBinding.btnStartupLogin.setOnClickListener { openLoginForm() }
    }

    private fun openLoginForm() {
        val intent = Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY"))
        // Back cannot return to the start-up page.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        (requireContext() as? Activity)?.overridePendingTransition(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    }
}
