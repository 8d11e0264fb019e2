/*
 * Turns the repository's send-money type list into a name-to-code map, dropping codes in the
 * exclusion list and using the configured service-code map when no types remain.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.send_money_data

import com.dalbetra.banksmart.android.core.config.ServiceCodeConfig
import com.dalbetra.banksmart.android.core.domain.repository.SendMoneyDataRepo

import io.reactivex.Observable


class SendMoneyDataUc(private val sendMoneyDataRepo: SendMoneyDataRepo) {

    fun sendMoneyTypesData(filerServiceTypes: List<String>): Observable<Map<String, String>> {
        return sendMoneyDataRepo.sendMoneyTypes()
            .map { it.sendMoneyTypes }
            .flatMap { Observable.fromIterable(it) }
            .filter {
                it.code !in filerServiceTypes
            }
            .toList().toObservable()
            .map {
                if (it.isNotEmpty())
                    // Keys are display names and values are codes, so if two types share a name,
                    // the later one wins.
                    it.associate { (code, name) -> name to code }
                else
                    ServiceCodeConfig.getServiceCodeMap().toMutableMap()
            }
    }
}
