/*
 * Makes the Foneloan v2 application calls (eligibility, EMI periods, QR eligibility, apply, CVV,
 * agreement, OTP) against routes resolved by RouteProvider. Each call takes the first URL and
 * flatMaps it into one Endpoint request. loanEligibility and emiPeriods store whatever they emit.
 * The emiPeriods and loanEligibilityInfo properties replay those stored answers only after such a
 * call has emitted. A saved convergent payment is kept alongside them, and clearData resets all
 * three fields. The fields are plain vars with no synchronization. The doOnNext writes run on
 * whichever thread the endpoint emits on.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.data

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.ApplyForLoanApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMIPeriodsV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanEligibilityInfoApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.QRLoanEligibilityInfoApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.LoanApplyRepoV2
import io.reactivex.Observable

class LoanApplyRepoImplV2(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : LoanApplyRepoV2 {

    /**
     * Written by emiPeriods' doOnNext for every emitted answer, including one whose success flag
     * is false. Read by the emiPeriods property.
     */
    private var lastEmiPeriods: EMIPeriodsV2? = null
    private var lastEligibility: LoanEligibilityInfoApiV2? = null
    /**
     * Set only by saveConvergentInformation. paymentName and isQrTransaction are derived from it,
     * so both fall back to an empty name and "N" when it is null.
     */
    private var payment: ConvergentPayment? = null

    override fun loanEligibility(data: Map<String, Any?>): Observable<LoanEligibilityInfoApiV2> =
        routeProvider.getUrl("FONECREDIT_LOAN_ELIGIBILITY").take(1)
            .flatMap { endpoint.foneloanEligibility(it.url, data) }
            .doOnNext { lastEligibility = it }

    override fun emiPeriods(data: Map<String, Any?>): Observable<EMIPeriodsV2> =
        routeProvider.getUrl("FONECREDIT_EMI_PERIODS").take(1)
            .flatMap { endpoint.foneloanEmiPeriods(it.url, data) }
            .doOnNext { lastEmiPeriods = it }

    override fun qrLoanEligibility(data: Map<String, String>): Observable<QRLoanEligibilityInfoApiV2> =
        routeProvider.getUrl("FONECREDIT_QR_LOAN_ELIGIBILITY").take(1)
            .flatMap { endpoint.foneloanQrEligibility(it.url, data) }

    override fun applyForLoan(data: Map<String, String>): Observable<ApplyForLoanApiV2> =
        routeProvider.getUrl("FONECREDIT_APPLY_LOAN").take(1)
            .flatMap { endpoint.foneloanApply(it.url, data) }

    override fun requestCvv(): Observable<ApiModel> =
        routeProvider.getUrl("FONECREDIT_REQUEST_CVV").take(1)
            .flatMap { endpoint.apiCall(it.url, emptyMap()) }

    override fun downloadLoanAgreement(loanId: String, userName: String): Observable<ApiModel> =
        routeProvider.getUrl("FONECREDIT_LOAN_AGREEMENT").take(1)
            .flatMap { endpoint.apiCall(it.url, mapOf("loanId" to loanId, "userName" to userName)) }

    override fun resendOtp(): Observable<ApiModel> =
        routeProvider.getUrl("FONECREDIT_RESEND_OTP").take(1)
            .flatMap { endpoint.apiCall(it.url, emptyMap()) }

    override fun saveConvergentInformation(payment: ConvergentPayment) {
        this.payment = payment
    }

    override fun clearData() {
        lastEmiPeriods = null
        lastEligibility = null
        payment = null
    }

    /**
     * A getter, so each access builds a new observable from the current stored value. just(value)
     * emits once and completes. Before any emiPeriods call, or after clearData, it completes with
     * no item.
     */
    override val emiPeriods: Observable<EMIPeriodsV2>
        get() = lastEmiPeriods?.let { Observable.just(it) } ?: Observable.empty()

    override val loanEligibilityInfo: Observable<LoanEligibilityInfoApiV2>
        get() = lastEligibility?.let { Observable.just(it) } ?: Observable.empty()

    override val paymentName: String
        get() = payment?.paymentName ?: ""

    /**
     * A saved payment whose qrRequestId is null or "" gives "N"; any non-empty id gives "Y". With
     * no payment saved, the safe call yields null, which also gives "N".
     */
    override val isQrTransaction: String
        get() = if (payment?.qrRequestId.isNullOrEmpty()) "N" else "Y"
}
