package com.dalbetra.bankxp.android.foneloanv2.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.ApplyForLoanApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMIPeriodsV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanEligibilityInfoApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.QRLoanEligibilityInfoApiV2
import io.reactivex.Observable

/**
 * Foneloan v2 loan application calls. The last EMI periods and eligibility answers are kept and
 * served again by [emiPeriods] and [loanEligibilityInfo]; [clearData] drops them together with the
 * saved convergent payment.
 */
interface LoanApplyRepoV2 {

    fun loanEligibility(data: Map<String, Any?>): Observable<LoanEligibilityInfoApiV2>

    fun emiPeriods(data: Map<String, Any?>): Observable<EMIPeriodsV2>

    fun qrLoanEligibility(data: Map<String, String>): Observable<QRLoanEligibilityInfoApiV2>

    fun applyForLoan(data: Map<String, String>): Observable<ApplyForLoanApiV2>

    fun requestCvv(): Observable<ApiModel>

    fun downloadLoanAgreement(loanId: String, userName: String): Observable<ApiModel>

    fun resendOtp(): Observable<ApiModel>

    fun saveConvergentInformation(payment: ConvergentPayment)

    fun clearData()

    val emiPeriods: Observable<EMIPeriodsV2>

    val loanEligibilityInfo: Observable<LoanEligibilityInfoApiV2>

    /** The name of the saved convergent payment, empty when none is saved. */
    val paymentName: String

    /** "Y" when the saved payment is a QR transaction. */
    val isQrTransaction: String
}
