/*
 * Acts as an OkHttp interceptor that rewrites outgoing API requests and normalizes the responses
 * that come back. Each call first applies a VPN check controlled by remote config. Requests with a
 * JSON body then get the session token, a timestamp, device details and channel, and repeated
 * booking passwords or QR payment IDs are rejected with a synthetic error. Authorization and
 * device headers are then set. Unknown-host, SSL and timeout failures, and listed error statuses,
 * are turned into HTTP 200 replies whose JSON has success=false and a message. A JSON reply
 * flagged sessionTimeout=Y clears the session and restarts the login screen, while booking and QR
 * state persist in the instance until the clear methods run.
 */
package com.dalbetra.banksmart.android.core.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Pair
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.helper.DeviceHelper
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.router.v6.RouteProviderV6
import com.dalbetra.banksmart.android.core.utils.AppResources
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import javax.net.ssl.SSLException
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Rewrites each request and reshapes each response for the client. The instance is shared across
 * concurrent calls, so the booking map is guarded by the instance lock and the QR set by its own
 * lock. Most failures reach callers as a 200 response with success=false, not as an exception.
 */
class ApiInterceptorService(
    private val application: Application,
    private val dispatcher: Dispatcher,
    private val applicationConfiguration: ApplicationConfiguration,
    private val loginSession: LoginSession,
    private val routeProvider: RouteProvider
) :
    Interceptor {
    /**
     * Singleton remote config read on every intercept for the VPN flag and the VPN message text.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    //public urls to be excluded from token
    var mPublicUrls: List<String> = emptyList()
    /**
     * Maps bookingId to a pair of (bookingId, txnPassword) from the last JSON request that carried
     * both fields. It is read and written only under synchronized(this), and clearBookingIds swaps
     * in a new map under the same lock.
     */
    private var bookingIds: MutableMap<String, Pair<String, String>> = HashMap()
    
    // Per-user session-based storage for QR payment request IDs to allow only one successful payment per user session
    private val qrPaymentRequestIds = Collections.synchronizedSet(HashSet<String>())


    private fun addTokenToHeader(request: Request) {
        if (!mPublicUrls.contains(request.url.toString())) {
            if (loginSession.loginApi != null && loginSession.token != null && loginSession.token.isNotEmpty()) {
                request.newBuilder()
                    .header(
                        "Authorization",
                        "Bearer " + loginSession.token
                    )
                    .build()

            }
        }
    }

    /**
     * Builds a local 200 response with success=false and valid=false, so the server is never
     * contacted. Callers must read the JSON flags rather than the status code to see the failure.
     */
    private fun badRequest(originalRequest: Request): Response {
        val jsonObject = JSONObject()
        jsonObject.put("success", false)
        jsonObject.put("valid", false)
        jsonObject.put(
            "message",
            AppResources.resources.getString(R.string.co_error_bad_request)
        )
        Logger.error(AppResources.resources.getString(R.string.co_error_bad_request))
        return Response.Builder()
            .request(originalRequest)
            .protocol(Protocol.HTTP_2)
            .message("OK")
            .code(200)
            .body(jsonObject.toString().toResponseBody("application/json".toMediaType()))
            .build()
    }

    /**
     * Returns "" for a null body and "{}" when contentLength is 0 or -1 (unknown), so in those
     * cases no body bytes are read. If writing the body throws IOException, the text "did not
     * work" is returned, which later fails JSON parsing.
     */
    private fun bodyToString(body: RequestBody?): String {
        return try {
            Buffer().use { requestBuffer ->
                if (body == null) {
                    ""
                } else if (body.contentLength() <= 0) {
                    "{}"
                } else {
                    // Writing into a fresh Buffer leaves the original RequestBody untouched, so it
                    // can still be sent or replaced later.
                    body.writeTo(requestBuffer)
                    requestBuffer.readUtf8()
                }
            }
        } catch (e: IOException) {
            Logger.info(e.localizedMessage)
            "did not work"
        }
    }

    /**
     * Asks the source to buffer the whole body, then reads a clone of the buffer. Because the
     * clone is consumed, the response body stays readable for whoever receives the response
     * afterwards.
     */
    @Throws(IOException::class)
    private fun copy(response: Response): String {
        val source = response.body!!.source()
        source.request(java.lang.Long.MAX_VALUE)
        val buffer = source.buffer
        return buffer.clone().readString(Charset.forName("UTF-8"))
    }

    /**
     * Reads the ADB (USB debugging) setting and reports true only when it equals 1. It uses 0 when
     * the setting is absent.
     */
    private fun developerOptionsEnabled(): Boolean {
        return Settings.System.getInt(
            application.contentResolver,
            Settings.Global.ADB_ENABLED, 0
        ) == 1
    }

    /**
     * True only when the system flag that destroys each activity as soon as it leaves the screen
     * is set to 1.
     */
    private fun dontKeepActivitiesEnabled(): Boolean {
        return Settings.System.getInt(
            application.contentResolver,
            Settings.System.ALWAYS_FINISH_ACTIVITIES, 0
        ) == 1
    }

    /**
     * Resolves each key of routeProvider.publicRoutes to a route and compares its url
     * case-insensitively with the whole request URL. A URL that differs only by a query string
     * does not match. A null key is looked up as "". This list is separate from mPublicUrls, which
     * the form path uses instead.
     */
    private fun isUrlPublic(url: String): Boolean {
        for ((key) in routeProvider.publicRoutes) {
            val route = routeProvider.getRoute(key ?: "")
            if (route.url.equals(url, ignoreCase = true)) {
                return true
            }
        }
        return false
    }


    /**
     * Process application json request body.
     *
     * @param originalRequest the original request
     * @return the request body
     */
    private fun processApplicationJsonRequestBody(originalRequest: Request): RequestBody? {
        // Parses the body, enriches it and applies the duplicate checks. A null return makes
        // intercept answer with badRequest, and the call never reaches the network.
        val body = originalRequest.body
        val requestString = bodyToString(body)
        try {
            // A body that is not a JSON object throws JSONException here and the method returns
            // null. This includes the IOException fallback text and an empty string.
            val jsonObject = JSONObject(requestString)
            // The token is added only for non-public routes with a logged-in session. The other
            // fields below are added to every JSON body, and they overwrite any keys of the same
            // name sent by the caller.
            if (!isUrlPublic(originalRequest.url.toString())) {
                if (loginSession.loginApi != null && loginSession.token != null && loginSession.token.isNotEmpty()) {
                    jsonObject.put("token", loginSession.token)
                }
            }
            jsonObject.put("date", DateUtils.getCurrentDateTime())
            jsonObject.put("deviceDetail", deviceDetails)
            jsonObject.put("channel", "mobile")
            jsonObject.put("deviceId", DeviceHelper(application).deviceIdString)
            // The instance lock makes the booking check-then-store atomic, so two concurrent
            // requests for one booking cannot both pass.
            synchronized(this) {
            // Requests carrying passwordStatusCode are compared against the stored pair. For
            // example, with stored (B1, pw) and a new body {bookingId:B1, txnPassword:PW,
            // passwordStatusCode:..}, the case-insensitive match returns null. If txnPassword is
            // absent here, getString throws and the outer catch also returns null.
            if (jsonObject.has("passwordStatusCode") && jsonObject.has("bookingId")) {
                val pair = bookingIds[jsonObject.getString("bookingId")]
                if (pair != null && pair.first.equals(
                        jsonObject.getString("bookingId"),
                        ignoreCase = true
                    ) && pair.second.equals(jsonObject.getString("txnPassword"), ignoreCase = true)
                ) {
                    return null
                }
            } else if (jsonObject.has("bookingId") && bookingIds.containsKey(
                    jsonObject.getString("bookingId")
                )
            ) {
                // Without passwordStatusCode, a known bookingId is rejected only when it carries
                // the same txnPassword. A different password passes and replaces the stored pair
                // below.
                val pair = bookingIds[jsonObject.getString("bookingId")]
                if (jsonObject.has("txnPassword") && pair != null && pair.second.equals(
                        jsonObject.getString("txnPassword"), ignoreCase = true
                    )
                ) {
                    return null
                }
            }
            // Records or overwrites the pair for every body that has both fields, including one
            // with passwordStatusCode that passed the check above.
            if (jsonObject.has("bookingId") && jsonObject.has("txnPassword")) {
                bookingIds[jsonObject.getString("bookingId")] =
                    Pair(jsonObject.getString("bookingId"), jsonObject.getString("txnPassword"))
            }
            }
            
            // QR Payment Request ID tracking logic - only track actual payments, not verification/cancellation
            if (originalRequest.url.toString().contains("convergent/mobile/payment") && jsonObject.has("qrRequestId")) {
                // Check if this is a verification or cancellation API call - if so, skip duplicate detection
                val isVerificationApi = originalRequest.url.toString().contains(qrPaymentIgnoreUrls[0])
                // Substring tests against qrPaymentIgnoreUrls index 0 and 1 exclude verification
                // and cancel calls. Those URLs also contain the payment path matched above.
                val isCancellationApi = originalRequest.url.toString().contains(qrPaymentIgnoreUrls[1])
                
                // Only apply duplicate detection to actual QR payment APIs, not verification/cancellation
                if (!isVerificationApi && !isCancellationApi) {
                    // getString throws JSONException for a qrRequestId that is not a string, which
                    // also ends in a null return.
                    val qrRequestId = jsonObject.getString("qrRequestId")
                    Logger.debug("QR Request ID :: $qrRequestId")

                    // Use synchronized block to handle concurrent access
                    synchronized(qrPaymentRequestIds) {
                        // The explicit lock keeps contains and add as one step. For example, the
                        // first payment with id Q1 is stored and sent, and a second payment with
                        // Q1 returns null until one of the clear methods removes Q1.
                        // processSessionTimeout does not clear this set.
                        if (qrPaymentRequestIds.contains(qrRequestId)) {
                            // This qrRequestId has already been used, reject
                            Logger.debug("Duplicate QR payment request detected and blocked: $qrRequestId")
                            return null // Reject subsequent payment attempts with same qrRequestId
                        } else {
                            // Add to the set - this will allow one successful payment per user session
                            qrPaymentRequestIds.add(qrRequestId)
                            Logger.debug("Added new QR payment request: $qrRequestId")
                        }
                    }
                }
            }
            // Re-serializes the enriched object and keeps the original content type, so the media
            // type seen by the server does not change.
            val requestBodyString = jsonObject.toString()
            return requestBodyString.toRequestBody(originalRequest.body!!.contentType())
        } catch (e: JSONException) {
            // Covers every JSON failure in the method, including missing fields in the duplicate
            // checks. Each one becomes a null return and so a badRequest reply.
            Logger.error(e)
            return null
        }

    }

    /**
     * Process form data request body request body.
     *
     * @param originalRequest the original request
     * @return the request body
     */
    private fun processFormDataRequestBody(originalRequest: Request): RequestBody {
        // Appends token, deviceDetail and channel as form fields to the existing form text. The
        // token is only included when the URL is not in mPublicUrls and the session has a login
        // and a non-empty token.
        val formBody: FormBody
        var token = ""
        val urlToCheck = originalRequest.url.toString()
        if (!mPublicUrls.contains(urlToCheck)) {
            if (loginSession.loginApi != null && loginSession.token != null && loginSession.token.isNotEmpty()) {
                token = loginSession.token

                formBody =
                    FormBody.Builder().add("token", token)
                        .add("deviceDetail", deviceDetails).add("channel", "mobile")
                        .build()

            } else {
                formBody =
                    FormBody.Builder().add("deviceDetail", deviceDetails).add("channel", "mobile")
                        .build()
            }
        } else {

            formBody =
                FormBody.Builder().add("deviceDetail", deviceDetails).add("channel", "mobile")
                    .build()
        }
        val originalBodyString = bodyToString(originalRequest.body)
        // For example, original "a=1" becomes "a=1&token=T&deviceDetail=...&channel=mobile".
        // FormBody percent-encodes the device-detail JSON. An empty original body gets no leading
        // "&".
        val requestBodyString = originalBodyString + (if (originalBodyString.isNotEmpty()) "&" else "") + bodyToString(formBody)
        // Reuses the original content type, so the appended text is sent as the same form media
        // type.
        return RequestBody.create(originalRequest.body!!.contentType(), requestBodyString)
    }


    /**
     * Process session timeout.
     *
     * @param context            the context
     * @param sessionTimeoutText the session timeout text
     */
    private fun processSessionTimeout(context: Context, sessionTimeoutText: String) {
        // Clears the session first so that requests in flight or started later go out without the
        // old token. Then all queued and running calls on the shared dispatcher are cancelled, and
        // the booking map is reset.
        loginSession.clearSessionData()
        dispatcher.cancelAll()
        clearBookingIds()
        val loginActivity =
            applicationConfiguration.getActivityFromCode("LOGIN")
        // The login activity class comes from configuration by the code "LOGIN". NEW_TASK is
        // required because the context passed in is the application context, and CLEAR_TASK
        // removes the existing back stack.
        val intent = Intent(context, loginActivity)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // The extra carries the text to show on the login screen, either the server message or the
        // local session-timeout string.
        intent.putExtra("sessionTimeout", sessionTimeoutText)
        context.startActivity(intent)
    }


    private fun processUnsuccessfulResponse(originalResponse: Response, responseString: String): Response {
        // At both call sites the status is in validErrorResponses, so errorCode holds the numeric
        // status and is shown in the fallback message.
        val errorCode =
            if (validErrorResponses.contains(originalResponse.code)) originalResponse.code.toString() else ""
        try {
            // A JSON error body is kept with its message localized and the status changed to 200.
            // For example, a 500 reply {"message":"x"} reaches the caller as 200 with the same
            // JSON.
            var jsonObject = checkLocaleAndMapMessage(JSONObject(responseString))
            return originalResponse.newBuilder()
                .code(200)
                .body(jsonObject.toString().toResponseBody("application/json".toMediaType())).build()
        } catch (e: JSONException) {

            try {
                // A body that is not JSON, such as an HTML error page, is replaced by a generic
                // message formatted with the status code, for example 503.
                val jsonObject = JSONObject()
                jsonObject.put("success", false)
                jsonObject.put("valid", false)
                jsonObject.put(
                    "message",
                    AppResources.resources
                        .getString(R.string.co_error_request_not_proceed, errorCode)
                )
                return originalResponse.newBuilder()
                    .code(200)
                    .message("OK")
                    .body(jsonObject.toString().toResponseBody("application/json".toMediaType()))
                    .build()
            } catch (jsonException: JSONException) {
                Logger.info(jsonException.toString())
            }
            return originalResponse
        }

    }

    /**
     * Process vpn information response.
     *
     * @return the response
     */
    private fun processVpnInformation(originalRequest: Request): Response {
        // A remote message that is blank after trimming falls back to the bundled string. This
        // lets remote config override the text without making it required.
        var errorMessageVpnDetected = firebaseRemoteConfig.getString("VPN_CHECK_DIALOG_DESC_MESSAGE")
        errorMessageVpnDetected = errorMessageVpnDetected.trim()
        if (errorMessageVpnDetected.isEmpty()) {
            errorMessageVpnDetected = AppResources.resources
                .getString(R.string.error_vpn_connected)
        }
        val jsonObject = JSONObject()
        jsonObject.put("success", false)
        jsonObject.put("valid", false)
        jsonObject.put("message", errorMessageVpnDetected)
        val errorMessage = AppResources.resources.getString(R.string.title_vpn_detected)
        Logger.error(errorMessage)
        return Response.Builder()
            .request(originalRequest)
            .protocol(Protocol.HTTP_2)
            .message("OK")
            .code(200)
            .body(jsonObject.toString().toResponseBody("application/json".toMediaType()))
            .build()
    }

    /**
     * Mutates and returns the same object. For example, with locale "fr" and localization enabled,
     * {"message":"Hi","locale":{"message":{"fr":"Salut"}}} gets message "Salut". Without a
     * matching locale entry the message stays as it was.
     */
    fun checkLocaleAndMapMessage(jsonObject: JSONObject): JSONObject {
        if (ApplicationConfiguration.isEnableLocalization && jsonObject.has("locale")) {
            val locale = jsonObject.getJSONObject("locale")
            if (locale.has("message")) {
                val localeValues = locale.getJSONObject("message")
                if (localeValues.has(ApplicationConfiguration.locale)) {
                    val message = localeValues.getString(ApplicationConfiguration.locale)
                    jsonObject.put("message", message)
                }
            }
        }
        return jsonObject
    }


    /**
     * Clear all QR payment request IDs from session storage
     * Note: Consider calling this when user session ends or app restarts
     */
    fun clearAllQrPaymentRequestIds() {
        // Holds the same lock as the payment check, so a clear cannot interleave between its
        // contains and add.
        synchronized(qrPaymentRequestIds) {
            qrPaymentRequestIds.clear()
            Logger.debug("Cleared all QR payment request IDs")
        }
    }

    /**
     * Clear a specific QR payment request ID (typically called after successful payment)
     * @param qrRequestId The qrRequestId to remove from the set
     */
    fun clearQrPaymentRequestId(qrRequestId: String) {
        // After removal, the same qrRequestId is accepted once more by the payment check.
        synchronized(qrPaymentRequestIds) {
            qrPaymentRequestIds.remove(qrRequestId)
            Logger.debug("Cleared QR payment request ID after successful payment: $qrRequestId")
        }
    }

    /**
     * Deep merge source into target
     * Rules:
     *  - If key doesn't exist in target → copy
     *  - If both have JSONObject → recursive merge
     *  - Otherwise → source wins
     */
    @Throws(JSONException::class)
    fun deepMerge(source: JSONObject, target: JSONObject): JSONObject {
        // Mutates and returns target. As called from intercept, source is the whole response and
        // target is a copy of its data object. For example,
        // {"success":true,"message":"ok","data":{"name":"A","message":"x"}} yields
        // {"name":"A","message":"ok","success":true,"data":{...}}, so top-level values win.
        val keys = source.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val sourceValue = source.get(key)
            if (!target.has(key)) {
                // Key doesn't exist in target → copy it
                target.put(key, sourceValue)
                continue
            }
            if (sourceValue is JSONObject) {
                // Both are objects → recurse
                val targetValue = target.getJSONObject(key)
                deepMerge(sourceValue, targetValue)
            } else {
                // Conflict → source wins
                target.put(key, sourceValue)
            }
        }
        return target
    }


    /**
     * Gets device details.
     *
     * @return the device details
     */
    val deviceDetails: String
        get() {
            // Recomputed on every read, and logged each time. JSON requests read it once per call.
            val isRooted = CommonUtils.isDeviceRooted(application)
            val developerOptionEnabled = developerOptionsEnabled()
            val alwaysFinishActivitiesEnabled = dontKeepActivitiesEnabled()
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val apiLevel = Build.VERSION.SDK_INT
            val androidVersion = Build.VERSION.RELEASE
            val versionName: String
            val versionCode: String
            var deviceDetails = DeviceDetails(
                isRooted,
                developerOptionEnabled,
                alwaysFinishActivitiesEnabled,
                manufacturer,
                model,
                apiLevel,
                androidVersion
            )
            try {
                // Looks up this app's own package to attach the version name and code. A null
                // versionName becomes "".
                val packageInfo = application.packageManager.getPackageInfo(
                    application.packageName, 0
                )
                versionName = packageInfo.versionName ?: ""
                versionCode = packageInfo.versionCode.toString()
                deviceDetails = deviceDetails.copy(
                    versionName = versionName,
                    versionCode = versionCode
                )
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.error(e)
                // If the package lookup fails, the placeholder texts "versionName" and
                // "versionCode" are sent instead of real values.
                deviceDetails = deviceDetails.copy(
                    versionName = "versionName",
                    versionCode = "versionCode"
                )
            }
            val deviceDetailsString: String = Gson().toJson(deviceDetails)
            Logger.info("Device Info::: $deviceDetailsString")
            return deviceDetailsString
        }

@Throws(IOException::class)
override fun intercept(chain: Interceptor.Chain): Response {
    // Reset from the unprotected-URL list at the start of every call, so the form path always sees
    // the current list.
    mPublicUrls = listOfNotNull(*RouteProviderV6.UN_PROTECTED_URLS)

    //  Check VPN before making any API call (if enabled)
    // Value priority: Remote Config > local default (based on source)
    val vpnWriteConfigValue = firebaseRemoteConfig.getValue("ENABLE_VPN_CHECK_STATUS")
    // A value from the server or from in-app defaults decides. When the key has neither (static
    // source), the flag from ApplicationConfiguration is used instead.
    val vpnEnabledFromRemoteConfig = when (vpnWriteConfigValue.source) {
        FirebaseRemoteConfig.VALUE_SOURCE_REMOTE, FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> {
            vpnWriteConfigValue.asBoolean()
        }
        else -> {
            ApplicationConfiguration.enableVpnCheckStatus
        }
    }
    
    // With the check on and a VPN detected, a local error reply is returned and the request is
    // never sent.
    if (vpnEnabledFromRemoteConfig &&
        CommonUtils.checkVpnConnectivity(application.applicationContext)
    ) {
        //  If VPN detected, return error response
        return processVpnInformation(chain.request())
    }

    //VPN is not detected
    var request: Request = chain.request()
    val url = request.url.toString()
    val originalRequestBody: RequestBody? = request.body
    // URLs containing either ignoredUrls substring skip body rewriting and header injection
    // entirely. Only requests that have a body take this branch.
    if (!url.contains(ignoredUrls[0])
        && !url.contains(ignoredUrls[1])
        && originalRequestBody != null
    ) {
        var requestBody: RequestBody = originalRequestBody
        val contentType = originalRequestBody.contentType()
        when {
            contentType?.subtype?.contains("json") == true -> {
                // The elvis return stops interception with a local badRequest whenever JSON
                // processing rejects or fails. For example, a repeated qrRequestId or a missing
                // txnPassword ends the call here.
                requestBody = processApplicationJsonRequestBody(request) ?: return badRequest(request)
            }

            // Form and other content types keep their body as is, but they still get the headers
            // below.
            contentType?.subtype?.contains("form") == true -> {
                // form bodies are sent unchanged
            }

            else -> {}
        }

        // Headers depend on three inputs: whether the route is public, whether a token exists, and
        // whether the device-ID flag is set. Each resulting request is built with
        // post(requestBody), so it goes out as POST with the possibly rewritten body.
        val updatedHeaderRequest: Request =
            if (!isUrlPublic(url)) {
                // Even on non-public routes, Authorization is added only when a token exists.
                // Requests before login get the device headers alone.
                if (loginSession.token.isNotEmpty()) {
                    val tempCondition = sendDeviceIdInHeader()
                    if (tempCondition) {
                        // With READ_PHONE_STATE granted, the header is x-request-channel: MOBILE
                        // and x-device-id is filled. Without the permission, the header is
                        // x-bankxp-channel: mobile and the device id is an empty string.
                        request.newBuilder()
                            .header("Authorization", "Bearer " + loginSession.token)
                            .header("User-Agent", "MOBILE : device details")
                            .header("x-device-os", "ANDROID")
                            .header(if(hasPhoneStatePermission()) "x-request-channel" else "x-bankxp-channel",
                                if(hasPhoneStatePermission()) "MOBILE" else "mobile")
                            .header("x-device-type", "Android")
                            .header("x-device-id",if(hasPhoneStatePermission()) DeviceHelper(application).deviceIdString  else "")
                            .header(
                                "x-device-version",
                                DeviceHelper(application).versionCode
                            )
                            .post(requestBody).build()
                    } else {
                        request.newBuilder()
                            .header("Authorization", "Bearer " + loginSession.token)
                            .header("User-Agent", "MOBILE : device details")
                            .header("x-device-os", "ANDROID")
                            .header(if(hasPhoneStatePermission()) "x-request-channel" else "x-bankxp-channel",
                                if(hasPhoneStatePermission()) "MOBILE" else "mobile")
                            .header("x-device-version",DeviceHelper(application).versionCode)
                            .post(requestBody).build()
                    }

                } else {
                    // The same header sets as above, minus Authorization, for a non-public route
                    // called with no token.
                    val tempCondition = sendDeviceIdInHeader()
                    if (tempCondition) {

                        request.newBuilder()
                            .post(requestBody)
                            .header("User-Agent", "MOBILE : device details")
                            .header("x-device-os", "ANDROID")
                            .header(if(hasPhoneStatePermission()) "x-request-channel" else "x-bankxp-channel",
                                if(hasPhoneStatePermission()) "MOBILE" else "mobile")
                            .header("x-device-type", "Android")
                            .header("x-device-id",if(hasPhoneStatePermission()) DeviceHelper(application).deviceIdString  else "")
                            .header(
                                "x-device-version",
                                DeviceHelper(application).versionCode
                            )
                            .build()
                    } else {

                        request.newBuilder()
                            .post(requestBody)
                            .header("User-Agent", "MOBILE : device details")
                            .header("x-device-os", "ANDROID")
                            .header(if(hasPhoneStatePermission()) "x-request-channel" else "x-bankxp-channel",
                                if(hasPhoneStatePermission()) "MOBILE" else "mobile")
                            .header("x-device-version",DeviceHelper(application).versionCode)
                            .build()
                    }
                }
            } else {

                // Public routes never get Authorization, even when a token exists.
                val tempCondition = sendDeviceIdInHeader()
                if (tempCondition) {
                    
                    request.newBuilder()
                        .post(requestBody)
                        .header("User-Agent", "MOBILE : device details")
                        .header("x-device-os", "ANDROID")
                        .header(if(hasPhoneStatePermission()) "x-request-channel" else "x-bankxp-channel",
                            if(hasPhoneStatePermission()) "MOBILE" else "mobile")
                        .header("x-device-type", "Android")
                        .header("x-device-id",if(hasPhoneStatePermission()) DeviceHelper(application).deviceIdString  else "")
                        .header("x-device-version",DeviceHelper(application).versionCode)
                        .build()
                } else {
                    
                    request.newBuilder()
                        .post(requestBody)
                        .header("User-Agent", "MOBILE : device details")
                        .header("x-device-os", "ANDROID")
                        .header(if(hasPhoneStatePermission()) "x-request-channel" else "x-bankxp-channel",
                            if(hasPhoneStatePermission()) "MOBILE" else "mobile")
                        .header("x-device-version",DeviceHelper(application).versionCode)
                        .build()
                }
            }
        request = updatedHeaderRequest
    } else if (!url.contains(ignoredUrls[0]) && !url.contains(ignoredUrls[1]) &&
        loginSession.token.isNotEmpty()
    ) {
        // Requests without a body, such as GET, are left unchanged except for the token and device
        // headers, and only when a token exists. The method is not changed here.
        val updatedHeaderRequest: Request =
            if(sendDeviceIdInHeader()){
                
                request.newBuilder().header("Authorization", "Bearer " + loginSession.token)
                    .header(if(hasPhoneStatePermission()) "x-request-channel" else "x-bankxp-channel",
                        if(hasPhoneStatePermission()) "MOBILE" else "mobile")
                    .header("x-device-type", "Android")
                    .header("x-device-os", "ANDROID")
                    .header("x-device-id",if(hasPhoneStatePermission()) DeviceHelper(application).deviceIdString  else "")
                    .header(
                        "x-device-version",
                        DeviceHelper(application).versionCode
                    )
                    .build()

       
            } else {
                request.newBuilder().header("Authorization", "Bearer " + loginSession.token)
                    .header(if(hasPhoneStatePermission()) "x-request-channel" else "x-bankxp-channel",
                        if(hasPhoneStatePermission()) "MOBILE" else "mobile")
                    .header("x-device-os", "ANDROID")
                    .header("x-device-version",DeviceHelper(application).versionCode)
                    .build()
             


            }
        request = updatedHeaderRequest
    }
    // Writes to standard output. Authorization is stripped from the printed copy only, not from
    // the request being sent.
    print("Headers is: \n" + request.headers.newBuilder().removeAll("Authorization").build());
    val response: Response
    // perform request
    try {
        // Unknown-host, SSL and timeout errors are turned into 200 replies with success=false. Any
        // other exception is logged and rethrown to the caller.
        response = chain.proceed(request)
    } catch (e: UnknownHostException) {
        Logger.error(e)
        var body: ResponseBody? = null
        try {
            val jsonObject = JSONObject()
            jsonObject.put("success", false)
            jsonObject.put("valid", false)
            jsonObject.put(
                "message",
                AppResources.resources.getString(R.string.co_error_unknown_host_exception)
            )
            body = jsonObject.toString().toResponseBody("application/json".toMediaType())
            // If building the JSON fails, the original network exception is rethrown rather than
            // the JSON error.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_2)
                .message("OK")
                .code(200)
                .body(body)
                .build()
        } catch (jsonException: JSONException) {
            Logger.error(e)
            throw e
        } finally {
            body?.close()
        }
    }  catch (e: SSLException) {
        Logger.error(e)
        var body: ResponseBody? = null
        try {
            val jsonObject = JSONObject()
            jsonObject.put("success", false)
            jsonObject.put("valid", false)
            jsonObject.put(
                "message",
                AppResources.resources.getString(R.string.co_error_ssl_exception)
            )
            body = jsonObject.toString().toResponseBody("application/json".toMediaType())
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_2)
                .message("OK")
                .code(200)
                .body(body)
                .build()
        } catch (jsonException: JSONException) {
            Logger.error(e)
            throw e
        } finally {
            body?.close()
        }
    } catch (e: SocketTimeoutException) {
        Logger.error(e)
        var body: ResponseBody? = null
        try {
            val jsonObject = JSONObject()
            jsonObject.put("success", false)
            jsonObject.put("valid", false)
            // Only the timeout reply carries code "99", which lets callers tell it apart from the
            // other failures.
            jsonObject.put("code", "99")
            jsonObject.put(
                "message",
                AppResources.resources.getString(R.string.co_error_socket_timeout_exception)
            )
            body = jsonObject.toString().toResponseBody("application/json".toMediaType())
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_2)
                .message("OK")
                .code(200)
                .body(body)
                .build()
        } catch (jsonException: JSONException) {
            Logger.info(jsonException.toString())
            throw e
        } finally {
            body?.close()
        }
    } catch(error: Exception) {
        // Includes IOExceptions such as cancellation by processSessionTimeout's
        // dispatcher.cancelAll, which propagate to the caller.
        Logger.error(error)
        throw error
    }
    // get response
    val source = response.body!!.source()
    // Buffers the full body and reads a clone, so the original response can still be returned
    // unread in the branches below.
    source.request(java.lang.Long.MAX_VALUE)
    val responseString: String =
        source.buffer.clone().readString(StandardCharsets.UTF_8)
    val mediaType = response.body?.contentType()

    //process inactive session
    if (response.code == 401 && mediaType?.subtype?.contains("json") == true) {
        try {
            // Only a JSON object is inspected; any other JSON value, such as an array, returns the
            // 401 unchanged. A 401 that is not JSON skips this block and is handled by the
            // validErrorResponses check at the end.
            val objectInSessionTimeout: Any = JSONTokener(responseString).nextValue()
            if (objectInSessionTimeout is JSONObject) {
                val jsonObject = JSONObject(responseString)
                if (jsonObject.has("sessionTimeout") && jsonObject.getString("sessionTimeout")
                        .equals("Y", ignoreCase = true)
                ) {
                    val sanitizedJsonObject = checkLocaleAndMapMessage(jsonObject)
                    val errorMessage: String = if (sanitizedJsonObject.has("message")) {
                        sanitizedJsonObject.getString("message")
                    } else {
                        AppResources.resources
                            .getString(R.string.co_error_session_timeout_exception)
                    }
                    // A timeout reported by a logout call does not trigger the login redirect, but
                    // the original response is still returned.
                    if(!request.url.toString().contains("logout")) {
                        processSessionTimeout(
                            application.applicationContext,
                            errorMessage
                        )
                    }
                    return response
                }

                // A 401 JSON object without the timeout flag is converted to a 200 by
                // processUnsuccessfulResponse.
                return processUnsuccessfulResponse(response, responseString)
            } else {
                return response
            }
        } catch (jsonException: JSONException) {
            return response
        }
    }
    // check session timeout
    //process session timeout
    if (response.code == 200 && mediaType?.subtype?.contains("json") == true) {
        // Successful JSON replies are rewritten with the message localized. Replies that are not a
        // JSON object, or that fail to parse, pass through unchanged.
        try {
            val objectInSessionTimeout: Any = JSONTokener(responseString).nextValue()
            val jsonObject: JSONObject
            if (objectInSessionTimeout is JSONObject) {
                jsonObject = JSONObject(responseString)
                if (jsonObject.has("sessionTimeout") && jsonObject.getString("sessionTimeout")
                        .equals("Y", ignoreCase = true)
                ) {
                    val sanitizedJsonObject = checkLocaleAndMapMessage(jsonObject)
                    val errorMessage: String = if (sanitizedJsonObject.has("message")) {
                        sanitizedJsonObject.getString("message")
                    } else {
                        AppResources.resources
                            .getString(R.string.co_error_session_timeout_exception)
                    }
                    if(!request.url.toString().contains("logout")) {
                        processSessionTimeout(application.applicationContext, errorMessage)
                    }
                    return response
                } else if (jsonObject.has("data") && jsonObject.get("data") !is JSONArray) {
                    // When data is not an array, it is merged with the top level (see deepMerge)
                    // so that callers find the fields flat. If data is a string or null, building
                    // the JSONObject throws and the original response is returned.
                    val dataObj = jsonObject.get("data")
                    val mergedJson = deepMerge(
                        jsonObject,
                        JSONObject(dataObj.toString()),
                    )
                    val sanitizedJsonObject = checkLocaleAndMapMessage(mergedJson)
                    return response.newBuilder()
                        .request(request)
                        .protocol(Protocol.HTTP_2)
                        .message("OK")
                        .code(200)
                        .body(sanitizedJsonObject.toString().toResponseBody("application/json".toMediaType()))
                        .build()
                }

                // A 200 object without data, or with an array data, only gets its message
                // localized.
                val sanitizedJsonObject = checkLocaleAndMapMessage(jsonObject)
                return response.newBuilder()
                    .request(request)
                    .protocol(Protocol.HTTP_2)
                    .message("OK")
                    .code(200)
                    .body(sanitizedJsonObject.toString().toResponseBody("application/json".toMediaType()))
                    .build()
            } else {
                return response
            }
        } catch (jsonException: JSONException) {
            return response
        }

    }

    // Handle 4XX & 5XX Error
    if (validErrorResponses.contains(response.code)) {
        // Covers the listed 4xx and 5xx statuses. Any other non-200 code, such as 302 or 422, is
        // returned unchanged.
        return processUnsuccessfulResponse(response, responseString)
    }

    // return response
    return response
}

    /**
     * Reports true when Runtime.exec starts the command without throwing. It does not wait for the
     * process or check its exit code.
     */
    private fun canExecuteCommand(command: String): Boolean {
        var executedSuccessfully: Boolean
        executedSuccessfully = try {
            Runtime.getRuntime().exec(command)
            true
        } catch (e: Exception) {
            false
        }
        return executedSuccessfully
    }

    private fun hasPhoneStatePermission(): Boolean {
        return PermissionUtils.hasReadPhoneStatePermission(application)
    }

    /**
     * Read on each call, so a configuration change takes effect on the next request.
     */
    private fun sendDeviceIdInHeader(): Boolean {
        return ApplicationConfiguration.sendDeviceIdInHeader
    }

    /**
     * Swaps in a new empty map under the same lock used by the booking checks, so a check in
     * progress finishes on a consistent map.
     */
    fun clearBookingIds() {
        synchronized(this) {
            bookingIds = HashMap()
        }
    }

    companion object {
        /**
         * Statuses that processUnsuccessfulResponse converts to 200. 401 JSON replies are handled
         * earlier, before this list is consulted.
         */
        private val validErrorResponses =
            intArrayOf(400, 401, 403, 404, 405, 406, 409, 500, 502, 503, 504)
        /**
         * Substrings, not exact URLs. A request whose URL contains either one is sent without body
         * changes or added headers.
         */
        private val ignoredUrls = arrayOf(
            "https://loyalty.example/", "thirdparty-merchant-payment-web"
        )
        // QR payment URLs excluded from duplicate qrRequestId tracking
        private val qrPaymentIgnoreUrls = arrayOf(
            "convergent/mobile/payment/verification",
            "convergent/mobile/payment/cancel")
    }

}
