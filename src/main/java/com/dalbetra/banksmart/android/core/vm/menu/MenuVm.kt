package com.dalbetra.banksmart.android.core.vm.menu

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.constants.MenuGroups
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.repository.MenuRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MenuVm(private val menuRepo: MenuRepo) : BaseVm() {

    /** Public menus keyed by menu group; each call adds or replaces the group it asked for. */
    val publicGroupedMenus = MutableLiveData<Map<String, List<Menu>>>()

    /** The logged-in customer's menus keyed by menu group; each call adds or replaces its group. */
    val groupedMenus = MutableLiveData<Map<String, List<Menu>>>()

    /**
     * Fetches the customer's menus and publishes the entries of the given group under its name. A
     * failure is only logged, so the screen keeps what it showed.
     */
    fun getMenuByGroupName(groupName: String) {
        disposables.add(menuRepo.menus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ menus ->
                val grouped = groupedMenus.value.orEmpty().toMutableMap()
                grouped[groupName] = menus.filter { it.menuGroup == groupName }
                groupedMenus.value = grouped
            }, {
                Logger.error(it)
            }))
    }

    /** The same as getMenuByGroupName: the group's menus published in groupedMenus under its code. */
    fun getMenusByGroupCode(groupCode: String) = getMenuByGroupName(groupCode)

    /** Every menu of the logged-in customer, each group included (the profile picks its groups). */
    val listAllMenus = MutableLiveData<List<Menu>>()

    /** Fetches the customer's menus into listAllMenus. A failure is only logged. */
    fun getAllMenus() {
        disposables.add(menuRepo.menus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ menus ->
                listAllMenus.value = menus
            }, {
                Logger.error(it)
            }))
    }

    /**
     * The home's bottom navigation items: the customer's ACCOUNT_BOTTOM menus, published in
     * groupedMenus under that group like getMenuByGroupName.
     */
    fun accountBottomMenus() {
        getMenuByGroupName(MenuGroups.ACCOUNT_BOTTOM)
    }

    /**
     * Fetches the public menus and publishes the entries of the given group under its name. A
     * failure is only logged, so the screen keeps what it showed.
     */
    fun getPublicMenuByGroupName(groupName: String) {
        disposables.add(menuRepo.publicMenus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ menus ->
                val grouped = publicGroupedMenus.value.orEmpty().toMutableMap()
                grouped[groupName] = menus.filter { it.menuGroup == groupName }
                publicGroupedMenus.value = grouped
            }, {
                Logger.error(it)
            }))
    }

    /**
     * The rows of a menu group's blocks (the v3 menu containers), keyed by group: the submenus of
     * the group's menus, a menu without submenus standing for itself. Public and customer menus
     * are kept apart.
     */
    val publicSubMenus = MutableLiveData<Map<String, List<Menu>>>()
    val subMenus = MutableLiveData<Map<String, List<Menu>>>()

    /** Fetches the public menus and publishes the rows of the given group in publicSubMenus. */
    fun getPublicMenuSubMenuListByGroupName(groupName: String) {
        subMenusOf(menuRepo.publicMenus(), groupName, publicSubMenus)
    }

    /** Fetches the customer's menus and publishes the rows of the given group in subMenus. */
    fun getMenuSubMenuListByGroupName(groupName: String) {
        subMenusOf(menuRepo.menus(), groupName, subMenus)
    }

    private fun subMenusOf(
        source: io.reactivex.Observable<List<Menu>>,
        groupName: String,
        target: MutableLiveData<Map<String, List<Menu>>>
    ) {
        disposables.add(source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ menus ->
                val grouped = target.value.orEmpty().toMutableMap()
                grouped[groupName] = menus.filter { it.menuGroup == groupName }
                    .flatMap { it.submenus.ifEmpty { listOf(it) } }
                target.value = grouped
            }, {
                Logger.error(it)
            }))
    }

    /** The transfer channels a scanned bank-account QR may be paid through (scan to pay). */
    val personalizeQrChannelMenus = MutableLiveData<List<Menu>>()

    /** Which of the asked menu codes the logged-in customer has (set by hasMenu). */
    val hasMenuInformationData = MutableLiveData<List<String>>()

    /**
     * Fetches the customer's menus and publishes the given codes that are among them. A failure is
     * only logged.
     */
    fun hasMenu(menuCodes: List<String>) {
        disposables.add(menuRepo.menus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ menus ->
                hasMenuInformationData.value = menuCodes.filter { code -> menus.any { it.code == code } }
            }, {
                Logger.error(it)
            }))
    }
}
