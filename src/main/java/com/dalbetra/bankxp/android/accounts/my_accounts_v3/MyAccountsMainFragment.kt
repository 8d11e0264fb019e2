/*
 * Shows the customer's primary account card, a grid of actions for that account and a list of
 * account categories, each row opening its own screen. onCreateView binds the view models to the
 * layout, onViewCreated asks them to load, and the observers in setupObservers react to the
 * results: each primary account emission rebuilds the action grid, and FoneLoan eligibility or a
 * retirement fund result inserts rows into allAccountsMenuItems. That list is shared by
 * setupAccountsAdapter, which seeds it, and those two observers, which grow it. setupViews must
 * therefore create allAccountsAdapter before either observer calls refreshData on it.
 */
package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.extensions.tintWithActionColor
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.view.share.AccountShareManager
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm
import com.dalbetra.banksmart.android.core.vm.sharedata.ShareAccountVm
import com.dalbetra.banksmart.android.core.vm.uploaddocument.UploadDocumentVm
import com.dalbetra.bankxp.android.accounts.R
import com.dalbetra.bankxp.android.accounts.databinding.AccountRowAccountTypeV3Binding
import com.dalbetra.bankxp.android.accounts.databinding.FragmentMyAccountsMainBinding
import com.dalbetra.bankxp.android.accounts.databinding.ItemAccountActionGridBinding
import com.dalbetra.bankxp.android.accounts.myaccounts.MyAccountsVm
import com.dalbetra.bankxp.android.accounts.myaccountshare.ShareViaQrAndTextBottomSheet
import com.dalbetra.bankxp.android.accounts.vm.accounts.RetirementFundVm
import org.koin.android.ext.android.inject

/**
 * Open, with makeCardMenu and gridsSpanCount protected open, so a subclass can change the card row
 * and the action grid's column count.
 */
open class MyAccountsMainFragment : BaseFragment<FragmentMyAccountsMainBinding>() {
    // Lazy injections
    private val accountBalanceVm: AccountBalanceVm by inject()
    private val customerInfoVm: CustomerInfoVm by inject()
    private val myAccountsVm: MyAccountsVm by inject()
    private val profileImageManager: ProfileImageManager by inject()
    private val shareAccountVm: ShareAccountVm by inject()
    private val hideShowBalanceVm: HideShowBalanceVm by inject()
    private val menuConfig: BaseMenuConfig by inject()
    private val dashboardVm: DashboardVm by inject()

    private val shareManager = AccountShareManager()
    private val MAX_ACTION_COUNT = 4
    /**
     * Backing list for allAccountsAdapter. setupAccountsAdapter appends to it, and the FoneLoan
     * and retirement fund observers insert into it and then pass it to refreshData.
     */
    private var allAccountsMenuItems: MutableList<Menu> = mutableListOf()
    private val uploadDocumentVm: UploadDocumentVm by inject()
    private val retirementFundVm: RetirementFundVm by inject()

    /**
     * Assigned only in setupAccountsAdapter. Reading it earlier throws
     * UninitializedPropertyAccessException, so the observers that call refreshData rely on
     * setupViews having run.
     */
    private lateinit var allAccountsAdapter: GenericRecyclerAdapter<Menu, AccountRowAccountTypeV3Binding>

    /**
     * Set in init so the value is in place before any lifecycle callback runs; the layout supplies
     * its own toolbar through mBinding.toolbar.
     */
    init {
        setHasToolbar(false)
    }

    /**
     * Runs on every primaryAccountData emission and builds a fresh adapter and grid layout
     * manager, so the grid always reflects the latest account.
     */
    private fun setUpActions(information: BankAccountInformation) {
        setupAccountStatusView(information)

        // Both lists are force-unwrapped, so this throws NullPointerException if the configuration
        // has not filled them by the time the primary account arrives.
        val accOperations = ApplicationConfiguration.bankAccountOperations!!
        val primaryAccOperations = ApplicationConfiguration.primaryBankAccountOperations!!
        val accountOperations = accOperations.filter {
            if (!information.isTxnEnabled) {
                it.code != "CR"
            } else {
                true
            }
        }.filter {
            it.code != "SET_AS_PRIMARY"
        }.toMutableList()

        if (LoginSession.isWalletUser()) {
            accountOperations.removeIf { it.code == "STVIEW" }
        }
        // Primary-account operations are appended after the filtering, so none of the rules above
        // remove them, and they always come after the general operations.
        if (primaryAccOperations.isNotEmpty())accountOperations.addAll(primaryAccOperations)
        val adapter = GenericRecyclerAdapter<Menu, ItemAccountActionGridBinding>(
            accountOperations,
            R.layout.item_account_action_grid
        ) { binding, item, _ ->
            binding.accItmAccAtGdIcon.loadMenu(item)
            binding.accItmAccAtGdIcon.tintMenuCompat(item) {
                tintWithActionColor()
            }
            binding.accItmAccAtGdName.text = item.name
            // Matches "SHARE_ACCOUNT_INFO" case-insensitively but "STVIEW" exactly. Every other
            // code is resolved through menuConfig before routing.
            binding.root.setOnClickListener {
                when {
                    item.code.equals("SHARE_ACCOUNT_INFO", true) -> {
                        // The bottom sheet receives the whole account under "data". Otherwise the
                        // view model is asked to prepare share data, and the shareAccountInfoData
                        // observer passes the result to shareManager.
                        if (ApplicationConfiguration.enableShareViaQRandText) {
                            val dialog = ShareViaQrAndTextBottomSheet()
                            val bundle = Bundle()
                            bundle.putParcelable("data", information)
                            dialog.arguments = bundle
                            dialog.show(childFragmentManager, ShareViaQrAndTextBottomSheet::class.java.name)
                        } else {
                            shareAccountVm.getDataForShareAccountInfo(information)
                        }
                    }
                    item.code == "STVIEW" -> {
                        // STVIEW is routed by its raw code, carrying only the account number in a
                        // serializable map under "data".
                        val data: HashMap<String, Any> = HashMap()
                        data["accountNumber"] = information.accountNumber
                        val bundle = Bundle()
                        bundle.putSerializable("data", data)
                        Router.getInstance(requireContext(), bundle)
                            .route(item.code)
                    }
                    else -> {
                        Router.getInstance(requireContext())
                            .route(menuConfig.getMenu(item.code))
                    }
                }
            }
        }
        mBinding.acMainAccFgMacGdActionRecycler.apply {
            // Columns come from the list after filtering and appending; see gridsSpanCount.
            this.layoutManager = GridLayoutManager(requireContext(), gridsSpanCount(accountOperations))
            this.adapter = adapter
        }
    }

    /**
     * The badge is shown only when the flag is on and the status is non-empty. The text is
     * upper-cased, the background is green for "Active" in any letter case, and it is orange for
     * every other status.
     */
    private fun setupAccountStatusView(information: BankAccountInformation) {
        if (ApplicationConfiguration.enableStatusBadgeInMyAccount && information.accountStatus.isNotEmpty()) {
            mBinding.accountStatusBadge.apply {
                visibility = View.VISIBLE
                text = information.accountStatus.uppercase()
                if (information.accountStatus.equals("Active", true)){
                    background = ContextCompat.getDrawable(ctx, R.drawable.badge_account_status_green)
                }else{
                    background = ContextCompat.getDrawable(ctx, R.drawable.badge_account_status_orange)
                }
            }
        }else{
            mBinding.accountStatusBadge.visibility = View.GONE
            // Pin the amount to the bottom of the details wrapper while no badge is shown
            val set = ConstraintSet()
            // The constraint change is applied on top of the wrapper's current constraints, which
            // are cloned first so that its other connections are kept.
            set.clone(mBinding.accDetailsContentWrapper)
            set.connect(mBinding.accItmAcdGdAmount.id, ConstraintSet.BOTTOM, mBinding.accDetailsContentWrapper.id, ConstraintSet.BOTTOM)
            set.applyTo(mBinding.accDetailsContentWrapper)
        }
    }

    /**
     * Builds the category list in a fixed order. "Accounts" ("DEPOSIT") always comes first, then
     * cards, fixed deposit, recurring deposit, loans and linked wallets, each only when its
     * configuration flag is on. Rows are appended to allAccountsMenuItems without clearing it
     * first.
     */
    private fun setupAccountsAdapter() {
        val iconRes = R.drawable.acc_ic_wallet_line_outline
        // localizedName maps "name" and "description" to per-language text keyed by "en" and "np",
        // while name and description hold the English text directly.
        val localeMap = mapOf(
            "name" to mapOf("en" to "Accounts", "np" to "खाताहरू"),
            "description" to mapOf("en" to "Your savings, current and OD accounts will appear here", "np" to "तपाईंको बचत, चालु र OD खाताहरू यहाँ देखा पर्नेछ")
        )
        val accountsMenu = Menu(
            iconType = "D",
            icon = iconRes,
            name = "Accounts",
            description = "Your savings, current and OD accounts will appear here",
            code = "DEPOSIT",
            localizedName = localeMap
        )
        allAccountsMenuItems.add(accountsMenu)

        if (ApplicationConfiguration.isEnabledCreditCardAccounts()) {
            // The card row comes from makeCardMenu, so a subclass override changes it here.
            allAccountsMenuItems.add(makeCardMenu())
        }

        if (ApplicationConfiguration.enableFixedDepositAccounts) {
            val iconRes = R.drawable.acc_ic_safe_in_outline
            val localeMap = mapOf(
                "name" to mapOf("en" to "Fixed Deposit Accounts", "np" to "मुद्दती निक्षेप खाताहरु"),
                "description" to mapOf("en" to "Your fixed deposit accounts will appear here.", "np" to "तपाईँको मुद्दती निक्षेप खाताहरु यहाँ देखा पर्नेछ ।")
            )
            val fixedDepositAccountsMenu = Menu(
                iconType = "D",
                icon = iconRes,
                name = "Fixed Deposit Accounts",
                description = "Your fixed deposit accounts will appear here.",
                code = "FIXED_DEPOSIT",
                localizedName = localeMap
            )
            allAccountsMenuItems.add(fixedDepositAccountsMenu)
        }

        if (ApplicationConfiguration.enableRecurringDepositAccounts) {
            val iconRes = R.drawable.cr_ic_recurring_deposit
            val localeMap = mapOf(
                "name" to mapOf("en" to "Recurring Deposit Accounts", "np" to "रिकरिङ्ग निक्षेप खाताहरु"),
                "description" to mapOf("en" to "Your recurring deposit accounts will appear here.", "np" to "तपाईँको रिकरिङ्ग निक्षेप खाताहरु यहाँ देखा पर्नेछ।")
            )
            val recurringDepositAccountsMenu = Menu(
                iconType = "D",
                icon = iconRes,
                name = "Recurring Deposit Accounts",
                description = "Your recurring deposit accounts will appear here.",
                code = "RECURRING_DEPOSIT",
                localizedName = localeMap
            )
            allAccountsMenuItems.add(recurringDepositAccountsMenu)
        }

        if (ApplicationConfiguration.enableLoanAccounts) {
            val iconRes = R.drawable.acc_ic_debt_rupees_outline
            val localeMap = mapOf(
                "name" to mapOf("en" to "Loans", "np" to "ऋण"),
                "description" to mapOf("en" to "Your loan accounts will appear here.", "np" to "तपाईंको ऋण खाताहरू यहाँ देखिने छन्।")
            )
            val loanAccountsMenu = Menu(
                iconType = "D",
                icon = iconRes,
                name = "Loans",
                description = "Your loan accounts will appear here.",
                code = "LOAN",
                localizedName = localeMap
            )
            allAccountsMenuItems.add(loanAccountsMenu)
        }

        if (ApplicationConfiguration.enableLinkedWalletInMyAccount) {
            val iconRes = R.drawable.acc_ic_wallet_line_outline
            val localeMap = mapOf(
                "name" to mapOf("en" to "Linked Wallets", "np" to "लिङ्क गरिएको वालेटहरू"),
                "description" to mapOf("en" to "Linked Wallets will be listed here.", "np" to "लिङ्क गरिएका वालेटहरू यहाँ सूचीबद्ध गरिनेछ।")
            )
            val linkedWalletMenu = Menu(
                iconType = "D",
                icon = iconRes,
                name = "Linked Wallets",
                description = "Linked Wallets will be listed here.",
                code = "LINK_ACCOUNT_ENABLE_DISABLE",
                localizedName = localeMap
            )
            allAccountsMenuItems.add(linkedWalletMenu)
        }


        // The adapter is handed allAccountsMenuItems itself. Later observers mutate that same list
        // and then call refreshData with it.
        allAccountsAdapter = GenericRecyclerAdapter<Menu, AccountRowAccountTypeV3Binding>(
            allAccountsMenuItems,
            R.layout.account_row_account_type_v3
        ) { binding, item, _ ->
            binding.feAcAccountTypeTitle.text = item.name
            binding.feAcAccountTypeDesc.text = item.description
            binding.feAcIvAccountType.loadMenu(item)
            binding.feAcIvAccountType.tintMenuCompat(item) {
                tintMenu(item, R.attr.colorDefault)
            }

            binding.root.setOnClickListener {
                // Linked wallets go through Router.upTo to the activity mapped to their code.
                // Every other row opens the "BANK_ACCOUNTS" activity with the row code as the
                // "code" extra, for example "FIXED_DEPOSIT" or "LOAN".
                if (item.code == "LINK_ACCOUNT_ENABLE_DISABLE") {
                    Router.getInstance(requireContext()).upTo(ApplicationConfiguration.getActivityFromCode("LINK_ACCOUNT_ENABLE_DISABLE"))
                    return@setOnClickListener
                } else {
                    val intent = Intent(this@MyAccountsMainFragment.requireContext(), ApplicationConfiguration.getActivityFromCode("BANK_ACCOUNTS"))
                    intent.putExtra("code", item.code)
                    this@MyAccountsMainFragment.startActivity(intent)
                }

            }
        }

        mBinding.acMainAccFgAllAccountsRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = allAccountsAdapter
        }
    }

    /**
     * Called on resume and on customer-name changes, so the header image is refreshed after data
     * that can affect it changes.
     */
    private fun loadImage() {
        profileImageManager.setProfileImage(mBinding.acMainProfileImage)
    }

    /**
     * Unlike the rows built in setupAccountsAdapter, the English name and description come from
     * string resources, while the Nepali text stays literal.
     */
    protected open fun makeCardMenu():Menu{
        val iconRes = R.drawable.fe_acc_ic_card_credit
        val localeMap = mapOf(
            "name" to mapOf("en" to getString(R.string.fe_ac_label_cards), "np" to "कार्डहरू"),
            "description" to mapOf("en" to getString(R.string.fe_ac_label_card_desc) ,"np" to "तपाईंको डेबिट र क्रेडिट कार्डहरू यहाँ देखा पर्नेछ।")
        )
        val menuCards = Menu(
            iconType = "D",
            icon = iconRes,
            name = getString(R.string.fe_ac_label_cards),
            description = getString(R.string.fe_ac_label_card_desc),
            localizedName = localeMap,
            code = "CARD_LIST"
        )
        return menuCards
    }

    /**
     * Columns equal the number of operations, capped at the configured span count. For example, 3
     * operations with a cap of 4 give 3 columns, and 6 operations give 4. With no operations the
     * result is 1, since GridLayoutManager needs at least one span.
     */
    protected open fun gridsSpanCount(accountOperations: List<Menu>) =
        accountOperations.size.coerceAtMost(ApplicationConfiguration.gridMenuSpanCount).coerceAtLeast(1)

    override fun getLayoutId() = R.layout.fragment_my_accounts_main

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call must run first because it sets up mBinding, which the lines below use.
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding.accountBalance = accountBalanceVm
        mBinding.hideShowBalanceVm = hideShowBalanceVm
        mBinding.vm = customerInfoVm
        // Makes the binding observe LiveData in the bound view models, so the balance and customer
        // fields update without manual observers.
        mBinding.lifecycleOwner = this

        // The view models receive this fragment's lifecycle events; which events they act on is
        // decided inside each view model.
        lifecycle.addObserver(accountBalanceVm)
        lifecycle.addObserver(customerInfoVm)
        lifecycle.addObserver(hideShowBalanceVm)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so that a profile image changed on another screen appears when
        // the user returns.
        loadImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each load reports back through LiveData handled in setupObservers: customer info feeds
        // the binding and loadImage, the balance feeds the action grid and the balance visibility,
        // and eligibility feeds the FoneLoan row.
        customerInfoVm.getCustomerInfo()
        customerInfoVm.userDataObs
        accountBalanceVm.getAccountBalance()
        myAccountsVm.fetchFoneloanEligible()
        dashboardVm.customerName
        uploadDocumentVm.imageLoaded()

        // Requested only when enabled; a successful result with a retirement fund appends its row
        // to the category list.
        if (ApplicationConfiguration.enableRetirementFundAccounts) {
            retirementFundVm.getRetirementFundAccounts()
        }
    }

    /**
     * Both card variants have their own details and balance-toggle views with identical handlers,
     * because setupViews shows only one of them.
     */
    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed(requireActivity()) }
        mBinding.accItmAcdGdViewBalance.setOnClickListener {
            hideShowBalanceVm.changeBalanceShowHideStatus()
        }
        // Passes the current primary account, which is null if the balance has not loaded yet, to
        // the "ALL_BANK_ACCOUNT_DETAILS" route under "ACCOUNT".
        mBinding.acItmGdViewDetails.setOnClickListener {
            val bundle = Bundle().apply {
                putParcelable(
                    "ACCOUNT",
                    accountBalanceVm.primaryAccountData.value
                )
            }
            Router.getInstance(requireContext(), bundle)
                .route("ALL_BANK_ACCOUNT_DETAILS")
        }
        mBinding.fullAcItmGdViewDetails.setOnClickListener {
            val bundle = Bundle().apply {
                putParcelable(
                    "ACCOUNT",
                    accountBalanceVm.primaryAccountData.value
                )
            }
            Router.getInstance(requireContext(), bundle)
                .route("ALL_BANK_ACCOUNT_DETAILS")
        }
        mBinding.fullAccItmAcdGdViewBalance.setOnClickListener {
            hideShowBalanceVm.changeBalanceShowHideStatus()
        }
    }

    override fun setupObservers() {
        // A false emission changes nothing, and a row already inserted is never removed.
        myAccountsVm.foneloanEligible.observe(viewLifecycleOwner) { eligible ->
            if (eligible) {
                val iconRes = R.drawable.fe_acc_ic_mobile_rupees
                val localeMap = mapOf(
                    "name" to mapOf("en" to getString(R.string.fe_ac_list_title_foneloan), "np" to "FoneLoan"),
                    "description" to mapOf("en" to getString(R.string.fe_ac_list_desc_foneloan), "np" to "तपाईंको FoneLoan खाताहरू यहाँ देखा पर्नेछ।")
                )

                val foneLoanAccountsMenu = Menu(
                    iconType = "D",
                    icon = iconRes,
                    name = getString(R.string.fe_ac_list_title_foneloan),
                    description = getString(R.string.fe_ac_list_desc_foneloan),
                    localizedName = localeMap,
                    code = "FONELOAN_LOAN_ACCOUNT",
                )
                // FoneLoan goes at index 2, or at the end when fewer than two rows exist.
                // Each true emission inserts another FoneLoan row.
                allAccountsMenuItems.add(minOf(2, allAccountsMenuItems.size), foneLoanAccountsMenu)
                // Requires allAccountsAdapter to exist, which holds only after setupViews has
                // called setupAccountsAdapter.
                allAccountsAdapter.refreshData(allAccountsMenuItems)
            }
        }
        customerInfoVm.customerName.observe(viewLifecycleOwner) {
            loadImage()
        }
        shareAccountVm.shareAccountInfoData.observe(viewLifecycleOwner) {
            shareManager.shareAccountInfo(requireContext(), it)
        }

        // One observer serves two sources: user toggles of showBalance and each completed balance
        // load. After a reload, the balance is shown or masked again according to the current
        // choice.
        val showBalanceObs = Observer<Boolean> {
            if (it) {
                accountBalanceVm.showBalance()
            } else {
                accountBalanceVm.hideBalance()
            }
        }
        accountBalanceVm.balanceLoaded.observe(viewLifecycleOwner) {
            // Re-applies the current choice whenever the balance finishes loading. Example: if
            // showBalance has no value yet, the null becomes false and hideBalance runs, so a
            // fresh balance starts masked.
            showBalanceObs.onChanged(hideShowBalanceVm.showBalance.value ?: false)
        }
        accountBalanceVm.primaryAccountData.observe(viewLifecycleOwner) {
            // Each new primary account rebuilds the status badge and the action grid.
            setUpActions(it)
        }

        hideShowBalanceVm.showBalance.observe(viewLifecycleOwner, showBalanceObs )
        dashboardVm.greetingMessage.observe(this) {
            mBinding.fullAcCdGreeting.text = it
        }
        uploadDocumentVm.imageUploaded.observe(viewLifecycleOwner){
            // A newly uploaded image is loaded into the header at once, without waiting for the
            // next resume.
            profileImageManager.setProfileImage(mBinding.acMainProfileImage)
        }
        retirementFundVm.loading.observe(this, loadingObs)
        // Only a successful response whose hasRetirementFund is "Y" in any letter case adds a row,
        // and it goes at the end of the list. Each qualifying emission appends another row.
        retirementFundVm.retirementFundListApiSuccess.observe(viewLifecycleOwner) { details ->
            if (details.isSuccess && details.hasRetirementFund.equals("Y", true)) {
                val iconRes = R.drawable.cr_ic_retirement_fund
                val localeMap = mapOf(
                    "name" to mapOf("en" to getString(R.string.fe_ac_label_retirement_fund), "np" to "सेवानिवृत्ति कोष"),
                    "description" to mapOf("en" to getString(R.string.fe_ac_list_desc_retirement_fund), "np" to "तपाईंको सेवानिवृत्ति कोष खाताहरू यहाँ देखा पर्नेछ।")
                )
                val retirementFundAccounts = Menu(
                    iconType = "D",
                    icon = iconRes,
                    name = getString(R.string.fe_ac_label_retirement_fund),
                    description = getString(R.string.fe_ac_list_desc_retirement_fund),
                    localizedName = localeMap,
                    code = "RETIREMENT_FUND_ACCOUNT",
                )
                allAccountsMenuItems.add(retirementFundAccounts)
                allAccountsAdapter.refreshData(allAccountsMenuItems)
            }
        }

        // Failures are only logged, so the category list simply lacks a retirement fund row.
        retirementFundVm.retirementFundApiFailure.observe(viewLifecycleOwner) {
            Logger.error(it)
        }

    }

    /**
     * Configures the toolbar and card variant, then builds the category list. setupAccountsAdapter
     * runs last and creates allAccountsAdapter.
     */
    override fun setupViews() {
        mBinding.toolbar.pageTitle.text = getString(R.string.label_my_accounts)
        // The navigation icon is removed unless the flag enables it, so the back handler set in
        // setupEventListeners has nothing to tap.
        if (!ApplicationConfiguration.enableToolbarBackIconInMyAccountV3) {
            mBinding.toolbar.myToolbar.navigationIcon = null
        }
        mBinding.toolbar.root.setBackgroundColor(android.graphics.Color.TRANSPARENT)

        // The full card replaces the compact one, and the festive background applies only to the
        // full card. setupAccountStatusView still changes constraints inside the compact wrapper
        // even while it is hidden.
        if (ApplicationConfiguration.enableFullAccountDetailsCardInMyAccounts) {
            mBinding.accDetailsContentWrapper.visibility = View.GONE
            mBinding.fullAccDetailsContentWrapper.visibility = View.VISIBLE
            if (ApplicationConfiguration.enableFestivalThemes) {
                mBinding.fullAccDetailsContentWrapper.setBackgroundResource(R.drawable.cr_account_festive_card_bg)
            }
        }

        setupAccountsAdapter()
    }
}
