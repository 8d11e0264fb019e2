/*
 * Shows the result screen at the end of card activation. It reads the completion message and the
 * API result from the hosting NabilCardActivationContainerActivity, then changes the inherited
 * binding's icon, title, message and assist text to match.
 */
package com.dalbetra.banksmart.android.components.activation.card

import android.view.View
import com.dalbetra.banksmart.android.components.activation.account.ActivationCompleteFragment
import com.dalbetra.nabilmbank.R

open class CardActivationCompleteFragment : ActivationCompleteFragment() {


    companion object {
        fun newInstance(): CardActivationCompleteFragment {
            return CardActivationCompleteFragment()
        }
    }

    /**
     * Both casts require the host to be NabilCardActivationContainerActivity; any other host
     * throws ClassCastException.
     */
    override fun setCompleteFragmentData() {
        val completeMessage = (requireActivity() as NabilCardActivationContainerActivity).completeMessage
        // An empty message leaves the layout's existing text in place.
        if (completeMessage.isNotEmpty()) {
            mBinding.completeMessageText.text = completeMessage
        }
        val apiModel = (requireActivity() as NabilCardActivationContainerActivity).apiModel
        // A null apiModel leaves the icon and title as the layout defines them.
        apiModel?.let {
            if (it.isSuccess) {
                mBinding.statusImage.setImageResource(R.drawable.nabil_ic_avt_success)
                mBinding.titleText.text = getString(R.string.avt_congratulations)
            } else {
                mBinding.statusImage.setImageResource(R.drawable.nabil_ic_acvt_failure)
                mBinding.titleText.text = getString(R.string.act_complete_title_failure)
                // The assist text is hidden only on failure; the success branch never changes its
                // visibility.
                mBinding.actCmpltAssistText.visibility = View.GONE

            }
        }

    }
}
