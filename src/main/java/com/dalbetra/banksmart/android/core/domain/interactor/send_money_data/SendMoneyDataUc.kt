package com.dalbetra.banksmart.android.core.domain.interactor.send_money_data

import com.dalbetra.banksmart.android.core.config.ServiceCodeConfig
import com.dalbetra.banksmart.android.core.domain.repository.SendMoneyDataRepo

import io.reactivex.Observable

import xq.a0_2

class SendMoneyDataUc(private val sendMoneyDataRepo: SendMoneyDataRepo) {

    /**
     * Service types whose code is listed in filerServiceTypes are left out.
     */
    fun sendMoneyTypesData(filerServiceTypes: List<String>): Observable<Map<String, String>> {
        return sendMoneyDataRepo.sendMoneyTypes()
            .I { it.sendMoneyTypes }
            .y { Observable.F(it) }
            .w {
                it.code !in filerServiceTypes
            }
            .d0().m()
            .I {
                // When nothing remains, the map comes from ServiceCodeConfig instead.
                if (it.isNotEmpty())
                    // Keyed by name with the code as value, so a repeated name keeps only the last
                    // code.
                    it.associate { (code, name) -> name to code }
                else
                    a0_2.o(ServiceCodeConfig.getServiceCodeMap())
            }
    }
}
