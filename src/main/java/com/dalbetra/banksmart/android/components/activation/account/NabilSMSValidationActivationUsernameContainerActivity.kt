/*
 * Hosts the account-number verification step of activation inside a pager that holds a single
 * AccountNumberActivationFragment. onCreate reads the username and an optional international flag
 * from the intent's "data" bundle, stores them in fields, then builds the page list and the
 * adapter in that order so the fragment receives the values. Without that bundle the activity
 * finishes at once. Both the system back button and the toolbar arrow open a confirm dialog
 * instead of leaving: Yes clears the task back to login, and No only closes the dialog.
 */
package com.dalbetra.banksmart.android.components.activation.account

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.adapter.GenericStatePagerAdapter
import com.dalbetra.banksmart.android.core.adapter.TitleFragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.pagertransformation.DepthPageTransformer
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.nabilmbank.R
import app.databinding.OnboardingBinding

class NabilSMSValidationActivationUsernameContainerActivity :
    BaseActivity<OnboardingBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_nabil_sms_validation_activation_container

    /**
     * Page list handed to the adapter; refilled by addFragments.
     */
    private val fragments = ArrayList<TitleFragment>()
    private var username = ""
    /**
     * Stays an empty string when the bundle lacks the international key.
     */
    private var isInternationalUser = ""

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        mBinding.toolbarInclude.titleText.text = getString(R.string.nabil_label_your_verify_details)
    }

    override fun setupObservers() {
    }

    override fun setupEventListeners() {
        mBinding.toolbarInclude.toolbar.setNavigationOnClickListener { onNavigationBackClicked() }
    }

    /**
     * Clearing first keeps repeated calls from stacking duplicate pages.
     */
    private fun addFragments() {
        fragments.clear()
        fragments.add(
            TitleFragment(
                "Account Number",
                AccountNumberActivationFragment.newInstance(
                    username,
                    isInternationalUser
                )
            )
        )
    }

    private fun setAdapter() {
        mBinding.viewPager.setPageTransformer(true, DepthPageTransformer())
        // With one page this computes 0, which ViewPager replaces with its default limit of 1.
        mBinding.viewPager.offscreenPageLimit = fragments.size - 1
        mBinding.viewPager.adapter = GenericStatePagerAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.currentItem = 0
        mBinding.dotsIndicator.setViewPager(mBinding.viewPager)
        // Tapping a dot does not change pages.
        mBinding.dotsIndicator.dotsClickable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")!!
            // A missing "username" key gives null, which toString() turns into the text "null"
            // rather than an empty string.
            username = bundle.getString("username").toString()
            if (bundle.containsKey("NABIL_IS_USER_INTERNATIONAL")) {
                isInternationalUser = bundle.getString("NABIL_IS_USER_INTERNATIONAL").toString()
            }
            // The fields must already be set here because newInstance copies them into the
            // fragment.
            addFragments()
            setAdapter()
        } else {
            finish()
        }
    }

    private fun showNavigateToLogin() {
        val dialogBinding = AlertDialogUtils.getDialogViewBinding(this)
        dialogBinding.tvTitle.text = getString(com.dynamix.R.string.app_name)
        dialogBinding.tvMessage.setText(R.string.msg_exit_activation)

        // Not cancelable, so back presses and outside taps cannot dismiss it; the user must choose
        // Yes or No.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.action_yes) { di, _ -> onExitConfirmed(di) }
            .setNegativeButton(R.string.action_no) { di, _ -> onExitCancelled(di) }
            .show()
    }

    /**
     * Never calls super, so back alone never closes this screen.
     */
    override fun onBackPressed() {
        showNavigateToLogin()
    }

    private fun onExitConfirmed(builder: DialogInterface) {
        // Opens the activity mapped to "LOGIN" and clears the task, dropping this activation
        // screen.
        Router.getInstance(this).upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
    }

    /**
     * Shares the back-press path, so both exits ask the same question.
     */
    private fun onNavigationBackClicked() {
        onBackPressed()
    }

    private fun onExitCancelled(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
