/*
 * Shows an invoice success screen built from intent extras, and handles the result of a location
 * permission request. loadTxnSuccessFragment stores the intent's "code" extra in routeCode before
 * onRequestPermissionsResult reads it, so it must run first or the route will be empty. When
 * permission for request code 11 is granted and location is on in settings, the last passively
 * known position and its looked-up address are saved through LocationUc, and then the router opens
 * routeCode. If location is disabled, an error dialog is shown and no routing takes place.
 */
package com.dalbetra.banksmart.android.appcore.components.permission

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import com.dalbetra.banksmart.android.appcore.components.txncompleted.txnsuccess.CustomTxnSuccessActivity
import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc
import com.dalbetra.banksmart.android.core.domain.model.CurrentAddressModel
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import app.ui.invoice.InvoiceSuccessFragment
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

class RequestLocationPermissionActivity : CustomTxnSuccessActivity() {
    private val locationUc: LocationUc by inject()

    /**
     * Stays "" if loadTxnSuccessFragment has not run or the intent has no "code" extra.
     */
    private var routeCode: String = ""

    override fun handleBackNavigation() {
        onBackPressed()
    }

    /**
     * Any exception is logged and swallowed. This includes the NullPointerException when no
     * last-known fix exists, or a failure while looking up the address. The caller therefore
     * routes whether or not saving succeeded.
     */
    private fun saveLocationIfLocationPermissionGranted(){
        try {
            // PASSIVE_PROVIDER requests no new fix; it only returns a position that other
            // providers or apps already obtained, so the result can be null or old.
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location =
                locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            locationUc.saveCurrentLocation(location!!.latitude, location.longitude)
            // The coordinates are saved before this lookup, so if the lookup throws, the location
            // is kept but the address is not.
            val currentAddressModel: CurrentAddressModel = CommonUtils.fetchCurrentAddress(
                this,
                location.latitude,
                location.longitude
            )
            locationUc.saveCurrentAddress(
                currentAddressModel
            )
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    /**
     * Finishes directly without calling super. handleBackNavigation also ends up here.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun loadTxnSuccessFragment() {
        // Saved for onRequestPermissionsResult, which routes to this code after permission is
        // granted.
        routeCode = intent.getStringExtra("code") ?: ""
        val manager = this.supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(
            mBinding.fragmentContainer.id, InvoiceSuccessFragment.newInstance(
            intent.getParcelableArrayListExtra("invoiceList") ?: emptyList(),
            intent.getStringExtra("invoice_description") ?: intent.getStringExtra("intent_message") ?: "",
            intent.getStringExtra("title") ?: "",
            intent.getStringExtra("HIDE_TOOLBAR_ICONS") ?: "",
            intent.getStringExtra("TOOLBAR_TITLE") ?: "",
            intent.getStringExtra("TXN_SUCCESS_BOTTOM_INFO") ?: "",
                intent.getIntExtra("SUCCESS_ICON", R.drawable.success_icon)

        )).commit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked. A denial, an empty result array or any request
        // code other than 11 leaves the screen as it is.
        if (requestCode == 11 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (CommonUtils.isLocationEnabledFromSettings(this)) {
                saveLocationIfLocationPermissionGranted()
                // Runs even if saving the location failed, because that method catches its own
                // exceptions.
                Router.getInstance(this).route(routeCode)
            } else {
                NotificationUtils.errorDialog(this, getString(R.string.receipts_error_location_disabled))
            }
        }
    }
}
