/*
 * Runs the quick account opening flow as four ViewPager pages: account form, terms, OTP and
 * completion. onCreate needs a "data" bundle extra carrying the username and finishes at once
 * without it. The pages share results through the public fields apiModel, completeMessage and
 * username, and move forward through loadFragment. Selecting a page updates the toolbar and runs a
 * per-page hook: the OTP timer restarts and the completion data loads. Back leaves straight to
 * login from the last page; on any other page it asks first.
 */
package com.dalbetra.banksmart.android.components.activation.quick_account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.dalbetra.banksmart.android.core.adapter.GenericStatePagerAdapter
import com.dalbetra.banksmart.android.core.adapter.TitleFragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.pagertransformation.DepthPageTransformer
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.nabilmbank.R
import app.databinding.ActivationPagerBaseBinding

class NabilQuickAccountOpeningContainerActivity : BaseActivity<ActivationPagerBaseBinding>() {

    /**
     * This is only read in setAdapter, and nothing here changes it, so the pager opens on page 0.
     */
    private var startPage: Int = 0
    /**
     * The completion page reads this to choose its success or failure image and title; null keeps
     * the default look.
     */
    var apiModel: ApiModel? = null
    private val fragments = mutableListOf<TitleFragment>()
    /**
     * An empty value makes the completion page keep its default message.
     */
    var completeMessage = ""
    var username = ""

    /**
     * The order of adds fixes the indices that onPageSelected switches on (0, 1, 2, else) and that
     * onBackPressed treats as last (size - 1 = 3).
     */
    private fun addFragments() {
        fragments.clear()
        fragments.add(
            TitleFragment(
                "Quick Account",
                QuickAccountOpeningFragment.newInstance()
            )
        )

        fragments.add(
            TitleFragment(
                "Terms and Conditions",
                QuickAccountTermsFragment.newInstance()
            )
        )

        fragments.add(
            TitleFragment(
                "OTP",
                QuickAccountOtpFragment.newInstance()
            )
        )

        fragments.add(TitleFragment("Complete", ActivationCompleteFragment.factory.create()))
    }

    override fun onBackPressed() {
        // On the completion page (index 3), back routes to LOGIN with no confirmation.
        if (mBinding.pager.currentItem == fragments.size - 1) {
            Router.getInstance(this).route("LOGIN")
        } else {
            showNavigateToLogin()
        }
    }

    /**
     * The dialog can't be cancelled, so the user must pick. Yes clears the task up to the login
     * activity; No only closes the dialog.
     */
    private fun showNavigateToLogin() {
        val viewBinding = AlertDialogUtils.getDialogViewBinding(this)
        viewBinding.tvTitle.text = getString(R.string.nabil_label_exit_quick_account)
        viewBinding.tvMessage.setText(R.string.msg_exit_activation)
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(viewBinding.root)
            .setPositiveButton(R.string.action_yes) { _, _ ->
                Router.getInstance(this)
                    .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
            }
            .setNegativeButton(R.string.action_no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        mBinding.curveToolbarActivation.visibility = View.GONE
        mBinding.toolbar.cbTextMiddle.text =
            getString(R.string.nabil_title_label_quick_account)
    }

    override fun getLayoutId(): Int = R.layout.activity_nabil_activation_container

    override fun setupEventListeners() {
        // The toolbar's navigation icon shares the back-button logic.
        mBinding.toolbar.toolbarBase.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mBinding.toolbar.cbTextMiddle.text =
                            getString(R.string.nabil_title_label_quick_account)
                    }
                    1 -> {
                        mBinding.toolbar.cbTextMiddle.text =
                            getString(R.string.nabil_title_label_tc)

                    }
                    2 -> {
                        // The curved toolbar hidden in setupViews first appears here, on the OTP
                        // page.
                        mBinding.curveToolbarActivation.visibility = View.VISIBLE
                        mBinding.toolbar.cbTextMiddle.text =
                            getString(R.string.nabil_title_otp_verification)
                    }
                    else -> {
                        // On the completion page, the toolbar, curve and tab dots are all hidden.
                        mBinding.toolbar.root.visibility = View.GONE
                        mBinding.curveToolbarActivation.visibility = View.GONE
                        mBinding.tabLayout.visibility = View.GONE
                    }
                }
                val adapter = mBinding.pager.adapter as GenericStatePagerAdapter
                val item = adapter.getItem(position)
                // Restart the OTP countdown each time the OTP page is shown
                if (item is QuickAccountOtpFragment) {
                    (item as QuickAccountOtpFragment).stopOtpTimer()
                    (item as QuickAccountOtpFragment).startOtpTimer()
                }

                // This is the quick_account ActivationCompleteFragment from this package. Its data
                // is reloaded on each selection, so values set by earlier pages are picked up.
                if (item is ActivationCompleteFragment) {
                    (item as ActivationCompleteFragment).setCompleteFragmentData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun setupObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            // The string template turns a missing username into the text "null". The !! throws if
            // "data" is present but isn't a Bundle.
            username = "${bundle!!.getString("username")}"
            addFragments()
            setAdapter()
        } else
            finish()
    }

    protected fun setAdapter(){
        mBinding.pager.setPageTransformer(true, DepthPageTransformer())
        // With a limit of size - 1 (3 for four pages), every page stays created, so moving between
        // pages doesn't rebuild them or lose their state.
        mBinding.pager.offscreenPageLimit = fragments.size - 1
        mBinding.pager.adapter = GenericStatePagerAdapter(supportFragmentManager, fragments)
        mBinding.pager.currentItem = startPage
        mBinding.tabLayout.setViewPager(mBinding.pager)
        // Tapping a dot doesn't change the page; forward steps come from loadFragment.
        mBinding.tabLayout.dotsClickable = false

    }

    /**
     * Moves one page forward. On the last page, ViewPager clamps the index, so the call has no
     * effect.
     */
    fun loadFragment() {
        mBinding.pager.currentItem = mBinding.pager.currentItem + 1
    }
}
