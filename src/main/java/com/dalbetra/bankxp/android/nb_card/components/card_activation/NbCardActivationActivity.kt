package com.dalbetra.bankxp.android.nb_card.components.card_activation

import app.databinding.ActivationPagerBaseBinding
import com.dalbetra.banksmart.android.components.activation.card.CardActivationUsernameFragment
import com.dalbetra.banksmart.android.core.adapter.GenericStatePagerAdapter
import com.dalbetra.banksmart.android.core.adapter.TitleFragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.nabilmbank.R

/**
 * Card activation after its terms were accepted (NbCardActivationTCFragment): the card page of the
 * card activation (mobile number, card number and expiry), which goes on to the card activation
 * wizard. The mobile number is taken from the "data" bundle when the opener gives one, else typed.
 */
class NbCardActivationActivity : BaseActivity<ActivationPagerBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_nabil_activation_container

    override fun setupViews() {
        mBinding.toolbarActivation.title.text = getString(R.string.nabil_title_verify)
        val username = intent.getBundleExtra("data")?.getString("username").orEmpty()
        val pages = listOf(TitleFragment("Username", CardActivationUsernameFragment.newInstance(username)))
        mBinding.nabilActVp.adapter = GenericStatePagerAdapter(supportFragmentManager, pages)
        mBinding.nabilActDotsIndicator.setViewPager(mBinding.nabilActVp)
        mBinding.nabilActDotsIndicator.dotsClickable = false
    }

    override fun setupEventListeners() {
        mBinding.toolbarActivation.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setupObservers() {
    }
}
