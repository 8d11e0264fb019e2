/*
 * Shows the user's cards in a swipeable pager with an action grid and a details list for the
 * selected card, and launches card actions such as transaction history, paying, emailing a
 * statement or downloading one. onViewCreated reads the arguments and asks CardVm for either one
 * card's details or the whole card list; the creditCardData observer copies the cards into
 * creditCardInformationList, refills the pager, then loads the action menu and fills the detail
 * lists. activeCardPosition is the shared cursor: the arguments and the page listener set it, and
 * every action handler uses it to index creditCardInformationList at the moment of the click. The
 * adapters are lateinit and are created in setupViews, so they must exist before a creditCardData
 * emission or a page event reaches them. Protected open hooks let subclasses change the pager, the
 * menus, the detail rows and the handling of page selection.
 */
package com.dalbetra.bankxp.android.card.cards

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.ItemActionGridBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.LabelAmount
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.helper.isNotEmptyOrNotNA
import com.dalbetra.banksmart.android.core.helper.toEffectiveDouble
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.view.MonthYearPickerDialog
import com.dalbetra.banksmart.android.core.view.common.DateFilterDialog
import com.dalbetra.banksmart.android.core.view.common.DateOnlyFilterDialog
import com.dalbetra.banksmart.android.core.vm.download.DownloadVm
import com.dalbetra.bankxp.android.card.CardVm
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.databinding.FragmentCardServicesBinding
import com.dalbetra.bankxp.android.card.databinding.ItemCreditCardItemsBinding
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

/**
 * Open so that subclasses can override its protected hooks while keeping the observer and click
 * wiring set up here.
 */
open class CardServicesFragment : BaseFragment<FragmentCardServicesBinding>() {

    /**
     * Runs at construction, so the toolbar flag is set before any lifecycle callback of
     * BaseFragment runs.
     */
    init {
        setHasToolbar(false)
    }
    /**
     * Resolved lazily through Koin on first access; protected so that subclasses can make their
     * own card requests.
     */
    protected val cardVm by inject<CardVm>()
    private val downloadVm by inject<DownloadVm>()

    /**
     * Fed only when the selected card has a non-empty detailDate; otherwise its list is hidden.
     */
    protected lateinit var billDateAdapter: GenericRecyclerAdapter<LabelValue, ItemCreditCardItemsBinding>

    /**
     * Typed Any because its rows mix LabelValue and LabelAmount, and the binder chooses which
     * views to show from the runtime type.
     */
    protected lateinit var infoAdapter: GenericRecyclerAdapter<Any, ItemCreditCardItemsBinding>
    /**
     * Replaced as a whole on every non-empty creditCardData emission. Every handler indexes it
     * with activeCardPosition, so it must hold that index before any action or page event runs.
     */
    protected val creditCardInformationList = mutableListOf<CreditCardInformation>()

    /**
     * Starts at 0, is overwritten by the "cardPosition" argument, is forced back to 0 in
     * detail-API mode, and follows the pager on every page selection.
     */
    protected var activeCardPosition: Int = 0
    /**
     * Created empty in setupCardPagerAdapter and refilled in setAndRefreshAdapterAfterDataChanged.
     */
    private lateinit var adapter: CardsPagerAdapter
    private lateinit var actionAdapter: GenericRecyclerAdapter<Menu, ItemActionGridBinding>
    /**
     * Read only for the "appLocale" entry that decides the currency label in setCreditCardDetails.
     */
    protected val sharedPreferences by inject<SharedPreferences>()
    override fun getLayoutId(): Int {

        return R.layout.fragment_card_services

    }

    /**
     * Shows the date-only filter dialog and observes its parameters with the dialog as lifecycle
     * owner, so the observer lasts only as long as the dialog. The card is read when the dates
     * arrive, not when the dialog opens.
     */
    private fun openDateFilterDialogAndMakeApiCall() {
        val dateFilterDialog = DateOnlyFilterDialog.getInstance()
        dateFilterDialog.show(childFragmentManager, DateFilterDialog::class.java.name)
        dateFilterDialog.requestParamsMutableLiveData.observe(dateFilterDialog) { params ->
            val fromDate = params["fromDate"].toString()
            val toDate = params["toDate"].toString()
            val paramsToPass = mutableMapOf<String, String>()
            paramsToPass["cardId"] = creditCardInformationList[activeCardPosition].cardId
            paramsToPass["fromDate"] = fromDate
            paramsToPass["toDate"] = toDate
            // The account number is added only when it is non-empty, so the request leaves the key
            // out instead of sending an empty value.
            if (creditCardInformationList[activeCardPosition].accountNumber.isNotEmpty()) {
                paramsToPass["accountNumber"] =
                    creditCardInformationList[activeCardPosition].accountNumber
            }
            // The outcome comes back through the cardSendEmailActionSuccess and
            // cardSendEmailActionFailure observers registered in setupObservers.
            cardVm.cardActionForSendEmail("CARD_CARD_SEND_EMAIL_STATEMENT", paramsToPass)
        }
    }

    /**
     * On API 33 and above the statement flow starts without a storage check. Below that, it starts
     * at once only if write permission is already held; otherwise the flow continues from
     * onRequestPermissionsResult.
     */
    protected open fun afterStatementActionClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getStatementFromServer()
        } else {
            if (!PermissionUtils.hasExternalStorageWritePermission(requireContext())) {
                // Nothing else happens here after the request; the grant is handled in
                // onRequestPermissionsResult, which acts only on request code 3.
                PermissionUtils.requestExternalStoragePermission(requireActivity())
            } else {
                getStatementFromServer()
            }
        }
    }

    /**
     * Opens a month-year picker that blocks future dates and allows past ones. Each date the
     * picker emits is passed unchanged to downloadPdf as the statement date.
     */
    private fun getStatementFromServer() {
        val args = Bundle()
        args.putString(
            "DATE_PICKER_DIALOG_TITLE",
            getString(R.string.fe_cd_label_card_stmt_date)
        )
        args.putBoolean(
            "DISABLE_PAST_DATE",
            false
        )
        args.putBoolean(
            "DISABLE_FUTURE_DATE",
            true
        )
        val dialog = MonthYearPickerDialog.getInstance(args)
        dialog.show(childFragmentManager, MonthYearPickerDialog::class.java.name)
        // Observed with the fragment itself as owner rather than the view lifecycle, so the
        // observer lives as long as the fragment.
        dialog.getSelectedDate().observe(this) { date ->
            downloadPdf(date)
        }
    }

    /**
     * Builds the statement request for the current card, adding categoryType only when it is
     * non-empty. The second and third arguments are both the current time in milliseconds as text,
     * taken in two separate calls.
     */
    private fun downloadPdf(date: String) {
        val params = hashMapOf<String, String>()
        params["cardId"] = creditCardInformationList[activeCardPosition].cardId
        params["statementDate"] = date
        if (creditCardInformationList[activeCardPosition].categoryType.isNotEmpty()) {
            params["categoryType"] = creditCardInformationList[activeCardPosition].categoryType
        }
        downloadVm.downloadDocument(
            requireContext(),
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            "CARD_CARD_STATEMENT",
            params
        )
    }


    /**
     * Completes the pre-API-33 statement flow started in afterStatementActionClicked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3 -> {
                // Android returns empty result arrays when the request is cancelled, so an empty
                // array counts as a denial; only the first result is checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getStatementFromServer()
                } else {
                    // A denial or a cancelled request shows an error with the
                    // could_not_generate_receipt string instead of opening the picker.
                    NotificationUtils.showErrorInfo(
                        requireContext(),
                        getString(R.string.could_not_generate_receipt)
                    )
                }
            }
        }
    }

    /**
     * Registers the page listener that keeps the grid, the details and the pay-now card in step
     * with the visible card, and registers the pay-now button.
     */
    override fun setupEventListeners() {
        mBinding.fgLxmCdcDtlViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The position is stored first because payNowButtonVisibility and the action handlers
            // read activeCardPosition rather than the position argument.
            override fun onPageSelected(position: Int) {
                this@CardServicesFragment.activeCardPosition = position
                // A non-empty global operations list takes precedence: every card then shows the
                // same grid and no per-card menu request is made.
                if (ApplicationConfiguration.cardAccountOperations.isNotEmpty()) {
                    actionAdapter.refreshData(ApplicationConfiguration.cardAccountOperations)
                } else {
                    getCardSettingsMenus(creditCardInformationList[position])
                }
                setCreditCardDetails(creditCardInformationList[position])
                // Depends on the activeCardPosition assignment above; calling it earlier would
                // evaluate the previous card.
                payNowButtonVisibility()

                /**
                 * called after a viewpager page is selected
                 * override it to extend the page selection handling
                 */
                doPreProcessingAfterPageSelected()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Sends the current card's minimumDue and cardNo under the keys "0" and "1", together with
        // cardId and an optional categoryType, as one serialized map. This matches the
        // CARD_PAY_NOW grid action.
        mBinding.fgLxmCdcDtlPayNowButton.setOnClickListener {
            val params = hashMapOf<String, String>()
            params["0"] = creditCardInformationList[activeCardPosition].minimumDue
            params["1"] = creditCardInformationList[activeCardPosition].cardNo
            params["cardId"] = creditCardInformationList[activeCardPosition].cardId
            if (creditCardInformationList[activeCardPosition].categoryType.isNotEmpty()) {
                params["categoryType"] = creditCardInformationList[activeCardPosition].categoryType
            }
            val bundle = Bundle().apply {
                putSerializable("data", params)
            }
            Router.getInstance(requireContext(), bundle).upTo(
                ApplicationConfiguration.getActivityFromCode("CCP")
            )
        }
    }

    /**
     * Loading and the email results are observed with the fragment as owner, while card data and
     * menus use viewLifecycleOwner and so stop when the view is destroyed.
     */
    override fun setupObservers() {
        cardVm.loading.observe(this, getLoadingObs())
        cardVm.creditCardData.observe(viewLifecycleOwner, Observer { cardInfoLists ->
            if (!cardInfoLists.isNullOrEmpty()) {
                creditCardInformationList.clear()
                creditCardInformationList.addAll(cardInfoLists)
                // The pager is refilled before its padding and current item are set, so the page
                // index refers to the new cards.
                setAndRefreshAdapterAfterDataChanged()
                // Widens the side padding to 16dp only when there is more than one card. For
                // example, three cards get 16dp and a single card keeps the 12dp set in
                // setupViews.
                if (!creditCardInformationList.isNullOrEmpty() && creditCardInformationList.size > 1) {
                    mBinding.fgLxmCdcDtlViewpager.clipToPadding = false
                    mBinding.fgLxmCdcDtlViewpager.setPadding(
                        Converter.dpToPx(requireContext(), 16),
                        0,
                        Converter.dpToPx(requireContext(), 16),
                        0
                    )
                }

                if (ApplicationConfiguration.cardAccountOperations.isNotEmpty()) {
                    actionAdapter.refreshData(ApplicationConfiguration.cardAccountOperations)
                } else {
                    // activeCardPosition must fall inside the new list, and it may come straight
                    // from the cardPosition argument.
                    getCardSettingsMenus(creditCardInformationList[activeCardPosition])
                }
                setCreditCardDetails(creditCardInformationList[activeCardPosition])
                // Jumps to the page without animation. When this changes the pager's current item,
                // the listener's onPageSelected also runs and repeats the menu and detail work for
                // that card.
                mBinding.fgLxmCdcDtlViewpager.setCurrentItem(activeCardPosition, false)
                payNowButtonVisibility()
            } else {
                NotificationUtils.errorDialogActivityFinish(
                    requireActivity(),
                    getString(R.string.info_no_cards_available)
                )
            }
        })

        // Carries results of getCardSettingsMenus and replaces the whole grid with them.
        cardVm.cardSettingsMenu.observe(viewLifecycleOwner, Observer { data ->
            actionAdapter.refreshData(data)
        })

        // Both email observers only show a dialog with the model's message; they change no other
        // state.
        cardVm.cardSendEmailActionSuccess.observe(
            this
        ) { model -> NotificationUtils.successDialog(requireContext(), model.message) }

        cardVm.cardSendEmailActionFailure.observe(
            this,
        ) { model -> NotificationUtils.errorDialog(requireContext(), model.message) }
    }

    /**
     * Shows the pay-now card only for a card whose type equals "CREDIT", ignoring case, and whose
     * minimumDue is above zero. For example, "credit" with "250.00" shows it, while "CREDIT" with
     * "0" hides it. A type such as "CREDIT_GOLD" still gets detail rows from setCreditCardDetails,
     * which uses startsWith, but pay-now stays hidden.
     */
    protected open fun payNowButtonVisibility() {
        if (creditCardInformationList[activeCardPosition].cardType.equals(
                "CREDIT",
                true
            )
        ) {
            mBinding.fgLxmCdcDtlPayNowCard.visibility =
                if (creditCardInformationList[activeCardPosition].minimumDue.toEffectiveDouble() > 0) {
                    View.VISIBLE
                } else View.GONE
        } else {
            mBinding.fgLxmCdcDtlPayNowCard.visibility = View.GONE
        }
    }

    /**
     * called after a viewpager page is selected
     * override it to extend the page selection handling
     */
    protected open fun doPreProcessingAfterPageSelected() {

    }

    /**
     * Builds the toolbar, the pager and all three lists. getBundleDataBeforeApiCall runs before
     * the pager adapter is created.
     */
    override fun setupViews() {
        mBinding.toolbar.root.setBackgroundColor(Color.TRANSPARENT)
        mBinding.toolbar.myToolbar.setNavigationOnClickListener {
            onBackPressed(requireActivity())
        }
        mBinding.toolbar.pageTitle.text = getString(R.string.fe_cd_card_services)
        getBundleDataBeforeApiCall()
        mBinding.fgLxmCdcDtlViewpager.clipToPadding = false
        mBinding.fgLxmCdcDtlViewpager.currentItem = activeCardPosition
        mBinding.fgLxmCdcDtlViewpager.setPadding(
            Converter.dpToPx(requireContext(), 12),
            0, Converter.dpToPx(requireContext(), 12), 0
        )
        setupCardPagerAdapter()

        // The grid binder loads the remote icon when icon is non-empty and the local iconId
        // resource otherwise; both fall back to the error drawable.
        actionAdapter = GenericRecyclerAdapter(
            emptyList(),
            R.layout.item_action_grid
        ) { binding, data, relativePos ->
            if (data.icon.isEmpty()) {
                Glide.with(binding.accItmAccAtGdIcon)
                    .load(data.iconId)
                    .error(R.drawable.ic_report_an_error)
                    .into(binding.accItmAccAtGdIcon)
            } else {
                Glide.with(binding.accItmAccAtGdIcon)
                    .load(data.icon)
                    .dontAnimate()
                    .error(R.drawable.ic_report_an_error)
                    .into(binding.accItmAccAtGdIcon)
            }

            binding.accItmAccAtGdName.text = data.name
            binding.root.setOnClickListener {
                // Each branch reads the card at activeCardPosition when the item is tapped, so it
                // always acts on the page visible at that moment.
                when (data.code) {
                    "CREDIT_CARD_TXN_HISTORY" -> {
                        // currencyCode falls back to currency when it is empty. For example,
                        // currencyCode "" with currency "USD" sends "USD".
                        val params = hashMapOf<String, String>()
                        params["cardIdentifier"] =
                            creditCardInformationList[activeCardPosition].cardId
                        params["currencyCode"] =
                            creditCardInformationList[activeCardPosition].currencyCode.ifEmpty {
                                creditCardInformationList[activeCardPosition].currency
                            }
                        if (creditCardInformationList[activeCardPosition].accountNumber.isNotEmpty()) {
                            params["accountNumber"] =
                                creditCardInformationList[activeCardPosition].accountNumber
                        }
                        if (creditCardInformationList[activeCardPosition].categoryType.isNotEmpty()) {
                            params["categoryType"] =
                                creditCardInformationList[activeCardPosition].categoryType
                        }
                        val bundle = Bundle().apply {
                            putSerializable("data", params)
                        }
                        // The !! means a code that getActivityFromCode cannot map throws
                        // NullPointerException here.
                        Router.getInstance(requireContext(), bundle).upTo(
                            ApplicationConfiguration
                                .getActivityFromCode(data.code)!!
                        )
                    }

                    "CARD_PAY_NOW" -> {
                        // Builds the same positional "0" and "1" map as the pay-now button, so
                        // both entry points open the same screen with the same data.
                        val params = hashMapOf<String, String>()
                        params["0"] = creditCardInformationList[activeCardPosition].minimumDue
                        params["1"] = creditCardInformationList[activeCardPosition].cardNo
                        params["cardId"] = creditCardInformationList[activeCardPosition].cardId
                        if (creditCardInformationList[activeCardPosition].categoryType.isNotEmpty()) {
                            params["categoryType"] =
                                creditCardInformationList[activeCardPosition].categoryType
                        }
                        val bundle = Bundle().apply {
                            putSerializable("data", params)
                        }
                        Router.getInstance(requireContext(), bundle).upTo(
                            ApplicationConfiguration.getActivityFromCode(
                                "CCP"
                            )
                        )
                    }

                    "CARD_SEND_EMAIL_STATEMENT" -> {
                        openDateFilterDialogAndMakeApiCall()
                    }

                    "CREDIT_CARD_STATEMENT_SERVER" -> {
                        afterStatementActionClicked()
                    }

                    "CARD_LAST_TEN_TRANSACTIONS" -> {
                        // Unlike the history branch, this sends cardNumber rather than cardId,
                        // together with cardType, and does not add accountNumber or categoryType.
                        val params = hashMapOf<String, String>()
                        params["cardNumber"] =
                            creditCardInformationList[activeCardPosition].cardNumber
                        params["currencyCode"] =
                            creditCardInformationList[activeCardPosition].currencyCode.ifEmpty {
                                creditCardInformationList[activeCardPosition].currency
                            }
                        params["cardType"] = creditCardInformationList[activeCardPosition].cardType
                        val bundle = Bundle().apply {
                            putSerializable("data", params)
                        }
                        Router.getInstance(requireContext(), bundle).upTo(
                            ApplicationConfiguration.getActivityFromCode("CARD_LAST_TEN_TRANSACTIONS")
                        )
                    }

                    else -> {

                        // Any other code is routed by its code string, with cardId and the
                        // optional categoryType as plain string extras instead of a serialized
                        // "data" map.
                        val bundle = Bundle().apply {
                            putString(
                                "cardId",
                                creditCardInformationList[activeCardPosition].cardId
                            )
                            if (creditCardInformationList[activeCardPosition].categoryType.isNotEmpty()) {
                                putString(
                                    "categoryType",
                                    creditCardInformationList[activeCardPosition].categoryType
                                )
                            }
                        }
                        Router.getInstance(requireContext(), bundle).route(data.code!!)
                    }
                }
            }
        }
        // Comes from an overridable hook, so subclasses can swap the grid layout manager.
        var menuGridSpanCount = getMenuSpanCount()
        mBinding.fgLxmCdcDtlActionList.adapter = actionAdapter
        mBinding.fgLxmCdcDtlActionList.layoutManager = menuGridSpanCount

        // The binder shows the plain value view for LabelValue rows and the amount view, with its
        // currency prefix, for every other row.
        infoAdapter = GenericRecyclerAdapter(
            emptyList(),
            R.layout.item_credit_card_items
        ) { binding, data, relativePos ->
            binding.itmLxmCdcValue.visibility =
                if (data is LabelValue) View.VISIBLE else View.GONE
            binding.itmLxmCdcAmount.visibility =
                if (data is LabelValue) View.GONE else View.VISIBLE
            (data as? LabelValue)?.let {
                binding.itmLxmCdcLabel.text = it.label
                binding.itmLxmCdcValue.text = it.value
            }
            (data as? LabelAmount)?.let {
                binding.itmLxmCdcLabel.text = it.label
                binding.itmLxmCdcAmount.setPrefix(it.currencyCode)
                binding.itmLxmCdcAmount.setAmount(it.amount)
            }
        }

        mBinding.fgLxmCdcDtlInfoList.adapter = infoAdapter
        mBinding.fgLxmCdcDtlInfoList.layoutManager = LinearLayoutManager(
            requireContext()
        )

        // Binding the dots indicator to the pager keeps the dots in step with the selected card.
        mBinding.lgActWtDotsIndicator.setViewPager(mBinding.fgLxmCdcDtlViewpager)

        // Each row shows a label and a plain text value, using the same item layout as
        // infoAdapter.
        billDateAdapter = GenericRecyclerAdapter(
            emptyList(),
            R.layout.item_credit_card_items
        ) { binding, data, pos ->
            binding.itmLxmCdcLabel.text = data.label
            binding.itmLxmCdcValue.text = data.value

        }

        mBinding.fgLxmCdcDtlDateList.adapter = billDateAdapter
        mBinding.fgLxmCdcDtlDateList.layoutManager = LinearLayoutManager(
            requireContext()
        )

    }

    /**
     * Empty by default; subclasses can read their arguments here, since it runs before the pager
     * adapter is created.
     */
    protected open fun getBundleDataBeforeApiCall() {
        //to get arguments before api call
    }

    /**
     * Column count comes from ApplicationConfiguration.gridMenuSpanCount.
     */
    protected open fun getMenuSpanCount(): GridLayoutManager {
        return GridLayoutManager(requireContext(), ApplicationConfiguration.gridMenuSpanCount)
    }

    /**
     * For cards whose type starts with "CREDIT" in any case, builds the detail rows in a fixed
     * order, adding each row only when its field is non-empty. availableCreditLimit,
     * totalOutstanding and the prefix check use isNotEmptyOrNotNA instead. Other card types only
     * have the info block hidden.
     */
    protected open fun setCreditCardDetails(creditCardInfo: CreditCardInformation) {
        val appLocale = sharedPreferences.getString("appLocale", "")
        val currencyCode =
            if (appLocale?.contains("np") == true && creditCardInfo.currencyCode == "NPR") {
                getString(R.string.label_npr)
            } else {
                creditCardInfo.currencyCode
            }

        if (creditCardInfo.cardType.startsWith("CREDIT", true)) {
            mBinding.fgLxmCdcDtlCardInfo.visibility = View.VISIBLE
            val list = mutableListOf<Any>()
            if (creditCardInfo.creditLimit.isNotEmpty()) {
                list.add(
                    LabelAmount(
                        getString(R.string.fe_cd_label_total_credit_limit),
                        currencyCode,
                        creditCardInfo.creditLimit
                    )
                )
            }
            if (creditCardInfo.availableCreditLimit.isNotEmptyOrNotNA()) {
                list.add(
                    LabelAmount(
                        getString(R.string.fe_cd_label_available_credit_limit),
                        currencyCode,
                        creditCardInfo.availableCreditLimit
                    )
                )

            }

            if (creditCardInfo.totalOutstanding.isNotEmptyOrNotNA()) {
                list.add(
                    LabelAmount(
                        getString(R.string.cr_label_total_outstanding),
                        currencyCode,
                        creditCardInfo.totalOutstanding
                    )
                )
            }
            // dueAmount and minPaymentAmount are LabelValue rows, so they appear as plain text
            // without a currency prefix.
            if (creditCardInfo.dueAmount.isNotEmpty()) {
                list.add(
                    LabelValue(
                        getString(R.string.fe_cd_due_amount_as_of_last_stmt_date),
                        creditCardInfo.dueAmount
                    )
                )
            }
            if (creditCardInfo.totalDue.isNotEmpty()) {
                list.add(
                    LabelAmount(
                        getString(R.string.fe_cd_total_due),
                        currencyCode,
                        creditCardInfo.totalDue.toString()
                    )
                )
            }
            if (creditCardInfo.minimumDue.isNotEmpty()) {
                list.add(
                    LabelAmount(
                        getString(R.string.fe_cd_minimum_due),
                        currencyCode,
                        creditCardInfo.minimumDue
                    )
                )
            }
            if (creditCardInfo.lastPaymentDetail.isNotEmpty()) {
                list.add(
                    LabelAmount(
                        getString(R.string.fe_cd_payment_done),
                        currencyCode,
                        creditCardInfo.lastPaymentDetail
                    )
                )
            }
            if (creditCardInfo.remainingDue.isNotEmpty()) {
                list.add(
                    LabelAmount(
                        getString(R.string.fe_cd_remaining_due),
                        currencyCode,
                        creditCardInfo.remainingDue
                    )
                )
            }
            if (creditCardInfo.minPaymentAmount.isNotEmpty()) {
                list.add(
                    LabelValue(
                        getString(R.string.fe_cd_minimum_payment_amount),
                        creditCardInfo.minPaymentAmount
                    )
                )
            }
            if (creditCardInfo.dueDate.isNotEmpty()) {
                list.add(
                    LabelValue(
                        getString(R.string.fe_cd_due_date),
                        creditCardInfo.dueDate
                    )
                )
            }
            if (creditCardInfo.graceDate.isNotEmpty()) {
                list.add(
                    LabelValue(
                        getString(R.string.fe_cd_grace_date),
                        creditCardInfo.graceDate
                    )
                )
            }
            // The header prefixes use the raw currencyCode, not the substituted label above, so
            // the two can differ for "NPR".
            if (creditCardInfo.currencyCode.isNotEmptyOrNotNA()) {
                mBinding.fgLxmCdcDtlPayNowCurrentBalancePrefix.text = creditCardInfo.currencyCode
                mBinding.fgLxmCdcDtlPayNowAvailableCreditPrefix.text =
                    creditCardInfo.currencyCode
            } else {
                mBinding.fgLxmCdcDtlPayNowCurrentBalancePrefix.text = ""
                mBinding.fgLxmCdcDtlPayNowAvailableCreditPrefix.text = ""
            }
            // Header values are the raw strings, shown even when empty.
            mBinding.fgLxmCdcDtlPayNowCurrentBalanceValue.text = creditCardInfo.creditLimit
            mBinding.fgLxmCdcDtlPayNowAvailableCreditValue.text =
                creditCardInfo.availableCreditLimit
            infoAdapter.refreshData(list)

            // Both bill rows show the same detailDate value under different labels.
            if (creditCardInfo.detailDate.isNotEmpty()) {
                val dateList = mutableListOf<LabelValue>()
                dateList.add(
                    LabelValue(
                        getString(R.string.fe_cd_bill_generated_on),
                        creditCardInfo.detailDate
                    )
                )
                dateList.add(
                    LabelValue(
                        getString(R.string.fe_cd_bill_details),
                        creditCardInfo.detailDate
                    )
                )
                billDateAdapter.refreshData(dateList)
                mBinding.fgLxmCdcDtlDateList.visibility = View.VISIBLE
                mBinding.dateDivider.root.visibility = View.VISIBLE
            } else {

                mBinding.fgLxmCdcDtlDateList.visibility = View.GONE
                mBinding.dateDivider.root.visibility = View.GONE
            }
        } else {

            // Only the info block is hidden here; the pager and the action grid stay visible.
            mBinding.fgLxmCdcDtlCardInfo.visibility = View.GONE
        }
    }

    /**
     * Returns the dots indicator as the view BaseFragment adjusts for the curved toolbar.
     */
    override fun getViewEffectedByCurvedToolbar(): View? {
        return mBinding.lgActWtDotsIndicator

    }

    /**
     * The adapter starts with its own empty list; cards arrive later through
     * setAndRefreshAdapterAfterDataChanged.
     */
    protected open fun setupCardPagerAdapter() {
        val cardInfoList = mutableListOf<CreditCardInformation>()
        adapter = CardsPagerAdapter(childFragmentManager, cardInfoList)
        mBinding.fgLxmCdcDtlViewpager.adapter = adapter
    }

    /**
     * Clears the pager's cards before adding the current list, so earlier cards are not kept.
     */
    protected open fun setAndRefreshAdapterAfterDataChanged() {
        adapter.clear()
        adapter.addAll(creditCardInformationList)
    }

    /**
     * By default asks CardVm for this card's menu, and the result arrives through the
     * cardSettingsMenu observer.
     */
    protected open fun getCardSettingsMenus(creditCardInformation: CreditCardInformation) {
        cardVm.getCardSettingsMenu(creditCardInformation)
    }

    /**
     * Filled from the arguments and used only to build the detail-API request.
     */
    private var cardId: String = ""
    private var categoryType: String = ""

    /**
     * Reads the optional arguments, then makes one card request: either the single-card detail
     * call or the full list call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.containsKey("cardPosition") == true) {
            activeCardPosition = requireArguments().getInt("cardPosition")

        }
        if (arguments?.containsKey("cardId") == true) {
            // The key being present with a null value throws here because of !!.
            cardId = requireArguments().getString("cardId")!!
        }
        if (arguments?.containsKey("categoryType") == true) {
            categoryType = requireArguments().getString("categoryType")!!
        }
        // In detail-API mode the position is forced to 0 and the dots are hidden. The request
        // sends cardId even when no argument set it, in which case it is "", and adds categoryType
        // only when it is non-empty.
        if (ApplicationConfiguration.enableCardDetailApiInCardServices) {
            activeCardPosition = 0
            mBinding.lgActWtDotsIndicator.visibility = View.GONE
            val params = mutableMapOf<String, String>()
            params["cardId"] = cardId
            if (categoryType.isNotEmpty()) {
                params["categoryType"] = categoryType
            }
            cardVm.getCardDetails("CARD_LIST_DETAIL", params)
        } else {
            // Otherwise the whole card list is requested with no parameters.
            cardVm.getCreditCards(emptyMap())
        }
    }
}
