package com.dalbetra.banksmart.android.core.domain.interactor.complain

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.router.RouteCodeConfig
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Complaints. ClearDataUc calls clearData on logout; this use case keeps no data of its own yet, so
 * there is nothing to forget.
 */
class ComplainUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider,
    private val initialDataUc: InitialDataUc
) {

    /**
     * The categories a complaint can be lodged under (COMPLAIN_DETAILS), code to name in the
     * server's order. A refused answer fails with the server's message.
     */
    val complainCategories: Observable<Map<String, String>>
        get() = routeProvider.getUrl(RouteCodeConfig.COMPLAIN_DETAILS).take(1)
            .flatMap { endpoint.getComplainDetails(it.url) }
            .map { api ->
                if (!api.isSuccess) throw IllegalStateException(api.message)
                api.categories.associateTo(linkedMapOf()) { it.code to it.name }
            }

    /** The category code of a complaint about a statement row, from the bank's initial data. */
    val statementComplainDefaultOption: Observable<String>
        get() = initialDataUc.initialData.map { it.statementComplainCategory }

    fun clearData() {
    }
}
