package com.dalbetra.bankxp.android.fund_transfer.sendmoney

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.constants.StringConstants
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.databinding.FragmentSendMoneyCrossBorderDisabledBinding

/**
 * SEND_MONEY_CROSS_BORDER_DISABLED: cross-border transfers are disabled for the customer. Title,
 * description and the action's text come from the arguments (REQUEST_SUCCESS_*); the action opens
 * the cross-border settings reached from send money, where the customer enables them.
 */
class SendMoneyCrossBorderDisabledFragment : BaseFragment<FragmentSendMoneyCrossBorderDisabledBinding>() {

    companion object {
        fun getInstance() = SendMoneyCrossBorderDisabledFragment()
    }

    override fun getLayoutId() = R.layout.fragment_send_money_cross_border_disabled

    override fun setupViews() {
        mBinding.sdCbDisabledTitle.text = arguments?.getString(StringConstants.REQUEST_SUCCESS_TITLE).orEmpty()
        mBinding.sdCbDisabledDescription.text = arguments?.getString(StringConstants.REQUEST_SUCCESS_DESCRIPTION).orEmpty()
        mBinding.sdCbDisabledAction.text = arguments?.getString(StringConstants.REQUEST_SUCCESS_ACTION_TWO_TEXT).orEmpty()
    }

    override fun setupEventListeners() {
        mBinding.sdCbDisabledAction.setOnClickListener {
            Router.getInstance(requireContext()).route("CROSS_BORDER_FROM_SEND_MONEY_SETTINGS")
            requireActivity().finish()
        }
    }

    override fun setupObservers() {
    }
}
