package com.dalbetra.bankxp.android.nb_card.components.card_activation

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.databinding.FragmentNbActivationMainContainerBinding

class NbActivationMainContainerFragment :
    BaseFragment<FragmentNbActivationMainContainerBinding>() {
    override fun getLayoutId() = R.layout.fragment_nb_activation_main_container

    /**
     * This screen has no views or observers to set up. It only reacts to the two taps below.
     */
    override fun setupViews() {

    }

    override fun setupObservers() {

    }

    /**
     * Each option routes by a string key, which must match a route name known to the router.
     */
    override fun setupEventListeners() {
        mBinding.llActivateForAccount.setOnClickListener {
            Router.getInstance(requireContext())
                .route("NB_ACCOUNT_NOT_ACTIVATED_YET")
        }
        mBinding.llActivateFromCard.setOnClickListener {
            Router.getInstance(requireContext())
                .route("NB_CARD_NOT_ACTIVATED_YET")
        }

    }


}
