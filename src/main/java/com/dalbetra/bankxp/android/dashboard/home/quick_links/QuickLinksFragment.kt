package com.dalbetra.bankxp.android.dashboard.home.quick_links

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.databinding.CircleListItemBinding
import com.dalbetra.banksmart.android.core.db.DbFactory
import com.dalbetra.banksmart.android.core.db.model.QuickMenu
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.core.vm.menu.quicklinks.RowCircleListVm
import com.dalbetra.bankxp.android.dashboard.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * The quick links block of the account dashboard (layout fragment_quick_links): the bank's
 * quickLinksLocalMenuList and the links the customer added (kept on the device, QuickMenuDao), less
 * quickLinkExclusionList, each the catalogue's menu, routed on tap. The last tile (ADD) offers the
 * customer's other menus; the one picked is kept as a link.
 */
open class QuickLinksFragment(@LayoutRes layout: Int = R.layout.fragment_quick_links) : Fragment(layout) {

    private val menuVm: MenuVm by inject()

    private val quickMenuDao by lazy { DbFactory.getAppDatabase(requireContext(), ApplicationConfiguration).quickMenuDao() }

    private val disposables = CompositeDisposable()

    /** The links kept on the device; null until read. */
    private var stored: List<QuickMenu>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The customer's menus fill the catalogue the links are looked up in.
        menuVm.listAllMenus.observe(viewLifecycleOwner) { showLinks() }
        disposables.add(quickMenuDao.getQuickMenus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stored = it; showLinks() }, { Logger.error(it) }))
        menuVm.getAllMenus()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private val excluded: List<String>
        get() = ApplicationConfiguration.getQuickLinkExclusionList().orEmpty()

    private fun links(): List<Menu> =
        (ApplicationConfiguration.getQuickLinksLocalMenuList().orEmpty() + stored.orEmpty().mapNotNull { it.featureCode })
            .distinct()
            .filterNot { it in excluded }
            .mapNotNull { ApplicationConfiguration.getmBaseMenuConfig().getMenuOrNull(it) }

    private fun showLinks() {
        val root = view as? ViewGroup ?: return
        if (stored == null || menuVm.listAllMenus.value == null) return
        root.removeAllViews()
        val grid = GridLayout(root.context).apply { columnCount = 4 }
        val add = Menu(code = BaseMenuConfig.QUICK_LINKS_ADD, name = getString(R.string.dash_quick_links_add), iconId = R.drawable.nabil_ic_add_account)
        (links() + add).forEach { menu ->
            val tile = CircleListItemBinding.inflate(layoutInflater, grid, true)
            tile.vm = RowCircleListVm(menu)
            tile.executePendingBindings()
            tile.root.setOnClickListener {
                if (menu === add) addLink() else Router.getInstance(requireContext()).route(menu)
            }
        }
        root.addView(grid)
    }

    /**
     * Lists the customer's menus not shown yet that open a screen when routed as a tile (Router.route:
     * web and merchant menus, or a code a screen registry holds), each code once; the one tapped is
     * kept on the device.
     */
    private fun addLink() {
        val shown = links().map { it.code }
        val offered = menuVm.listAllMenus.value.orEmpty().filterNot { it.code in shown || it.code in excluded }
            .filter {
                it.menuType in listOf("WV", "TWV", "WV_DEEP_LINK", "M") ||
                    ApplicationConfiguration.getActivityFromCode(it.code) != null ||
                    ApplicationConfiguration.getFragmentFromCode(it.code) != null
            }
            .distinctBy { it.code }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dash_quick_links_add_title)
            .setItems(offered.map { it.name }.toTypedArray()) { _, which ->
                val menu = offered[which]
                disposables.add(Completable.fromAction {
                    quickMenuDao.insert(QuickMenu(name = menu.name, featureCode = menu.code, featureType = menu.menuType,
                        icon = menu.icon, iconId = menu.iconId, hasTint = menu.hasTint))
                }.subscribeOn(Schedulers.io()).subscribe({}, { Logger.error(it) }))
            }
            .show()
    }

    companion object {
        @JvmStatic
        fun getInstance(): QuickLinksFragment = QuickLinksFragment()
    }
}
