package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBankNameApi;
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBlock;
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation;
import com.dalbetra.banksmart.android.core.domain.model.CreditCardStatementApi;
import com.dalbetra.banksmart.android.core.domain.model.LabelValue;
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts;

import io.reactivex.l_2;

import java.util.List;
import java.util.Map;

public interface CreditCardRepo {

    /**
     * Synchronous with no result, unlike the rest of this interface.
     */
    void clearData();

    l_2<ApiModel> creditCardBlock(Map<String, ? extends Object> data);

    l_2<ApiModel> creditCardUnBlock(Map<String, ? extends Object> data);

    l_2<ApiModel> creditCardActivate(Map<String, ? extends Object> data);

    l_2<ApiModel> creditCardResetPin(Map<String, ? extends Object> data);

    l_2<ApiModel> creditCardResetPinCount(Map<String, ? extends Object> data);

    l_2<CreditCardInformation> creditCardPaymentInquiry(Map<String, ? extends Object> data);

    /**
     * requestMethod is a plain string chosen by the caller, not fixed by the interface.
     */
    l_2<ApiModel> makePayment(final String requestMethod, Map<String, ? extends Object> data);

    l_2<CreditCardStatementApi> cardStatement(Map<String, ? extends Object> data);

    /**
     * Overload of cardStatement that takes an extra path argument first. The map-only form above
     * takes no path.
     */
    l_2<CreditCardStatementApi> cardStatement(String path, Map<String, ? extends Object> data);

    l_2<MyAccounts> creditCardInformation(Map<String, ? extends Object> data);

    l_2<List<CreditCardInformation>> refreshCreditCardBalance();

    l_2<ApiModel> creditCardEnableTxn(Map<String, ? extends Object> data);

    l_2<ApiModel> creditCardDisableTxn(Map<String, ? extends Object> data);

    l_2<List<CreditCardBlock>> creditCardBlockTypes();

    l_2<ApiModel> creditCardEmiPayment(Map<String, ? extends Object> data);

    l_2<CreditCardStatementApi> groupedLastTenStatement(Map<String, ? extends Object> data);

    /**
     * Takes no arguments. Its result type, CreditCardBankNameApi, holds an empty bank name by
     * default.
     */
    l_2<CreditCardBankNameApi> cardAssociatedWithSpecificBank();

    /**
     * Url-first argument order, like the other url-taking methods here.
     */
    l_2<ApiModel> makePaymentGeneric(String url, Map<String, ? extends Object> data);

    /**
     * getCardDetail returns a single CreditCardInformation, while getCardDetails returns a
     * MyAccounts. The names differ by one letter.
     */
    l_2<CreditCardInformation> getCardDetail(String url, Map<String, ? extends Object> data);

    l_2<MyAccounts> getCardDetails(String url, Map<String, ? extends Object> data);

    l_2<MyAccounts> getCardBalanceDetails(String url, Map<String, ? extends Object> data);

    l_2<ApiModel> cardAction(String url, Map<String, ? extends Object> data);

    l_2<List<LabelValue>> getCreditCardBlockTypes();

    l_2<List<LabelValue>> getCreditCardActivationTypes();
}
