package com.dalbetra.bankxp.android.nb_card.components.card_activation

import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.components.vm.ActivationCheckUsernameVm
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.databinding.FragmentNbActivationMainContainerBinding
import org.koin.android.ext.android.inject

class NbActivationMainContainerFragment :
    BaseFragment<FragmentNbActivationMainContainerBinding>() {
    override fun getLayoutId() = R.layout.fragment_nb_activation_main_container

    private val activationCheckUsernameVm by inject<ActivationCheckUsernameVm>()

    /**
     * The number being activated, handed on to either choice as "username": the opener's, else the
     * one the login's number check saved.
     */
    private fun numberData() =
        bundleOf("username" to (arguments?.getString("username") ?: activationCheckUsernameVm.getUsername()))

    /**
     * This screen has no views or observers to set up. It only reacts to the two taps below.
     */
    override fun setupViews() {

    }

    override fun setupObservers() {

    }

    /**
     * Each option routes by a string key, which must match a route name known to the router, with
     * the number being activated.
     */
    override fun setupEventListeners() {
        mBinding.llActivateForAccount.setOnClickListener {
            Router.getInstance(requireContext(), numberData())
                .route("NB_ACCOUNT_NOT_ACTIVATED_YET")
        }
        mBinding.llActivateFromCard.setOnClickListener {
            Router.getInstance(requireContext(), numberData())
                .route("NB_CARD_NOT_ACTIVATED_YET")
        }

    }


}
