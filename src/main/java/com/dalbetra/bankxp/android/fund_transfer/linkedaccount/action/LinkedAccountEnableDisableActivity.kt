/*
 * Shows the user's linked accounts and lets them switch each one between active and inactive
 * through a chain of screens and view-model calls. onCreate asks LinkedAccountVm for the list, and
 * its observer builds one row per account; tapping a row opens
 * LinkAccountEnableDisableBottomSheetFragment, whose callback books a payment through
 * BookPaymentVm. A successful booking stores the bookingId and launches an authentication screen
 * for a result. onActivityResult then adds the transaction password and sends the enable or
 * disable request. requestData and selectedLinkedAccountList are shared across every step, so the
 * status captured at tap time decides both the booking mode and the final action code.
 */
package com.dalbetra.bankxp.android.fund_transfer.linkedaccount.action

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountList
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.databinding.ActivityLinkAccountEnableDisableBinding
import com.dalbetra.bankxp.android.fund_transfer.databinding.RowLinkAccountEnableDisableBinding
import com.dalbetra.bankxp.android.fund_transfer.linkedaccount.LinkedAccountVm
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

class LinkedAccountEnableDisableActivity :
    BaseActivity<ActivityLinkAccountEnableDisableBinding>() {

    private val linkedAccountVm by inject<LinkedAccountVm>()
    private val bookVm by inject<BookPaymentVm>()

    /**
     * Built up across the flow: cleared and filled with partnerName, accountToken and walletCode
     * at tap time, then given bookingId after booking and txnPassword, and possibly
     * passwordStatusCode, after authentication; the same map is sent in the final request.
     */
    private var requestData: MutableMap<String, Any> = HashMap()
    /**
     * The row last acted on; its status is read again after authentication and in paymentSuccess,
     * and an empty default is used before any tap.
     */
    private var selectedLinkedAccountList: LinkedAccountList = LinkedAccountList()

    override fun setupObservers() {
        bookVm.loading.observe(this, getLoadingObs())
        bookVm.bookPaymentSuccess.observe(this, {
            // The bookingId goes into the same map so the final request carries it, and
            // authentication starts only once booking has succeeded.
            requestData.put("bookingId", it.bookingId)
            authenticate()
        })
        bookVm.bookPaymentFailure.observe(this, {
            NotificationUtils.errorDialog(this, it.message)
        })

        linkedAccountVm.loading.observe(this, getLoadingObs())
        linkedAccountVm.linkedAccountEnableDisableInformation.observe(this) {
            mBinding.apply {
                // An empty list hides both the recycler and rwTpaCardLayout and shows the no-data
                // text instead.
                if (it.isNotEmpty()) {
                    tvNoDataFound.visibility = View.GONE
                    rvLinkedAccountEnableDisable.visibility = View.VISIBLE
                    rwTpaCardLayout.visibility = View.VISIBLE
                    // A new adapter is built on each emission and replaces the previous one, so
                    // the rows always reflect the latest list.
                    val linkedAccountAdapter = GenericRecyclerAdapter<LinkedAccountList, RowLinkAccountEnableDisableBinding>(
                        it,
                        R.layout.row_link_account_enable_disable
                    ) { binding, item, _ ->
                        if (item.imageUrl.isNotEmpty()) {
                            // The image view is shown only when there is a URL to load, otherwise
                            // the row collapses it.
                            binding.ivListItem.visibility = View.VISIBLE
                            Glide.with(this@LinkedAccountEnableDisableActivity)
                                .load(item.imageUrl)
                                .into(binding.ivListItem)
                        } else {
                            binding.ivListItem.visibility = View.GONE
                        }

                        binding.tvPartnerName.text = item.partnerName
                        // A status of "Y", in any letter case here, gets the active chip; any
                        // other non-empty value gets the warning chip; an empty status leaves
                        // tvStatus untouched.
                        if (item.status.isNotEmpty()) {
                            if (item.status.equals("Y", true)) {
                                binding.tvStatus.text = getString(R.string.co_label_active)
                                binding.tvStatus.background =
                                    ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.chip_active_16dp,
                                        null
                                    )
                            } else {
                                binding.tvStatus.text = getString(R.string.co_label_in_active)
                                binding.tvStatus.background =
                                    ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.chip_warning_16dp,
                                        null
                                    )
                            }
                        }
                        binding.crRowItemCard.setOnClickListener {
                            // The bottom sheet gets this row's item, and the account passed back
                            // to its callback starts the booking step.
                            LinkAccountEnableDisableBottomSheetFragment(item) { it ->
                                afterAuthorizeButtonTapped(it)
                            }.show(supportFragmentManager, "")
                        }
                    }
                    rvLinkedAccountEnableDisable.adapter = linkedAccountAdapter
                } else {
                    rvLinkedAccountEnableDisable.visibility = View.GONE
                    rwTpaCardLayout.visibility = View.GONE
                    tvNoDataFound.visibility = View.VISIBLE
                }
            }
        }

        linkedAccountVm.successPayment.observe(this) {
            paymentSuccess(it)
        }

        linkedAccountVm.failurePayment.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }

        // Invalid PIN, invoice results and socket timeouts are handled by observers supplied by
        // BaseActivity.
        linkedAccountVm.invalidTxnPinLive.observe(this, getInvalidTxnPinObs())
        linkedAccountVm.successPaymentInvoice.observe(this, getPaymentSuccessInvoiceListObs())
        linkedAccountVm.failurePaymentInvoice.observe(this, getPaymentFailureInvoiceListObs())
        linkedAccountVm.failurePaymentSocketTimeOutError.observe(
            this,
            getFailurePaymentSocketTimeoutObs()
        )
    }

    /**
     * Stores the chosen account and starts booking, the first of the two server calls.
     */
    private fun afterAuthorizeButtonTapped(selectedLinkedAccountList: LinkedAccountList) {
        this.selectedLinkedAccountList = selectedLinkedAccountList
        requestData.apply {
            // Clearing first drops bookingId, txnPassword and passwordStatusCode left over from an
            // earlier attempt before the new account fields are written.
            clear()
            put(
                "partnerName",
                selectedLinkedAccountList.partnerName
            )
            put(
                "accountToken",
                selectedLinkedAccountList.accountToken
            )
            put(
                "walletCode",
                selectedLinkedAccountList.walletCode
            )

            // An account with status "Y" is currently active, so it is booked for disabling; any
            // other status, including empty, is booked for enabling.
            if (selectedLinkedAccountList.status == "Y") {
                bookVm.bookPayment(BookPaymentMode.BOOK_LINK_ACCOUNT_DISABLE.value, requestData)
            } else {
                bookVm.bookPayment(BookPaymentMode.BOOK_LINK_ACCOUNT_ENABLE.value, requestData)
            }
        }
    }

    /**
     * Opens the authentication fragment inside ContainerActivity; request code 2 is what
     * onActivityResult matches to continue the flow.
     */
    private fun authenticate() {
        val intent = Intent(this, ContainerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", "Authentication")
        bundle.putString("FRAGMENT_CODE", "GPRS_AUTHENTICATION")
        intent.putExtra("data", bundle)
        startActivityForResult(intent, 2)

    }

    /**
     * Receives requestData and picks the action code with the same status test used at booking, so
     * the booked mode and the final request agree.
     */
    private fun onAuthenticated(map: Map<String, @JvmSuppressWildcards Any?>) {
        if (selectedLinkedAccountList.status == "Y") {
            linkedAccountVm.linkedAccountEnableDisableRequest(
                "LINKED_ACCOUNT_DISABLE",
                map
            )

        } else {
            linkedAccountVm.linkedAccountEnableDisableRequest(
                "LINKED_ACCOUNT_ENABLE",
                map
            )
        }
    }

    /**
     * STATUS carries the account's status from before the toggle, not the new state.
     */
    override fun paymentSuccess(apiModel: ApiModel) {
        val intent = Intent(this, LinkAccountActionCompleteActivity::class.java)
        intent.putExtra("STATUS", selectedLinkedAccountList.status)
        intent.putExtra("message", apiModel.message)
        startActivity(intent)
    }

    override fun setupViews() {
        mBinding.apply {
            toolbar.pageTitle.text =
                getString(R.string.fd_ft_linked_services)
            rvLinkedAccountEnableDisable.setHasFixedSize(true)
            rvLinkedAccountEnableDisable.layoutManager = LinearLayoutManager(this@LinkedAccountEnableDisableActivity)
            // The card for linking a new wallet appears only when the application configuration
            // enables it.
            allAccAddBtnCard.isVisible =
                ApplicationConfiguration.enableLinkNewWalletInLinkServices
        }
    }

    override fun getLayoutId() = R.layout.activity_link_account_enable_disable

    override fun setupEventListeners() {
        mBinding.apply {
            toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
            // Linking a new account is handed to the router under the LINK_ACCOUNT_REQUEST route.
            allAccAddBtn.setOnClickListener {
                Router.getInstance(this@LinkedAccountEnableDisableActivity)
                    .route("LINK_ACCOUNT_REQUEST")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled authentication, ends the flow
        // without sending the enable or disable request.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // result of the transaction authentication screen started in authenticate()
                2 -> {
                    if (data != null) {
                        val authentication =
                            data.getParcelableExtra<ConfirmAuthentication>("intent_result")!!

                        requestData["txnPassword"] = authentication.transactionPassword!!
                        // passwordStatusCode is added only when the authentication result reports
                        // a non-empty invalid-password value.
                        if (authentication.invalidTransactionPassword.isNotEmpty()) {
                            requestData["passwordStatusCode"] =
                                authentication.invalidTransactionPassword
                        }
                    }
                    onAuthenticated(requestData)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the initial list load; the result arrives through the
        // linkedAccountEnableDisableInformation observer.
        linkedAccountVm.linkedAccountEnableDisableInformationList()
    }
}
