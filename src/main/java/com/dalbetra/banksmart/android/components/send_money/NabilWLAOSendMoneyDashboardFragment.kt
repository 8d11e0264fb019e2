/*
 * Shows the send-money menu as a grid of transfer cards, shows or hides cards by configuration
 * flags, login role and view-model results, and sends each tap to a transfer flow by route code.
 * An optional "accountNumber" argument is read when the view is created and passed on in a "data"
 * map to the flows that take it. onViewCreated asks the customer-info and menu view models for
 * data, and their LiveData observers then reveal the own-account and NPS cards. A
 * LinkedRecipientListFragment child sits in fragmentContainer and is refreshed when the
 * save-recipient screen returns OK under request code 11.
 */
package com.dalbetra.banksmart.android.components.send_money

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.dynamix.core.navigation.Navigator
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.fund_transfer.linkedaccount.LinkedRecipientListFragment
import com.dalbetra.nabilmbank.R
import databinding.FragmentNabilWlaoSendMoneyDashboardBinding
import org.koin.android.ext.android.inject

class NabilWLAOSendMoneyDashboardFragment :
    BaseFragment<FragmentNabilWlaoSendMoneyDashboardBinding>() {

    private val customerInfoVm: CustomerInfoVm by inject()
    private val menuVm: MenuVm by inject()
    /**
     * Empty until set from the arguments; when no account was passed, the routed flows receive the
     * empty string.
     */
    private var accountNumber = ""

    override fun getLayoutId(): Int =
        R.layout.fragment_nabil_wlao_send_money_dashboard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get account number from arguments if available
        if (arguments != null && requireArguments().containsKey("accountNumber")) {
            // Because getString is given a default, a key that is present but holds null also
            // yields "", so accountNumber never becomes null.
            accountNumber = requireArguments().getString("accountNumber", "")
        }

        // The answer arrives through transferInOwnAccount, which setupObservers watches to show or
        // hide the own-account card.
        customerInfoVm.verifyTransferInOwnAccount()

        // Only account holders ask whether the NPS_TRANSFER menu exists; for other users the NPS
        // card keeps only the visibility set from the configuration flag below.
        if (LoginSession.isAccountHolder()) {
            val menuCodes = ArrayList<String>()
            menuCodes.add("NPS_TRANSFER")
            menuVm.hasMenu(menuCodes)
        }

        // This only ever turns the wallet card on; with the flag off, the card keeps whatever
        // visibility the layout gives it.
        if (ApplicationConfiguration.enableWalletFundTransfer)
            mBinding.fgSdMnDbWalletCard.isVisible = true

        //setting visibility of nps cards
        mBinding.ftSendMoneyUsingNPsCV.isVisible = ApplicationConfiguration.enableNpsFundTransfer
    }

    override fun setupObservers() {
        customerInfoVm.loading.observe(this, getLoadingObs())

        customerInfoVm.transferInOwnAccount.observe(this) {
            mBinding.fgSdMnDbOwnAccountCard.isVisible = it
        }

        menuVm.hasMenuInformationData.observe(this) {
            // The NPS card appears only when both the returned menu codes and the configuration
            // flag allow it; this observer can show the card but never hides it.
            if (it.contains("NPS_TRANSFER") && ApplicationConfiguration.enableNpsFundTransfer) {
                mBinding.ftSendMoneyUsingNPsCV.isVisible = true
            }
        }

    }

    override fun setupEventListeners() {

        mBinding.cardOne.setOnClickListener {
            onClwClick(it)
        }

        mBinding.fgSdMnDbOwnAccountCard.setOnClickListener {
            onSelfTransferClick(it)
        }

        mBinding.cardTwo.setOnClickListener {
            onFundTransferClick(it)
        }

        mBinding.cardFive.setOnClickListener {
            onSameBankTransferClick(it)
        }

        mBinding.fgSdMnDbWalletCard.setOnClickListener {
            onWalletTransferClick(it)
        }

        mBinding.fabAction.setOnClickListener {
            onSaveRecipientClick(it)
        }

        mBinding.valueSix.setOnClickListener {
            onSavedScheduleMenuClick(it)
        }

        mBinding.cardFour.setOnClickListener {
            onRemitClick(it)
        }

        mBinding.headerLayout.setOnClickListener {
            onHistoryMenuClick(it)
        }

        mBinding.bodyLayout.setOnClickListener {
            onMySavedScheduleTransfersClick(it)
        }

        mBinding.ftSendMoneyUsingNPsCV.setOnClickListener {
            onNpsTransferClick(it)
        }

    }

    override fun setupViews() {
        // commitNow runs the transaction at once, so the lookup just below already finds the
        // child; with a plain commit the lookup could return null and end in the error log.
        childFragmentManager
            .beginTransaction()
            .replace(mBinding.fragmentContainer.id, LinkedRecipientListFragment())
            .commitNow()
        val fragment =
            childFragmentManager.findFragmentById(mBinding.fragmentContainer.id) as? LinkedRecipientListFragment
        fragment?.let {
            // The observer fires on every ON_START of the child, so the recycler height is reset
            // to wrap content each time the child starts again.
            it.lifecycle.addObserver(object : androidx.lifecycle.LifecycleObserver {

                // Lets the linked recipient list wrap its content once the child fragment starts
                @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun setupRecyclerView() {

                    Logger.error("on recycler view created called")
                    val params = it.mBinding.rvLinkedAccount.layoutParams
                    // The cast is unchecked, so the recycler must sit directly inside a
                    // ConstraintLayout or this throws ClassCastException.
                    val mbParam = params as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    mbParam.height = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.WRAP_CONTENT
                    it.mBinding.rvLinkedAccount.layoutParams = mbParam
                }
            })
        } ?: Logger.error("LinkedRecipientListFragment not found")
        // With this flag on, the history and saved-schedule buttons appear on the page and
        // onToolbarReady leaves the toolbar history icon hidden, so the two entry points are never
        // shown together.
        if (ApplicationConfiguration.enableFtHistorySavedScheduleInSendMoney) {
            manangeFtHistoryAndSavedScheduleViews()
        }
    }

    private fun manangeFtHistoryAndSavedScheduleViews() {
        mBinding.fthSstBtnContainer.isVisible = true

    }

    override fun onToolbarReady(toolbarMainBinding: ToolbarMainBinding) {
        toolbarMainBinding.pageTitle.text = getString(R.string.label_send_money)

        if (!ApplicationConfiguration.enableFtHistorySavedScheduleInSendMoney) {
            // btnLogout is reused as a transfer-history button with an invoice icon; the click
            // listener below is attached whether or not the button is shown.
            toolbarMainBinding.btnLogout.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.core_ic_invoice_history, context?.theme
                )
            )
            toolbarMainBinding.btnLogout.isVisible = true
        }

        toolbarMainBinding.myToolbar.setNavigationOnClickListener { onNavigationClick(it) }
        toolbarMainBinding.btnLogout.setOnClickListener { onTransferHistoryClick(it) }

    }

    private fun onNavigationClick(view: View) {
        onBackPressed(requireActivity())
    }


    private fun onClwClick(view: View) {
        // CLW is routed with no bundle, so the account number is not passed on.
        Router.getInstance(requireContext()).route("CLW")
    }

    /*Same bank transfer menu*/
    private fun onSameBankTransferClick(view: View) {
        // Wallet users get the account-upgrade flow instead of the transfer. The upgrade JSON path
        // is modSignUrl joined with no separator added, so the base must already end in one.
        if (LoginSession.isWalletUser()) {
            val title = resources.getString(R.string.title_upgrade_account)
            val path =
                "${ApplicationConfiguration.modSignUrl}upgrade_account/upgrade_account.json"
            navigationProvider.navigate(Navigator("MODSIGN", title, data = path))
        } else {
            // Passed as a serializable HashMap under "data". For example, with no argument the
            // flow receives transferType=sameBank and accountNumber="".
            val data = hashMapOf(
                "transferType" to "sameBank",
                "accountNumber" to accountNumber
            )
            val bundle = Bundle().apply {
                putSerializable("data", data)
            }
            Router.getInstance(requireContext(), bundle).route("FUND_TRANSFER_SAME_BANK_NEW")
        }
    }


    private fun onNpsTransferClick(view: View) {
        // Same wallet-user check and the same data map as the same-bank click; only the route code
        // NPS_TRANSFER differs.
        if (LoginSession.isWalletUser()) {
            val title = resources.getString(R.string.title_upgrade_account)
            val path =
                "${ApplicationConfiguration.modSignUrl}upgrade_account/upgrade_account.json"
            navigationProvider.navigate(Navigator("MODSIGN", title, data = path))
        } else {
            val data = hashMapOf(
                "transferType" to "sameBank",
                "accountNumber" to accountNumber
            )
            val bundle = Bundle().apply {
                putSerializable("data", data)
            }
            Router.getInstance(requireContext(), bundle).route("NPS_TRANSFER")
        }
    }

    /*Fund transfer menu*/
    private fun onFundTransferClick(view: View) {
        // Same wallet-user check as the other bank transfers, but the map carries only
        // accountNumber and no transferType.
        if (LoginSession.isWalletUser()) {
            val title = resources.getString(R.string.title_upgrade_account)
            val path =
                "${ApplicationConfiguration.modSignUrl}upgrade_account/upgrade_account.json"
            navigationProvider.navigate(Navigator("MODSIGN", title, data = path))
        } else {
            val data = hashMapOf<String, String>("accountNumber" to accountNumber)
            Router.getInstance(requireContext(), Bundle().apply {
                putSerializable("data", data)
            }).route("FT")
        }
    }

    private fun onSelfTransferClick(view: View) {
        // The self-transfer route gets no bundle, so the account number from the arguments is not
        // passed on.
        Router.getInstance(requireContext()).route("FT_SELF")
    }

    private fun onWalletTransferClick(view: View) {
        // Unlike the bank transfers, wallet transfer has no wallet-user check; the account number
        // is forwarded the same way, under "data".
        val data = hashMapOf<String, String>("accountNumber" to accountNumber)
        Router.getInstance(requireContext(), Bundle().apply {
            putSerializable("data", data)
        }).route("WT")
    }

    private fun onSaveRecipientClick(view: View) {
        val intent = Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("SAVE_RECIPIENT_MENU"))
        // Request code 11 must match the check in onActivityResult, which refreshes the recipient
        // list.
        startActivityForResult(intent, 11)
    }

    /** A recipient was saved (request code 11): the list shows him. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and other request codes leave the recipient list as it is.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            (childFragmentManager.findFragmentById(mBinding.fragmentContainer.id) as? LinkedRecipientListFragment)?.refresh()
        }
    }

    private fun onRemitClick(view: View) {
        // Takes the second configured URL, so the list must hold at least two entries, or this
        // click throws.
        Router.getInstance(requireContext()).openInWebView(
            ApplicationConfiguration.urlList[1],
            "Nabil nRemit"
        )


    }

    private fun onSavedScheduleMenuClick(view: View) {
        // The valueSix tile and bodyLayout both lead to this same saved-schedule route.
        Router.getInstance(requireContext()).route("MY_SAVED_SCHEDULE_TRANSFERS")
    }

    private fun onTransferHistoryClick(view: View) {

        // The toolbar icon and headerLayout both route to TRANSFER_HISTORY, so the two handlers
        // behave the same.
        Router.getInstance(requireContext()).route("TRANSFER_HISTORY")
    }

    private fun onHistoryMenuClick(view: View) {
        Router.getInstance(requireContext()).route("TRANSFER_HISTORY")
    }

    private fun onMySavedScheduleTransfersClick(view: View) {
        Router.getInstance(requireContext()).route("MY_SAVED_SCHEDULE_TRANSFERS")
    }

    companion object
}
