/*
 * menus() is the single source for every search. The first successful call resolves the URL for
 * route DM, fetches the protected menus and flattens the tree to leaf menus. It then drops blank
 * names, excluded codes and repeated codes, and keeps the result in menus. Each public getter goes
 * through load, which sets loading, runs menus() off the main thread and hands the list to a
 * callback that publishes exactly one LiveData. An empty result is not kept, so the next call
 * fetches again.
 */
package com.dalbetra.bankxp.android.dashboard.search

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Global search over the logged-in customer's menus (route DM, fetched once and kept): the
 * popular services named in ApplicationConfiguration, all services by initial letter, and the
 * services whose name holds the query. Only menus without submenus are offered, and none of the
 * codes the bank excludes from the search (ApplicationConfiguration.getSearchMenuCodeExclusionList).
 */
class SearchVm(
    private val routeProvider: RouteProvider,
    private val endPoint: Endpoint
) : BaseVm() {

    /**
     * allMenuList gets the whole list when the query is blank. filteredMenuList gets the matches
     * for a non-blank query.
     */
    val allMenuList = MutableLiveData<List<Menu>>()
    val filteredMenuList = MutableLiveData<List<Menu>>()
    val popularServicesMenuList = MutableLiveData<List<Menu>>()
    val menusWithCategoryList = MutableLiveData<List<Pair<Char, List<Menu>>>>()

    /**
     * The cached menu list. It stays null until a fetch returns at least one menu, and is then
     * reused for the rest of this view model's life.
     */
    private var menus: List<Menu>? = null

    private fun menus(): Observable<List<Menu>> {
        menus?.let { return Observable.just(it) }
        // take(1) uses only the first URL the route provider emits, so one call makes one menu
        // request.
        return routeProvider.getUrl("DM").take(1)
            .flatMap { endPoint.protectedMenus(it.url) }
            .map { api ->
                val list = if (api.isSuccess) flatten(api.mainMenuResponses) else emptyList()
                // distinctBy keeps the first menu seen for each code. Because blank names are
                // removed here, every later name has at least one non-blank character.
                list.filter { it.name.isNotBlank() && it.code !in ApplicationConfiguration.getSearchMenuCodeExclusionList() }
                    .distinctBy { it.code }
            }
            .doOnNext { if (it.isNotEmpty()) menus = it }
    }

    /**
     * Depth-first and recursive, keeping only leaves. For example, A with submenus [B, C], where C
     * has submenu [D], gives [B, D]; A and C themselves are dropped.
     */
    private fun flatten(list: List<Menu>): List<Menu> =
        list.flatMap { if (it.submenus.isEmpty()) listOf(it) else flatten(it.submenus) }

    /**
     * The error path still calls onLoaded, with an empty list, so the observer always receives a
     * value and loading is always turned off.
     */
    private fun load(onLoaded: (List<Menu>) -> Unit) {
        loading.value = true
        disposables.add(menus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                onLoaded(it)
            }, {
                Logger.error(it)
                loading.value = false
                onLoaded(emptyList())
            })
        )
    }

    /**
     * Keeps the order of the configured code list. A configured code with no matching menu is
     * skipped rather than producing a null.
     */
    fun getPopularServiceMenus() {
        load { list ->
            popularServicesMenuList.value = ApplicationConfiguration.getPopularSearchMenuList().mapNotNull { code ->
                list.firstOrNull { it.code == code }
            }
        }
    }

    /**
     * Sorts case-insensitively, then groups by the uppercased first character of the trimmed name.
     * For example, " bill pay" goes under 'B'. first() cannot throw, because blank names were
     * filtered out in menus().
     */
    fun getMenusWithCategory() {
        load { list ->
            menusWithCategoryList.value = list.sortedBy { it.name.uppercase() }
                .groupBy { it.name.trim().first().uppercaseChar() }
                .toList()
        }
    }

    /**
     * A null or blank query publishes to allMenuList; any other query publishes to
     * filteredMenuList. Matching trims the query and ignores case, so " loan " matches "Personal
     * Loan".
     */
    fun getFilteredMenuList(query: String?) {
        load { list ->
            if (query.isNullOrBlank()) {
                allMenuList.value = list
            } else {
                filteredMenuList.value = list.filter { it.name.contains(query.trim(), true) }
            }
        }
    }
}
