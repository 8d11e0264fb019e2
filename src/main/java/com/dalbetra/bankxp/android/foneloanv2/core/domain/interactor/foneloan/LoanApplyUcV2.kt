/*
 * Builds request maps for loan eligibility, EMI periods, QR loan eligibility and loan application,
 * and returns the repository's observables for them. Each request method copies selected entries
 * of its input into a new HashMap and, when the response is unsuccessful, keeps the response
 * message in a field. applyForLoan first resolves the device id, then records the result so
 * applyForLoanDetails can replay it. After a successful application it clears saved data and can
 * refresh the account-related use cases. The fields are mutable state shared between calls, so
 * what the getters return depends on which calls have already run.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.interactor.foneloan

import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.interactor.devicedetail.DeviceDetailUc
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.savedata.SaveDataUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.ApplyForLoanApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMIPeriodsV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanEligibilityInfoApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.QRLoanEligibilityInfoApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.LoanApplyRepoV2

import io.reactivex.Observable

class LoanApplyUcV2(
    private val mLoanApplyRepo: LoanApplyRepoV2,
    private val mLoanVerificationUc: LoanVerificationUcV2,
    private val mBankAccountUc: BankAccountUc,
    private val mMiniStatementUc: MiniStatementUc,
    private val mCustomerInfoUc: CustomerInfoUc,
    private val mDeviceDetailUc: DeviceDetailUc,
    private val saveDataUc: SaveDataUc,
) {
    /**
     * Written only when a loanEligibility response is unsuccessful and never reset on success, so
     * it can still hold a message from an earlier call.
     */
    var loanEligibilityFailureMessage: String = ""
    private var emiPeriodsFailureMessage: String = ""
    private var qrLoanEligibilityFailureMessage: String = ""
    private var bankName: String = ""

    /**
     * Starts as a default instance and is replaced each time applyForLoan receives a response.
     */
    private var mApplyForLoanApi: ApplyForLoanApiV2 = ApplyForLoanApiV2()

    fun loanEligibility(data: Map<String, Any?>): Observable<LoanEligibilityInfoApiV2> {
        val map = HashMap<String, Any?>()
        // A period of "1", compared case-insensitively, sends isEMI "N" and the date as
        // maturityDate; any other period sends isEMI "Y" and the same date as firstPaymentDate.
        if (data["SELECTED_EMI_PERIOD"] != null && data["SELECTED_EMI_PERIOD"].toString()
                .equals("1", true)
        ) {
            // LOAN_AMOUNT, SELECTED_EMI_PERIOD, MATURITY_DATE and QR_TRANSACTION must be present
            // and non-null, because the as Any casts throw on null.
            map["loanAmount"] = data["LOAN_AMOUNT"] as Any
            map["loanDuration"] = data["SELECTED_EMI_PERIOD"] as Any
            map["maturityDate"] = data["MATURITY_DATE"] as Any
            map["isEMI"] = "N"
        } else {
            map["loanAmount"] = data["LOAN_AMOUNT"] as Any
            map["loanDuration"] = data["SELECTED_EMI_PERIOD"] as Any
            map["firstPaymentDate"] = data["MATURITY_DATE"] as Any
            map["isEMI"] = "Y"
        }
        map["isQRTransaction"] = data["QR_TRANSACTION"] as Any
        // Optional keys are copied only when present and are converted with toString, so a key
        // mapped to null is sent as the string "null".
        if (data.containsKey("isBNPLTransaction")) {
            map["isBNPLTransaction"] = data["isBNPLTransaction"].toString()
        }
        if (data.containsKey("bnplOfferCode")) {
            map["bnplOfferCode"] = data["bnplOfferCode"].toString()
        }
        if (data.containsKey("merchantCode")) {
            map["merchantCode"] = data["merchantCode"].toString()
        }
        if (data.containsKey("productCode")) {
            map["productCode"] = data["productCode"].toString()
        }
        if (data.containsKey("productAmount")) {
            map["productAmount"] = data["productAmount"].toString()
        }
        // The response is passed through unchanged; storing the failure message is the only side
        // effect.
        return mLoanApplyRepo.loanEligibility(map)
            .map {
                if (!it.isSuccess) {
                    loanEligibilityFailureMessage = it.message
                }
                it
            }
    }

    fun emiPeriods(
        requestedLoanAmount: String,
        isQrTransaction: String,
        data: Map<String, Any?>
    ): Observable<EMIPeriodsV2> {
        val map = HashMap<String, Any?>()
        map["loanAmount"] = requestedLoanAmount
        map["isQRTransaction"] = isQrTransaction
        // Uses the same optional keys as loanEligibility, except bnplOfferCode.
        if (data.containsKey("isBNPLTransaction")) {
            map["isBNPLTransaction"] = data["isBNPLTransaction"].toString()
        }
        if (data.containsKey("merchantCode")) {
            map["merchantCode"] = data["merchantCode"].toString()
        }
        if (data.containsKey("productCode")) {
            map["productCode"] = data["productCode"].toString()
        }
        if (data.containsKey("productAmount")) {
            map["productAmount"] = data["productAmount"].toString()
        }

        return mLoanApplyRepo.emiPeriods(map)
            .map {
                if (!it.isSuccess) {
                    emiPeriodsFailureMessage = it.message
                }
                it
            }
    }

    fun qrLoanEligibility(requestedLoanAmount: String): Observable<QRLoanEligibilityInfoApiV2> {
        val map = HashMap<String, String>()
        map["loanAmount"] = requestedLoanAmount
        // isQRTransaction is always "Y" here, unlike emiPeriods, where the caller supplies it.
        map["isQRTransaction"] = "Y"
        return mLoanApplyRepo.qrLoanEligibility(map)
            .map {
                if (!it.isSuccess) {
                    qrLoanEligibilityFailureMessage = it.message
                }
                it
            }
    }

    fun applyForLoan(cvv: String, isBnplTransaction: Boolean): Observable<ApplyForLoanApiV2> {
        // The same device id is sent as both deviceId and loginDeviceId, and the request starts
        // only after the id resolves.
        return mDeviceDetailUc.deviceId
            .flatMapObservable {
                val map = HashMap<String, String>()
                map["deviceId"] = it
                map["loginDeviceId"] = it
                map["cvv"] = cvv
                // When the transaction is not BNPL, the key is left out rather than sent as "N".
                if (isBnplTransaction) {
                    map["isBNPLTransaction"] = "Y"
                }
                mLoanApplyRepo.applyForLoan(map)
                    .map { applyForLoanApi ->
                        mApplyForLoanApi = applyForLoanApi
                        if (applyForLoanApi.isSuccess) {
                            saveDataUc.clearData()
                            // Only codes "0" and "3" refresh eligibility, accounts and the mini
                            // statement; other successful codes only clear saved data.
                            if (applyForLoanApi.code == "0" || applyForLoanApi.code == "3") {
                                mLoanVerificationUc.refreshAccountEligibility()
                                mBankAccountUc.refresh()
                                mMiniStatementUc.refresh()
                            }
                        } else if (applyForLoanApi.code != "1") {
                            saveDataUc.clearData()
                        }
                        return@map applyForLoanApi
                    }
            }
    }

    fun applyForLoanDetails(): Observable<ApplyForLoanApiV2> {
        // Makes no request and emits the value held at call time, which is the default instance if
        // applyForLoan has not responded yet.
        return Observable.just(mApplyForLoanApi)
    }

    fun getBankName(): String {
        // The value returned is whatever bankName holds when subscribe returns: the new name if
        // customerInfo emits synchronously, otherwise the previous value, which is empty on the
        // first call. Errors are ignored.
        mCustomerInfoUc.customerInfo
            .take(1)
            .subscribe({
                bankName = it.bankName
            }, {})
        return bankName
    }

    fun getEmiPeriods(): Observable<EMIPeriodsV2> {
        // Reads the repository's emiPeriods property instead of sending a request map as
        // emiPeriods(...) does.
        return mLoanApplyRepo.emiPeriods
    }

    fun getLoanEligibilityInfo(): Observable<LoanEligibilityInfoApiV2> {
        return mLoanApplyRepo.loanEligibilityInfo
    }

    val paymentName: String
        get() = mLoanApplyRepo.paymentName

    val isQrTransaction: String
        get() = mLoanApplyRepo.isQrTransaction

    fun clearData() {
        mLoanApplyRepo.clearData()
    }

    fun requestCvv(): Observable<ApiModel> {
        return mLoanApplyRepo.requestCvv()
            .map { it }
    }

    fun saveConvergentPaymentInformation(payment: ConvergentPayment?) {
        // payment must be non-null, because !! throws NullPointerException otherwise.
        mLoanApplyRepo.saveConvergentInformation(payment!!)
    }

    fun downloadLoanAgreement(loanId: String?): Observable<ApiModel> {
        return mCustomerInfoUc.userName
            .flatMap {
                // Both loanId and each emitted user name must be non-null, and one download
                // request is made per emitted user name.
                mLoanApplyRepo.downloadLoanAgreement(loanId!!, it!!)
            }
    }

    fun resendOtp(): Observable<ApiModel> {
        return mLoanApplyRepo.resendOtp()
    }
}
