/*
 * Shows a bank account's grouped statement for a chosen date range and lets the user dispute a
 * transaction or export the statement. Loading starts in onViewCreated. Initial data sets the
 * default range and dispute rules, then builds the filter bar. Customer info picks the account and
 * fires the first request, and the grouped result comes back through fullStatementVm into nested
 * recycler adapters. The filter bar, the custom date dialog and the startup path all end in
 * makeServerRequest, which uses the shared accountNumber, fromDate and toDate fields that the
 * export actions read later. Exports pass a storage-permission step, then go to a document-type
 * sheet, a server download, or a receipt built on the device and opened or mailed through a
 * content URI.
 */
package com.dalbetra.bankxp.android.statement.statement_with_filter

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.bankxp.android.statement.R
import com.dalbetra.bankxp.android.statement.databinding.FragmentStatementWithFilterBinding
import com.dalbetra.bankxp.android.statement.databinding.RowStatementGroupBinding
import com.dalbetra.bankxp.android.statement.databinding.RowStatementListItemsBinding
import com.dalbetra.bankxp.android.statement.fullStatement.FullStatementVm
import com.dalbetra.bankxp.android.statement.fullStatement.RowFullStatementGroupVm
import com.dalbetra.bankxp.android.statement.invoicehistory.StatementFilterDialog
import com.dalbetra.bankxp.android.statement.vm.fullstatement.RowFullStatementVm
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.base.DocumentTypeChooserBottomSheet
import com.dalbetra.banksmart.android.core.config.AppConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.FullStatementGroup
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.model.UserData
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.extensions.setTextAppearanceFromTheme
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.DateFilterDialog
import com.dalbetra.banksmart.android.core.view.common.ListItemDecorator
import com.dalbetra.banksmart.android.core.view.complain.ReportProblemDialog
import com.dalbetra.banksmart.android.core.view.filter.WeeklyFilterFragment
import com.dalbetra.banksmart.android.core.view.receipt.FullStatementReceiptGenerator
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.download.DownloadVm
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.ParseException
import org.koin.android.ext.android.inject

/**
 * Fragment opened for an account either by list position or by account number and currency;
 * ApplicationConfiguration.statementCard switches between a card layout and a toolbar-menu layout.
 */
class StatementWithFilterFragment : BaseFragment<FragmentStatementWithFilterBinding>() {

    private val fullStatementVm by inject<FullStatementVm>()
    private val downloadVm by inject<DownloadVm>()
    private val accountBalanceVm by inject<AccountBalanceVm>()
    private val fullStatementReceiptGenerator: FullStatementReceiptGenerator by inject()
    private val appConfig by inject<AppConfig>()
    private val customerInfoVm by inject<CustomerInfoVm>()
    private val initialDataVm by inject<InitialDataVm>()

    /**
     * Index into the customer's bankAccounts, used only when no account number was passed; stays 0
     * unless the accountPosition argument is present.
     */
    private var position = 0
    /**
     * Account whose statement is requested; null until customer info arrives or the custom filter
     * picks one, and makeServerRequest and the export methods do nothing while it is null.
     */
    private var accountNumber: String? = null
    /**
     * Both dates are lateinit and set only by the filter methods, so the statement observer and
     * the exports must run after one of those filters has started a request.
     */
    private lateinit var toDate: String
    private lateinit var fromDate:String
    private var phoneNumber = ""

    private var downloadPDFMenuItem: MenuItem? = null
    private var argumentAccountNumber = ""
    private var argumentCurrencyCode = ""

    private var currencyCode = ""
    private var userData = UserData()
    /**
     * Decides what showReceipt does with the generated file: DOCUMENT_PDF opens it, any other
     * value mails it.
     */
    private var downloadOption = "DOCUMENT_PDF"
    /**
     * Copied from ApplicationConfiguration when user data arrives; it adds the email option to the
     * document sheet and switches the menu icon.
     */
    private var sendStatementReceiptInEmail = false

    /**
     * Day count from initial data; 0 means no configured range, so the first load uses the
     * seven-day preset and the filter bar is created without the EMPTY argument.
     */
    private var initialStatementLoadDays = 0
    /**
     * Transaction types for which the dispute menu may show; see the per-row rules in setData.
     */
    private var disputeReportTxnTypeList: List<String> = listOf()
    /**
     * Used only by the custom filter to look up the chosen account's type and currency.
     */
    private var bankAccountList: List<BankAccountInformation> = emptyList()
    /**
     * Kept so onDestroy can dispose the receipt generation subscription.
     */
    private var receiptDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.fragment_statement_with_filter

    override fun setupViews() {
    }

    /**
     * Starts every load the screen needs; the results arrive through the observers registered in
     * setupObservers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeDialog(R.string.action_loading, false)
        initialDataVm.executeInitialData()
        customerInfoVm.requestPhoneNumber()
        customerInfoVm.getCustomerInfo()
        customerInfoVm.getUserDataObs()
        accountBalanceVm.getAccountBalance()
        accountBalanceVm.bankAccountsWithoutBalance()
    }

    /**
     * Called each time initial data arrives; installs a fresh WeeklyFilterFragment in the
     * container and observes its four filter events, acting on an event only when
     * contentIfNotHandled returns a value.
     */
    fun renderStatement() {
        mBinding.rvStatements.setHasFixedSize(true)
        // In card mode stmFgOpenCloseBlcCard and feStatementFilterContainer are hidden and
        // cvPdfAndFilter is shown.
        if (ApplicationConfiguration.statementCard) {
            mBinding.stmtFgOpenCloseBlcCard.visibility = View.GONE
            mBinding.cvPdfAndFilter.visibility = View.VISIBLE
            mBinding.feStatementFilterContainer.visibility = View.GONE
        }
        mBinding.rvStatements.layoutManager = LinearLayoutManager(requireContext())
        // With a configured initial range the filter bar gets the EMPTY argument; with
        // initialStatementLoadDays 0 it is created without one.
        val fragment = if (initialStatementLoadDays == 0) {
            WeeklyFilterFragment.getInstance()
        } else {
            WeeklyFilterFragment.getInstance("EMPTY")
        }
        childFragmentManager.beginTransaction().replace(mBinding.feStatementFilterContainer.id, fragment)
            .commit()

        // The observers are tied to this fragment's lifecycle and to the fragment just created, so
        // a later renderStatement call observes the replacement bar.
        fragment.sevenDaysFilter.observe(this) { action ->
            action?.contentIfNotHandled?.let {
                filterLastSevenDays()
            }
        }

        fragment.fifteenDaysFilter.observe(this) { action ->
            action?.contentIfNotHandled?.let {
                filterLastFifteenDays()
            }
        }

        fragment.oneMonthFilter.observe(this) { action ->
            action?.contentIfNotHandled?.let {
                filterLastOneMonth()
            }
        }

        fragment.customDateFilter.observe(this) { action ->
            action?.contentIfNotHandled?.let {
                filterCustomDate()
            }
        }
    }

    /**
     * Each preset stores its range in the shared fields before requesting, because the statement
     * observer and the exports read fromDate and toDate later. Here the offsets -7 and 0 are
     * passed with the yyyy-MM-dd pattern.
     */
    private fun filterLastSevenDays() {
        fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -7)
        toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeServerRequest(fromDate, toDate)
    }

    /**
     * Same as the seven-day preset, with a start offset of -15.
     */
    private fun filterLastFifteenDays() {
        fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -15)
        toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeServerRequest(fromDate, toDate)
    }

    /**
     * Passes a fixed offset of -30, the same integer form the other presets use.
     */
    private fun filterLastOneMonth() {
        fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -30)
        toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeServerRequest(fromDate, toDate)
    }

    /**
     * Used at startup when initial data configures a range; for days = 45 the start offset passed
     * is -45.
     */
    private fun filterDateFromInitialData(days: Int) {
        fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -days)
        toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeServerRequest(fromDate, toDate)
    }

    /**
     * Shows the custom filter dialog with the passed account and the current one. Each time the
     * dialog posts parameters, they replace the account and range and a new request is made. The
     * observer uses the dialog as lifecycle owner, so it stops with the dialog.
     */
    private fun filterCustomDate() {
        val statementFilterDialog = StatementFilterDialog(argumentAccountNumber, accountNumber.orEmpty())
        statementFilterDialog.show(childFragmentManager, DateFilterDialog::class.java.name)
        statementFilterDialog.requestParamsMutableLiveData.observe(statementFilterDialog) { requestParam ->
            accountNumber = requestParam["accountNumber"].toString()
            fromDate = requestParam["fromDate"].toString()
            toDate = requestParam["toDate"].toString()
            mBinding.tvStmAccountNumber.text = accountNumber
            // A matching account sets the type label and the currencyCode used in the currency
            // fallback. With no match both keep their previous values, and an empty account list
            // clears the type.
            if (bankAccountList.isNotEmpty()){
                bankAccountList.forEach { account ->
                    if (account.accountNumber == accountNumber) {
                        mBinding.accountType.text = account.accountType
                        currencyCode = account.currencyCode
                    }
                }
            } else mBinding.accountType.text = ""
            makeServerRequest(fromDate, toDate)
        }
    }

    /**
     * Sends nothing while accountNumber is null; the result comes back through
     * fullStatementVm.fullStatementGroup.
     */
    private fun makeServerRequest(fromDate: String, toDate: String) {
        val fd = getString(R.string.label_from)
        val td = getString(R.string.label_to)
        accountNumber?.let {
            fullStatementVm.getGroupedStatement(it, fromDate, toDate)
        }
    }

    /**
     * Builds a two-level list: one row per FullStatementGroup, each with its own RecyclerView of
     * statements. Each bind creates a new inner adapter, so row state comes only from the current
     * data and configuration.
     */
    protected fun setData(fullStatementGroup: List<FullStatementGroup>) {
        // Reveals the toolbar PDF item only when there is data; the empty case hides it in the
        // statement observer.
        if (appConfig.isPdfIconInToolbar && fullStatementGroup.isNotEmpty()) {
            downloadPDFMenuItem?.isVisible = true
        }
        val adapter = GenericRecyclerAdapter<FullStatementGroup, RowStatementGroupBinding>(
            fullStatementGroup,
            R.layout.row_statement_group
        ) { binding, item, _ ->
            Logger.debug("Adapter Set Called")
            // The tap hint appears once any bound group has statements and is not hidden again
            // here.
            if (ApplicationConfiguration.enableTapInfoViewHint) {
                if (item.statements.isNotEmpty()) {
                    mBinding.tapInInfo.tvTapInInfo.text =
                        resources.getString(R.string.label_tap_on_txn_to_report)
                    mBinding.tapInInfo.llTapOnCard.visibility = View.VISIBLE
                }
            }
            // In card mode the group header shows the first statement's balance in place of the
            // date.
            if (ApplicationConfiguration.statementCard) {
                binding.rlHeaderWithClosingBalance.visibility = View.VISIBLE
                binding.tvDate.visibility = View.GONE
                binding.tvClosingBalance.text = item.statements.first().balance
            } else {
                binding.rlHeaderWithClosingBalance.visibility = View.GONE
                binding.tvDate.visibility = View.VISIBLE
            }
            binding.vm = RowFullStatementGroupVm(item)
            binding.rvStatements.setHasFixedSize(true)
            binding.rvStatements.layoutManager = LinearLayoutManager(requireContext())
            // Group rows are recycled and this lambda runs on each bind, so the check keeps one
            // decorator per inner list instead of stacking a new one every time.
            if (binding.rvStatements.itemDecorationCount == 0) {
                binding.rvStatements.addItemDecoration(ListItemDecorator(requireContext()))
            }
            binding.rvStatements.adapter =
                GenericRecyclerAdapter<Statement, RowStatementListItemsBinding>(
                    item.statements,
                    R.layout.row_statement_list_items
                ) { rowBinding, statement, _ ->
                    Logger.debug("Adapter Set Called")
                    // In card mode each row shows date and time in place of its balance; otherwise
                    // the balance shows, and date with time follows
                    // enableDateWithTimeInStatementChildRow.
                    if (ApplicationConfiguration.statementCard) {
                        rowBinding.tvBalnce.visibility = View.GONE
                        rowBinding.tvDateWithTime.visibility = View.VISIBLE
                    } else {
                        rowBinding.tvBalnce.visibility = View.VISIBLE
                        if (!ApplicationConfiguration.enableDateWithTimeInStatementChildRow) {
                            rowBinding.tvDateWithTime.visibility = View.GONE
                        } else {
                            rowBinding.tvDateWithTime.visibility = View.VISIBLE
                        }
                    }
                    // Only txnType Cr, in any case, gets the success style; every other value,
                    // including empty, gets the error style.
                    if (statement.txnType.equals("Cr", true)) {
                        rowBinding.tvAmount.setTextAppearanceFromTheme(R.attr.stmHistoryAmountSuccess)
                    } else {
                        rowBinding.tvAmount.setTextAppearanceFromTheme(R.attr.stmHistoryAmountError)
                    }
                    // Currency fallback: the view model's value, else the currency from the custom
                    // filter, else the argument, else the label_npr string. For example, with no
                    // view model value, currencyCode empty and argumentCurrencyCode USD, the row
                    // uses USD.
                    val currencyCode: String = fullStatementVm.currencyCode.value
                        ?: this@StatementWithFilterFragment.currencyCode.ifEmpty {
                            argumentCurrencyCode.ifEmpty { getString(R.string.label_npr) }
                        }
                    rowBinding.vm = RowFullStatementVm(statement, currencyCode)
                    // When this flag is off the menu's visibility is not changed here. When it is
                    // on, an empty list hides the menu and two or more entries show it. A single
                    // CR or DR entry shows it only for rows whose txnType matches ignoring case,
                    // and any other single entry hides it. For example, with the list [dr], a DR
                    // row shows the menu and a Cr row does not.
                    if (ApplicationConfiguration.hideMenuInStatement) {
                        if (disputeReportTxnTypeList.isEmpty()) {
                            rowBinding.menu.visibility = View.GONE
                        } else if (disputeReportTxnTypeList.size > 1) {
                            rowBinding.menu.visibility = View.VISIBLE
                        } else {
                            disputeReportTxnTypeList.forEach { element ->
                                if (element.equals("CR", true))
                                    rowBinding.menu.visibility =
                                        if (element.lowercase() == statement.txnType.lowercase())
                                            View.VISIBLE
                                        else View.GONE
                                else if (element.equals("DR", true))
                                    rowBinding.menu.visibility =
                                        if (element.lowercase() == statement.txnType.lowercase())
                                            View.VISIBLE
                                        else View.GONE
                                else rowBinding.menu.visibility = View.GONE
                            }
                        }
                    }
                    // With the hint enabled, tapping the whole row also opens the dispute dialog,
                    // in addition to the menu icon below.
                    if (ApplicationConfiguration.enableTapInfoViewHint) {
                        rowBinding.llStatementItemParentContainer.setOnClickListener {
                            onClickDisputeIcon(statement)
                        }
                    }
                    rowBinding.menu.setOnClickListener { onClickDisputeIcon(statement) }
                }
        }
        mBinding.rvStatements.adapter = adapter
    }

    /**
     * Shows the range as two labels, the start date followed by the hyphen string; both are
     * reformatted to MMM dd yyyy.
     */
    @SuppressLint("SetTextI18n")
    private fun setFromToDate(fromDate: String, toDate: String) {
        mBinding.tvStmFromDate.text = DateFormatter.getFormattedDate(
            fromDate,
            "MMM dd yyyy"
        ) + getString(R.string.stmt_symbol_hyphen)
        mBinding.tvStmToDate.text = DateFormatter.getFormattedDate(toDate, "MMM dd yyyy")
    }

    /**
     * Card mode turns off the PDF icon in AppConfig and does not enable the options menu, so the
     * toolbar download item is never inflated; otherwise the menu is enabled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ApplicationConfiguration.statementCard) {
            appConfig.pdfIconInToolbar(false)
        } else {
            setHasOptionsMenu(true)
        }
    }

    /**
     * rlFilter opens the custom date dialog and rlPdf starts the same permission path as the
     * toolbar item.
     */
    override fun setupEventListeners() {
        mBinding.rlFilter.setOnClickListener {
            filterCustomDate()
        }
        mBinding.rlPdf.setOnClickListener {
            pdfRequestPermission()
        }
    }

    /**
     * Registers all screen observers. The statement result observers sit inside
     * fullStatementVm.run, while customerInfoVm and accountBalanceVm feed account selection and
     * labels.
     */
    override fun setupObservers() {
        fullStatementVm.run {
            showProgress.observe(this@StatementWithFilterFragment, showProgressObs)
            loading.observe(this@StatementWithFilterFragment, loadingObs)
            failure.observe(this@StatementWithFilterFragment, failureObs)
            error.observe(this@StatementWithFilterFragment, errorObs)
            // Each grouped result redraws the list; the range labels read the shared fromDate and
            // toDate, so they show the most recent request.
            fullStatementGroup.observe(this@StatementWithFilterFragment) {
                if (ApplicationConfiguration.statementCard) {
                    setFromToDate(fromDate, toDate)
                }
                // An empty result shows the empty view and hides the toolbar PDF item. A non-empty
                // one hides the empty view and fills the opening and closing balances with the
                // same currency fallback as the rows.
                if (it.fullStatementGroups.isEmpty()) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    downloadPDFMenuItem?.isVisible = false
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                    mBinding.llStatementContainer.visibility = View.VISIBLE
                    val currencyCode: String = fullStatementVm.currencyCode.value
                        ?: this@StatementWithFilterFragment.currencyCode.ifEmpty {
                            argumentCurrencyCode.ifEmpty { getString(R.string.label_npr) }
                        }
                    mBinding.tvClosing.text =
                        AmountFormatUtil.formatAmountWithCurrencyCode(currencyCode, it.closingBalance)
                    mBinding.tvOpening.text =
                        AmountFormatUtil.formatAmountWithCurrencyCode(currencyCode, it.openingBalance)
                    setData(it.fullStatementGroups)
                }
            }

            // Keeps the last non-empty phone number for dispute descriptions; an empty value
            // leaves the previous one.
            customerInfoVm.phoneNumber.observe(this@StatementWithFilterFragment) {
                if (it.isNotEmpty())
                    phoneNumber = it
            }

            // Chooses the account, then fires the first request. The first account is the default,
            // and a passed account number overrides it. Otherwise the account at position replaces
            // it; an out-of-range position is logged and keeps the first account, or null if there
            // are none. For example, with three accounts and position 5, the first account is
            // used.
            customerInfoVm.customerInfo.observe(this@StatementWithFilterFragment) {
                if (it.bankAccounts.isEmpty().not())
                    accountNumber = it.bankAccounts.first().accountNumber
                if (argumentAccountNumber.isNotEmpty()) {
                    accountNumber = argumentAccountNumber
                } else {
                    try {
                        accountNumber = it.bankAccounts[position].accountNumber
                    } catch (e: IndexOutOfBoundsException) {
                        Logger.error(e)
                    }
                }
                // A positive configured range wins; otherwise the seven-day preset is used.
                if (initialStatementLoadDays > 0) {
                    filterDateFromInitialData(initialStatementLoadDays)
                } else {
                    filterLastSevenDays()
                }
            }

            // Separate opening and closing balance updates reuse the same currency fallback as the
            // rows.
            statementOpeningBalance.observe(this@StatementWithFilterFragment) {
                val currencyCode: String = fullStatementVm.currencyCode.value
                    ?: this@StatementWithFilterFragment.currencyCode.ifEmpty {
                        argumentCurrencyCode.ifEmpty { getString(R.string.label_npr) }
                    }
                mBinding.tvOpening.text = AmountFormatUtil.formatAmountWithCurrencyCode(currencyCode, it)
            }

            statementClosingBalance.observe(this@StatementWithFilterFragment) {
                val currencyCode: String = fullStatementVm.currencyCode.value
                    ?: this@StatementWithFilterFragment.currencyCode.ifEmpty {
                        argumentCurrencyCode.ifEmpty { getString(R.string.label_npr) }
                    }
                mBinding.tvClosing.text = AmountFormatUtil.formatAmountWithCurrencyCode(currencyCode, it)
            }

            // Range validation errors from the view model are shown as an error dialog.
            dateRangeValidationError.observe(this@StatementWithFilterFragment) {
                NotificationUtils.errorDialog(requireContext(), it.message)
            }
        }

        // Stores user data for the email address and verification check, and reads the email flag;
        // when the flag is on, the toolbar item's icon is set to the outline download drawable.
        customerInfoVm.userDataResponse.observe(this) {
            it?.let {
                this.userData = it
                sendStatementReceiptInEmail = ApplicationConfiguration.sendStatementReceiptInEmail
                if (sendStatementReceiptInEmail) {
                    if (downloadPDFMenuItem?.icon != ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_download_outline
                        )
                    ) {
                        downloadPDFMenuItem?.setIcon(R.drawable.ic_download_outline)
                    }
                }
            }
        }

        fullStatementVm.sendInEmailSuccess.observe(viewLifecycleOwner) { successDetailMessage ->
            NotificationUtils.successDialog(requireContext(), successDetailMessage)
        }

        fullStatementVm.sendInEmailFailue.observe(viewLifecycleOwner) { errorMessage ->
            NotificationUtils.errorDialog(requireContext(), errorMessage)
        }

        // After statement data arrives, the empty view's text changes from the loading message set
        // in onCreateView to the no-statements message.
        fullStatementVm.fullStatementData.observe(this) {
            mBinding.tvEmpty.setTitle(getString(R.string.fe_stm_no_statements_found))
            mBinding.tvEmpty.setBody(getString(R.string.fe_stm_try_changing_the_date))
        }

        // The filter bar exists only after initial data arrives, since renderStatement is called
        // only from here. Dispute types are replaced only when the DISPUTE_REPORT_TXN_TYPE entry
        // exists, and only a positive range overrides initialStatementLoadDays.
        initialDataVm.initialData.observe(viewLifecycleOwner) {
            if (it.getDynamicConfigData("DISPUTE_REPORT_TXN_TYPE") != null) {
                disputeReportTxnTypeList = it.disputeReportTxnTypes
            }
            if (it.initialStatementDateRange() > 0) {
                initialStatementLoadDays = it.initialStatementDateRange()
            }
            renderStatement()
        }

        // In the header label, a passed account number takes priority over the one reported by the
        // balance view model.
        accountBalanceVm.accountNumber.observe(this){
            if (argumentAccountNumber.isNotEmpty()) {
                mBinding.tvStmAccountNumber.text = argumentAccountNumber
            } else {
                mBinding.tvStmAccountNumber.text = it
            }
        }
        // A null list is stored as empty so the custom filter can iterate it.
        accountBalanceVm.bankAccountListWithoutBalance.observe(this) {bankAccountList ->
            this.bankAccountList = bankAccountList.orEmpty()
        }
    }

    /**
     * Binds the view models to the layout, registers fullStatementVm as a lifecycle observer and
     * reads the arguments. getInstance(String, String) always puts both string keys, so the
     * non-null assertions hold for fragments made there; getInstance(Int) puts only
     * accountPosition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.mVm = fullStatementVm
        mBinding.accountBalance = accountBalanceVm
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(fullStatementVm)
        if (arguments != null) {
            if (requireArguments().containsKey("accountPosition"))
                position = requireArguments().getInt("accountPosition")
            if (requireArguments().containsKey("accountNumber"))
                argumentAccountNumber = requireArguments().getString("accountNumber")!!
            if (requireArguments().containsKey("currencyCode"))
                argumentCurrencyCode = requireArguments().getString("currencyCode")!!
        }
        // The empty view starts with the loading message until statement data replaces it.
        mBinding.tvEmpty.setTitle(getString(R.string.fe_stm_loading_statements))
        mBinding.tvEmpty.setBody("")
        return mBinding.root
    }

    /**
     * Disposing the receipt subscription stops its callbacks from reaching the fragment after
     * destruction.
     */
    override fun onDestroy() {
        receiptDisposable?.dispose()
        receiptDisposable = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.statement_pdf_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Caches the download item so other code can show, hide or restyle it; the icon changes only
     * when PDF or Excel download is allowed and email sending is on.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        downloadPDFMenuItem = menu.findItem(R.id.download_pdf)
        if (ApplicationConfiguration.allowPdfDownload or
            ApplicationConfiguration.allowExcelDownload
        ) {
            when (sendStatementReceiptInEmail) {
                true -> downloadPDFMenuItem?.setIcon(R.drawable.ic_download_outline)
                false -> Unit
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.download_pdf -> pdfRequestPermission()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * From TIRAMISU on, the WRITE_EXTERNAL_STORAGE request is skipped and the flow continues
     * directly. Earlier versions ask with request code 3, which onRequestPermissionsResult
     * matches.
     */
    fun pdfRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onStoragePermissionGranted()
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 3)
        }
    }

    /**
     * Only request code 3 is handled, and only the first grant result decides; a denial shows the
     * could-not-generate-receipt message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    onStoragePermissionGranted()
                } else {
                    NotificationUtils.showErrorInfo(
                        requireContext(),
                        getString(R.string.could_not_generate_receipt)
                    )
                }
            }
        }
    }

    /**
     * Builds the prefilled data for ReportProblemDialog and passes it as a serialized HashMap
     * under the key data.
     */
    private fun onClickDisputeIcon(statement: Statement) {
        val map = HashMap<String, String>()
        // Each piece starts with a newline plus indentation, and the whole ends with one.
        // trimIndent then drops the first and last blank lines and the common indent, leaving
        // lines such as Description followed by the particular. The account line is included only
        // when the account number is non-empty.
        map["description"] = if (accountNumber!!.isNotEmpty()) {
            ("\n                    Description: ${statement.particular}" +
                    "\n                    Transaction Date: ${statement.date}" +
                    "\n                    Transaction Amount: ${statement.amount}" +
                    "\n                    Account Number: $accountNumber" +
                    "\n                    Mobile Number: $phoneNumber" +
                    "\n                    ").trimIndent()
        } else {
            ("\n                    Description: ${statement.particular}" +
                    "\n                    Transaction Date: ${statement.date}" +
                    "\n                    Transaction Amount: ${statement.amount}" +
                    "\n                    Mobile Number: $phoneNumber" +
                    "\n                    ").trimIndent()
        }
        accountNumber?.let {
            if (it.isNotEmpty()) {
                map["accountNumber"] = "$accountNumber"
            }
        }
        map["category"] = "CMP"
        // Grouping commas are stripped, so 1,250.00 becomes 1250.00.
        map["amount"] = statement.amount.replace(",", "")
        map["fromStatement"] = "Y"
        // txnDate is parsed as yyyy-MM-dd HH:mm:ss and split into issueDate and issueTime. A
        // ParseException is logged and both keys are left out, because the first parse fails
        // before either is set.
        try {
            map["issueDate"] = DateUtils.getFormattedDate(
                "yyyy-MM-dd",
                DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss").parse(statement.txnDate)!!
            )
            map["issueTime"] = DateUtils.getFormattedDate(
                "HH:mm:ss",
                DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss").parse(statement.txnDate)!!
            )
        } catch (e: ParseException) {
            Logger.error(e)
        }
        // Optional keys are added only when the statement has a non-empty value.
        if (statement.tranId.isNotEmpty()) {
            map["tranId"] = statement.tranId
        }
        if (statement.txnDate.isNotEmpty()) {
            map["txnDate"] = statement.txnDate
        }
        if (statement.txnType.isNotEmpty()) {
            map["txnType"] = statement.txnType
        }
        val b = Bundle()
        b.putSerializable("data", map)
        ReportProblemDialog
            .getInstance(b)
            .show(childFragmentManager, ReportProblemDialog::class.java.name)
    }

    /**
     * Any enabled export option (Excel, email or PDF) leads to the document sheet, which decides
     * whether a choice is needed; with none enabled, the receipt built on the device is opened as
     * a PDF.
     */
    private fun onStoragePermissionGranted() {
        if (ApplicationConfiguration.allowExcelDownload || sendStatementReceiptInEmail) {
            showDocumentTypeDownloadBottomSheet()
        } else if (ApplicationConfiguration.allowPdfDownload) {
            showDocumentTypeDownloadBottomSheet()
        } else {
            downloadOption = "DOCUMENT_PDF"
            showReceipt()
        }
    }

    /**
     * Returns silently without an account. Otherwise it sends the last requested range to the
     * server PDF download, with the current time in milliseconds as text for the second and third
     * arguments.
     */
    private fun downloadPdf() {
        val account = accountNumber ?: return
        val requestMap = hashMapOf<String, Any?>().apply {
            put("accountNumber", account)
            put("fromDate", fromDate)
            put("toDate", toDate)
        }
        downloadVm.downloadPdfStatement(
            context,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            requestMap
        )
    }

    /**
     * Same request as downloadPdf, sent to downloadStatement.
     */
    private fun downloadExcel() {
        val account = accountNumber ?: return
        val requestMap = hashMapOf<String, Any?>().apply {
            put("accountNumber", account)
            put("fromDate", fromDate)
            put("toDate", toDate)
        }
        downloadVm.downloadStatement(
            context,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            requestMap
        )
    }

    /**
     * Asks the server to email the statement for the current account and range; the outcome comes
     * back on sendInEmailSuccess or sendInEmailFailue.
     */
    private fun sendInEmail() {
        val account = accountNumber ?: return
        val requestMap = hashMapOf<String, Any?>().apply {
            put("accountNumber", account)
            put("fromDate", fromDate)
            put("toDate", toDate)
        }
        fullStatementVm.sendInEmail(requestMap)
    }

    /**
     * Generates the receipt off the main thread, then on the main thread opens or mails it
     * according to downloadOption. Both the success and error paths reset the loading flag.
     */
    @SuppressLint("CheckResult")
    private fun showReceipt() {
        makeDialog(R.string.action_downloading, false)
        fullStatementVm.loading.value = true
        receiptDisposable = fullStatementReceiptGenerator.generateReceipt()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ filePath ->
                fullStatementVm.loading.value = false
                // An empty path counts as a failure and shows the general error.
                if (filePath != "") {
                    val file = File(filePath)
                    // From Android N a file URI cannot be shared with another app, so a content
                    // URI from the configured FileProvider authority is used; older versions use
                    // the file URI directly.
                    val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            requireContext(),
                            ApplicationConfiguration.fileProvider,
                            file
                        )
                    } else {
                        Uri.fromFile(file)
                    }
                    when (downloadOption) {
                        "DOCUMENT_PDF" -> {
                            downloadPDF(fileUri)
                        }
                        else -> {
                            sendInEmail(fileUri)
                        }
                    }
                } else {
                    NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_general))
                }
            }, { e ->
                Logger.error(e)
                fullStatementVm.loading.value = false
                NotificationUtils.showErrorInfo(
                    requireContext(),
                    getString(R.string.could_not_generate_receipt)
                )
            })
    }

    /**
     * Opens the PDF in an external viewer with read access granted; NO_HISTORY keeps the viewer
     * off the back stack. Any exception, such as no app handling PDFs, is logged and shown as a
     * dialog.
     */
    private fun downloadPDF(uri: Uri?) {
        try {
            val target = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(target)
        } catch (e: Exception) {
            Logger.error(e)
            NotificationUtils.errorDialog(ctx, getString(R.string.error_no_app_found_to_open_pdf))
        }
    }

    /**
     * Mails the file to the user's stored address through a chooser. Read and write access to the
     * URI is granted to every package the chooser query returns before the chooser starts.
     * Failures are logged and shown as an error message.
     */
    private fun sendInEmail(uri: Uri?) {
        try {
            val mailIntent = Intent(Intent.ACTION_SEND).apply {
                type = "vnd.android.cursor.dir/email"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(userData.emailAddress))
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.info_title_send_statement_in_email)
                )
            }
            val chooserIntent = Intent.createChooser(mailIntent, getString(R.string.info_send_email))
            val resInfoList: List<ResolveInfo> = ctx.packageManager
                .queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName: String = resolveInfo.activityInfo.packageName
                ctx.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            startActivity(chooserIntent)
        } catch (e: Exception) {
            Logger.error(e)
            NotificationUtils.showErrorInfo(
                ctx,
                getString(R.string.error_no_email_app_found)
            )
        }
    }

    /**
     * Collects the enabled options in a fixed order: PDF, Excel, then email.
     */
    private fun showDocumentTypeDownloadBottomSheet() {
        val options = arrayListOf<String>()
        if (ApplicationConfiguration.allowPdfDownload) {
            options.add("DOCUMENT_PDF")
        }
        if (ApplicationConfiguration.allowExcelDownload) {
            options.add("DOCUMENT_EXCEL")
        }
        if (sendStatementReceiptInEmail) {
            options.add("DOCUMENT_SEND_IN_EMAIL")
        }
        // The sheet appears only when there is a real choice. With a single option the server PDF
        // is downloaded if allowed, else the Excel file if allowed, otherwise the device-generated
        // receipt is opened.
        if (options.size > 1) {
            val sheet = DocumentTypeChooserBottomSheet(object :
                DocumentTypeChooserBottomSheet.DocumentTypeDownloadClickListener {
                override fun onPdfDownloadClick() {
                    downloadPdf()
                }

                override fun onExcelDownloadClick() {
                    downloadExcel()
                }

                // Emailing needs a verified address in userData; otherwise an error dialog
                // explains this and nothing is sent.
                override fun onSendEmailClick() {
                    if (userData.isEmailVerified)
                        sendInEmail()
                    else NotificationUtils.errorDialog(
                        requireContext(),
                        getString(R.string.stmt_dialog_email_not_verified_desc)
                    )
                }
            }, options)
            // showNow commits the sheet synchronously instead of queuing the transaction.
            sheet.showNow(childFragmentManager, "document_download")
        } else {
            if (ApplicationConfiguration.allowPdfDownload) {
                downloadPdf()
            } else if (ApplicationConfiguration.allowExcelDownload) {
                downloadExcel()
            } else {
                downloadOption = "DOCUMENT_PDF"
                showReceipt()
            }
        }
    }

    /**
     * Two factories: one selects the account by list position, the other by account number with an
     * optional currency, each storing the keys onCreateView reads.
     */
    companion object {
        fun getInstance(position: Int): StatementWithFilterFragment {
            val fragment = StatementWithFilterFragment()
            val bundle = Bundle()
            bundle.putInt("accountPosition", position)
            fragment.arguments = bundle
            return fragment
        }

        fun getInstance(argumentAccountNumber: String = "", currencyCode: String = ""): StatementWithFilterFragment {
            val fragment = StatementWithFilterFragment()
            val bundle = Bundle()
            bundle.putString("accountNumber", argumentAccountNumber)
            bundle.putString("currencyCode", currencyCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
