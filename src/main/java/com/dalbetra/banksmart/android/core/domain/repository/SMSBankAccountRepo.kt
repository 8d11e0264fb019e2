package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * The bank accounts the user keeps on the device for SMS banking: the own accounts and, per bank,
 * the favourite accounts. The counts are of other rows (not `id`) holding the same name or number.
 */
interface SMSBankAccountRepo {

    fun getBankAccounts(): Flowable<List<LocalBankAccount>>

    fun getFavAccounts(): Flowable<List<LocalBankAccount>>

    fun getNumberOfExistingBankAccounts(id: Int, accountName: String): Maybe<Int>

    fun getNoOfExistingBankAccountNo(id: Int, accountNumber: String): Maybe<Int>

    fun getNoOfExistingFavAccounts(id: Int, bankCode: String, accountName: String): Maybe<Int>

    fun getNoOfExistingFavAccountNo(id: Int, bankCode: String, accountNumber: String): Maybe<Int>

    fun delete(localBankAccount: LocalBankAccount): Completable

    fun insert(localBankAccount: LocalBankAccount): Completable

    fun update(localBankAccount: LocalBankAccount): Completable
}
