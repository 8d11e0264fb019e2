package com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply

import androidx.lifecycle.MutableLiveData
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.ApplyForLoanApiV2
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMILoanScheduleDetailsV2
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.bankxp.android.foneloanv2.core.domain.interactor.foneloan.LoanApplyUcV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMIPeriodsV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanEligibilityInfoApiV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Foneloan v2 loan application. So far it holds the EMI periods request that the QR and deep-link
 * screens make before opening the eligibility check.
 */
class LoanApplyVmV2(private val loanApplyUc: LoanApplyUcV2) : BaseVm() {

    val emiPeriodsSuccess = MutableLiveData<EMIPeriodsV2>()
    val emiPeriodsFailure = MutableLiveData<ApiModel>()

    // The loan figures fragment_emi_apply_for_loan_v2 binds; they stay empty until the loan's
    // eligibility info is set on them.
    val eligibleForLoan = MutableLiveData<Boolean>()
    val monthlyEMI = MutableLiveData<String>()
    val interestRate = MutableLiveData<String>()
    val totalInterestAmount = MutableLiveData<String>()
    val processingFees = MutableLiveData<String>()
    val lateFees = MutableLiveData<String>()
    val penaltyInterestRate = MutableLiveData<String>()
    val thirdPartyFee = MutableLiveData<String>()
    val thirdPartyFeeVisibilityFlag = MutableLiveData<Boolean>()
    val bnplProvision = MutableLiveData<String>()
    val bnplPaymentTo = MutableLiveData<String>()
    val bnplFinanceBy = MutableLiveData<String>()

    val loanEligibilityInfoSuccess = MutableLiveData<LoanEligibilityInfoApiV2>()
    val loanEligibilityInfoFailure = MutableLiveData<ApiModel>()

    /** The EMI periods of the last emiPeriods call (kept by the repository); nothing is posted before one. */
    fun getEmiPeriods() {
        disposables.add(
            loanApplyUc.getEmiPeriods()
                .subscribe({ emiPeriodsSuccess.value = it }, { Logger.error(it) })
        )
    }

    /** [data] holds the keys LoanApplyUcV2.loanEligibility reads (LOAN_AMOUNT, SELECTED_EMI_PERIOD, ...). */
    fun loanEligibility(data: Map<String, Any?>) {
        loading.value = true
        disposables.add(
            loanApplyUc.loanEligibility(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        loanEligibilityInfoSuccess.value = it
                    } else {
                        loanEligibilityInfoFailure.value = getApiModel(it.message)
                    }
                }, {
                    loading.value = false
                    Logger.error(it)
                    loanEligibilityInfoFailure.value = getApiModel(it.localizedMessage)
                })
        )
    }

    /**
     * [reCalculate] goes to the server as "isQRTransaction"; [hashMap] may carry the BNPL keys
     * (isBNPLTransaction, merchantCode, productCode, productAmount).
     */
    fun emiPeriods(extraAmount: String, reCalculate: String, hashMap: Map<String, Any?>) {
        loading.value = true
        disposables.add(
            loanApplyUc.emiPeriods(extraAmount, reCalculate, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        emiPeriodsSuccess.value = it
                    } else {
                        emiPeriodsFailure.value = getApiModel(it.message)
                    }
                }, {
                    loading.value = false
                    Logger.error(it)
                    emiPeriodsFailure.value = getApiModel(it.localizedMessage)
                })
        )
    }

    /** The answer of the last loan application (kept by LoanApplyUcV2) for the outcome pages; applyLoanTechnicalFailure gets true if it cannot be read. */
    val applyForLoanApiResponse = MutableLiveData<ApplyForLoanApiV2>()
    val applyLoanTechnicalFailure = MutableLiveData<Boolean>()

    fun applyForLoanDetails() {
        disposables.add(
            loanApplyUc.applyForLoanDetails()
                .subscribe({ applyForLoanApiResponse.value = it }, {
                    Logger.error(it)
                    applyLoanTechnicalFailure.value = true
                })
        )
    }

    /** The instalments of the loan the last eligibility check priced (the apply screen's schedule table). */
    val emiLoanScheduleDetailsListSuccess = MutableLiveData<List<EMILoanScheduleDetailsV2>>()
    val cvvSuccess = MutableLiveData<ApiModel>()
    val cvvFailed = MutableLiveData<ApiModel>()

    /** "Y" when the loan pays a QR merchant (a convergent payment is saved), else "N". */
    val isQrTransaction: String
        get() = loanApplyUc.isQrTransaction

    /** The name of the merchant the QR loan pays; empty when none is saved. */
    val paymentName: String
        get() = loanApplyUc.paymentName

    /** Keeps the QR payment the loan is taken for; a null payment keeps nothing. */
    fun saveConvergentInformation(payment: ConvergentPayment?) {
        payment?.let { loanApplyUc.saveConvergentPaymentInformation(it) }
    }

    /**
     * The answer of the last loanEligibility call (kept by the repository), for the apply screens:
     * its figures go to the values the layout binds and its schedule to
     * emiLoanScheduleDetailsListSuccess. Nothing is posted before an eligibility check.
     */
    fun getLoanEligibilityInfo() {
        disposables.add(
            loanApplyUc.getLoanEligibilityInfo()
                .subscribe({
                    eligibleForLoan.value = it.isSuccess
                    monthlyEMI.value = it.monthlyEMI
                    interestRate.value = it.interestRateRemarks
                    totalInterestAmount.value = it.totalInterestAmount
                    processingFees.value = it.processingFee
                    lateFees.value = it.lateFeeRemarks
                    penaltyInterestRate.value = it.penaltyInterestRate
                    bnplProvision.value = it.bnplPaymentDetails.provisionRemark
                    bnplPaymentTo.value = it.bnplPaymentDetails.paymentTo
                    bnplFinanceBy.value = it.bnplPaymentDetails.financedBy
                    loanEligibilityInfoSuccess.value = it
                    // The schedule of the period the check was made for (one list per duration).
                    emiLoanScheduleDetailsListSuccess.value =
                        it.emiLoanScheduleListDetailList?.firstOrNull()?.emiLoanScheduleDetails
                            ?: it.emiLoanSchedules?.values?.firstOrNull()
                            ?: emptyList()
                }, {
                    Logger.error(it)
                    loanEligibilityInfoFailure.value = getApiModel(it.localizedMessage)
                })
        )
    }

    /** Asks the server to send the card's CVV for the loan application (FONECREDIT_REQUEST_CVV). */
    fun requestCvv() {
        loading.value = true
        disposables.add(
            loanApplyUc.requestCvv()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) cvvSuccess.value = it else cvvFailed.value = it
                }, {
                    loading.value = false
                    Logger.error(it)
                    cvvFailed.value = getApiModel(it.localizedMessage)
                })
        )
    }

    /** Outcomes of applyForLoan: granted, refused but may be tried again (a wrong CVV), or the outcome pages' messages. */
    val applyLoanSuccess = MutableLiveData<ApplyForLoanApiV2>()
    val applyLoanRetry = MutableLiveData<ApplyForLoanApiV2>()
    val applyLoanInsufficientBalance = MutableLiveData<String>()
    val applyLoanTimeout = MutableLiveData<String>()
    val applyLoanFailure = MutableLiveData<String>()

    /** Applies for the loan last priced by loanEligibility with the CVV the customer received (FONECREDIT_APPLY_LOAN). */
    fun applyForLoan(cvv: String, isBnplTransaction: Boolean) {
        loading.value = true
        disposables.add(
            loanApplyUc.applyForLoan(cvv, isBnplTransaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    when {
                        it.isSuccess -> applyLoanSuccess.value = it
                        it.code == RETRY_CODE -> applyLoanRetry.value = it
                        it.code == INSUFFICIENT_BALANCE_CODE -> applyLoanInsufficientBalance.value = it.message
                        it.code == TIMEOUT_CODE -> applyLoanTimeout.value = it.message
                        else -> applyLoanFailure.value = it.message
                    }
                }, {
                    loading.value = false
                    Logger.error(it)
                    applyLoanFailure.value = getErrorMessage(it).message
                })
        )
    }

    companion object {
        /** The application was refused but may be tried again (LoanApplyUcV2 keeps the saved data). */
        const val RETRY_CODE = "1"
        /** Too little left to lend from (the ISO 8583 insufficient-funds code). */
        const val INSUFFICIENT_BALANCE_CODE = "51"
        /** No answer in time: the API interceptor turns a timeout into code "99". */
        const val TIMEOUT_CODE = "99"
    }
}
