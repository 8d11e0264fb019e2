/*
 * The last page of the quick account flow. It reuses the account activation completion screen, but
 * reads its message, result and username from the hosting
 * NabilQuickAccountOpeningContainerActivity. The container calls setCompleteFragmentData each time
 * this page is selected.
 */
package com.dalbetra.banksmart.android.components.activation.quick_account

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.nabilmbank.R

class ActivationCompleteFragment: com.dalbetra.banksmart.android.components.activation.account.ActivationCompleteFragment() {


   class CompleteFragmentFactory{


       fun create(): ActivationCompleteFragment{
           return ActivationCompleteFragment()
       }



   }

    companion object {

        val factory = CompleteFragmentFactory()
    }

    override fun setLoginButtonListener() {
        mBinding.loginButton.setOnClickListener {
          val bundle = Bundle()
            // The cast ties this page to NabilQuickAccountOpeningContainerActivity; hosted
            // anywhere else, a tap throws ClassCastException. The username that activity took from
            // its launch bundle is passed on to the routed screen.
            bundle.putString("username" , (requireContext() as NabilQuickAccountOpeningContainerActivity).username)
            Router.getInstance(requireContext(), bundle).route("NABIL_ACTIVATION_THROUGH")
        }
    }


    override fun setCompleteFragmentData() {
        val message = (requireActivity() as NabilQuickAccountOpeningContainerActivity).completeMessage
        // An empty message keeps the text the base layout already shows.
        if( message.isNotEmpty()){
            mBinding.messageText.text = message
        }
        (requireActivity() as NabilQuickAccountOpeningContainerActivity).apiModel?.let {
            if (it.isSuccess) {
                mBinding.statusImage.setImageResource(R.drawable.nabil_ic_avt_success)
                mBinding.titleText.text = getString(R.string.avt_congratulations)
            } else {
                mBinding.statusImage.setImageResource(R.drawable.nabil_ic_acvt_failure)
                mBinding.titleText.text = getString(R.string.act_complete_title_failure)
                mBinding.assistText.visibility = View.GONE
            }
        }

        mBinding.loginButton.text = "Register/Activate"
    }
}
