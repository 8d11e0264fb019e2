/*
 * Loads bank account data through BankAccountUc on an IO thread and posts each result on the main
 * thread into MutableLiveData fields for a view to observe, adding every subscription to the
 * inherited disposables. Account amounts are kept at two levels. The "...Value" fields hold the
 * raw fetched values. The display fields (accountBalance, accountNumber, ledgerBalance,
 * accruedInterest and the like) hold either loading text, masked placeholders from hideBalance, or
 * formatted amounts from showBalance. A balance load or setData must fill the raw fields before
 * showBalance can format them. Transaction limit data follows the same pattern: it is cached on
 * fetch and shown or hidden through a boolean flag.
 */
package com.dalbetra.banksmart.android.core.vm.accountbalance

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.TransactionLimitInfo
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccountBalanceVm(private val bankAccountUc: BankAccountUc) : BaseVm() {

    /**
     * Set to true when either balance load ends, on error as well as on success, so it means
     * "finished", not "succeeded".
     */
    val balanceLoaded = MutableLiveData<Boolean>()
    val accountHolderName = MutableLiveData<String>()
    @JvmField
    val accountBalance = MutableLiveData<String>()
    val accountBalanceWithoutCurrency = MutableLiveData<String>()
    val accountNumber = MutableLiveData<String>()
    val accountType = MutableLiveData<String>()
    val accountTypeCode = MutableLiveData<String>()
    val ledgerBalance = MutableLiveData<String>()
    val accruedInterest = MutableLiveData<String>()
    val accruedInterestWithCurrencyCode = MutableLiveData<String>()
    val interestRate = MutableLiveData<String>()
    val currencyCode = MutableLiveData<String>()
    /**
     * The raw values from here down to accruedInterestValue are unformatted copies of the selected
     * account. showBalance reads them to rebuild the display fields after hideBalance has masked
     * them.
     */
    val balanceValue = MutableLiveData<String>()
    val currencyCodeValue = MutableLiveData<String>()
    val accountNumberValue = MutableLiveData<String>()
    val ledgerBalanceValue = MutableLiveData<String>()
    val accruedInterestValue = MutableLiveData<String>()
    val primary = MutableLiveData<Boolean>()
    val accountStatus = MutableLiveData<String>()
    val primaryAccountData = MutableLiveData<BankAccountInformation>()
    /**
     * Holds the last successful limit response. showTxnLimitValues reposts a rebuilt copy so
     * observers can redraw after the limits were hidden.
     */
    val transactionLimitInfoSuccess = MutableLiveData<TransactionLimitInfo?>()
    val transactionLimitHiddenInfoSuccess = MutableLiveData<Boolean>()
    val transactionLimitInfoFailure = MutableLiveData<Boolean?>()
    val monthlyTxnLimit = MutableLiveData<Int?>()
    val monthlyTxnAmount = MutableLiveData<Int?>()
    val remainingMonthlyTxnAmount = MutableLiveData<Int?>()
    val message = MutableLiveData<String?>()
    /**
     * First is whether to show the upgrade button, second is its label, both taken from the limit
     * response.
     */
    val upgradeButton = MutableLiveData<Pair<Boolean, String?>>()
    val bankAccountList = MutableLiveData<List<BankAccountInformation>>()
    /**
     * One account number per entry, in the same order as bankAccountList, as posted by
     * loadAccountSpinner.
     */
    val stringAccountListResponse = MutableLiveData<Array<String?>?>()
    val bankAccountNumberList = MutableLiveData<List<String?>?>()
    val bankAccountListWithoutBalance = MutableLiveData<List<BankAccountInformation>?>()

    val verifyBankAccountSuccess = MutableLiveData<ApiModel>()
    val verifyBankAccountFailure = MutableLiveData<ApiModel>()

    /**
     * Initialised here because getMonthlyTxnInfo reads this value with !!. A null value would
     * throw before any show or hide call.
     */
    init {
        transactionLimitHiddenInfoSuccess.value = false
    }

    /**
     * Fetches account numbers only and touches no loading flag. On error an empty list is posted,
     * so observers always get exactly one value per call.
     */
    fun bankAccountNumbers() {
        disposables.add(bankAccountUc.getAllBankAccountNumber()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bankAccountNumbers: List<String?>? ->
                bankAccountNumberList.value = bankAccountNumbers
            }) { throwable: Throwable ->
                Logger.error(throwable)
                bankAccountNumberList.setValue(emptyList())
            })
    }

    /**
     * Raises loading before subscribing. Both the success path and the error path lower it, so the
     * flag cannot stay stuck after one call.
     */
    fun bankAccountsWithoutBalance() {
        loading.value = true
        disposables.add(bankAccountUc.bankAccountsWithoutBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bankList: List<BankAccountInformation>? ->
                loading.value = false
                bankAccountListWithoutBalance.value = bankList
            }
            ) { throwable: Throwable ->
                Logger.error(throwable)
                loading.value = false
                bankAccountListWithoutBalance.setValue(emptyList())
            })
    }

    /**
     * Shows loading text first, then picks the primary account from the fetched list.
     * accountBalance itself is left showing the loading text until showBalance or hideBalance is
     * called.
     */
    fun getAccountBalance() {
        showLoadingTextInBalance()
        disposables.add(
            bankAccountUc.getBankAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ bankInfo ->

                    bankAccountList.value = bankInfo

                    // Takes the first account whose primary flag equals "Y", ignoring case, and
                    // break skips the rest. For example, flags ["n", "y", "Y"] select the second
                    // account. If no account matches, the raw fields keep their old values, the
                    // display fields keep the loading text, and balanceLoaded is still set.
                    for (data in bankInfo) {
                        if (data.primary.equals("Y", true)) {
                            primaryAccountData.value = data
                            accountHolderName.value = data.accountHolderName
                            accountType.value = data.accountType
                            accountTypeCode.value = data.accountTypeCode
                            currencyCodeValue.value = data.currencyCode
                            balanceValue.value = data.availableBalance
                            accountNumberValue.value = data.accountNumber
                            ledgerBalanceValue.value = data.ledgerBalance
                            accruedInterestValue.value = data.accruedInterest

                            //displaying values first time
                            accountNumber.value = data.accountNumber
                            interestRate.value = data.interestRate
                            ledgerBalance.value = AmountFormatUtil.formatAmountWithCurrencyCode(
                                data.currencyCode,
                                data.ledgerBalance
                            )
                            accruedInterest.value = data.accruedInterest
                            accruedInterestWithCurrencyCode.value =
                                AmountFormatUtil.formatAmountWithCurrencyCode(
                                    data.currencyCode,
                                    data.accruedInterest
                                )

                            accountStatus.value = data.accountStatus

                            // Only ever set to true here; a non-primary account can set it to
                            // false only through setData.
                            primary.value = true
                            break
                        }
                    }
                    balanceLoaded.value = true
                }
                ) { throwable: Throwable ->
                    Logger.error(throwable)
                    balanceLoaded.value = true
                })
    }

    /**
     * Same selection as getAccountBalance, but the customer info and primary balance refresh must
     * emit first. Its value is discarded, and each emission starts a fresh getBankAccounts call.
     */
    fun getAccountBalanceAfterPrimaryAccountBalanceFetched() {
        showLoadingTextInBalance()
        disposables.add(
            bankAccountUc.getCustomerInfoAndRefreshPrimaryAccountBalance().flatMap {
                    _ -> bankAccountUc.getBankAccounts()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ bankInfo ->

                    bankAccountList.value = bankInfo

                    for (data in bankInfo) {
                        if (data.primary.equals("Y", true)) {
                            primaryAccountData.value = data
                            accountHolderName.value = data.accountHolderName
                            accountType.value = data.accountType
                            accountTypeCode.value = data.accountTypeCode
                            currencyCodeValue.value = data.currencyCode
                            balanceValue.value = data.availableBalance
                            accountNumberValue.value = data.accountNumber
                            ledgerBalanceValue.value = data.ledgerBalance
                            accruedInterestValue.value = data.accruedInterest

                            //displaying values first time
                            accountNumber.value = data.accountNumber
                            interestRate.value = data.interestRate
                            ledgerBalance.value = AmountFormatUtil.formatAmountWithCurrencyCode(
                                data.currencyCode,
                                data.ledgerBalance
                            )
                            accruedInterest.value = data.accruedInterest
                            accruedInterestWithCurrencyCode.value =
                                AmountFormatUtil.formatAmountWithCurrencyCode(
                                    data.currencyCode,
                                    data.accruedInterest
                                )

                            accountStatus.value = data.accountStatus

                            primary.value = true
                            break
                        }
                    }
                    balanceLoaded.value = true
                }
                ) { throwable: Throwable ->
                    Logger.error(throwable)
                    balanceLoaded.value = true
                })
    }

    /**
     * On failure or an unsuccessful response only transactionLimitInfoFailure is set, and the
     * cached limit values keep whatever they held before.
     */
    fun getMonthlyTxnInfo() {
        disposables.add(
            bankAccountUc.getMonthlyTxnInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        transactionLimitInfoSuccess.value = response

                        // The three numbers and the message are stored apart from the response so
                        // that showTxnLimitValues can rebuild the info later.
                        remainingMonthlyTxnAmount.value = response.remainingMonthlyTxnAmount

                        monthlyTxnAmount.value = response.monthlyTxnAmount

                        monthlyTxnLimit.value = response.monthlyTxnLimit

                        message.value = response.limitInfo()

                        upgradeButton.setValue(
                            Pair(
                                response.showUpgradeButton,
                                response.buttonText
                            )
                        )
                        // If the user had hidden the limits, the hidden flag is set again after
                        // the new values arrive. Setting a MutableLiveData notifies observers even
                        // when the value does not change, so the view can re-apply the masking.
                        if (transactionLimitHiddenInfoSuccess.value!!) hideTxnLimitValues()
                    } else transactionLimitInfoFailure.value = true

                }, {
                    Logger.error(it)
                    transactionLimitInfoFailure.value = true
                })
        )
    }

    /**
     * Writes to bankAccountList, which getAccountBalance, getPayableBankListWithAllowOwnDebitTxn
     * and loadAccountSpinner also write. Whichever call completes last decides what observers see.
     */
    fun getPayableBankList() {
        loading.value = true
        disposables.add(bankAccountUc.getPayableBankList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: List<BankAccountInformation>? ->
                loading.value = false
                bankAccountList.value = response
            }
            ) { throwable: Throwable ->
                Logger.error(throwable)
                loading.setValue(false)
                bankAccountList.setValue(emptyList())
            })
    }

    fun getPayableBankListWithAllowOwnDebitTxn() {
        loading.value = true
        disposables.add(bankAccountUc.getPayableBankListWithAllowOwnDebitTxn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: List<BankAccountInformation>? ->
                loading.value = false
                bankAccountList.value = response
            }
            ) { throwable: Throwable ->
                Logger.error(throwable)
                loading.value = false
                bankAccountList.value = emptyList()
            })
    }

    /**
     * The Devanagari placeholder is used only when localization is enabled and the locale equals
     * "np" (ignoring case); every other case gets "Loading...". accountType is included here,
     * although hideBalance leaves it untouched.
     */
    private fun showLoadingTextInBalance() {
        if (ApplicationConfiguration.isEnableLocalization &&
            ApplicationConfiguration.locale.equals("np", true)
        ) {
            accountType.value = "लोड हुँदैछ..."
            accountBalance.value = "लोड हुँदैछ..."
            accountNumber.value = "लोड हुँदैछ..."
            ledgerBalance.value = "लोड हुँदैछ..."
            accruedInterest.value = "लोड हुँदैछ..."
            accruedInterestWithCurrencyCode.value = "लोड हुँदैछ..."
        } else {
            accountType.value = "Loading..."
            accountBalance.value = "Loading..."
            accountNumber.value = "Loading..."
            ledgerBalance.value = "Loading..."
            accruedInterest.value = "Loading..."
            accruedInterestWithCurrencyCode.value = "Loading..."
        }
    }

    /**
     * Masks only the display fields with fixed literals. The raw "...Value" fields are kept, so a
     * later showBalance restores the real figures without a new fetch.
     */
    fun hideBalance() {
        accountBalance.value = "XXX.XX"
        accountNumber.value = "XXXXXXXXXXXXX"
        ledgerBalance.value = "XXX.XX"
        accruedInterest.value = "XXX.XX"
        accruedInterestWithCurrencyCode.value = "XXX.XX"
        currencyCode.value = "XXX"
        accountBalanceWithoutCurrency.value = "XXX"
    }

    /**
     * Unlike the other list loads, this one sets no loading state and posts nothing on error.
     */
    fun loadAccountSpinner() {
        disposables.add(bankAccountUc.getBankAccountWithoutBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: List<BankAccountInformation> ->
                bankAccountList.value = response
                // The array has the same size and order as the response, one entry per account
                // taken from accountNumber. On error nothing is posted, so the previous list stays.
                val array = arrayOfNulls<String>(response.size)
                for (i in response.indices) {
                    array[i] = response[i].accountNumber
                }
                stringAccountListResponse.value = array
            }
            ) { throwable: Throwable -> Logger.error(throwable) })
    }

    /**
     * Fills the raw fields from a chosen account, for example when the user picks another one. Of
     * the display fields it sets only currencyCode, accountHolderName, accountType and
     * accountBalanceWithoutCurrency, the last with the unformatted availableBalance. Amount fields
     * change only after showBalance or hideBalance is called.
     */
    fun setData(bankAccountInformation: BankAccountInformation) {
        currencyCode.value = bankAccountInformation.currencyCode
        currencyCodeValue.value = bankAccountInformation.currencyCode
        balanceValue.value = bankAccountInformation.availableBalance
        accountNumberValue.value = bankAccountInformation.accountNumber
        accountHolderName.value = bankAccountInformation.accountHolderName
        accountType.value = bankAccountInformation.accountType
        accountTypeCode.value = bankAccountInformation.accountTypeCode
        ledgerBalanceValue.value = bankAccountInformation.ledgerBalance
        accruedInterestValue.value = bankAccountInformation.accruedInterest
        // A plain boolean test, so choosing a non-primary account clears the flag that a balance
        // load had set.
        primary.value = (bankAccountInformation.primary.equals("Y", true))
        accountBalanceWithoutCurrency.value = bankAccountInformation.availableBalance
    }

    /**
     * Rebuilds every display amount from the raw fields, using currencyCodeValue for the code. The
     * raw values are passed through even when null, so the formatter's output is what observers
     * get.
     */
    fun showBalance() {
        accountBalance.value = AmountFormatUtil.formatAmountWithCurrencyCode(
            currencyCodeValue.value,
            balanceValue.value
        )
        accountNumber.value = accountNumberValue.value
        ledgerBalance.value = AmountFormatUtil.formatAmountWithCurrencyCode(
            currencyCodeValue.value,
            ledgerBalanceValue.value
        )
        accruedInterest.value = accruedInterestValue.value
        accruedInterestWithCurrencyCode.value =
            AmountFormatUtil.formatAmountWithCurrencyCode(
                currencyCodeValue.value,
                accruedInterestValue.value
            )
        currencyCode.value = currencyCodeValue.value
        // Unlike accountBalance, this uses formatAmount without a currency code.
        accountBalanceWithoutCurrency.value = AmountFormatUtil.formatAmount(balanceValue.value)
    }

    /**
     * Clears the hidden flag and then reposts the cached limits. If no successful fetch has stored
     * all three numbers yet, only the flag changes.
     */
    fun showTxnLimitValues() {
        transactionLimitHiddenInfoSuccess.value = false
        if (monthlyTxnAmount.value != null && remainingMonthlyTxnAmount.value != null &&
            monthlyTxnLimit.value != null
        )
            // Built by copying a default TransactionLimitInfo, so any field not listed keeps its
            // default value.
            transactionLimitInfoSuccess.value = TransactionLimitInfo().copy(
                monthlyTxnAmount = monthlyTxnAmount.value!!,
                remainingMonthlyTxnAmount = remainingMonthlyTxnAmount.value!!,
                monthlyTxnLimit = monthlyTxnLimit.value!!,
                message = message.value!!
            )
    }

    /**
     * A successful call that returns an empty list still counts as a failure. Only a non-empty
     * list posts the success model.
     */
    fun verifyIfBankAccountsAvailable() {
        loading.value = true
        disposables.add(
            bankAccountUc.verifyIfBankAccountsAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ infoList ->
                    loading.value = false
                    if (infoList.isEmpty()) {
                        verifyBankAccountFailure.value = getApiModel("Something went wrong. Try Again!")
                    } else {
                        verifyBankAccountSuccess.value = getApiModel("Bank Account obtained successfully!")
                    }
                }
                ) { throwable ->
                    Logger.error(throwable)
                    loading.value = false
                    // On error the model comes from getErrorMessage on the throwable instead of a
                    // fixed text.
                    verifyBankAccountFailure.value = getErrorMessage(throwable)
                })
    }

    /**
     * Only flips the flag. The view reacting to it does the masking, and the cached numbers stay
     * intact for showTxnLimitValues.
     */
    fun hideTxnLimitValues() {
        transactionLimitHiddenInfoSuccess.value = true
    }

    /**
     * Calls the use case directly, with no subscription, loading state or LiveData update here.
     */
    fun refreshBalance() {
        bankAccountUc.refresh()
    }

    /**
     * Passes the account number unchanged to the use case and, as refreshBalance does, posts
     * nothing itself.
     */
    fun refreshPrimaryAccountBalance(accountNumber: String) {
        bankAccountUc.refreshParticularAccountBalance(accountNumber)
    }

}
