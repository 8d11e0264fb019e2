/*
 * Shows the receipt screen after a transaction and lets the user open the receipt as a PDF. A
 * subclass fills invoiceList, message and invoiceId in setIntentInvoiceList, which setupViews
 * calls first; those invoices become badge-styled rows in a RecyclerView. The download button goes
 * straight to showReceipt on API 33 and above. Below that, it first asks for
 * WRITE_EXTERNAL_STORAGE under request code 3, and the permission callback continues the flow.
 * showReceipt either hands a server download to DownloadVm or builds the PDF locally and opens it
 * in a viewer under request code 8, whose result is reported to the host through
 * TransactionContract.
 */
package app.receipt

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.RowConfirmationBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.Invoice
import com.dalbetra.banksmart.android.core.extensions.dp
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.receipt.TransactionReceiptGenerator
import com.dalbetra.banksmart.android.core.vm.confirmation.RowConfirmationVm
import com.dalbetra.banksmart.android.core.vm.download.DownloadVm
import com.dalbetra.banksmart.android.core.vm.transactioncompleted.TransactionCompletedVm
import contract.TransactionContract
import databinding.ReceiptBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.koin.android.ext.android.inject

abstract class TransactionCompletedFragment : BaseFragment<ReceiptBinding>() {

    /**
     * Set in onCreateView by casting the context, so the hosting activity must implement
     * TransactionContract or that cast throws ClassCastException.
     */
    protected lateinit var transactionContract: TransactionContract

    /**
     * Source both for the on-screen rows and for local PDF generation in saveReceiptAndLoad;
     * filled by the subclass in setIntentInvoiceList.
     */
    protected val invoiceList: MutableList<Invoice> = mutableListOf()

    /**
     * Copied into tvMessage once in setupViews, so a change made after that point is not shown.
     */
    protected var message: String = ""

    private val transactionCompletedVm: TransactionCompletedVm by inject()

    private val transactionReceiptGenerator: TransactionReceiptGenerator by inject()

    private val downloadVm: DownloadVm by inject()

    protected val sharedPreferences: SharedPreferences by inject()

    /**
     * When empty, showReceipt never uses the server download and always generates the receipt
     * locally.
     */
    protected var invoiceId = ""

    /**
     * Holds the paramValue of the last invoice whose paramKey matches label_status, ignoring case;
     * the channel row reads it to pick its badge colour.
     */
    private var status = ""

    private var receiptDisposable: Disposable? = null

    override fun getLayoutId() = R.layout.fragment_transaction_completed

    override fun getViewEffectedByCurvedToolbar() = mBinding.receiptContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binding the vm with this fragment as lifecycle owner lets LiveData-backed bindings
        // refresh, and the observer registration lets the vm react to lifecycle events.
        mBinding.vm = transactionCompletedVm
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(transactionCompletedVm)
        transactionContract = requireContext() as TransactionContract
        return mBinding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 8 is the request code openPdf passes to startActivityForResult; resultCode and data are
        // ignored, so leaving the viewer in any way counts as viewed.
        if (requestCode == 8) {
            transactionContract.onReceiptViewed()
        }
    }

    private fun openPdf(path: String) {
        // Cleared before the path check so that both the opened and the empty-path outcomes end
        // the loading state.
        transactionCompletedVm.loading.value = false
        if (path != "") {
            val file = File(path)
            val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    requireContext(),
                    ApplicationConfiguration.fileProvider,
                    file
                )
            } else {
                Uri.fromFile(file)
            }
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(photoURI, "application/pdf")
                // Without this flag the external viewer could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, 8)
            } catch (e: Exception) {
                Logger.error(e)
                NotificationUtils.errorDialog(
                    requireContext(), getString(
                        R.string.receipts_pdf_viewer_error
                    )
                )
            }
        } else {
            NotificationUtils.showErrorInfo(
                requireContext(),
                getString(R.string.receipts_receipt_empty)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 3 matches the request in checkPermissionAndSavePdf; an empty grantResults array, as on a
        // cancelled request, is treated as a denial.
        if (requestCode == 3) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showReceipt()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.receipts_receipt_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Error path of saveReceiptAndLoad: it stops the loading state and shows a generic receipt
     * error.
     */
    private fun handleReceiptError(e: Throwable) {
        Logger.error(e)
        transactionCompletedVm.loading.value = false
        NotificationUtils.showErrorInfo(
            requireContext(), getString(
                R.string.receipts_receipt_error
            )
        )
    }

    override fun setupEventListeners() {
        mBinding.btnAction.setOnClickListener {
            onActionClick(
                it
            )
        }
        mBinding.btnDownloadReceipt.setOnClickListener {
            onPdfClick(
                it
            )
        }
    }

    override fun setupObservers() {
        transactionCompletedVm.loading.observe(this, loadingObs)
    }

    override fun setupViews() {
        // Must run before the lines below, which read message and invoiceList.
        setIntentInvoiceList()
        mBinding.toolbar.root.setBackgroundColor(
            Color.TRANSPARENT
        )
        mBinding.toolbar.pageTitle.visibility = View.GONE
        mBinding.tvMessage.text = message
        mBinding.rvReceiptDetails.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            val confirmationModels = mutableListOf<ConfirmationModel>()
            // The key falls back to an empty string when absent, so the !! below does not fail for
            // a missing key. With a locale such as "np_NP" and a non-null unicodeParamKey, that
            // key becomes the row title; otherwise paramKey is used.
            val locale = sharedPreferences.getString("appLocale", "")
            if (invoiceList.isNotEmpty()) {
                invoiceList.forEach {
                    if (locale!!.startsWith("np") && it.unicodeParamKey != null) {
                        confirmationModels.add(
                            ConfirmationModel(
                                title = it.unicodeParamKey!!,
                                description = it.paramValue
                            )
                        )
                    } else {
                        confirmationModels.add(
                            ConfirmationModel(
                                title = it.paramKey,
                                description = it.paramValue
                            )
                        )
                    }
                    // Status is matched on paramKey rather than the displayed title, so it is
                    // found whichever title the locale selects.
                    if (it.paramKey.equals(
                            getString(R.string.label_status),
                            ignoreCase = true
                        )
                    ) {
                        status = it.paramValue
                    }
                }
            }
            // Runs on every row bind. A highlighted title gets the highlighted badge. The channel
            // row is coloured by the stored status: empty gives primary, "SUCCESS" gives success
            // and anything else, e.g. "Failed", gives failure. The status row is coloured by its
            // own description. The else branch resets isAllCaps because RecyclerView reuses row
            // views.
            adapter =
                GenericRecyclerAdapter(confirmationModels, R.layout.row_confirmation) { binder: RowConfirmationBinding, item, _ ->
                    if (item.title.equals(
                            getString(R.string.receipts_highlighted_title),
                            ignoreCase = true
                        )
                    ) {
                        binder.confirmationDesc.setBackgroundResource(R.drawable.receipts_highlighted_badge_bg)
                        binder.confirmationDesc.amountColor =
                            resources.getColor(R.color.receipts_highlighted_text)
                    }
                    if (item.title.equals(
                            getString(R.string.cr_channel),
                            ignoreCase = true
                        )
                    ) {
                        // Empty when no invoice carried a label_status key.
                        if (status.isEmpty()) {
                            binder.confirmationDesc.setBackgroundResource(
                                R.drawable.badge_bg_color_primary
                            )
                        } else {
                            if (status.equals("SUCCESS", ignoreCase = true)) {
                                binder.confirmationDesc.setBackgroundResource(
                                    R.drawable.badge_bg_success
                                )
                            } else {
                                binder.confirmationDesc.setBackgroundResource(
                                    R.drawable.badge_bg_failure
                                )
                            }
                        }
                        binder.confirmationDesc.amountColor =
                            ContextCompat.getColor(requireContext(), R.color.white)
                        binder.confirmationDesc.amountView.isAllCaps = true
                        binder.confirmationDesc.amountView.setPadding(
                            4.dp(ctx), 2.dp(ctx),
                            4.dp(ctx), 2.dp(ctx)
                        )
                    } else if (item.title.equals(
                            getString(R.string.label_status),
                            ignoreCase = true
                        )
                    ) {
                        if (item.description.equals(
                                "SUCCESS",
                                ignoreCase = true
                            )
                        ) {
                            binder.confirmationDesc.setBackgroundResource(
                                R.drawable.badge_bg_success
                            )
                        } else {
                            binder.confirmationDesc.setBackgroundResource(
                                R.drawable.badge_bg_failure
                            )
                        }
                        binder.confirmationDesc.amountColor =
                            ContextCompat.getColor(requireContext(), R.color.white)
                        binder.confirmationDesc.amountView.isAllCaps = true
                        binder.confirmationDesc.amountView.setPadding(
                            4.dp(ctx), 2.dp(ctx),
                            4.dp(ctx), 2.dp(ctx)
                        )
                    } else {
                        binder.confirmationDesc.amountView.isAllCaps = false
                    }
                    binder.vm = RowConfirmationVm(item)
                }
        }
        // Deferred to the first pre-draw, when layout has set the header height and container y;
        // the listener removes itself so this runs once, and returning true lets that frame draw.
        mBinding.root.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                handleCurvedToolBar(mBinding.headerBackground.root.height, mBinding.receiptContainer.y.toInt())
                mBinding.root.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    abstract fun setIntentInvoiceList()

    /**
     * This function is called on click of action button.
     */
    private fun onActionClick(view: View) {
        transactionContract.performAction()
    }

    private fun onPdfClick(view: View) {
        checkPermissionAndSavePdf()
    }

    /**
     * From API 33 the app skips the storage permission request and shows the receipt directly;
     * below that, the result arrives in onRequestPermissionsResult.
     */
    private fun checkPermissionAndSavePdf() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showReceipt()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                3
            )
        }
    }

    private fun showReceipt() {
        // The server path needs both the configuration flag and a non-empty invoiceId; otherwise
        // the PDF is built from invoiceList.
        if (ApplicationConfiguration.enableDownloadInvoiceFromServer && invoiceId.isNotEmpty()) {
            downloadReceiptFromServer()
        } else {
            saveReceiptAndLoad()
        }
    }

    private fun downloadReceiptFromServer() {
        val params: HashMap<String, String> = HashMap()
        params["invoiceId"] = invoiceId
        // Each of the two string arguments comes from its own currentTimeMillis call, so the two
        // values can differ.
        downloadVm.downloadDocument(
            context,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            "DOWNLOAD_INVOICE",
            params
        )
    }

    @SuppressLint("CheckResult")
    private fun saveReceiptAndLoad() {
        makeDialog(R.string.receipts_receipt_progress, false)
        // Stays true until openPdf or handleReceiptError sets it back to false.
        transactionCompletedVm.loading.value = true
        // Generation runs on the io scheduler and its result is delivered on the main thread,
        // because openPdf and handleReceiptError touch views and start activities.
        receiptDisposable = transactionReceiptGenerator.generateReceipt(invoiceList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openPdf(it)
            }, {
                handleReceiptError(it)
            })
    }

    override fun onDestroyView() {
        // Disposing stops a pending generation from calling openPdf or handleReceiptError after
        // the view is gone.
        receiptDisposable?.dispose()
        super.onDestroyView()
    }
}
