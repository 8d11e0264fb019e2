/*
 * validateQR trims the scanned text and routes it one of two ways. Text starting with "{" is
 * parsed as JSON and sorted by its keys in validateJsonQr. Any other text is typed by
 * scanPayUc.identifyQR. Each scan ends by setting exactly one outcome LiveData (invalidQR,
 * notLoggedIn, qrLoginInfoFailure or a QR-kind channel) after refreshing isLoggedIn. The network
 * calls run on an io thread, post on the main thread and set loading before the call, clearing it
 * in both callbacks.
 */
package com.dalbetra.bankxp.android.scan_to_pay

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.scan2pay.ScanPayUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.domain.model.ConvergentQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.QrLoginApi
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.qr_verifier.QRTypeIdentifier
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.google.zxing.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Sorts a scanned QR into its kind and, for merchant QRs, verifies, pays or cancels the payment.
 * EMV QRs are merchant (Fonepay), NEPS, smart or Foneloan QRs; JSON QRs are web-login, wallet-load
 * (eSewa, Khalti), teller (QR type info) or bank-account QRs. Everything but a merchant QR needs a
 * logged-in user.
 */
class Scan2PayVm(private val scanPayUc: ScanPayUc) : BaseVm() {

    /**
     * This value is read once at construction, and validateQR refreshes it on every scan because
     * the login state can change while the vm lives.
     */
    val isLoggedIn = MutableLiveData<Boolean>(LoginSession.isUserLoggedIn())
    /** The account a logged-in user pays from; set by the screen that picks it. */
    val accountNumber = MutableLiveData<String>()

    /**
     * verifyQr, verifyQrOffline, makePayment and cancelConvergent share this channel, for both
     * unsuccessful answers and thrown errors.
     */
    val networkAndFailureError = MutableLiveData<ApiModel>()
    /**
     * This is posted through needsLogin; a web-login QR scanned while logged out reports through
     * qrLoginInfoFailure instead.
     */
    val notLoggedIn = MutableLiveData<Boolean>()
    /**
     * It carries the text that could not be sorted: "" for a blank scan, the raw text for bad JSON
     * or an identify error, and the re-serialised JSON for unknown keys.
     */
    val invalidQR = MutableLiveData<String>()

    /**
     * Any QR type other than NEPS, smart or Foneloan lands here, and it needs no login.
     */
    val merchantQR = MutableLiveData<String>()
    val nepsQR = MutableLiveData<String>()
    /**
     * The map holds the single key "qrString".
     */
    val smartQR = MutableLiveData<Map<String, Any>>()
    val foneloanQr = MutableLiveData<Map<String, Any>>()

    val bankAccountQr = MutableLiveData<JSONObject>()
    val bankAccountWalletQr = MutableLiveData<JSONObject>()
    val invalidBankAccountQr = MutableLiveData<ApiModel>()

    val qrTypeInfoQR = MutableLiveData<JSONObject>()
    /**
     * This is set to true for a teller QR read from a picked image.
     */
    val invalidQrTypeInfoQR = MutableLiveData<Boolean>()
    val esewaQrTypeInfo = MutableLiveData<JSONObject>()
    val khaltiQrTypeInfo = MutableLiveData<JSONObject>()

    /**
     * Every JSON value is stored as a string.
     */
    val qrLoginInfo = MutableLiveData<Map<String, Any>>()
    val qrLoginInfoFailure = MutableLiveData<String>()
    val qrLoginApiSuccess = MutableLiveData<QrLoginApi>()
    val qrLoginApiFailure = MutableLiveData<ApiModel>()

    val verifyQRCodeSuccessResponse = MutableLiveData<ConvergentQrVerificationApi>()
    val convergentCancelResponse = MutableLiveData<ApiModel>()

    /** isFromGallery: the QR was read from a picked image, which teller QRs do not allow. */
    fun validateQR(qrResult: Result, isFromGallery: Boolean) {
        // A null text becomes "" and is reported as invalid just below.
        val text = qrResult.text?.trim().orEmpty()
        isLoggedIn.value = LoginSession.isUserLoggedIn()
        if (text.isEmpty()) {
            invalidQR.value = text
            return
        }
        // A text starting with "{" that fails to parse is reported as invalid; it is not retried
        // as an EMV QR.
        if (text.startsWith("{")) {
            val json = try {
                JSONObject(text)
            } catch (e: Exception) {
                Logger.error(e)
                invalidQR.value = text
                return
            }
            validateJsonQr(json, isFromGallery)
            return
        }
        val type = try {
            // blockingGet waits on the calling thread, and any error it throws is caught below as
            // an invalid QR.
            scanPayUc.identifyQR(text).blockingGet()
        } catch (e: Exception) {
            Logger.error(e)
            invalidQR.value = text
            return
        }
        // Only NEPS, smart and Foneloan QRs need a login; every other type falls to else.
        when (type) {
            QRTypeIdentifier.NEPS_QR -> if (needsLogin()) nepsQR.value = text
            QRTypeIdentifier.SMART_QR -> if (needsLogin()) smartQR.value = mapOf("qrString" to text)
            QRTypeIdentifier.FONELOAN_QR -> if (needsLogin()) foneloanQr.value = mapOf("qrString" to text)
            else -> merchantQR.value = text
        }
    }

    /**
     * This returns true only when the user is logged in, so the caller may post its result;
     * otherwise it posts notLoggedIn and returns false.
     */
    private fun needsLogin(): Boolean {
        if (LoginSession.isUserLoggedIn()) return true
        notLoggedIn.value = true
        return false
    }

    private fun validateJsonQr(json: JSONObject, isFromGallery: Boolean) {
        when {
            // The first matching key wins, so a JSON with both qrLoginId and accountNumber is
            // treated as a login QR.
            json.has("qrLoginId") -> {
                if (!LoginSession.isUserLoggedIn()) {
                    qrLoginInfoFailure.value = "Please login to the app first, then scan the QR again."
                    return
                }
                val query = HashMap<String, Any>()
                // toString turns each value into text, for example 123 becomes "123" and a nested
                // object becomes its JSON.
                json.keys().forEach { query[it] = json.get(it).toString() }
                qrLoginInfo.value = query
            }
            json.has("eSewaId") -> if (needsLogin()) esewaQrTypeInfo.value = json
            json.has("khaltiId") -> if (needsLogin()) khaltiQrTypeInfo.value = json
            json.has("qrType") -> {
                if (!needsLogin()) return
                // The login check runs first, so a logged-out gallery scan posts notLoggedIn, not
                // invalidQrTypeInfoQR.
                if (isFromGallery) invalidQrTypeInfoQR.value = true else qrTypeInfoQR.value = json
            }
            json.has("accountNumber") -> {
                if (!needsLogin()) return
                // optString gives "" for an absent key, and the first empty field in list order is
                // named. With bankCode and serviceCode both missing, the message is "The account
                // QR has no bankCode."
                val missing = listOf("accountName", "accountNumber", "bankCode", "serviceCode")
                    .firstOrNull { json.optString(it).isEmpty() }
                when {
                    missing != null -> invalidBankAccountQr.value = getApiModel("The account QR has no $missing.")
                    // An account QR that passes the check and has accountType goes to the wallet
                    // channel.
                    json.has("accountType") -> bankAccountWalletQr.value = json
                    else -> bankAccountQr.value = json
                }
            }
            else -> invalidQR.value = json.toString()
        }
    }

    /** Verifies a merchant QR with the bank; a logged-out payer gets the payee account back. */
    fun verifyQr(qrString: String) {
        loading.value = true
        // The request carries only qrString.
        val data = HashMap<String, Any>()
        data["qrString"] = qrString
        disposables.add(scanPayUc.verifyQr(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) verifyQRCodeSuccessResponse.value = it
                else networkAndFailureError.value = it
            }, {
                loading.value = false
                Logger.error(it)
                networkAndFailureError.value = getErrorMessage(it)
            }))
    }

    /** An offline QR (no amount) with the amount the payer entered (COFF), verified as a scanned QR is. */
    fun verifyQrOffline(data: Map<String, Any>) {
        loading.value = true
        // HashMap(data) sends a copy, not the caller's map.
        disposables.add(scanPayUc.verifyQrOffline(HashMap(data))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) verifyQRCodeSuccessResponse.value = it
                else networkAndFailureError.value = it
            }, {
                loading.value = false
                Logger.error(it)
                networkAndFailureError.value = getErrorMessage(it)
            }))
    }

    fun makePayment(convergentPayment: ConvergentPayment) {
        loading.value = true
        // The login state at call time picks the logged-in or the logged-out payment call.
        val call = if (LoginSession.isUserLoggedIn()) scanPayUc.makePayment(convergentPayment)
        else scanPayUc.makePaymentWithoutLogin(convergentPayment)
        disposables.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // The answer is handed to processPaymentResponse whole, not split on isSuccess
                // here.
                processPaymentResponse(it)
            }, {
                loading.value = false
                Logger.error(it)
                networkAndFailureError.value = getErrorMessage(it)
            }))
    }

    fun cancelConvergent(convergentPayment: ConvergentPayment) {
        loading.value = true
        disposables.add(scanPayUc.cancelConvergentPayment(convergentPayment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // The answer is posted whether or not it succeeded, so observers must check
                // isSuccess.
                convergentCancelResponse.value = it
            }, {
                loading.value = false
                Logger.error(it)
                networkAndFailureError.value = getErrorMessage(it)
            }))
    }

    /**
     * routeCode picks the action, for example QR_LOGIN_CONFIRM or QR_LOGIN_DENY from the web-login
     * screen, and data carries the qrLoginId.
     */
    fun qrLogin(routeCode: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(scanPayUc.qrLogin(routeCode, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) qrLoginApiSuccess.value = it else qrLoginApiFailure.value = it
            }, {
                loading.value = false
                Logger.error(it)
                qrLoginApiFailure.value = getErrorMessage(it)
            }))
    }
}
