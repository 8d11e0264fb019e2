/*
 * Single-page version of the activation container that shows only the username step. onCreate
 * reads "username" from the intent's "data" bundle, creates the username fragment with it and
 * attaches the adapter; without the bundle the activity finishes. There is no page-change
 * listener, so the title set in setupViews stays in place.
 */
package com.dalbetra.banksmart.android.components.activation.card

import android.annotation.SuppressLint
import android.os.Bundle
import app.databinding.ActivationPagerBaseBinding
import com.dalbetra.banksmart.android.core.adapter.GenericStatePagerAdapter
import com.dalbetra.banksmart.android.core.adapter.TitleFragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.pagertransformation.DepthPageTransformer
import com.dalbetra.nabilmbank.R

class NabilSMSCardActivationUsernameContainerActivity :
    BaseActivity<ActivationPagerBaseBinding>() {

    private var startPosition = 0
    private val fragments = mutableListOf<TitleFragment>()
    override fun getLayoutId(): Int {
        return R.layout.activity_nabil_activation_container
    }

    /**
     * Read in onCreate before addFragments, which passes it to the fragment. A missing key gives
     * the text "null".
     */
    private var username: String = ""

    /**
     * clear() stops a second call from adding a second username page.
     */
    private fun addFragments() {
        fragments.clear()
        fragments.add(
            TitleFragment(
                "Username",
                CardActivationUsernameFragment.newInstance(username)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")!!
            username = bundle.getString("username").toString()
            // addFragments has to run first, because newInstance gets the username and setAdapter
            // sizes its settings from the list.
            addFragments()
            setAdapter()
        } else finish()
    }

    private fun setAdapter() {
        mBinding.nabilActVp.setPageTransformer(true, DepthPageTransformer())
        // With one page this works out to 0.
        mBinding.nabilActVp.offscreenPageLimit = fragments.size - 1
        mBinding.nabilActVp.adapter = GenericStatePagerAdapter(supportFragmentManager, fragments)
        mBinding.nabilActVp.currentItem = startPosition
        mBinding.nabilActDotsIndicator.setViewPager(mBinding.nabilActVp)
        // Tapping the single dot does nothing.
        mBinding.nabilActDotsIndicator.dotsClickable = false
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        mBinding.toolbarActivation.title.text = getString(R.string.nabil_title_verify)
    }

    override fun setupEventListeners() {
        mBinding.toolbarActivation.toolbar.setNavigationOnClickListener { onBackPressed() }

    }


    override fun setupObservers() {

    }
}
