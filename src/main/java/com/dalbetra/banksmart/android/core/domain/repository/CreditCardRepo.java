/*
 * Contract for credit card services: blocking, unblocking, activation, PIN resets, payments,
 * statements, balance and detail queries, and enabling or disabling transactions, each returning
 * an Observable, plus a synchronous clearData. Several calls take a url or path so the caller
 * chooses the endpoint, while the others take only a request map.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBankNameApi;
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBlock;
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation;
import com.dalbetra.banksmart.android.core.domain.model.CreditCardStatementApi;
import com.dalbetra.banksmart.android.core.domain.model.LabelValue;
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CreditCardRepo {

    void clearData();

    Observable<ApiModel> creditCardBlock(Map<String, ? extends Object> data);

    Observable<ApiModel> creditCardUnBlock(Map<String, ? extends Object> data);

    Observable<ApiModel> creditCardActivate(Map<String, ? extends Object> data);

    Observable<ApiModel> creditCardResetPin(Map<String, ? extends Object> data);

    Observable<ApiModel> creditCardResetPinCount(Map<String, ? extends Object> data);

    Observable<CreditCardInformation> creditCardPaymentInquiry(Map<String, ? extends Object> data);

    /**
     * requestMethod is passed as a plain string alongside the data, so the caller names the method
     * to use.
     */
    Observable<ApiModel> makePayment(final String requestMethod, Map<String, ? extends Object> data);

    Observable<CreditCardStatementApi> cardStatement(Map<String, ? extends Object> data);

    /**
     * Overload of the call above that also takes the path to call.
     */
    Observable<CreditCardStatementApi> cardStatement(String path, Map<String, ? extends Object> data);

    Observable<MyAccounts> creditCardInformation(Map<String, ? extends Object> data);

    /**
     * Takes no arguments and emits a list of CreditCardInformation rather than a MyAccounts.
     */
    Observable<List<CreditCardInformation>> refreshCreditCardBalance();

    Observable<ApiModel> creditCardEnableTxn(Map<String, ? extends Object> data);

    Observable<ApiModel> creditCardDisableTxn(Map<String, ? extends Object> data);

    /**
     * Returns CreditCardBlock items, whereas getCreditCardBlockTypes below returns LabelValue
     * items despite its similar name.
     */
    Observable<List<CreditCardBlock>> creditCardBlockTypes();

    Observable<ApiModel> creditCardEmiPayment(Map<String, ? extends Object> data);

    Observable<CreditCardStatementApi> groupedLastTenStatement(Map<String, ? extends Object> data);

    /**
     * Takes no arguments and emits a CreditCardBankNameApi, whose bank name and success flag are
     * read through its getters.
     */
    Observable<CreditCardBankNameApi> cardAssociatedWithSpecificBank();

    Observable<ApiModel> makePaymentGeneric(String url, Map<String, ? extends Object> data);

    Observable<CreditCardInformation> getCardDetail(String url, Map<String, ? extends Object> data);

    Observable<MyAccounts> getCardDetails(String url, Map<String, ? extends Object> data);

    Observable<MyAccounts> getCardBalanceDetails(String url, Map<String, ? extends Object> data);

    Observable<ApiModel> cardAction(String url, Map<String, ? extends Object> data);

    Observable<List<LabelValue>> getCreditCardBlockTypes();

    Observable<List<LabelValue>> getCreditCardActivationTypes();
}
