/*
 * Shows a card-services screen with a swipeable pager of the user's cards, a grid of actions for
 * the selected card and lists of that card's details. onViewCreated starts the initial-data and
 * card-list requests. The card-list observer fills the pager and asks NbCardVm for the settings
 * menu and details of the card at activeCardPosition, and each page change repeats those two
 * requests for the new card. Grid taps read the same position and the cached balance and currency
 * to route, start a payment inquiry, open a web view, or build a virtual-card receipt PDF on a
 * background thread and open it in a viewer.
 */
package com.dalbetra.bankxp.android.nb_card.components.cards

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.LabelAmount
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.components.NbCardUtils
import com.dalbetra.bankxp.android.nb_card.components.virtual_card.NbVirtualCardDetailsReceiptGenerator
import com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardDetailsApi
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardVm
import com.dalbetra.bankxp.android.nb_card.databinding.FragmentNbCardServicesBinding
import com.dalbetra.bankxp.android.nb_card.databinding.ItemNbCardActionGridBinding
import com.dalbetra.bankxp.android.nb_card.databinding.ItemNbCardItemsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.koin.android.ext.android.inject

class NbCardServicesFragment: BaseFragment<FragmentNbCardServicesBinding>() {

    companion object {
        /**
         * Builds the fragment with no arguments, so activeCardPosition stays 0 unless the caller
         * sets a "cardPosition" argument before the view is created.
         */
        fun getInstance() = NbCardServicesFragment()
    }

    init {
        setHasToolbar(true)
    }

    /**
     * Pager adapter that holds one page per entry of creditCardInformationList; it is replaced
     * with the full list whenever a non-empty card list arrives.
     */
    private lateinit var adapter: NbCardsPagerAdapter
    private lateinit var actionAdapter: GenericRecyclerAdapter<Menu, ItemNbCardActionGridBinding>
    private lateinit var infoAdapter: GenericRecyclerAdapter<Any, ItemNbCardItemsBinding>
    private lateinit var creditInfoAdapter: GenericRecyclerAdapter<Any, ItemNbCardItemsBinding>
    /**
     * Index of the selected card in both the pager and creditCardInformationList. Every click
     * handler and observer reads the card through this index, so it must stay within the list's
     * bounds.
     */
    private var activeCardPosition = 0

    /**
     * Both view models are resolved lazily through Koin on first access.
     */
    private val nbCardVm: NbCardVm by inject()
    private val initialDataVm: InitialDataVm by inject()

    /**
     * Local copy of the last non-empty card list. Pager positions index into it directly.
     */
    private val creditCardInformationList: ArrayList<CreditCardInformation> = ArrayList()
    /**
     * Cached from the card-details response for the selected card. It is cleared on each page
     * change so a previous card's values never reach the next card's routing bundle.
     */
    private var availableCardBalance: String = ""
    private var currencyCode: String = ""

    /**
     * These stay empty until initial data supplies non-empty lists, and they are passed to every
     * getCardSettingsMenu call.
     */
    private var cardReloadVirtualCardNameList: List<String> = listOf()
    private var cardRealtimePaymentCardNameList: List<String> = listOf()

    /**
     * Set when the user taps the realtime-payment action and cleared by the first inquiry result
     * that follows. LiveData replays its last value to a new observer, so this flag lets only a
     * response to an actual tap route or show a dialog.
     */
    private var paymentInquiryPending = false
    /**
     * Held so that onDestroyView can stop receipt generation that is still running.
     */
    private var receiptDisposable: Disposable? = null

    override fun setupEventListeners() {
        mBinding.fgLxmCdcDtlViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Switching cards rebuilds the action menu for the new card and loads its details.
            // Details are requested only when the card has a non-empty cardId.
            override fun onPageSelected(position: Int) {
                activeCardPosition = position
                availableCardBalance = ""
                currencyCode = ""
                nbCardVm.getCardSettingsMenu(
                    creditCardInformationList[position], // arch-lint:unsafe-get
                    cardReloadVirtualCardNameList,
                    cardRealtimePaymentCardNameList
                )

                if (creditCardInformationList[position].cardId.isNotEmpty())
                    nbCardVm.getCardDetails(
                        creditCardInformationList[position].cardId // arch-lint:unsafe-get
                    )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Pay-now passes a map under "data" with key "0" holding the minimum due as a string and
        // key "1" holding the card number. The map is built from the card at activeCardPosition.
        mBinding.fgLxmCdcDtlPayNowButton.setOnClickListener {
            val bundle = Bundle()
            val dataMap = HashMap<String, String>()
            dataMap["0"] =
                creditCardInformationList[activeCardPosition].minimumDue.toString() // arch-lint:unsafe-get
            dataMap["1"] =
                creditCardInformationList[activeCardPosition].cardNo // arch-lint:unsafe-get
            bundle.putSerializable("data", dataMap)

            Router.getInstance(requireContext(), bundle)
                .upTo(ApplicationConfiguration.getActivityFromCode("CCP"))
        }
    }

    override fun setupObservers() {
        // Card list handling: a non-empty list replaces the local copy and the pager content. An
        // empty or null list shows an error dialog through errorDialogActivityFinish.
        nbCardVm.loading.observe(this, getLoadingObs())
        nbCardVm.cardListApiSuccess.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                creditCardInformationList.clear()
                creditCardInformationList.addAll(it)
                adapter.clear()
                adapter.addAll(creditCardInformationList)
                // With two or more cards the side padding widens from the 12dp set in setupViews
                // to 16dp, and clipToPadding stays false so neighbouring cards peek in. With one
                // card the 12dp padding stays.
                if (creditCardInformationList.isNotEmpty() && creditCardInformationList.size > 1) {
                    mBinding.fgLxmCdcDtlViewpager.clipToPadding = false
                    mBinding.fgLxmCdcDtlViewpager.setPadding(
                        Converter.dpToPx(requireContext(), 16),
                        0,
                        Converter.dpToPx(requireContext(), 16),
                        0
                    )
                }

                // The menu and details are requested for the restored position, not position 0, so
                // a "cardPosition" argument of 2 loads the third card's menu and details.
                nbCardVm.getCardSettingsMenu(
                    creditCardInformationList[activeCardPosition], // arch-lint:unsafe-get
                    cardReloadVirtualCardNameList,
                    cardRealtimePaymentCardNameList
                )
                if (creditCardInformationList[activeCardPosition].cardId.isNotEmpty())
                    nbCardVm.getCardDetails(
                        creditCardInformationList[activeCardPosition].cardId // arch-lint:unsafe-get
                    )

                // Moves the pager to the restored position without a scroll animation once the
                // pages exist.
                mBinding.fgLxmCdcDtlViewpager.setCurrentItem(activeCardPosition, false)
            } else {
                NotificationUtils.errorDialogActivityFinish(
                    requireActivity(),
                    getString(R.string.info_no_cards_available)
                )
            }

            // Handles the result of the inquiry started from the realtime-payment grid action.
            nbCardVm.crediCardPaymentInquiryApiSuccess.observe(viewLifecycleOwner) { it ->
                if (!paymentInquiryPending) return@observe
                paymentInquiryPending = false
                if (it?.isSuccess!! && (it.totalPayableAmount?.isNotEmpty() == true)) {
                    // Only a payable amount above zero routes to NB_CARD_REALTIME_PAYMENT. For
                    // example, "1500.00" routes, while "0" or "0.00" shows the all-caught-up
                    // dialog.
                    if (it.totalPayableAmount?.toDouble()  != 0.toDouble() && it.totalPayableAmount?.toDouble()!! > 0) {
                        val bundle = HashMap<String, Any>()
                        bundle["cardId"] =
                            creditCardInformationList[activeCardPosition].cardId // arch-lint:unsafe-get
                        bundle["cardName"] = it.cardName
                        bundle["panNumber"] = it.panNumber
                        bundle["totalDueAmount"] = it.totalDueAmount
                        bundle["holdAmount"] = it.holdAmount
                        bundle["TPA"] = it.totalPayableAmount
                        bundle["minimumAmount"] = it.minAmount
                        bundle["cardNumber"] =
                            creditCardInformationList[activeCardPosition].cardNumber // arch-lint:unsafe-get
                        // The currency falls back to the card's currency field when currencyCode
                        // is null or empty.
                        bundle["currencyCode"] =
                            if (creditCardInformationList[activeCardPosition].currencyCode.isNullOrEmpty())
                                creditCardInformationList[activeCardPosition].currency
                            else
                                creditCardInformationList[activeCardPosition].currencyCode

                        val data = Bundle().apply { putSerializable("data", bundle) }

                        Router.getInstance(requireContext(), data)
                            .route("NB_CARD_REALTIME_PAYMENT")

                    } else {
                        NbCardUtils.customErrorDialog(
                            requireContext(),
                            getString(R.string.nb_card_label_you_are_all_caught_up_your_payable_amount_is_currently__npr_zero),
                            getString(R.string.nb_card_label_info)
                        )
                    }
                } else {
                    NbCardUtils.customErrorDialog(
                        requireContext(),
                        getString(R.string.nb_card_label_you_are_all_caught_up_your_payable_amount_is_currently__npr_zero),
                        getString(R.string.nb_card_label_info)
                    )
                }

            }

            // An inquiry failure is shown only when a tap is still waiting for a result. Clearing
            // the flag stops a later replay of the same failure from showing the dialog again.
            nbCardVm.crediCardPaymentInquiryApiFailure.observe(viewLifecycleOwner) {
                if (!paymentInquiryPending) return@observe
                paymentInquiryPending = false
                NotificationUtils.errorDialog(
                    requireContext(),
                    it
                )
            }
        }

        // Each new menu for the selected card replaces the whole action grid.
        nbCardVm.cardSettingsMenu.observe(viewLifecycleOwner) {
            actionAdapter.refreshData(it)
        }

        // Only non-empty values replace the cached balance and currency. A response without them
        // leaves the values cleared on page change, and non-empty ones are then added to the
        // routing bundle of card menu actions.
        nbCardVm.cardDetailsApiSuccess.observe(viewLifecycleOwner) {
            setCardDetails(it)
            if (it.balance.availableBalance.isNotEmpty())
                availableCardBalance = it.balance.availableBalance
            if (it.balance.currencyCode.isNotEmpty())
                currencyCode = it.balance.currencyCode
        }

        // The virtual-card details fetched for export go straight into receipt generation.
        nbCardVm.virtualCardDetailsApiSuccess.observe(this){
            generateReceipt(it)
        }

        // Any general failure from NbCardVm appears as an error dialog with the failure's message.
        nbCardVm.failure.observe(this) {
            NotificationUtils.errorDialog(
                requireContext(),
                it.message
            )
        }

        // A name list is replaced only when its config key exists and the list is not empty.
        // Otherwise the earlier value, at first an empty list, is kept.
        initialDataVm.initialData.observe(this){
            if (it.getDynamicConfigData("CARD_RELOAD_VIRTUAL_CARD_NAME_LIST") != null
                && it.cardReloadVirtualCardNameList.isNotEmpty()
            )
                cardReloadVirtualCardNameList = it.cardReloadVirtualCardNameList
            if (it.getDynamicConfigData("CARD_REALTIME_PAYMENT_CARD_NAME_LIST") != null
                && it.cardRealtimePaymentCardNameList.isNotEmpty()
            )
                cardRealtimePaymentCardNameList = it.cardRealtimePaymentCardNameList
            // Cards that came first get their menu again with the lists.
            if (creditCardInformationList.isNotEmpty()) nbCardVm.getCardSettingsMenu(
                creditCardInformationList[activeCardPosition], cardReloadVirtualCardNameList, cardRealtimePaymentCardNameList
            )
        }
    }

    override fun setupViews() {

        // A transparent toolbar lets the card pager show behind it.
        mBinding.toolbar.root.setBackgroundColor(Color.TRANSPARENT)
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed(requireActivity()) }
        mBinding.toolbar.pageTitle.text = getString(R.string.nb_title_card_services)

        mBinding.fgLxmCdcDtlViewpager.clipToPadding = false
        mBinding.fgLxmCdcDtlViewpager.setCurrentItem(activeCardPosition)
        mBinding.fgLxmCdcDtlViewpager.setPadding(
            Converter.dpToPx(requireContext(), 12),
            0,
            Converter.dpToPx(requireContext(), 12),
            0
        )
        // The pager starts with no pages and is filled once the card-list observer receives cards.
        adapter = NbCardsPagerAdapter(childFragmentManager, arrayListOf())
        mBinding.fgLxmCdcDtlViewpager.adapter = adapter

        // Action grid: each Menu item shows its icon URL, or its iconId when the URL is empty. A
        // load failure shows the error drawable.
        actionAdapter = GenericRecyclerAdapter(
            data = listOf(),
            layout = R.layout.item_nb_card_action_grid,
            callback = RecyclerCallback<ItemNbCardActionGridBinding, Menu> { binder, data, _ ->
                if (data.icon.isEmpty()){
                    Glide.with(binder.accItmAccAtGdIcon)
                            .load(data.iconId)
                            .error(R.drawable.ic_report_an_error)
                            .into(binder.accItmAccAtGdIcon)
                }
                else{
                    Glide.with(binder.accItmAccAtGdIcon)
                            .load(data.icon)
                            .error(R.drawable.ic_report_an_error)
                            .into(binder.accItmAccAtGdIcon)
                }


                binder.accItmAccAtGdName.text = data.name

                binder.root.setOnClickListener {
                    // Codes are compared without regard to case. Export fetches virtual-card
                    // details, on API 33 and higher straight away and below that only after the
                    // storage permission request with code 3 returns granted.
                    if (data.code.equals("NB_VIRTUAL_CARD_EXPORT_DETAILS", true)){
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            onStoragePermissionAllowed()
                        } else {
                            requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 3)
                        }

                    }else if (data.code.equals("NB_ACTIVATE_EPAYMENT",ignoreCase = true)){
                        Router.getInstance(requireContext()).openBasicWebView(data.navLink, data.name)
                    } else {
                        // Realtime payment does not route directly. It first runs an inquiry, and
                        // the inquiry observer decides between routing and an info dialog.
                        if(data.code.equals("NB_CARD_REALTIME_PAYMENT", ignoreCase = true)) {
                            // From here "data" is the request map, which shadows the clicked Menu
                            // item. Its "cardNumber" entry is filled from the selected card's
                            // cardId.
                            val data = LinkedHashMap<String, String>()
                            data["cardNumber"] = creditCardInformationList[activeCardPosition].cardId // arch-lint:unsafe-get

                            paymentInquiryPending = true
                            nbCardVm.creditCardPaymentInquiry(data)
                        } else {
                            // All other actions route by the menu code with the card id and
                            // number. Balance and currency are added only once details for this
                            // card have set them.
                            val bundle = Bundle().also {
                                it.putString(
                                    "cardId",
                                    creditCardInformationList[activeCardPosition].cardId // arch-lint:unsafe-get
                                )
                                it.putString(
                                    "cardNumber",
                                    creditCardInformationList[activeCardPosition].cardNumber // arch-lint:unsafe-get
                                )
                                if (availableCardBalance.isNotEmpty())
                                    it.putString("availableBalance", availableCardBalance)
                                if (currencyCode.isNotEmpty())
                                    it.putString("currencyCode", currencyCode)
                            }

                            Router.getInstance(requireContext(), bundle)
                                .route(data.code)
                        }
                    }
                }
            }
        )
        mBinding.fgLxmCdcDtlActionList.also {
            it.adapter = actionAdapter
            // The actions are laid out four to a row.
            it.layoutManager = GridLayoutManager(requireContext(), 4)
        }

        infoAdapter = GenericRecyclerAdapter(
            data = listOf(),
            layout = R.layout.item_nb_card_items,
            callback = RecyclerCallback<ItemNbCardItemsBinding, Any> { binder, data, _ ->
                binder.itmLxmCdcValue.isVisible = data is LabelValue
                binder.itmLxmCdcAmount.isVisible = data !is LabelValue

                if (data is LabelValue) {
                    binder.itmLxmCdcLabel.text = data.label
                    binder.itmLxmCdcValue.text = data.value
                }
                if (data is LabelAmount) {
                    binder.itmLxmCdcLabel.text = data.label
                    binder.itmLxmCdcAmount.setPrefix(data.currencyCode)
                    binder.itmLxmCdcAmount.setAmount(data.amount)
                }
            }
        )
        mBinding.fgLxmCdcDtlInfoList.also {
            it.adapter = infoAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        // The dots indicator follows the pager's pages and current position.
        mBinding.lgActWtDotsIndicator.setViewPager(mBinding.fgLxmCdcDtlViewpager)

        // Same row binding as infoAdapter, used for the extra rows that only credit cards get.
        creditInfoAdapter = GenericRecyclerAdapter(
            data = listOf(),
            layout = R.layout.item_nb_card_items,
            callback = RecyclerCallback<ItemNbCardItemsBinding, Any> { binder, data, _ ->
                binder.itmLxmCdcValue.isVisible = data is LabelValue
                binder.itmLxmCdcAmount.isVisible = data !is LabelValue

                if (data is LabelValue) {
                    binder.itmLxmCdcLabel.text = data.label
                    binder.itmLxmCdcValue.text = data.value
                }
                if (data is LabelAmount) {
                    binder.itmLxmCdcLabel.text = data.label
                    binder.itmLxmCdcAmount.setPrefix(data.currencyCode)
                    binder.itmLxmCdcAmount.setAmount(data.amount)
                }
            }
        )
        mBinding.fgLxmCdcDtlCreditList.also {
            it.adapter = creditInfoAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Requests details of the selected card. They arrive in virtualCardDetailsApiSuccess, which
     * starts the receipt generation.
     */
    private fun onStoragePermissionAllowed() {
        nbCardVm.getVirtualCardDetails(creditCardInformationList[activeCardPosition].cardId) // arch-lint:unsafe-get
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 3 is the storage permission request made for the receipt export
        if (requestCode == 3) {
            // An empty grantResults or a denial shows a toast, and no details are fetched.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStoragePermissionAllowed()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.could_not_generate_receipt),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Initial data and the card list are requested together, and their results can arrive in
     * either order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialDataVm.executeInitialData()

        // Takes the position to open from the arguments when the caller supplied one.
        if (arguments != null && requireArguments().containsKey("cardPosition")) { // arch-lint:unsafe-get
            activeCardPosition =
                requireArguments().getInt("cardPosition") // arch-lint:unsafe-get
        }
        nbCardVm.getCardsList()
    }

    override fun onDestroyView() {
        // If a receipt is still being generated, loading is reset here because the subscriber that
        // would reset it is disposed next and never runs.
        if (receiptDisposable?.isDisposed == false) nbCardVm.loading.value = false
        receiptDisposable?.dispose()
        super.onDestroyView()
    }

    override fun getViewEffectedByCurvedToolbar(): View {
        return mBinding.lgActWtDotsIndicator
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nb_card_services
    }

    @SuppressLint("CheckResult")
    private fun generateReceipt(nBCardDetails : NbCardDetailsApi){
        makeDialog(R.string.action_downloading, false)
        nbCardVm.loading.value = true
        receiptDisposable = NbVirtualCardDetailsReceiptGenerator
            .getInstance(requireContext(), nBCardDetails)
            .generateReceipt()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    nbCardVm.loading.value = false
                    // An empty path means no file was produced and shows the general error.
                    if (it != "") {
                        val fileToOpen = File(it)
                        val file: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                requireContext(),
                                ApplicationConfiguration.fileProvider,
                                fileToOpen
                            )
                        } else {
                            Uri.fromFile(fileToOpen)
                        }
                        try {
                            val intentPDF = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(file, "application/pdf")
                                // The read grant lets the PDF viewer open the content URI.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }

                            startActivityForResult(intentPDF, 8)

                        } catch (e: Exception) {
                            Logger.error(e)
                            NotificationUtils.errorDialog(requireContext(), getString(R.string.error_no_app_found_to_open_pdf))
                        }
                    } else
                        NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_general))
                },
                {
                    Logger.error(it)
                    nbCardVm.loading.value = false
                    NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_could_not_generate_receipt))
                }
            )
    }

    /**
     * Builds seven fixed label/value rows. cardType is compared without regard to case: PREPAID or
     * VIRTUAL adds an Available Balance row for eight, and CREDIT also fills the credit list.
     */
    private fun setCardDetails(cardDetails: NbCardDetailsApi) {
        mBinding.fgLxmCdcDtlCardInfo.isVisible = true
        val detailsList = arrayListOf<Any>()
        detailsList.add(LabelValue("Card Number", cardDetails.cardNumber))
        detailsList.add(LabelValue("Card Holder Name", cardDetails.cardHolderName))
        detailsList.add(LabelValue("Card Scheme", cardDetails.cardScheme))
        detailsList.add(LabelValue("Card Type", cardDetails.cardType))
        detailsList.add(LabelValue("Card Status", cardDetails.cardStatus))
        detailsList.add(LabelValue("Card Expiry Date", cardDetails.cardExpiryDate))
        detailsList.add(LabelValue("Mobile number associated to card", cardDetails.mobileNumber))

        if (cardDetails.cardType.equals("PREPAID", true) ||
            cardDetails.cardType.equals("VIRTUAL", true)
        )
            detailsList.add(
                LabelAmount(
                    "Available Balance",
                    cardDetails.balance.currencyCode,
                    cardDetails.balance.availableBalance
                )
            )
        infoAdapter.refreshData(detailsList)
        if (cardDetails.cardType.equals("CREDIT", true)) {
            setupCreditInfoDetails(cardDetails)
        } else {
            // A non-credit card clears the credit list so rows from a credit card shown earlier do
            // not remain.
            creditInfoAdapter.refreshData(listOf())
        }

    }

    /**
     * Builds seven credit rows. The five amount rows share the balance currency code, and Next
     * Payment Due On and Last Paid Date are plain text values.
     */
    private fun setupCreditInfoDetails(cardDetails: NbCardDetailsApi) {
        val creditDetailsList = arrayListOf<Any>()
        creditDetailsList.add(
            LabelAmount(
                "Total Due",
                cardDetails.balance.currencyCode,
                cardDetails.balance.dueAmount
            )
        )
        creditDetailsList.add(
            LabelValue(
                "Next Payment Due On",
                cardDetails.nextPaymentDate
            )
        )
        creditDetailsList.add(
            LabelAmount(
                "Credit Limit",
                cardDetails.balance.currencyCode,
                cardDetails.balance.creditLimit
            )
        )
        creditDetailsList.add(
            LabelAmount(
                "Available Credit Limit",
                cardDetails.balance.currencyCode,
                cardDetails.balance.availableCreditLimit
            )
        )
        creditDetailsList.add(
            LabelAmount(
                "Available Cash Limit",
                cardDetails.balance.currencyCode,
                cardDetails.balance.availableCashLimit
            )
        )
        creditDetailsList.add(
            LabelValue(
                "Last Paid Date",
                cardDetails.balance.lastPaidDate
            )
        )
        creditDetailsList.add(
        LabelAmount(
            "Last Paid Amount",
            cardDetails.balance.currencyCode,
            cardDetails.balance.lastPaidAmount
        )
    )
        creditInfoAdapter.refreshData(creditDetailsList)
    }
}
