package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.Wallet;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Wallet loads: requestWalletLoad asks for the load's details, loadWallet makes it.
 */
public interface WalletRepo {

    Observable<ApiModel> loadWallet(Map<String, ? extends Object> requestData);

    Observable<Wallet> requestWalletLoad(Map<String, ? extends Object> requestData);
}
