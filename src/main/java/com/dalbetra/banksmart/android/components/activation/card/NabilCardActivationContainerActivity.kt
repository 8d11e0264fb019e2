/*
 * Runs a five-page card activation flow in a ViewPager: token, password, MPIN, fingerprint and
 * complete. It keeps the values read from the launching intent's "data" bundle as public
 * properties, some with private setters. onCreate reads the bundle, builds the page list and then
 * attaches the adapter; without the bundle the activity finishes. Each page change sets the
 * toolbar title and calls that page's setup method, and loadFragment moves forward one page. On
 * the last page the toolbar, curve and dots are hidden, and back goes to the login route.
 */
package com.dalbetra.banksmart.android.components.activation.card

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.databinding.ActivationPagerBaseBinding
import com.dalbetra.banksmart.android.core.adapter.GenericStatePagerAdapter
import com.dalbetra.banksmart.android.core.adapter.TitleFragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.pagertransformation.DepthPageTransformer
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.nabilmbank.R

class NabilCardActivationContainerActivity :
    BaseActivity<ActivationPagerBaseBinding>() {

    /**
     * Always 0 in this class, so setAdapter opens the pager on the first page.
     */
    private var startPosition = 0
    /**
     * List order fixes page indexes: index 4, the Complete page, is the one onBackPressed checks
     * and the one onPageSelected's else branch handles.
     */
    private val fragments = mutableListOf<TitleFragment>()
    override fun getLayoutId(): Int {
        return R.layout.activity_nabil_activation_container
    }

    var username: String = ""
        private set
    var cardNumber: String = ""
        private set
    var apiModel: ApiModel? = null
    var expiryDate: String = ""
        private set
    var status: String = ""
        private set
    var token: String = ""
    var challengeToken: String = ""
        private set
    var completeMessage: String = ""
    var registrationId: String = ""
    var password: String = ""

    /**
     * Order must match the title cases 0–3 in onPageSelected, and the fifth entry must be the
     * Complete page. clear() stops a second call from appending duplicate pages.
     */
    private fun addFragments() {
        fragments.clear()
        fragments.add(
            TitleFragment(
                "Token",
                CardActivationTokenFragment.newInstance()
            ))
        fragments.add(
            TitleFragment(
                "Set up Password",
                CardActivationPasswordFragment.newInstance()
            )
        )
        fragments.add(
            TitleFragment(
                "MPIN",
                MpinActivationFragment.createInstance()
            )
        )
        fragments.add(
            TitleFragment(
                "Setup Fingerprint",
                CardActivationCredentialsFragment.createInstance()
            )
        )
        fragments.add(
            TitleFragment(
                "Complete",
                CardActivationCompleteFragment.newInstance()
            )
        )
    }



    override fun onBackPressed() {
        // On the last (complete) page, back leads to the login screen
        if (mBinding.nabilActVp.currentItem == 4){
            Router.getInstance(this).route("LOGIN")
        }else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            // The hasExtra check guards this !!, so a launch without "data" goes to finish()
            // instead.
            val bundle = intent.getBundleExtra("data")!!
            // getString gives null for a missing key, and toString() turns that into the text
            // "null" rather than an empty string. The same holds for the lines below.
            username = bundle.getString("username").toString()
            cardNumber = bundle.getString("cardNumber").toString()
            expiryDate = bundle.getString("expiryDate").toString()
            challengeToken = bundle.getString("challengeToken").toString()
            status = bundle.getString("status").toString()
            // addFragments must run before setAdapter, because setAdapter sizes the offscreen
            // limit and builds the adapter from the list.
            addFragments()
            setAdapter()
        } else finish()
    }

    protected fun setAdapter() {
        mBinding.nabilActVp.setPageTransformer(true, DepthPageTransformer())
        // With five pages this is 4, so every page stays attached while the user moves through the
        // flow.
        mBinding.nabilActVp.offscreenPageLimit = fragments.size - 1
        mBinding.nabilActVp.adapter = GenericStatePagerAdapter(supportFragmentManager, fragments)
        mBinding.nabilActVp.currentItem = startPosition
        mBinding.nabilActDotsIndicator.setViewPager(mBinding.nabilActVp)
        // Tapping a dot does not change the page, so the dots only show progress.
        mBinding.nabilActDotsIndicator.dotsClickable = false
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        mBinding.toolbarActivation.title.text = getString(R.string.nabil_title_otp_verification)
    }

    override fun setupEventListeners() {
        mBinding.toolbarActivation.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.nabilActVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // Positions 0–3 get their own titles; any other position is the Complete page,
                // which hides the whole top area instead of setting a title.
                when (position) {
                    0 -> mBinding.toolbarActivation.title.text =
                        getString(R.string.nabil_title_otp_verification)
                    1 -> mBinding.toolbarActivation.title.text =
                        getString(R.string.nabil_title_set_password)
                    2 -> mBinding.toolbarActivation.title.text =
                        getString(R.string.nabil_title_txn_pin)
                    3 -> mBinding.toolbarActivation.title.text =
                        getString(R.string.nabil_title_set_fingerprint)
                    else -> {
                        mBinding.toolbarActivation.root.visibility = View.GONE
                        mBinding.curveToolbarActivation.visibility = View.GONE
                        mBinding.nabilActDotsIndicator.visibility = View.GONE
                    }
                }
                val adapter =
                    (mBinding.nabilActVp.adapter as GenericStatePagerAdapter?)
                // The fingerprint fragment has no branch here, so selecting page 3 calls no setup
                // method on it.
                when (val fragment = adapter!!.getItem(position)) {
                    is CardActivationTokenFragment -> fragment.setTokenFragmentData()
                    is CardActivationPasswordFragment -> fragment.setActivatePasswordFragmentData()
                    is MpinActivationFragment -> fragment.setMpinFragmentData()
                    is CardActivationCompleteFragment -> fragment.setCompleteFragmentData()
                }
            }

        })
    }

    /**
     * Moves to the next page, and onPageSelected then sets that page's title and setup.
     */
    fun loadFragment() {
        mBinding.nabilActVp.currentItem += 1
    }

    override fun setupObservers() {

    }
}
