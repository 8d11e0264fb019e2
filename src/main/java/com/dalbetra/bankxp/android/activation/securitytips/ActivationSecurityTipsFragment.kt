/*
 * Shows security tips by reusing the terms-and-conditions screen. It fetches a different HTML
 * policy, relabels the accept button as proceed, and makes that button open a ContainerActivity
 * instead of using the parent's SMS routing. Subclasses change where proceed leads by overriding
 * routeToTermsAndCondition.
 */
package com.dalbetra.bankxp.android.activation.securitytips

import android.content.Intent
import android.os.Bundle
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.bankxp.android.activation.R
import com.dalbetra.bankxp.android.activation.termsandcondition.ActivationTermsAndConditionFragment

open class ActivationSecurityTipsFragment : ActivationTermsAndConditionFragment() {

    override fun getTermsAndConditionPolicy() {
        htmlContentVm.getContentPolicy("ACTIVATION_SECURITY_TIPS")
    }

    override fun setupEventListeners() {
        // The parent call runs first so its decline button and optional checkbox gating stay
        // wired. The listener set below then replaces the parent's accept listener, because a view
        // holds only one click listener.
        super.setupEventListeners()

        with(mBinding) {
            avtFgAvtTacAccept.setOnClickListener {
                routeToTermsAndCondition()
            }
        }
    }

    protected open fun routeToTermsAndCondition() {
        with(Intent(requireContext(), ContainerActivity::class.java)) {
            putExtra(
                "data",
                Bundle().apply {
                    // The title and fragment code travel together in a nested Bundle under the
                    // single "data" extra.
                    putString("title", getString(R.string.act_title_not_activated_yet))
                    putString("FRAGMENT_CODE", "NOT_ACTIVATED_YET_TC")
                }
            )
            startActivity(this)
        }
    }

    override fun setupViews() {
        super.setupViews()

        with(mBinding) {
            avtFgAvtTacAccept.text = getString(R.string.action_proceed)
        }
    }

    companion object {
        fun getInstance(): ActivationSecurityTipsFragment {
            return ActivationSecurityTipsFragment()
        }
    }
}
