/*
 * Contract for a customer's bank accounts: fetching, reading, refreshing and listing accounts
 * without balances, plus balance and monthly transaction-limit queries. Every member returns an
 * Observable except the synchronous clearData.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation;
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts;
import com.dalbetra.banksmart.android.core.domain.model.TransactionLimitInfo;

import io.reactivex.Observable;

import java.util.List;

public interface BankAccountsRepo {

    void clearData();

    Observable<List<BankAccountInformation>> fetchRegisteredBankAccounts();

    Observable<List<BankAccountInformation>> getBankAccounts();

    Observable<List<BankAccountInformation>> refreshBankAccounts();

    Observable<List<BankAccountInformation>> accountsWithoutBalance();

    Observable<MyAccounts> fetchCustomizationAccountBalance();

    /**
     * Unlike fetchCustomizationAccountBalance, this balance query takes the URL to call from the
     * caller.
     */
    Observable<MyAccounts> particularAccountBalance(String url);

    Observable<TransactionLimitInfo> getMonthlyTxnInfo();


}
