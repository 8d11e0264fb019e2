/*
 * Shows the result screen after a linked account is activated or deactivated. It reads the
 * "message" and "STATUS" extras from the intent, shows the message, and picks the title from the
 * status. The continue button routes to "LINK_ACCOUNT_ENABLE_DISABLE". Back presses are ignored.
 */
package com.dalbetra.bankxp.android.fund_transfer.linkedaccount.action

import android.os.Bundle
import android.view.View

import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.databinding.ActivityLinkAccountActionCompleteBinding

class LinkAccountActionCompleteActivity : BaseActivity<ActivityLinkAccountActionCompleteBinding>() {
    override fun getLayoutId() = R.layout.activity_link_account_action_complete

    override fun setupViews() {
        mBinding.toolbar.root.visibility = View.GONE
    }

    override fun setupObservers() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            val message = intent.getStringExtra("message")
            val status = intent.getStringExtra("STATUS")
            mBinding.tvRegistrationCompleteDesc.text = message
            // A null or empty status leaves the layout's own title in place. "Y" shows the
            // deactivated title, and any other non-empty value shows the activated one. For
            // example, the "N" sent by LinkAccountRequestActivity gives "activated".
            if (status != null && status.isNotEmpty()) {
                if (status == "Y") {
                    mBinding.tvRegistrationCompleteTitle
                        .text = getString(R.string.fd_ft_service_deactivated)
                } else {
                    mBinding.tvRegistrationCompleteTitle
                        .text = getString(R.string.fd_ft_service_activated)
                }
            }
        }
    }

    override fun setupEventListeners() {
        mBinding.btnLinkAccountContinue.setOnClickListener {
            Router.getInstance(this).route(
                "LINK_ACCOUNT_ENABLE_DISABLE"
            )
        }
    }

    /**
     * Back does nothing, so the continue button's route is the only way to leave this screen.
     */
    override fun onBackPressed() = Unit
}
