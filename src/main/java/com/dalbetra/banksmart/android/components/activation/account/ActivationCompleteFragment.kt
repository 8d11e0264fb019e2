/*
 * Shows the closing screen of account activation, with a status image, a title and a message taken
 * from the host activity's stored message and result model. It also adds a tappable "assist you"
 * span that opens a help page in a web view. The login button routes to the login screen. The
 * fragment takes no arguments and reads everything from NabilActivationContainerActivity, so it
 * only works inside that activity and after its binding exists.
 */
package com.dalbetra.banksmart.android.components.activation.account

import android.view.View
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.extensions.makeLinks
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.nabilmbank.R
import app.databinding.ActivationCompleteBinding
import util.LinkSpan

open class ActivationCompleteFragment : BaseFragment<ActivationCompleteBinding>() {
    override fun getLayoutId() = R.layout.fragment_nabil_activation_complete

    /**
     * The span's click handler opens entry 5 of ApplicationConfiguration.urlList, titled with the
     * assistance label, so the list needs at least six entries or the tap throws an index
     * exception.
     */
    override fun setupViews() {
        mBinding.assistText.makeLinks(
            LinkSpan(
                "assist you",
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_secondary
                ),
                View.OnClickListener {
                    Router.getInstance(requireContext()).openInWebView(
                        ApplicationConfiguration.urlList[5],
                        getString(R.string.label_login_get_assistance)
                    )
                })
        )
    }

    /**
     * Casting requireActivity() throws ClassCastException under any other host; a null or empty
     * message leaves the layout's own text in place.
     */
    open fun setCompleteFragmentData() {
        val activationMessage = (requireActivity() as NabilActivationContainerActivity).activationMessage
        activationMessage?.let {
            if (it.isNotEmpty())
                mBinding.messageText.text = it
        }

        val apiModel = (requireActivity() as NabilActivationContainerActivity).apiModel
        // With a null model the image, title and assist text keep their layout defaults.
        apiModel?.let {
            if (it.isSuccess()) {
                mBinding.statusImage.setImageResource(R.drawable.nabil_ic_avt_success)
            } else {
                mBinding.statusImage.setImageResource(R.drawable.nabil_ic_acvt_failure)
                mBinding.titleText.text = getString(R.string.act_complete_title_failure)
                mBinding.assistText.visibility = View.GONE
            }

            // The code-specific title overwrites the one set above, so for a failed result with
            // code "01" the failure image stays, assist text stays hidden, and the title becomes
            // the account-already-exists string; a null code keeps the earlier title.
            if (it.code != null) {
                when (it.code) {
                    "01" -> mBinding.titleText.text =
                        getString(R.string.act_complete_title_account_already_exists)
                    "02" -> mBinding.titleText.text =
                        getString(R.string.act_complete_title_error_on_account_opening)
                    "03" -> mBinding.titleText.text =
                        getString(R.string.act_complete_title_exception_on_account_opening)
                    "04" -> mBinding.titleText.text =
                        getString(R.string.act_complete_title_blacklisted_customer)
                    "05" -> mBinding.titleText.text =
                        getString(R.string.act_complete_title_error_on_blacklist_scanning)
                    "0" -> mBinding.titleText.text = getString(R.string.act_complete_title_success)
                    // Unknown codes fall back to the generic success or failure title
                    else -> if (it.isSuccess()) {
                        mBinding.titleText.text = getString(R.string.avt_congratulations)
                    } else {
                        mBinding.titleText.text = getString(R.string.act_complete_title_failure)
                        mBinding.assistText.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Open so a subclass can send the button elsewhere; the route is picked by the "LOGIN" code.
     */
    open fun setLoginButtonListener() {
        mBinding.loginButton.setOnClickListener {
            Router.getInstance(requireContext()).route("LOGIN")
        }
    }

    override fun setupObservers() {
    }

    override fun setupEventListeners() {
        setLoginButtonListener()
    }

    companion object {
        /**
         * Returns a bare instance, since the data comes from the host activity rather than
         * arguments.
         */
        fun create() = ActivationCompleteFragment()
    }
}
