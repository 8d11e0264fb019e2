/*
 * Shows a transaction-failure screen with a title, a description and an optional card of invoice
 * key/value rows, all read from the fragment arguments. getInstance packs those arguments, and
 * loadData reads them back when onViewCreated runs. loadData first scans the rows for the status
 * entry so that txnStatus is set before the adapter styles the channel row. Button taps only emit
 * true on three SingleLiveEvent fields for observers to handle. An initial-data observer can
 * replace the title, description and failure-reason texts with timeout wording, and subclasses can
 * override loadData.
 */
package com.dalbetra.banksmart.android.core.view.transaction_completed

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentTransactionFailureNewBinding
import com.dalbetra.banksmart.android.core.databinding.RowConfirmationBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.Invoice
import com.dalbetra.banksmart.android.core.extensions.dp
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.dalbetra.banksmart.android.core.vm.confirmation.RowConfirmationVm
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import org.koin.android.ext.android.inject

open class TransactionFailureInvoiceNewFragment :
    BaseFragment<FragmentTransactionFailureNewBinding>() {

    /**
     * Injected lazily through Koin; it supplies the loading state and the initial data observed in
     * setupObservers.
     */
    protected val initialDataVm by inject<InitialDataVm>()
    /**
     * Read on every row bind to get "appLocale", which picks between the unicode and the plain row
     * key.
     */
    protected val sharedPreferences by inject<SharedPreferences>()

    /**
     * This fragment only writes these three events on button taps and never reads them itself.
     */
    val savePayments = SingleLiveEvent<Boolean>()
    val reportAProblem = SingleLiveEvent<Boolean>()
    val goToPayments = SingleLiveEvent<Boolean>()

    /**
     * Holds the value of the status row found by loadData; it stays empty when no row matches, and
     * then the channel badge gets the primary background.
     */
    private var txnStatus = ""

    companion object {
        /**
         * An instance without arguments takes the else branch in loadData, which hides the details
         * card.
         */
        fun getInstance() = TransactionFailureInvoiceNewFragment()

        const val TITLE = "TITLE"
        const val DESCRIPTION = "DESCRIPTION"

        /**
         * Stores the invoice rows, the title and the API message under the keys that loadData
         * reads back; the message becomes the description.
         */
        fun getInstance(title: String, apiModel: ApiModel): TransactionFailureInvoiceNewFragment {

            val transactionFailureFragment = TransactionFailureInvoiceNewFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("invoiceList", ArrayList(apiModel.invoice))
            bundle.putString(TITLE, title)
            bundle.putString(DESCRIPTION, apiModel.message)
            transactionFailureFragment.arguments = bundle

            return transactionFailureFragment
        }
    }

    /**
     * Title and description become visible only when non-empty; otherwise they keep the visibility
     * set by the layout.
     */
    protected open fun loadData() {
        if (arguments != null) {
            if (arguments!!.containsKey(TITLE) && arguments!!.getString(TITLE)!!.isNotEmpty()) {
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.tvTitle.text = arguments!!.getString(TITLE)
            }
            if (arguments!!.containsKey(DESCRIPTION) && arguments!!.getString(DESCRIPTION)!!
                    .isNotEmpty()
            ) {
                mBinding.tvDescription.visibility = View.VISIBLE
                mBinding.tvDescription.text = arguments!!.getString(DESCRIPTION)
            }
            // The card is shown whenever the key exists, even if the list is empty, and hidden
            // only when the key or the arguments are absent.
            if (arguments!!.containsKey("invoiceList")) {
                mBinding.cvTransactionDetails.visibility = View.VISIBLE
                val invoiceInformationList =
                    arguments!!.getParcelableArrayList<Invoice>("invoiceList")!!
                if (invoiceInformationList.isNotEmpty()) {
                    // Matching against the localized status label ignores case, and if several
                    // rows match, the last one wins.
                    for (invoice in invoiceInformationList) {
                        if (invoice.paramKey.equals(getString(R.string.label_status), true)) {
                            txnStatus = invoice.paramValue
                        }
                    }
                }
                mBinding.rvTransactionDetails.adapter = GenericRecyclerAdapter(
                    invoiceInformationList, R.layout.row_confirmation
                ) { listBinding: RowConfirmationBinding, invoiceInformation, _ ->

                    // Show the unicode key when the app runs in Nepali
                    val appLocale = sharedPreferences.getString("appLocale", "")
                    // The locale check is case-sensitive, so only "np" selects the unicode key; a
                    // null unicode key falls back to paramKey.
                    if (appLocale.equals("np", false) && invoiceInformation.unicodeParamKey != null) {
                        listBinding.vm = RowConfirmationVm(
                            ConfirmationModel(invoiceInformation.unicodeParamKey!!, invoiceInformation.paramValue)
                        )
                    } else {
                        listBinding.vm = RowConfirmationVm(
                            ConfirmationModel(invoiceInformation.paramKey, invoiceInformation.paramValue)
                        )

                    }
                    // The channel row is coloured from txnStatus, not from its own value: for
                    // example, "success" gives the success badge, "FAILED" gives the failure badge
                    // and "" gives the primary badge.
                    if (invoiceInformation.paramKey.equals(
                            getString(R.string.cr_channel),
                            true
                        )
                    ) {
                        if (txnStatus.isEmpty()) {
                            listBinding.confirmationDesc.setBackgroundResource(R.drawable.badge_bg_color_primary)
                        } else if (txnStatus.equals("SUCCESS", true)) {
                            listBinding.confirmationDesc.setBackgroundResource(R.drawable.badge_bg_success)
                        } else {
                            listBinding.confirmationDesc.setBackgroundResource(R.drawable.badge_bg_failure)
                        }
                        // Badge rows get white, all-caps text with 4dp horizontal and 2dp vertical
                        // padding around the value.
                        listBinding.confirmationDesc.amountColor =
                            ContextCompat.getColor(requireContext(), R.color.white)
                        listBinding.confirmationDesc.amountView.isAllCaps = true
                        listBinding.confirmationDesc.amountView.setPadding(
                            4.dp(ctx),
                            2.dp(ctx),
                            4.dp(ctx),
                            2.dp(ctx)
                        )

                    } else if (invoiceInformation.paramKey.equals(
                            getString(R.string.label_status),
                            true
                        )
                    ) {
                        // The status row is coloured from its own value, and any value other than
                        // a case-insensitive "SUCCESS" is shown as a failure.
                        if (invoiceInformation.paramValue.equals("SUCCESS", true)) {
                            listBinding.confirmationDesc.setBackgroundResource(R.drawable.badge_bg_success)

                        } else {
                            listBinding.confirmationDesc.setBackgroundResource(R.drawable.badge_bg_failure)
                        }
                        listBinding.confirmationDesc.amountColor =
                            ContextCompat.getColor(requireContext(), R.color.white)
                        listBinding.confirmationDesc.amountView.isAllCaps = true
                        listBinding.confirmationDesc.amountView.setPadding(
                            4.dp(ctx),
                            2.dp(ctx),
                            4.dp(ctx),
                            2.dp(ctx)
                        )

                    } else {
                        // Rows that are neither channel nor status show their value as given,
                        // without forced caps.
                        listBinding.confirmationDesc.amountView.isAllCaps = false
                    }
                }
            } else {
                mBinding.cvTransactionDetails.visibility = View.GONE
            }
        } else {
            mBinding.cvTransactionDetails.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction_failure_new
    }

    /**
     * loadData runs only after super.onViewCreated, because it writes to mBinding views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    /**
     * Each tap sets its event to true, so an observer receives one notification per tap.
     */
    override fun setupEventListeners() {
        mBinding.btnSavePayments.setOnClickListener {
            savePayments.value = true
        }
        mBinding.btnReportProblem.setOnClickListener {
            reportAProblem.value = true
        }
        mBinding.btnGoToPayments.setOnClickListener {
            goToPayments.value = true
        }
    }

    override fun setupObservers() {
        initialDataVm.loading.observe(this, loadingObs)
        // Only non-empty timeout fields replace the texts; since this can fire after loadData,
        // timeout wording can overwrite the title and description taken from the arguments.
        initialDataVm.initialData.observe(this) { initialData ->

            initialData.txnTimeout?.let { txnTimeout ->
                if (!txnTimeout.title.isNullOrEmpty()) {
                    mBinding.tvTitle.visibility = View.VISIBLE
                    mBinding.tvTitle.text = txnTimeout.title
                }
                if (!txnTimeout.description.isNullOrEmpty()) {
                    mBinding.tvDescription.visibility = View.VISIBLE
                    mBinding.tvDescription.text = txnTimeout.description
                }
                if (!txnTimeout.reasonTitle.isNullOrEmpty())
                    mBinding.crTxnFailureReasonTitle.text = txnTimeout.reasonTitle
                if (!txnTimeout.reasonDescription.isNullOrEmpty())
                    mBinding.crTxnFailureReasonDescription.text = txnTimeout.reasonDescription
            }
        }
    }

    override fun setupViews() {
        mBinding.rvTransactionDetails.setHasFixedSize(true)
        mBinding.rvTransactionDetails.layoutManager = LinearLayoutManager(requireContext())
        // A configuration flag can hide the report-problem button on this screen.
        if (ApplicationConfiguration.disableReportProblemInTxnFailed) {
            mBinding.btnReportProblem.visibility = View.GONE
        }
    }
}
