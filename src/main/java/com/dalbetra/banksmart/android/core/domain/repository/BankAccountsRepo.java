package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation;
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts;
import com.dalbetra.banksmart.android.core.domain.model.TransactionLimitInfo;

import io.reactivex.l_2;

import java.util.List;

public interface BankAccountsRepo {

    /**
     * Synchronous and returns nothing, unlike the other methods here.
     */
    void clearData();

    l_2<List<BankAccountInformation>> fetchRegisteredBankAccounts();

    l_2<List<BankAccountInformation>> getBankAccounts();

    l_2<List<BankAccountInformation>> refreshBankAccounts();

    l_2<List<BankAccountInformation>> accountsWithoutBalance();

    l_2<MyAccounts> fetchCustomizationAccountBalance();

    /**
     * The caller passes the url, so the endpoint for this balance is chosen outside the
     * repository.
     */
    l_2<MyAccounts> particularAccountBalance(String url);

    l_2<TransactionLimitInfo> getMonthlyTxnInfo();


}
