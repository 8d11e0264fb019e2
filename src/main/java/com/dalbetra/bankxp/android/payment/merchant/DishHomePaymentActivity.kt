package com.dalbetra.bankxp.android.payment.merchant

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * The dish-home codes (ApplicationConfiguration.dishHomeMerchants: DISH_HOME here, DISH_HOME_TV below),
 * opened with the merchant's menu ("menuData") or by the code alone: the merchant's payment form,
 * whose customer ID (paramOrder 1) is checked with DishHome first (DHCV, or DHTCV for DISH_HOME_TV);
 * the answer names the subscriber on the confirmation, then the payment is booked and paid as any
 * merchant's.
 */
open class DishHomePaymentActivity : MerchantPaymentActivity() {

    /** A featured merchant's tap routes its code alone (the menu grids, the search, the send-money menu). */
    override val merchantCode: String? = "DISH_HOME"

    private val endpoint: Endpoint by inject()
    private val routeProvider: RouteProvider by inject()
    private val disposables = CompositeDisposable()

    override fun bookPayment() {
        loadingObs.onChanged(true)
        val route = if (merchant.code == "DISH_HOME_TV") "DHTCV" else "DHCV"
        disposables.add(routeProvider.getUrl(route).take(1)
            .flatMap { endpoint.dishHomeCustomerValidation(it.url, mapOf("customerId" to requestData["1"].toString())) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingObs.onChanged(false)
                if (it.isSuccess) {
                    confirmationModelList.add(1, ConfirmationModel(getString(R.string.label_customer), it.message))
                    super.bookPayment()
                } else {
                    NotificationUtils.errorDialog(this, it.message)
                }
            }, {
                Logger.error(it)
                loadingObs.onChanged(false)
                NotificationUtils.errorDialog(this, getString(R.string.error_general))
            }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}

/** DISH_HOME_TV: DishHome TV's payment, its customer checked with DHTCV. */
class DishHomeTvPaymentActivity : DishHomePaymentActivity() {
    override val merchantCode: String? = "DISH_HOME_TV"
}
