/*
 * Scan-to-pay calls over Single. url turns a route code into one Route, then each method makes one
 * Endpoint call with its url. QR verification has an online and an offline route. Payments have
 * logged-in and no-login routes plus a cancel, all sending the same ConvergentPayment. NEPS QR
 * verification and QR login use their own Endpoint calls. Nothing is kept between calls.
 */
package com.dalbetra.banksmart.android.core.data.scan2pay

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.domain.model.ConvergentQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.NepsQRVerifiationApi
import com.dalbetra.banksmart.android.core.domain.model.NfcFonepay
import com.dalbetra.banksmart.android.core.domain.model.QrLoginApi
import com.dalbetra.banksmart.android.core.domain.repository.ScanPayRepo
import com.dalbetra.banksmart.android.core.router.Route
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Single

class ScanPayRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : ScanPayRepo {

    /**
     * take(1) before singleOrError keeps a route source that emits more than once from failing. An
     * empty source fails with NoSuchElementException.
     */
    private fun url(code: String): Single<Route> = routeProvider.getUrl(code).take(1).singleOrError()

    override fun verifyQr(data: Map<String, Any>): Single<ConvergentQrVerificationApi> {
        return url("SCAN_PAY_VERIFY_QR_V2").flatMap {
            // Endpoint answers with an Observable here, so only its first item is taken. If it
            // completes empty, the Single fails.
            endpoint.getConvergentQrVerificationApi(it.url, data).take(1).singleOrError()
        }
    }

    override fun verifyQrOffline(data: Map<String, Any>): Single<ConvergentQrVerificationApi> {
        return url("SCAN_PAY_VERIFY_QR_OFFLINE_V2").flatMap {
            endpoint.getConvergentQrVerificationApi(it.url, data).take(1).singleOrError()
        }
    }

    /**
     * The payment object is sent as is. The no-login variant below differs only in its route code.
     */
    override fun makePayment(convergentPayment: ConvergentPayment): Single<ApiModel> {
        return url("SCAN_PAY_MAKE_PAYMENT_V2").flatMap {
            endpoint.makeConvergentPayment(it.url, convergentPayment)
        }
    }

    override fun makePaymentWithOutLogin(convergentPayment: ConvergentPayment): Single<ApiModel> {
        return url("SCAN_PAY_MAKE_PAYMENT_WITHOUT_LOGIN_V2").flatMap {
            endpoint.makeConvergentPayment(it.url, convergentPayment)
        }
    }

    override fun cancelConvergentPayment(convergentPayment: ConvergentPayment): Single<ApiModel> {
        return url("SCAN_PAY_CANCEL_PAYMENT_V2").flatMap {
            endpoint.cancelConvergentPayment(it.url, convergentPayment)
        }
    }

    /**
     * url is used directly, without a route lookup. As with verifyQr, only the first answer is
     * taken.
     */
    override fun getFonepayQrDataFromNfc(url: String): Single<NfcFonepay> {
        return endpoint.getFonepayQrDataFromNfcData(url).take(1).singleOrError()
    }

    /**
     * routeCode picks the route, so the caller decides which QR login step is called.
     */
    override fun qrLogin(routeCode: String, data: Map<String, Any>): Single<QrLoginApi> {
        return url(routeCode).flatMap {
            endpoint.qrLogin(it.url, data)
        }
    }

    override fun verifyNepsQr(data: Map<String, Any>): Single<NepsQRVerifiationApi> {
        return url("NEPS_QR_VERIFY_QR").flatMap {
            endpoint.verifyNepsQR(it.url, data)
        }
    }
}
