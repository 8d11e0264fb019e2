/*
 * Shows the card services fragment inside a container screen without a toolbar. On creation, if
 * the launching intent carries a "data" bundle, it builds the fragment, gives it that bundle as
 * arguments, and swaps it into the binding's fragment container. Without that extra the container
 * stays empty.
 */
package com.dalbetra.banksmart.android.components.cards

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerWithoutToolbarBinding
import com.dalbetra.bankxp.android.nb_card.components.cards.NbCardServicesFragment
import com.dalbetra.nabilmbank.R

class NabilCardServicesActivity : BaseActivity<ActivityContainerWithoutToolbarBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(intent.hasExtra("data")){
            val bundle = intent.getBundleExtra("data")!!
            // The caller's bundle becomes the fragment's arguments, so the fragment reads whatever
            // keys the launching screen put under "data".
            val fragmentToReplcae: Fragment =  NbCardServicesFragment.getInstance().apply {
                arguments = bundle
            }
             supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, fragmentToReplcae)
                .commit()
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_container_without_toolbar

    override fun setupViews() {
    }

    override fun setupObservers() {
    }

    override fun setupEventListeners() {
    }
}
