/*
 * Builds a data-pack purchase form from packs fetched at run time, then books and pays the picked
 * one. onCreate reads the menu and starts loadPacks, which resolves the merchant's package route,
 * fetches the packs off the main thread and builds the form from them. Each listed pack is also
 * kept in packs, so the booking step can look up its price by id. Booking success hands over to
 * confirmBooking, and the PIN step ends in the MER call, whose outcome observePaymentResults
 * handles.
 */
package com.dalbetra.bankxp.android.payment.merchant

import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.DataPackage
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.fromAccountField
import com.dalbetra.banksmart.android.core.view.genericForm.showMerchantHeader
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * DATA_PACK_LIST: the data packs of a data-pack merchant (BaseMenuConfig.dataPackageMerchants), whose
 * menu the callers hand over in the "data" bundle ("DATA_PACKAGE_MENU", and "accountNumber", the account
 * to pay from). The packs come from the merchant's route (NCELL_DATA -> NCELL_DATA_PACKAGE) and are
 * listed by type to pick from, with the account and the mobile number to load. Proceed books the pack
 * (BOOK_PAYMENT with merchantCode, packageId and its price), shows the confirmation, asks for the PIN
 * and pays it (MER).
 */
class DataPackListActivity : GenericFormActivity() {

    private val genericApiCallVm: GenericApiCallVm by inject()
    private val endpoint: Endpoint by inject()
    private val routeProvider: RouteProvider by inject()
    /**
     * Holds the pack request so onDestroy can drop it if the screen closes before the answer
     * comes.
     */
    private val disposables = CompositeDisposable()

    private var menu = Menu()
    private var accountNumber = ""
    /**
     * Filled by addPack in the same order as the pick list; the booking reads it to find the
     * chosen pack's amount, since the form gives back only its packageId.
     */
    private val packs = arrayListOf<DataPackage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getBundleExtra("data")
        val given = bundle?.getParcelable<Menu>("DATA_PACKAGE_MENU")
        // Without the menu there is no merchant code to route by, so the screen closes before any
        // request.
        if (bundle == null || given == null) {
            finish()
            return
        }
        menu = given
        // Passed to fromAccountField as the account to preselect; empty when the bundle has none.
        accountNumber = bundle.getString("accountNumber").orEmpty()
        showMerchantHeader(menu.name, menu.code)
        loadPacks()
    }

    private fun loadPacks() {
        loadingObs.onChanged(true)
        // The route key is the menu code plus "_PACKAGE", e.g. NCELL_DATA gives
        // NCELL_DATA_PACKAGE; take(1) uses only the first URL the route provider emits.
        disposables.add(routeProvider.getUrl("${menu.code}_PACKAGE").take(1)
            .flatMap { endpoint.getDataPackages(it.url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ api ->
                loadingObs.onChanged(false)
                // A failed answer closes the screen behind the dialog, as there is nothing to pick
                // from.
                if (!api.isSuccess) {
                    NotificationUtils.errorDialogActivityFinish(this, api.message)
                    return@subscribe
                }
                // The packs by type when the answer groups them, else its plain list.
                val options = linkedMapOf<String, String>()
                // With groups, every label gets its type as a prefix: type "Daily" with pack "1GB"
                // of validity "1 day" reads "Daily: 1GB (1 day), " followed by the formatted
                // amount.
                if (api.dataPackages.isNotEmpty()) {
                    api.dataPackages.forEach { type -> type.packs.forEach { addPack(options, it, "${type.type}: ") } }
                } else {
                    api.packages.forEach { addPack(options, it, "") }
                }
                buildForm(packFields(options))
            }, {
                Logger.error(it)
                loadingObs.onChanged(false)
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.error_general))
            }))
    }

    private fun addPack(options: MutableMap<String, String>, pack: DataPackage, prefix: String) {
        packs.add(pack)
        // Options are keyed by packageId, so an id seen twice keeps its first position in the list
        // but shows the later label, while packs holds both entries.
        options[pack.packageId] = "$prefix${pack.name} (${pack.validity}), " + AmountFormatUtil.formatAmountWithCurrencyCode(pack.amount)
    }

    private fun packFields(options: Map<String, String>): List<FormField> {
        return listOf(
            fromAccountField(accountNumber),
            FormField().apply {
                label = getString(R.string.label_data_pack)
                tag = "packageId"
                fieldType = 27
                this.options = options
                isRequired = true
            },
            FormField().apply {
                label = getString(R.string.label_mobile_number)
                tag = "phoneNumber"
                fieldType = 8
                isRequired = true
                maxLength = 10
                minLength = 10
                // Ten digits starting with 9, in line with the minimum and maximum length of 10.
                pattern = "9[0-9]{9}"
                inputType = InputType.TYPE_CLASS_PHONE
                imeOptions = EditorInfo.IME_ACTION_DONE
            }
        )
    }

    override fun setupObservers() {
        super.setupObservers()
        bookPaymentVm.bookPaymentSuccess.observe(this, ::confirmBooking)
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        genericApiCallVm.loading.observe(this, loadingObs)
        observePaymentResults(genericApiCallVm)
    }

    /** Books the picked pack at its price for the merchant. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.add(ConfirmationModel(getString(R.string.label_merchant_name), menu.name))
        confirmationModelList.addAll(listConfirmationData)
        // The confirmation rows are rebuilt before this lookup; if no listed pack has the chosen
        // id, nothing is booked.
        val pack = packs.firstOrNull { it.packageId == requestData["packageId"] } ?: return
        requestData["merchantCode"] = menu.code
        requestData["serviceCode"] = menu.code
        // The price is taken from the listed pack, not from any value typed into the form.
        requestData["amount"] = pack.amount
        bookPaymentVm.bookPayment("BOOK_PAYMENT", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        genericApiCallVm.apiCall("MER", requestData)
    }

    override fun onDestroy() {
        // clear() disposes the pending request, so its callback cannot reach this screen after it
        // is destroyed.
        disposables.clear()
        super.onDestroy()
    }
}
