/*
 * Runs account activation as a six-page pager flow titled Token, Verify, Set up Password, MPIN,
 * Setup Fingerprint and Complete. onCreate takes the username from the launch bundle, then builds
 * the page list and the pager adapter in that order. loadFragment and skipPage move the pager
 * forward. Each page change sets the toolbar title and calls the selected page's refresh hooks.
 * Back on the last page routes straight to login, and anywhere else a dialog asks first.
 */
package com.dalbetra.banksmart.android.components.activation.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import app.databinding.ActivationPagerBaseBinding
import com.dalbetra.banksmart.android.core.adapter.GenericStatePagerAdapter
import com.dalbetra.banksmart.android.core.adapter.TitleFragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.pagertransformation.DepthPageTransformer
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.nabilmbank.R

class NabilActivationContainerActivity : BaseActivity<ActivationPagerBaseBinding>() {
    private var fragments: MutableList<TitleFragment> = mutableListOf()
    /**
     * Starting page for the pager; nothing in this class changes it from 0.
     */
    private var pageIndex = 0
    /**
     * Set once in onCreate from the bundle; a missing username becomes the text "null" through
     * toString.
     */
    var username = ""
        private set
    var password = ""
    var apiModel: ApiModel? = null
    var activationMessage: String? = null
    override fun getLayoutId(): Int = R.layout.activity_nabil_activation_container
    override fun onBackPressed() {
        // On the last (complete) page go straight to login, otherwise ask first
        if (mBinding.nabilActVp.currentItem == 5) {
            // Index 5 is the sixth page added, the Complete page, so this check has to follow any
            // change to the page order.
            Router.getInstance(this@NabilActivationContainerActivity)
                .route("LOGIN")
        } else
            showNavigateToLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            // The !! below throws if the extra is present but not a Bundle.
            intent.getBundleExtra("data").run {
                this@NabilActivationContainerActivity.username =
                    this!!.getString("username").toString()
                // addFragments must run before setAdapter, because setAdapter hands the list to
                // the adapter and sizes the offscreen limit from it.
                addFragments()
                setAdapter()
            }
        } else
            finish()
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        mBinding.toolbarActivation.pageTitle.text = getString(R.string.nabil_title_otp_verification)
    }

    override fun setupEventListeners() {
        mBinding.toolbarActivation.myToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.nabilActVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // Positions follow the order in addFragments. Any position past 4, which here is
                // only the Complete page, hides the toolbar, curve and dots, and nothing in this
                // class shows them again.
                when (position) {
                    0 -> mBinding.toolbarActivation.pageTitle.text =
                        getString(R.string.nabil_title_otp_verification)
                    1 -> mBinding.toolbarActivation.pageTitle.text =
                        getString(R.string.nabil_title_verify)
                    2 -> mBinding.toolbarActivation.pageTitle.text =
                        getString(R.string.nabil_title_set_password)
                    3 -> mBinding.toolbarActivation.pageTitle.text =
                        getString(R.string.nabil_title_txn_pin)
                    4 -> mBinding.toolbarActivation.pageTitle.text =
                        getString(R.string.nabil_title_set_fingerprint)
                    else -> {
                        mBinding.toolbarActivation.root.visibility = View.GONE
                        mBinding.curveToolbarActivation.visibility = View.GONE
                        mBinding.nabilActDotsIndicator.visibility = View.GONE
                    }
                }
                val adapter = mBinding.nabilActVp.adapter as GenericStatePagerAdapter
                val fragment = adapter.getItem(position)
                if (fragment is ActivationOtpFragment) {
                    // Stopping before starting makes the OTP timer begin again each time the token
                    // page is selected.
                    fragment.stopOtpTimer()
                    fragment.startOtpTimer()
                    fragment.fetchUsername()
                }
                if (fragment is ActivationCompleteFragment) {
                    fragment.setCompleteFragmentData()
                }
                if (fragment is ActivationDobCitizenshipFragment)
                    fragment.reloadVerificationType()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun setupObservers() {
    }

    /**
     * Clearing first keeps a repeat call from duplicating pages, and the add order fixes the
     * indices that onPageSelected and onBackPressed rely on.
     */
    private fun addFragments() {
        fragments.clear()
        fragments.add(
            TitleFragment(
                "Token",
                ActivationOtpFragment.create()
            )
        )
        fragments.add(
            TitleFragment(
                "Verify",
                ActivationDobCitizenshipFragment.createInstance()
            )

        )
        fragments.add(
            TitleFragment(
                "Set up Password",
                SetPasswordFragment.newInstance()
            )
        )

        fragments.add(
            TitleFragment(
                "MPIN",
                MpinSetupFragment.newInstance()
            )
        )


        fragments.add(TitleFragment("Setup Fingerprint", BiometricSetupFragment.create()))
        fragments.add(
            TitleFragment(
                "Complete",
                ActivationCompleteFragment.create()
            )
        )
    }

    protected fun setAdapter() {
        mBinding.nabilActVp.setPageTransformer(true, DepthPageTransformer())
        // With six pages the limit is 5, so every page stays alive and keeps its state while the
        // user moves through the flow.
        mBinding.nabilActVp.offscreenPageLimit = fragments.size - 1
        mBinding.nabilActVp.adapter = GenericStatePagerAdapter(supportFragmentManager, fragments)
        mBinding.nabilActVp.currentItem = pageIndex
        mBinding.nabilActDotsIndicator.setViewPager(mBinding.nabilActVp)
        // The dots only show progress, and tapping one does not jump to that page.
        mBinding.nabilActDotsIndicator.dotsClickable = false
    }

    fun skipPage() {
        // Moves forward two pages, e.g. from index 3 straight to index 5, so onPageSelected fires
        // for 5 and the page at 4 is passed over.
        mBinding.nabilActVp.currentItem += 2
    }

    fun loadFragment() {
        // One step forward fires onPageSelected, which sets the title and runs the new page's
        // refresh hook.
        mBinding.nabilActVp.currentItem += 1
    }

    /**
     * Asks before leaving mid-flow. Yes routes to the login activity and clears the task, while No
     * only dismisses the dialog and keeps the current page.
     */
    private fun showNavigateToLogin() {
        val binding = AlertDialogUtils.getDialogViewBinding(this)

        binding.tvTitle.text = getString(com.dynamix.R.string.app_name)
        binding.tvMessage.setText(R.string.msg_exit_activation)

        // The dialog is not cancelable, so a tap outside it or a back press cannot close it
        // without a choice.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(binding.root)
            .setPositiveButton(R.string.action_yes) { di, _ ->
                Router.getInstance(this)
                    .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
            }
            .setNegativeButton(R.string.action_no) { dialog, which ->
                dialog.dismiss()
            }
            .show()

    }
}
