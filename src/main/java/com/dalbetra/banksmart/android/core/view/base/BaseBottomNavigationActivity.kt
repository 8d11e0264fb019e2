package com.dalbetra.banksmart.android.core.view.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * A screen with a bottom navigation bar built from a menu group (inflateMenu) and an optional FAB
 * in the middle of the bar. Picking an item calls onMenuSelected with the item's menu code, which
 * by default loads that menu's fragment into the fragment container; a subclass may load it
 * elsewhere instead (loadFragment). Subclasses hand over their views in setBottomNavigationView.
 */
abstract class BaseBottomNavigationActivity<B : ViewDataBinding> : BaseActivity<B>() {

    /** The bar's menus in bar order, empty until inflateMenu. */
    var menus: List<Menu> = emptyList()
        protected set

    private lateinit var navigationView: BottomNavigationView

    /** The bar handed over in setBottomNavigationView. */
    val bottomNavigationView: BottomNavigationView
        get() = navigationView

    private var fragmentContainer: View? = null
    private var fab: View? = null
    private var walkthroughShown = false

    /** The bank's configuration, for subclasses. */
    protected val config: ApplicationConfiguration = ApplicationConfiguration

    /** The position of the item picked when the menus arrive. */
    protected open val initiallySelectedItemPosition: Int = 0

    /** How many items the bar shows, the FAB's slot included. */
    abstract fun bottomNavigationSize(): Int

    /** The bar position whose menu the FAB stands for. */
    abstract fun fabButtonPosition(): Int

    /** Hands over the bar (setBottomNavigationView(view)), the container and the FAB. */
    abstract fun setBottomNavigationView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ApplicationConfiguration.disableInAppScreenshot) disableInAppScreenshot()
    }

    override fun setupViews() {
        setBottomNavigationView()
        loadBottomNavigationItem()
    }

    override fun setupEventListeners() {
    }

    /** Sets up what the bar's items show in; the default shows them in the fragment container. */
    open fun loadBottomNavigationItem() {
    }

    protected fun setBottomNavigationView(bottomNavigationView: BottomNavigationView) {
        navigationView = bottomNavigationView
        bottomNavigationView.setOnItemSelectedListener { item ->
            val menu = menus.firstOrNull { it.menuId == item.itemId } ?: return@setOnItemSelectedListener false
            onMenuSelected(menu.code)
            true
        }
        // No reselection listener: picking the shown item again (or selecting it in code) loads
        // its page again, so the initial pick works though the bar already marks its first item.
    }

    protected fun setFragmentContainer(container: View) {
        fragmentContainer = container
    }

    protected fun setFab(fab: View) {
        this.fab = fab
        fab.setOnClickListener { fabMenuClicked() }
    }

    /**
     * Shows the menus as the bar's items (at most bottomNavigationSize; the FAB's slot stays an
     * empty, disabled item while the FAB is shown) and picks the initial item. The first time,
     * showWalkthrough follows.
     */
    fun inflateMenu(menus: List<Menu>) {
        val shown = menus.take(bottomNavigationSize())
        this.menus = shown
        val barMenu = bottomNavigationView.menu
        barMenu.clear()
        shown.forEachIndexed { index, menu ->
            val item = barMenu.add(android.view.Menu.NONE, menu.menuId, index, menu.name)
            if (fab != null && fab!!.visibility == View.VISIBLE && index == fabButtonPosition()) {
                item.title = ""
                item.isEnabled = false
            }
        }
        shown.getOrNull(initiallySelectedItemPosition)?.let { bottomNavigationView.selectedItemId = it.menuId }
        if (!walkthroughShown) {
            walkthroughShown = true
            showWalkthrough()
        }
    }

    /** A bar item was picked: its menu's page is loaded. */
    open fun onMenuSelected(menuCode: String) {
        val menu = menus.firstOrNull { it.code == menuCode } ?: Menu(code = menuCode)
        loadFragment(menu)
    }

    /** Selects the bar item of this code, or loads the code's fragment when no item has it. */
    fun loadFragment(code: String) {
        val menu = menus.firstOrNull { it.code.equals(code, true) }
        if (menu != null) {
            bottomNavigationView.selectedItemId = menu.menuId
        } else {
            loadFragment(Menu(code = code))
        }
    }

    /** Shows the menu's fragment in the fragment container, tagged with its code. */
    protected open fun loadFragment(menu: Menu) {
        val container = fragmentContainer ?: return
        val fragment = AndroidUtils.getFragment(this, supportFragmentManager, menu.code)
        fragment.arguments = Bundle().apply {
            putString("title", menu.name)
            putString("FRAGMENT_CODE", menu.code)
        }
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragment, menu.code)
            .addToBackStack(menu.code)
            .commit()
        handleCurveToolbarHeight(menu.code, fragment)
    }

    /**
     * A page was loaded into the container: hosts with a curved toolbar size the curve for it
     * (handleCurvedToolbarFor). Nothing by default.
     */
    open fun handleCurveToolbarHeight(menuCode: String, activeFragment: Fragment) {
    }

    /**
     * Keeps the toolbar above the curved background and lets the page's content overlap the
     * curve's lower part (BaseActivity.handleCurvedToolBar).
     */
    protected fun handleCurvedToolbarFor(
        activeFragment: Fragment,
        curvedBackground: ViewDataBinding,
        fragmentContainer: View,
        toolbar: ViewDataBinding
    ) {
        handleCurvedToolBar(curvedBackground, toolbar)
    }

    /**
     * Selects the bar item with this id again, which loads its page anew; without such an item,
     * the bar's first page.
     */
    protected fun pushToBackStack(itemId: Int) {
        val menu = menus.firstOrNull { it.menuId == itemId } ?: menus.firstOrNull() ?: return
        bottomNavigationView.selectedItemId = menu.menuId
    }

    /** The FAB was tapped: by default its menu is picked. */
    open fun fabMenuClicked() {
        menus.getOrNull(fabButtonPosition())?.let { onMenuSelected(it.code) }
    }

    /**
     * Back pops the container's pages; on the last one onBackStackEmpty gets the code of the page
     * shown.
     */
    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        if (count > 1) {
            supportFragmentManager.popBackStack()
        } else {
            val lastItem = if (count == 1) supportFragmentManager.getBackStackEntryAt(0).name.orEmpty() else ""
            onBackStackEmpty(lastItem)
        }
    }

    open fun onBackStackEmpty(lastItem: String) {
        onBackStackEmpty()
    }

    open fun onBackStackEmpty() {
    }

    /** Runs once the bar's menus first arrive, for first-run hints and offers. */
    open fun showWalkthrough() {
    }

    /** The second walkthrough style, for hosts that start it themselves. */
    open fun showWalkthroughV2() {
    }

    /** Keeps the screen out of screenshots and recent-app previews. */
    open fun disableInAppScreenshot() {
        window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
