/*
 * Shows one SSF record passed in through the fragment arguments and offers a two-item action grid
 * with Unlink and History. Unlinking runs in stages: a bottom sheet collects remarks,
 * BookPaymentVm books the request, and a successful booking adds its id to a shared request map
 * and calls authenticatePage(2). onActivityResult then handles request code 2 by adding the
 * transaction password before SsfVm sends the unlink. The map unlinkRequestData carries the fields
 * across these steps, and a success response opens the screen registered as TRANSACTION_SUCCESS.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.ItemActionGridBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.SsfDetailApi
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.extensions.tintWithActionColor
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentMainSsfAccountBinding
import org.koin.android.ext.android.inject
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class MainSSFAccountFragment : BaseFragment<FragmentMainSsfAccountBinding>() {

    /**
     * Both view models come from Koin; bookPaymentVm handles the booking step and ssfVm sends the
     * final unlink request.
     */
    private val ssfVm : SsfVm by inject()
    private val bookPaymentVm : BookPaymentVm by inject()
    private lateinit var actionAdapter: GenericRecyclerAdapter<Menu, ItemActionGridBinding>
    /**
     * Filled in order across the unlink flow: remarks, then bookingId, then txnPassword and
     * possibly passwordStatusCode. It is cleared only when a new unlink starts, so fields left
     * from an earlier attempt do not carry over.
     */
    private var unlinkRequestData: MutableMap<String, Any> = HashMap()
    /**
     * Stays an empty SsfDetailApi when no "data" argument exists, and in that case setViewData is
     * never called.
     */
    private var ssfDetailApi = SsfDetailApi()
    /**
     * Set to true once an unlink succeeds; nothing in this class reads it back.
     */
    var isFromUnlinkSuccess: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_ssf_account
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        // Both view models feed the same base loading observer.
        bookPaymentVm.loading.observe(this, getLoadingObs())
        bookPaymentVm.bookPaymentSuccess.observe(this){
            // The booking id must be in the map before authentication, because onAuthenticated
            // sends this same map.
            unlinkRequestData["bookingId"] = it.bookingId
            // The 2 must match the requestCode checked in onActivityResult, or the password result
            // is ignored.
            authenticatePage(2)
        }
        bookPaymentVm.bookPaymentFailure.observe(this){
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
        ssfVm.apply {
            loading.observe(this@MainSSFAccountFragment,getLoadingObs())
            // Final unlink response from ssfVm; it leads to the success screen.
            successPayment.observe(this@MainSSFAccountFragment){
                onSuccess(it)
            }
            failurePayment.observe(this@MainSSFAccountFragment){
                NotificationUtils.errorDialog(requireContext(), it.message)
            }

            invalidTxnPinLive.observe(this@MainSSFAccountFragment,getInvalidTxnPinObs())
            successPaymentInvoice.observe(this@MainSSFAccountFragment,getPaymentSuccessInvoiceListObs())
            failurePaymentInvoice.observe(this@MainSSFAccountFragment,getPaymentFailureInvoiceListObs())
            failurePaymentSocketTimeOutError.observe(this@MainSSFAccountFragment){
                NotificationUtils.errorDialog(requireContext(), it.message)
            }
            error.observe(this@MainSSFAccountFragment,getErrorObs())
        }
    }

    /**
     * Builds the intent for the activity that ApplicationConfiguration maps to
     * "TRANSACTION_SUCCESS". It passes the invoices as an ArrayList copy, the response message, a
     * "Y" flag to hide toolbar icons, the dashboard button text, the unlink title and the unlink
     * image.
     */
    private fun onSuccess(it: ApiModel) {
        isFromUnlinkSuccess = true
        val intent = Intent(
            requireContext(),
            ApplicationConfiguration.getActivityFromCode("TRANSACTION_SUCCESS")
        )
        intent.putParcelableArrayListExtra(
            "invoiceList",
            ArrayList(it.invoice)
        )
        intent.putExtra("intent_message", it.message)
        intent.putExtra("HIDE_TOOLBAR_ICONS", "Y")
        intent.putExtra(
            "CONFIRM_BUTTON_TEXT",
            getString(R.string.go_to_dashboard)
        )
        intent.putExtra(
            "title",
            getString(R.string.fe_di_label_ssf_unlink_succes_title)
        )
        intent.putExtra(
            "SUCCESS_IMAGE",
            R.drawable.cr_ic_unlink
        )
        startActivity(intent)
    }

    override fun setupViews() {
        // Arguments are optional, but once the "data" key exists its parcelable is required; the
        // !! throws if it is null.
        if (arguments != null && requireArguments().containsKey("data")) {
            ssfDetailApi = requireArguments().getParcelable("data")!!
            setViewData(ssfDetailApi)
        }

        setupActionMenus()
    }

    private fun setViewData(it: SsfDetailApi) {
        mBinding.apply {
            customerName.text = it.name
            ssfIdValue.text = it.ssfId
            depositAmountValue.text = AmountFormatUtil.formatAmountWithCurrencyCode(it.amount)
            // The frequency is lowercased with Locale.ROOT after a slash, so "MONTHLY" shows as "/
            // monthly".
            depositFrequency.text = "/ " + it.depositFrequency.lowercase(Locale.ROOT)
            // The due-on label is followed by the date in "dd MMM, yyyy" form, for example "12
            // Mar, 2024".
            dateTv.text = getString(R.string.cr_label_due_on) + " " + DateFormatter.getFormattedDate(it.dueDate, "dd MMM, yyyy")
            statusTv.text = it.scheduleStatus
        }
    }

    private fun setupActionMenus(){
        // The grid always holds these two fixed entries, each with English and Nepali localization
        // for name and description.
        val defaultActionMenuList = arrayListOf<Menu>()
        defaultActionMenuList.add(
            Menu(
                name = "Unlink",
                iconName = "Unlink",
                image = com.dalbetra.banksmart.android.core.R.drawable.cr_ic_link_broken,
                code = "SSF_UNLINK",
                localization = mapOf(
                    Pair(
                        "name",
                        mapOf(
                            Pair("en", "Unlink"),
                            Pair("np", "अनलिंक गर्नुहोस्")
                        )
                    ),
                    Pair(
                        "description",
                        mapOf(
                            Pair("en", "Unlink"),
                            Pair("np", "अनलिंक गर्नुहोस्")
                        )
                    )
                )
            )
        )
        defaultActionMenuList.add(
            Menu(
                name = "History",
                iconName = "History",
                image = com.dalbetra.banksmart.android.core.R.drawable.ic_statement,
                code = "SSF_HISTORY",
                localization = mapOf(
                    Pair(
                        "name",
                        mapOf(
                            Pair("en", "History"),
                            Pair("np", "इतिहास")
                        )
                    ),
                    Pair(
                        "description",
                        mapOf(
                            Pair("en", "History"),
                            Pair("np", "इतिहास")
                        )
                    )
                )
            )
        )
        // The adapter binds the icon, its tint and the name, then sends clicks by comparing
        // item.code to "SSF_UNLINK" or "SSF_HISTORY" without regard to case.
        actionAdapter =
            GenericRecyclerAdapter(defaultActionMenuList, R.layout.item_action_grid) { binding, item, _ ->
                binding.accItmAccAtGdIcon.loadMenu(item)
                binding.accItmAccAtGdIcon.tintMenuCompat(item) {
                    tintWithActionColor()
                }
                binding.accItmAccAtGdName.text = item.name
                binding.root.setOnClickListener {
                    when {
                        item.code.equals("SSF_UNLINK", ignoreCase = true) -> {
                            showUnlinkBottomsheet()
                        }
                        item.code.equals("SSF_HISTORY", ignoreCase = true) -> {
                            // History is handed to the Router under the same code.
                            Router.getInstance(requireContext()).route("SSF_HISTORY")
                        }
                    }
                }
            }

        mBinding.apply {
            itemRv.adapter = actionAdapter
            // Two columns, so both actions sit in one row.
            itemRv.layoutManager = GridLayoutManager(requireContext(),2)
        }
    }

    companion object {
        /**
         * Stores the record under "data", the key that setupViews reads.
         */
        fun getInstance(ssfDetailApi: SsfDetailApi): MainSSFAccountFragment {
            val fragment = MainSSFAccountFragment()
            val args = Bundle()
            args.putParcelable("data", ssfDetailApi)
            fragment.arguments = args
            return fragment
        }
    }

    private fun showUnlinkBottomsheet(){
        // The callback receives the entered remarks. It dismisses the dialog, resets the map and
        // books with code "BOOK_SSF_UNLINK", which starts the observer chain in setupObservers.
        SSFUnlinkBottomsheet{
            dismissDialog()
            unlinkRequestData.clear()
            unlinkRequestData["remarks"] = it
            bookPaymentVm.bookPayment("BOOK_SSF_UNLINK", unlinkRequestData)
        }.showNow(childFragmentManager, SSFUnlinkBottomsheet::class.java.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 2 goes on. If data is null, onAuthenticated still
        // runs, with a map that has no txnPassword.
        if(resultCode == Activity.RESULT_OK && requestCode == 2){
            data?.let{
                // Expects an "intent_result" extra holding a non-null transactionPassword; either
                // being null throws here.
                val result = it.getParcelableExtra<ConfirmAuthentication>("intent_result")!!
                unlinkRequestData.put("txnPassword", result.transactionPassword!!)
                // passwordStatusCode is added only for a non-empty value.
                if(result.invalidTransactionPassword.isNotEmpty())
                    unlinkRequestData.put("passwordStatusCode", result.invalidTransactionPassword)
            }
            onAuthenticated(unlinkRequestData)
        }
    }

    private fun onAuthenticated(dataMap: MutableMap<String, Any>){
        // Sends the accumulated map under "SSF_UNLINK"; the outcome comes back through ssfVm's
        // successPayment or failurePayment.
        ssfVm.ssfLinkUnlinkRequest("SSF_UNLINK", dataMap)
    }
}
