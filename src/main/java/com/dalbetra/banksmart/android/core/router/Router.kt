package com.dalbetra.banksmart.android.core.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccount
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.domain.model.MerchantGroup
import com.dalbetra.banksmart.android.core.utils.Logger

/**
 * Opens screens by key. A key resolves through ApplicationConfiguration's activity map first, then
 * its fragment map; a fragment is shown inside the CONTAINER_ACTIVITY screen, which reads
 * FRAGMENT_CODE and title from its "data" bundle. The bundle given to getInstance travels to the
 * opened screen as the "data" extra; a fragment routed without one (a menu's own menuData and
 * title aside) gets no arguments. Helper screens (web view, merchant list, photo picker, location
 * permission) are looked up by their keys too, so the application decides the classes.
 */
class Router private constructor(
    private val context: Context,
    private val bundle: Bundle?,
    private val withArguments: Boolean = bundle != null
) {

    fun route(code: String?) {
        if (code.isNullOrEmpty()) {
            Logger.error("No route code given")
            return
        }
        val activity = ApplicationConfiguration.getActivityFromCode(code)
        if (activity != null) {
            upTo(activity)
            return
        }
        if (ApplicationConfiguration.getFragmentFromCode(code) != null) {
            val data = Bundle(bundle ?: Bundle())
            data.putString("FRAGMENT_CODE", code)
            start(Intent(context, screen(CONTAINER_ACTIVITY) ?: return).putExtra("data", data)
                .putExtra(WITH_ARGUMENTS, withArguments))
            return
        }
        Logger.error("Route code not registered: $code")
    }

    /**
     * Web-view menus open their link, merchant menus the merchant payment screen; any other menu
     * routes by its code and carries itself as "menuData" (and its name as the container title).
     */
    fun route(menu: Menu) {
        when (menu.menuType) {
            "WV", "TWV", "WV_DEEP_LINK" -> openInWebView(menu.navLink, menu.name)
            "M" -> openMerchantPayment(menu.merchant)
            else -> {
                val data = Bundle(bundle ?: Bundle())
                data.putParcelable("menuData", menu)
                if (!data.containsKey("title")) data.putString("title", menu.name)
                Router(context, data, bundle != null).route(menu.code)
            }
        }
    }

    /**
     * A transfer to a saved recipient: the screen of its service (FONEPAY_DIRECT, CONNECT_IPS; an
     * account transfer, FT, when it has none), with the recipient's details as the "data" map.
     */
    fun route(linkedAccount: LinkedAccount) {
        val data = Bundle(bundle ?: Bundle())
        data.putSerializable("data", hashMapOf<String, Any>(
            "accountNumber" to linkedAccount.accountNumber,
            "accountName" to linkedAccount.accountHolderName,
            "bankCode" to linkedAccount.bankCode,
            "mobileNumber" to linkedAccount.mobileNumber,
            "serviceCode" to linkedAccount.serviceCode
        ))
        Router(context, data).route(linkedAccount.serviceCode.ifEmpty { "FT" })
    }

    /** Starts the given screen on top of the current one, with the bundle as "data". */
    fun upTo(activity: Class<*>?) {
        start(intentFor(activity) ?: return)
    }

    /** Starts the given screen as the root of a fresh task; everything behind it is closed. */
    fun upToClearTask(activity: Class<*>?) {
        val intent = intentFor(activity) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    fun openAccountHolderDashboard() = upToClearTask(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY"))

    fun openNonAccountHolderDashboard() =
        upToClearTask(ApplicationConfiguration.getActivityFromCode("MOBILE_REGISTERED_USER"))

    fun openWalletUserDashboard() =
        upToClearTask(ApplicationConfiguration.getActivityFromCode("WALLET_USER_HOME_ACTIVITY"))

    fun openNbCardHolderDashboard() = upToClearTask(ApplicationConfiguration.getActivityFromCode("NB_CARD_HOME"))

    fun openInWebView(url: String?, title: String?) {
        val activity = screen(WEB_VIEW) ?: return
        start(Intent(context, activity).putExtra("url", url).putExtra("pageTitle", title))
    }

    /** A Fonepay merchant page for a logged-in customer, shown in the same web view. */
    fun openInWebViewMerchantAfterLogin(url: String?, title: String?) = openInWebView(url, title)

    fun openBasicWebView(url: String?, title: String?) = openInWebView(url, title)

    /**
     * Lists the merchants of a group; each row is a merchant menu ("M"). accountNumber is handed to
     * the payment screen of the merchant picked.
     */
    fun openMerchantList(
        name: String,
        merchants: List<Merchant>,
        accountNumber: String? = null,
        merchantGroup: MerchantGroup? = null
    ) {
        val menus = ArrayList(merchants.map {
            Menu(code = it.code, name = it.name, icon = it.icon, hasTint = it.hasTint, menuType = "M", merchant = it)
        })
        val data = Bundle(bundle ?: Bundle())
        data.putString("pageTitle", name)
        data.putParcelableArrayList("menuList", menus)
        if (accountNumber != null) data.putString("accountNumber", accountNumber)
        if (merchantGroup != null) data.putString("merchantGroupCode", merchantGroup.code)
        start(Intent(context, screen(MERCHANT_LIST_ACTIVITY) ?: return).putExtra("data", data))
    }

    /** Asks for the location permission, then routes to code once it is granted. */
    fun openRequestLocationPermission(code: String) {
        start(Intent(context, screen(REQUEST_LOCATION_PERMISSION) ?: return).putExtra("code", code))
    }

    /** Camera or gallery, then a crop; the result comes back to onActivityResult with requestCode. */
    fun openImagePickerWithCamera(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, screen(IMAGE_PICKER) ?: return), requestCode)
    }

    fun openImagePickerWithCameraFixedResolution(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(Intent(fragment.requireContext(), screen(IMAGE_PICKER) ?: return), requestCode)
    }

    fun openImagePickerWithGalleryOnly(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(
            Intent(fragment.requireContext(), screen(IMAGE_PICKER_GALLERY_ONLY) ?: return), requestCode
        )
    }

    private fun openMerchantPayment(merchant: Merchant) {
        val data = hashMapOf<String, Any>("accountNumber" to "", "merchant" to merchant)
        start(Intent(context, screen("MERCHANT_PAYMENT") ?: return).putExtra("data", data))
    }

    private fun intentFor(activity: Class<*>?): Intent? {
        if (activity == null) {
            Logger.error("No screen registered for this route")
            return null
        }
        val intent = Intent(context, activity)
        if (bundle != null) intent.putExtra("data", bundle)
        return intent
    }

    private fun screen(key: String): Class<*>? =
        ApplicationConfiguration.getActivityFromCode(key).also {
            if (it == null) Logger.error("No screen registered for $key")
        }

    private fun start(intent: Intent) {
        // The application context has no task of its own to start into.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val CONTAINER_ACTIVITY = "CONTAINER_ACTIVITY"
        /** False when the caller gave no data: the container's fragment keeps its arguments unset. */
        const val WITH_ARGUMENTS = "WITH_ARGUMENTS"
        const val WEB_VIEW = "NAVIGATION_WEB_VIEW_ACTIVITY"
        const val MERCHANT_LIST_ACTIVITY = "MERCHANT_LIST_ACTIVITY"
        const val REQUEST_LOCATION_PERMISSION = "REQUEST_LOCATION_PERMISSION"
        const val IMAGE_PICKER = "IMAGE_PICKER"
        const val IMAGE_PICKER_GALLERY_ONLY = "IMAGE_PICKER_GALLERY_ONLY"

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context, bundle: Bundle? = null) = Router(context, bundle)
    }
}
