/*
 * Builds dropdown maps from locally stored bank accounts and favourite accounts, checks an account
 * being saved for a duplicate name or number, and passes insert, update, delete and plain reads
 * straight to the repository. The map builders remap every list the repository's Flowable emits,
 * so the dropdowns follow later changes to the stored lists.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.smsbankaccount

import com.dalbetra.banksmart.android.core.domain.constants.FormConfig
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount
import com.dalbetra.banksmart.android.core.domain.repository.SMSBankAccountRepo

import io.reactivex.Flowable
import io.reactivex.Maybe

class SMSBankAccountUc(private val smsBankAccountRepo: SMSBankAccountRepo) {

    fun getBankAccountsMap(): Flowable<Map<String, String>> {
        return smsBankAccountRepo.getBankAccounts()
            .map { bankAccounts ->
                mutableMapOf<String, String>().apply {
                    // An empty account list gives an empty map with no "Default A/C" entry.
                    // mutableMapOf keeps insertion order, so the default entry is listed first
                    // whenever any account exists.
                    if (bankAccounts.isNotEmpty()) {
                        put("Default A/C", "Default A/C")
                        // Both key and value come from the third destructured component. Accounts
                        // that share it collapse into one entry.
                        bankAccounts.forEach { (_, _, accNo) -> put(accNo, accNo) }
                    }
                }
            }
    }

    fun getFavAccountMap(): Flowable<List<Map<String?, String>>> {
        return smsBankAccountRepo.getFavAccounts()
            .map { accounts ->
                val favAccounts: MutableList<Map<String?, String>> = mutableListOf()
                // Builds one map per bank, in FormConfig's bank-list order, so the position of a
                // map in the result matches the position of its bank. Each pass adds exactly one
                // map, so add(index, ...) always appends.
                FormConfig.getBankList().forEachIndexed { index, bank ->
                    val (bankCode) = bank
                    val accountMap = mutableMapOf<String?, String>()
                    accounts.forEach { account ->
                        if (bankCode.equals(account.bankCode, true))
                            accountMap[account.accountNumber] =
                                "${account.accountName} - ${account.accountNumber}"
                    }

                    if (accountMap.isNotEmpty()) {
                        favAccounts.add(index, accountMap)
                    } else {
                        // A bank with no matching account gets one entry keyed by null. This keeps
                        // a slot for that bank in the list, and its placeholder text can be shown
                        // as the only option.
                        accountMap[null] = "---No Account Available---"
                        favAccounts.add(index, accountMap)
                    }
                }
                favAccounts
            }
    }

    fun validateBankAccount(localBankAccount: LocalBankAccount): Maybe<ApiModel> {
        // Both counts must arrive before a result is built. If either Maybe completes without a
        // value, the zipped Maybe also completes empty and gives no ApiModel.
        return Maybe.zip(
            smsBankAccountRepo.getNumberOfExistingBankAccounts(
                id = localBankAccount.id,
                accountName = localBankAccount.accountName
            ),
            smsBankAccountRepo.getNoOfExistingBankAccountNo(
                id = localBankAccount.id,
                accountNumber = localBankAccount.accountNumber
            )
        ) { noOfExistingAccountName, noOfExistingAccountNumber ->
            ApiModel().apply {
                isSuccess = true

                // The name check runs first. When both name and number are taken, only the name
                // message is reported.
                if (noOfExistingAccountName > 0) {
                    isSuccess = false
                    message = "Account Name already exists."
                    return@zip this
                }

                if (noOfExistingAccountNumber > 0) {
                    isSuccess = false
                    message = "Account Number already exists."
                    return@zip this
                }

                isSuccess = true
            }
        }
    }

    /**
     * Works like validateBankAccount, except that both counts are also filtered by the account's
     * bankCode.
     */
    fun validateFavAccount(localBankAccount: LocalBankAccount): Maybe<ApiModel> {
        return Maybe.zip(
            smsBankAccountRepo.getNoOfExistingFavAccounts(
                id = localBankAccount.id,
                bankCode = localBankAccount.bankCode,
                accountName = localBankAccount.accountName
            ),
            smsBankAccountRepo.getNoOfExistingFavAccountNo(
                id = localBankAccount.id,
                bankCode = localBankAccount.bankCode,
                accountNumber = localBankAccount.accountNumber
            )
        ) { noOfExistingAccountName, noOfExistingAccountNumber ->
            ApiModel().apply {
                isSuccess = true

                if (noOfExistingAccountName > 0) {
                    isSuccess = false
                    message = "Account Name already exists."
                    return@zip this
                }

                if (noOfExistingAccountNumber > 0) {
                    isSuccess = false
                    message = "Account Number already exists."
                    return@zip this
                }

                isSuccess = true
            }
        }
    }

    fun delete(localBankAccount: LocalBankAccount) = smsBankAccountRepo.delete(localBankAccount)
    fun getBankAccounts(): Flowable<List<LocalBankAccount>> = smsBankAccountRepo.getBankAccounts()
    fun getFavAccounts(): Flowable<List<LocalBankAccount>> = smsBankAccountRepo.getFavAccounts()
    fun insert(localBankAccount: LocalBankAccount) = smsBankAccountRepo.insert(localBankAccount)
    fun update(localBankAccount: LocalBankAccount) = smsBankAccountRepo.update(localBankAccount)
}
