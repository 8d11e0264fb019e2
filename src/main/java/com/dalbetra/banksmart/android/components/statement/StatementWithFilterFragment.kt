/*
 * Shows one account's statement as a list of date groups, each holding its own nested list of
 * transactions, and lets the user narrow the list and export it. In onViewCreated the fragment
 * starts loading customer info. The customerInfo observer chooses the account and runs a seven-day
 * query through FullStatementVm, and each fullStatementGroup result rebuilds the adapter in
 * setData. Child fragments send one-shot events: time presets query the server again, while the
 * income and spending toggles filter the cached groups in memory. Export starts from the menu,
 * asks for storage permission, then shows a bottom sheet or generates a receipt directly.
 * fromDate, toDate and accountNumber are shared state that the filters write and the exports read.
 */
package com.dalbetra.banksmart.android.components.statement

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.base.DocumentTypeChooserBottomSheet
import com.dalbetra.banksmart.android.core.config.AppConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.FullStatementGroup
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.model.UserData
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.extensions.setTextAppearanceFromTheme
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.receipt.FullStatementReceiptGenerator
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.download.DownloadVm
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.bankxp.android.statement.fullStatement.FullStatementVm
import com.dalbetra.bankxp.android.statement.fullStatement.RowFullStatementGroupVm
import com.dalbetra.bankxp.android.statement.vm.fullstatement.RowFullStatementVm
import com.dalbetra.nabilmbank.R
import app.databinding.FullStatementBaseBinding
import app.databinding.RowFullStatementBinding
import app.databinding.RowFullStatementGroupBinding
import datechooser.DateChooserFragment
import datechooser.PresetAccountDateChooserFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

/**
 * mBinding, ctx, makeDialog and the progress, loading, failure and error observers are used here
 * but not declared here, so they come from BaseFragment.
 */
class StatementWithFilterFragment : BaseFragment<FullStatementBaseBinding>() {

    /**
     * sharedViewModel scopes FullStatementVm to the host activity, so fragments in the same
     * activity share its statement state. The other dependencies are resolved through Koin
     * injection.
     */
    private val fullStatementVm: FullStatementVm by sharedViewModel()
    private val downloadVm: DownloadVm by inject()
    private val accountBalanceVm: AccountBalanceVm by inject()
    private val fullStatementReceiptGenerator: FullStatementReceiptGenerator by inject()
    private val appConfig: AppConfig by inject()
    private val customerInfoVm: CustomerInfoVm by inject()
    private val initialDataVm: InitialDataVm by inject()

    /**
     * These are lateinit and are set only by a filter method or by the custom date chooser. Every
     * export reads them after the accountNumber null check. The customerInfo observer sets
     * accountNumber and then runs filterLastSevenDays in the same call, so both are in place
     * together.
     */
    private lateinit var fromDate: String
    private lateinit var toDate: String
    /**
     * This is an index into customerInfo.bankAccounts and is used only when no account number
     * argument was given. It stays 0 when the "accountPosition" argument is absent.
     */
    private var accountPosition: Int = 0
    /**
     * An empty value means no account was passed in. A non-empty value takes precedence over
     * accountPosition when the account is chosen.
     */
    private var accountNumberArgument: String = ""
    /**
     * This is the account used by every statement request and export. It is null until
     * customerInfo arrives, and a pick in the custom date chooser can replace it later.
     */
    private var accountNumber: String? = null

    /**
     * This is true only when ApplicationConfiguration.sendStatementReceiptInEmail is on and the
     * user's email is verified. When true, the email option is offered in the bottom sheet.
     */
    private var sendInEmailEnabled = false
    private var userData = UserData()
    /**
     * This is captured in onPrepareOptionsMenu so the userData observer can change the icon later.
     * It stays null if the options menu is never prepared.
     */
    private var downloadMenuItem: MenuItem? = null

    /**
     * showReceipt compares this value: "DOCUMENT_PDF" opens the file in a viewer, and any other
     * value shares the file by email.
     */
    private var documentType = "DOCUMENT_PDF"
    private var documentTypes = listOf<String>()

    /**
     * setData creates this on the first statement result. The filter toggle handlers call
     * refreshData on it, so a statement result must arrive before a toggle is used.
     */
    private lateinit var rvStatementAdapter: GenericRecyclerAdapter<FullStatementGroup, RowFullStatementGroupBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In statement card mode the fragment calls appConfig.pdfIconInToolbar(false) instead of
        // enabling its own options menu. In that mode onCreateOptionsMenu and the download item do
        // not take part.
        if (ApplicationConfiguration.statementCard) {
            appConfig.pdfIconInToolbar(false)
        } else {
            setHasOptionsMenu(true)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.mVm = fullStatementVm
        mBinding.accountBalance = accountBalanceVm
        mBinding.lifecycleOwner = this
        // This registers FullStatementVm as a lifecycle observer, so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(fullStatementVm)

        // The Factory methods each set only one of these keys, so the other key keeps its default:
        // 0 for the position, or "" for the account number.
        if (arguments != null) {
            if (arguments?.containsKey("accountPosition")!!) {
                accountPosition = arguments?.getInt("accountPosition")!!
            }
        }
        if (arguments != null) {
            if (arguments?.containsKey("accountNumber")!!) {
                accountNumberArgument = arguments?.getString("accountNumber")!!
            }
        }
        return mBinding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The item is looked up again on each prepare. Its icon becomes the outline icon when
        // Excel or PDF download is allowed; otherwise the icon from the menu resource stays.
        downloadMenuItem = menu.findItem(R.id.download_pdf)
        if (ApplicationConfiguration.allowExcelDownload || ApplicationConfiguration.allowPdfDownload) {
            downloadMenuItem?.setIcon(R.drawable.ic_download_outline)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.statement_pdf_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Tapping download does not export at once; it first requests storage permission. The super
     * result is returned, so the item is not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.download_pdf -> {
                pdfRequestPermission()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("CheckResult")
    private fun showReceipt() {
        // This shows a blocking dialog and sets loading before the receipt is generated on the io
        // scheduler. The result is then handled on the main thread.
        makeDialog(R.string.action_downloading, false)
        fullStatementVm.loading.value = true
        fullStatementReceiptGenerator.generateReceipt()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path ->
                fullStatementVm.loading.value = false
                // loading is cleared before this check, so the indicator resets even if the
                // fragment has detached. The isAdded check guards requireContext, which throws
                // when the fragment is detached.
                if (!isAdded) return@subscribe
                // An empty path means generation produced no file, and the general error is shown.
                if (path != "") {
                    val file = File(path)
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            requireContext(), ApplicationConfiguration.fileProvider, file
                        )
                    } else Uri.fromFile(file)
                    if (documentType == "DOCUMENT_PDF") {
                        downloadPDF(uri)
                    } else {
                        sendInEmail(uri)
                    }
                } else {
                    NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_general))
                }
            }, {
                Logger.error(it)
                fullStatementVm.loading.value = false
                if (!isAdded) return@subscribe
                NotificationUtils.showErrorInfo(requireContext(), getString(R.string.could_not_generate_receipt))
            })
    }

    /**
     * This asks the server to email the statement for the current account and date range. It
     * returns without a request while accountNumber is null, and the outcome comes back through
     * the sendInEmailSuccess and sendInEmailFailue observers.
     */
    private fun sendInEmail() {
        val requestParams = HashMap<String, Any?>()
        requestParams["accountNumber"] = accountNumber ?: return
        requestParams["fromDate"] = fromDate
        requestParams["toDate"] = toDate
        fullStatementVm.sendInEmail(requestParams)
    }

    /**
     * This attaches a local file to an ACTION_SEND chooser addressed to the stored user email. Any
     * exception, including one raised when no app can take the intent, is logged and reported as
     * "no email app found".
     */
    private fun sendInEmail(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "vnd.android.cursor.dir/email"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(userData.emailAddress))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(
                Intent.EXTRA_SUBJECT, getString(R.string.info_title_send_statement_in_email)
            )
            val chooser = Intent.createChooser(intent, getString(R.string.info_send_email))
            val resInfoList =
                ctx.packageManager.queryIntentActivities(
                    chooser,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            // Each activity that resolves the chooser intent is granted read and write access to
            // the content Uri before the chooser starts.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                ctx.grantUriPermission(
                    packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            startActivity(chooser)
        } catch (e: Exception) {
            Logger.error(e)
            NotificationUtils.showErrorInfo(ctx, getString(R.string.error_no_email_app_found))
        }
    }

    private fun downloadPDF(pdfPath: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(pdfPath, "application/pdf")
            // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack. The read grant lets
            // the viewer open the FileProvider Uri.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            this.startActivity(intent)
        } catch (ex: Exception) {
            Logger.error(ex)
            NotificationUtils.errorDialog(
                ctx, getString(
                    R.string.error_no_app_found_to_open_pdf
                )
            )
        }
    }

    /**
     * The request code 3 must match the check in onRequestPermissionsResult, or the result is
     * ignored.
     */
    fun pdfRequestPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            3
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3) {
            // An empty grantResults array, as when the request is cancelled, is treated as a
            // denial and shows the receipt error.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStoragePermissionGranted()
            } else {
                NotificationUtils.showErrorInfo(requireContext(), getString(R.string.could_not_generate_receipt))
            }
        }
    }

    private fun onStoragePermissionGranted() {
        // When Excel download or email sending is enabled, or PDF download is allowed, the user
        // picks through the bottom sheet. Otherwise a PDF receipt is generated locally with
        // showReceipt.
        if (ApplicationConfiguration.allowExcelDownload || sendInEmailEnabled) {
            showDocumentTypeDownloadBottomSheet()
        } else if (ApplicationConfiguration.allowPdfDownload) {
            showDocumentTypeDownloadBottomSheet()
        } else {
            documentType = "DOCUMENT_PDF";
            showReceipt()
        }

    }

    private fun showDocumentTypeDownloadBottomSheet() {
        // This listener routes the sheet's choices: Excel goes to downloadExcel, PDF to
        // downloadPdf, and email to the server-side sendInEmail.
        val documentTypeDownloadClickListener =
            object : DocumentTypeChooserBottomSheet.DocumentTypeDownloadClickListener {
                override fun onExcelDownloadClick() {
                    downloadExcel()
                }

                override fun onPdfDownloadClick() {
                    downloadPdf()
                }

                override fun onSendEmailClick() {
                    sendInEmail()
                }

            }
        // The list holds only the options enabled at this moment. For example, with Excel off and
        // email unverified, the list is empty.
        val documentTypes = mutableListOf<String>()
        if (ApplicationConfiguration.allowExcelDownload) {
            documentTypes.add("DOCUMENT_EXCEL")
        }
        if (sendInEmailEnabled) {
            documentTypes.add("DOCUMENT_SEND_IN_EMAIL")
        }

        DocumentTypeChooserBottomSheet(
            documentTypeDownloadClickListener,
            documentTypes
        ).showNow(childFragmentManager, "document_download");


    }

    private fun downloadPdf() {
        val requestParams = HashMap<String, Any?>()
        // This returns before any request while no account is chosen. The current time in
        // milliseconds, as a string, is passed for both the second and third arguments.
        requestParams["accountNumber"] = accountNumber ?: return
        requestParams["fromDate"] = fromDate
        requestParams["toDate"] = toDate
        downloadVm.downloadPdfStatement(
            context,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            requestParams
        )
    }

    private fun downloadExcel() {
        val map = HashMap<String, String?>()
        // This follows the same flow as downloadPdf, but the map holds nullable Strings and the
        // call goes to downloadStatement.
        map["accountNumber"] = accountNumber ?: return
        map["fromDate"] = fromDate
        map["toDate"] = toDate
        downloadVm.downloadStatement(
            context,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            map
        )
    }


    override fun getLayoutId(): Int = R.layout.fragment_nabil_statement_with_filter

    override fun setupViews() {
        mBinding.rvStatements.setHasFixedSize(true)
        if (ApplicationConfiguration.statementCard) {
            // In statement card mode the time filter is hidden. The TimeFilterFragment below is
            // still added into the hidden container.
            mBinding.timeFilterLayout.root.visibility = View.GONE
            mBinding.timeFilterLayout.timeFilterContainer.visibility = View.GONE
        }
        mBinding.rvStatements.layoutManager = LinearLayoutManager(requireContext())

        // Inflate the time filter fragment
        val timeFilterFragment =
            TimeFilterFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(mBinding.timeFilterLayout.timeFilterContainer.id, timeFilterFragment)
            .commit()

        // Set up observers for time filter events (today, 7 days, etc.)
        timeFilterFragment.getTodayFilter().observe(this, Observer {
            // Each handler acts only when getContentIfNotHandled returns a value, so an event that
            // was already handled does not trigger another request.
            it?.getContentIfNotHandled()?.let {
                filterToday()
            }
        })

        timeFilterFragment.getSevenDaysFilter().observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                filterLastSevenDays()
            }
        })

        timeFilterFragment.getFifteenDaysFilter().observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                filterLastFifteenDays()
            }
        })

        timeFilterFragment.getOneMonthFilter().observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                filterLastOneMonth()
            }
        })

        timeFilterFragment.getCustomDateFilter().observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                filterCustomDate()
            }
        })

        // Inflate the filter events fragment (StatementFilterToggleFragment)
        val filterToggleFragment = StatementFilterToggleFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(mBinding.statementFilterContainer.id, filterToggleFragment)
            .commit()

        filterToggleFragment.getAllFilterEvent().observe(this , Observer{
            it?.getContentIfNotHandled()?.let{
                // The toggles filter the groups already loaded instead of querying the server.
                // "ALL" rebuilds the list from the view model's current groups.
                rvStatementAdapter.refreshData(getStatementsByFilter("ALL"))
            }
        })

        filterToggleFragment.getIncomeEvent().observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                rvStatementAdapter.refreshData(getStatementsByFilter("INCOME"))
            }
        })

        filterToggleFragment.getSpendingEvent().observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                rvStatementAdapter.refreshData(getStatementsByFilter("SPENDING"))
            }
        })

    }

    override fun setupEventListeners() {
        // The button opens the same chooser as the custom date event from the time filter.
        mBinding.customDateButton.setOnClickListener { filterCustomDate() }
    }


    private fun filterToday() {
        // Each preset passes 0 to DateUtils.getFormattedDate for toDate and a fixed offset for
        // fromDate: 0, -7, -15 or -30. The dates use the format yyyy-MM-dd.
        fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeServerRequest(fromDate, toDate)

    }

    private fun filterLastSevenDays() {
        fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -7)
        toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeServerRequest(fromDate, toDate)
    }

    private fun filterLastFifteenDays() {
        fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -15)
        toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeServerRequest(fromDate, toDate)
    }

    private fun filterLastOneMonth() {
        fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -30)
        toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeServerRequest(fromDate, toDate)
    }

    private fun makeServerRequest(fromDate: String, toDate: String) {
        val fromDateDisplay = getString(R.string.label_from)
        val toDateDisplay = getString(R.string.label_to)
        // This uses the dates passed in, not the fields. No request is made while accountNumber is
        // null, and results arrive through the fullStatementGroup observer.
        accountNumber?.let {
            fullStatementVm.getGroupedStatement(it, fromDate, toDate)
        }

    }

    private fun filterCustomDate() {
        // Each call creates a new chooser, passing the argument account and the current account
        // ("" when there is none).
        val dateChooserFragment = PresetAccountDateChooserFragment(accountNumberArgument, accountNumber ?: "")
        dateChooserFragment.show(
            childFragmentManager, DateChooserFragment::class.java.name
        )
        // The chooser's map replaces the account and both dates before the query runs. Because
        // each value goes through toString, a missing key becomes the text "null".
        dateChooserFragment.getRequestParamsMutableLiveData().observe(this, {
            accountNumber = it["accountNumber"].toString()
            fromDate = it["fromDate"].toString()
            toDate = it["toDate"].toString()
            makeServerRequest(fromDate, toDate)

        })
    }

    override fun setupObservers() {
        fullStatementVm.also {
            it.showProgress.observe(this, showProgressObs)
            it.loading.observe(this, loadingObs)
            it.failure.observe(this, failureObs)
            it.error.observe(this, errorObs)

            // An empty result shows tvEmpty and empties the list but leaves the list containers as
            // they were. A non-empty result hides tvEmpty and rebuilds the adapter.
            it.fullStatementGroup.observe(this, { statementResponse ->
                if (statementResponse.fullStatementGroups.isEmpty()) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    setData(statementResponse.fullStatementGroups)
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                    mBinding.llStatementContainer.visibility = View.VISIBLE
                    mBinding.statementFilterContainer.visibility = View.VISIBLE
                    setData(statementResponse.fullStatementGroups)
                }
            })


            // A date range error from the view model is shown as an error dialog with its message.
            it.dateRangeValidationError.observe(this, {
                NotificationUtils.errorDialog(requireContext(), it.message)
            })

        }

        customerInfoVm.customerInfo.observe(this, {
            // first() throws NoSuchElementException when the customer has no accounts. Otherwise
            // the first account is the fallback that stays if the lookup below fails.
            accountNumber = it.bankAccounts.first().accountNumber
            try {
                // A passed account number wins. Otherwise accountPosition selects the account: for
                // example, position 2 with only two accounts throws IndexOutOfBoundsException,
                // which is caught and logged, so the first account stays selected.
                if (accountNumberArgument.isNotEmpty()) {
                    accountNumber = accountNumberArgument
                } else {
                    accountNumber = it.bankAccounts[accountPosition].accountNumber
                }
            } catch (ex: IndexOutOfBoundsException) {
                Logger.error(ex)
            }
            // The first statement query always waits for customer info, because this observer is
            // what starts it.
            filterLastSevenDays()
        })

        customerInfoVm.userDataResponse.observe(this, { userData ->
            if (userData != null) {
                // The stored user supplies the recipient address used in sendInEmail(uri).
                this.userData = userData
                this.sendInEmailEnabled =
                    ApplicationConfiguration.sendStatementReceiptInEmail && userData.isEmailVerified
                if (sendInEmailEnabled) {
                    if (downloadMenuItem?.icon != ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_download_outline
                        )
                    ) {
                        downloadMenuItem?.setIcon(R.drawable.ic_download_outline)
                    }
                }
            }
        })

        // The email results are observed with the view lifecycle owner, while most other observers
        // here use the fragment itself as owner.
        fullStatementVm.sendInEmailSuccess.observe(this.viewLifecycleOwner) { message ->
            NotificationUtils.successDialog(requireContext(), message)
        }

        fullStatementVm.sendInEmailFailue.observe(this.viewLifecycleOwner) { message ->
            NotificationUtils.errorDialog(requireContext(), message)
        }

        // Every result sets the empty-state texts. An empty result also hides the toggle
        // container, and the non-empty path in the fullStatementGroup observer shows it again.
        fullStatementVm.fullStatementData.observe(this, Observer { fullStatementApi ->
            mBinding.tvEmpty.setTitle(getString(R.string.fe_stm_no_statements_found))
            mBinding.tvEmpty.setBody(getString(R.string.fe_stm_try_changing_the_date))
            if (fullStatementApi.fullStatementGroups.isEmpty()) {
                mBinding.statementFilterContainer.visibility = View.GONE
            }
        })

        initialDataVm.initialData.observe(this.viewLifecycleOwner) { initialData ->
            if (initialData.getDynamicConfigData("DISPUTE_REPORT_TXN_TYPE") != null) {
                // The config value is cast to List<String> without a check, so a value of another
                // type throws ClassCastException here.
                documentTypes = initialData.getDynamicConfigData(
                    "DISPUTE_REPORT_TXN_TYPE"
                ) as List<String>
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog opens before the four loads start. Customer info drives the first
        // statement query, and user data decides whether email is enabled.
        makeDialog(R.string.action_loading, false)
        initialDataVm.executeInitialData()
        customerInfoVm.getCustomerInfo()
        customerInfoVm.getUserDataObs()
        accountBalanceVm.getAccountBalance()
    }

    protected fun setData(fullStatementGroup: List<FullStatementGroup>) {
        // Every call builds a new adapter rather than updating the old one. Each group row gets
        // its own nested list through bindStatementGroup.
        rvStatementAdapter = GenericRecyclerAdapter(
            fullStatementGroup, R.layout.row_nabil_statement_group
        ) { binding: RowFullStatementGroupBinding, item: FullStatementGroup, _ ->
            bindStatementGroup(
                binding, item
            )
        }
        mBinding.rvStatements.adapter = rvStatementAdapter
    }


    private fun bindStatementGroup(
        binding: RowFullStatementGroupBinding,
        item: FullStatementGroup
    ) {
        Logger.debug("Adapter Set Called")

        // Each bind creates a new inner adapter for the group's statements, so a recycled row
        // shows the new group's transactions.
        binding.vm = RowFullStatementGroupVm(item)
        binding.rvStatements.setHasFixedSize(true)
        binding.rvStatements.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStatements.adapter = GenericRecyclerAdapter(
            item.statements, R.layout.row_nabil_statement_list_item
        ) { childBinding: RowFullStatementBinding, childItem: Statement, _ ->
            bindStatementRow(childBinding, childItem)
        }


    }


    private fun bindStatementRow(binding: RowFullStatementBinding, item: Statement) {
        Logger.debug("Adapter Set Called")
        // "Cr" in any letter case gets the success amount style, and every other type gets the
        // error style.
        if (item.txnType.equals("Cr", ignoreCase = true)) {
            binding.amountText.setTextAppearanceFromTheme(R.attr.stmHistoryAmountSuccess)
        } else {
            binding.amountText.setTextAppearanceFromTheme(R.attr.stmHistoryAmountError)
        }
        // The row view model is set to null while currencyCode has no value, since
        // RowFullStatementVm needs a currency.
        binding.setVm(fullStatementVm.currencyCode.value?.let { RowFullStatementVm(item, it) })
    }


    /**
     * Each factory method stores a single argument key, which onCreateView reads back to pick the
     * account.
     */
    companion object Factory {
        fun newInstanceForPosition(position: Int): StatementWithFilterFragment {
            val fragment = StatementWithFilterFragment()
            val extras = Bundle()
            extras.putInt("accountPosition", position)
            fragment.arguments = extras
            return fragment
        }

        fun newInstanceForAccount(argumentAccountNumber: String): StatementWithFilterFragment {
            val fragment = StatementWithFilterFragment()
            val extras = Bundle()
            extras.putString("accountNumber", argumentAccountNumber)
            fragment.arguments = extras
            return fragment
        }
    }

    // Method to handle filtering based on selected toggle (Income / Spending)
    fun getStatementsByFilter(filterValue: String): MutableList<FullStatementGroup> {
        // "ALL" and any value other than "INCOME" or "SPENDING" return a copy of the view model's
        // groups. The !! throws if no statement result has been loaded yet.
        return when (filterValue) {
            "INCOME" -> {
                getIncomeGroups()
            }
            "SPENDING" -> {
                getSpendingGroups()
            }
            else -> {
               fullStatementVm.fullStatementGroup.value!!.fullStatementGroups.toMutableList()
            }
        }
    }

    /**
     * This builds new groups that keep each transaction date but only the statements whose txnType
     * is exactly "Cr". For example, a group with Cr, Dr, Cr becomes a group of two statements, and
     * a group with only Dr is dropped. It returns an empty list while the view model holds no
     * result.
     */
    fun getIncomeGroups(): MutableList<FullStatementGroup> {
        val incomeGroups = mutableListOf<FullStatementGroup>()
        fullStatementVm.fullStatementGroup.value?.let { statementApi ->
            for (group in statementApi.fullStatementGroups) {
                var hasCreditStatements = false
                val statements = group.statements
                val creditStatements = mutableListOf<Statement>()

                for (statement in statements) {
                    if (statement.txnType == "Cr") {
                        hasCreditStatements = true
                    }
                    if(statement.txnType == "Cr"){
                        creditStatements.add(statement)
                    }
                }

                if (hasCreditStatements) {
                    val fullStatementGroup = FullStatementGroup(group.transactionDate , creditStatements)
                    incomeGroups.add(fullStatementGroup)
                }
            }
        }
        return incomeGroups
    }

    /**
     * This mirrors getIncomeGroups but keeps only statements whose txnType is exactly "Dr". Groups
     * with no debits are left out, and it returns an empty list while no result is loaded.
     */
    fun getSpendingGroups(): MutableList<FullStatementGroup> {
        val spendingGroups = mutableListOf<FullStatementGroup>()
        fullStatementVm.fullStatementGroup.value?.let { statementApi ->
            for (group in statementApi.fullStatementGroups) {
                var hasDebitStatements = false
                val statements = group.statements
                val debitStatements = mutableListOf<Statement>()
                for (statement in statements) {
                    if (statement.txnType == "Dr") {
                        hasDebitStatements = true
                    }
                    if (statement.txnType == "Dr") {
                        debitStatements.add(statement)
                    }
                }

                if (hasDebitStatements) {
                 val fullStatementGroup =  FullStatementGroup(group.transactionDate , debitStatements)
                    spendingGroups.add(fullStatementGroup)
                }
            }
        }
        return spendingGroups
    }


}
