/*
 * Runs the loan-against-fixed-deposit calls for the screens and publishes each result through
 * LiveData instead of return values. Every public method sets the shared loading flag, runs one
 * use-case call on the io scheduler, and handles the result on the main thread. Both the result
 * path and the error path clear loading before they publish. Each subscription is added to the
 * inherited disposables collection. The four inquiry methods send an unsuccessful response or a
 * thrown error to their own failure field, while request hands its response to
 * processPaymentResponse and its errors to the shared error field.
 */
package com.dalbetra.bankxp.android.digital_banking.loan_against_fixed_deposit

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.domain.interactor.loanagainstfixeddeposit.LoanAgainstFixedDepositUc
import com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoanAgainstFixedDepositVm(private val loanAgainstFixedDepositUc: LoanAgainstFixedDepositUc) : BaseVm() {
    /**
     * Within this class, each success/failure pair is written by exactly one method:
     * fdEligibleLoanInquiry by getFDEligibleLoanInquiry, lafdInquiry by inquiry, fdDetailsApi by
     * getLoanAllowedFixedDepositInformation and fdLoanRepaymentAccountInquiry by
     * getFDLoanRepaymentAccountInquiry.
     */
    val fdEligibleLoanInquirySuccess = MutableLiveData<LoanAgainstFixedDeposit>()
    val fdEligibleLoanInquiryFailure = MutableLiveData<String>()
    val lafdInquirySuccess = MutableLiveData<LoanAgainstFixedDeposit>()
    val lafdInquiryFailure = MutableLiveData<String>()
    val fdDetailsApiSuccess = MutableLiveData<MyAccounts>()
    val fdDetailsApiFailure = MutableLiveData<String>()
    val fdLoanRepaymentAccountInquirySuccess = MutableLiveData<LoanAgainstFixedDeposit>()
    val fdLoanRepaymentAccountInquiryFailure = MutableLiveData<String>()

    fun getFDEligibleLoanInquiry() {
        // Set before subscribing so that the indicator is on for the whole call, and each callback
        // below turns it off again.
        loading.value = true
        disposables.add(
            loanAgainstFixedDepositUc.getFDEligibleLoanInquiry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    loading.value = false
                    // Success needs both the flag and at least one loan account, so a response
                    // with success true and an empty loanAccounts list goes to the failure field
                    // with its message.
                    if (data.success && data.loanAccounts.isNotEmpty())
                        fdEligibleLoanInquirySuccess.value = data
                    else
                        fdEligibleLoanInquiryFailure.value = data.message
                }, {
                    Logger.error(it)
                    loading.value = false
                    // localizedMessage can be null for a throwable that carries no message.
                    fdEligibleLoanInquiryFailure.value = it.localizedMessage
                })
        )
    }

    fun getFDLoanRepaymentAccountInquiry() {
        loading.value = true
        disposables.add(
            loanAgainstFixedDepositUc.getFDLoanRepaymentAccountInquiry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    loading.value = false
                    // Same rule as the eligible-loan inquiry: a successful response with no loan
                    // accounts counts as a failure.
                    if (data.success && data.loanAccounts.isNotEmpty())
                        fdLoanRepaymentAccountInquirySuccess.value = data
                    else
                        fdLoanRepaymentAccountInquiryFailure.value = data.message
                }, {
                    Logger.error(it)
                    loading.value = false
                    fdLoanRepaymentAccountInquiryFailure.value = it.localizedMessage
                })
        )
    }

    fun getLoanAllowedFixedDepositInformation() {
        loading.value = true
        disposables.add(
            loanAgainstFixedDepositUc.getLoanAllowedFixedDepositInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // Only isSuccess is checked here, with no check on the returned accounts.
                    if (it.isSuccess)
                        fdDetailsApiSuccess.value = it
                    else
                        fdDetailsApiFailure.value = it.message
                }, {
                    Logger.error(it)
                    loading.value = false
                    fdDetailsApiFailure.value = it.localizedMessage
                })
        )
    }

    /**
     * The map goes unchanged to the use case, and only the response's success flag chooses the
     * success or failure field.
     */
    fun inquiry(data: Map<String, Any>) {
        loading.value = true
        disposables.add(
            loanAgainstFixedDepositUc.inquiry(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    loading.value = false
                    // Inside this callback, data is the response and shadows the request map
                    // parameter.
                    if (data.success)
                        lafdInquirySuccess.value = data
                    else
                        lafdInquiryFailure.value = data.message
                }, {
                    Logger.error(it)
                    loading.value = false
                    lafdInquiryFailure.value = it.localizedMessage
                })
        )
    }

    fun request(data: Map<String, Any>) {
        loading.value = true
        disposables.add(
            loanAgainstFixedDepositUc.request(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // The response is not split into success or failure here;
                    // processPaymentResponse handles it.
                    processPaymentResponse(it)
                }, {
                    Logger.error(it)
                    loading.value = false
                    // Errors go to the shared error field through getErrorMessage instead of a
                    // field of this class.
                    error.value = getErrorMessage(it)
                })
        )
    }
}
