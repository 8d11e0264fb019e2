package com.dalbetra.banksmart.android.core.view.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerBinding
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.Event

/**
 * A page that hosts other pages by their fragment code (the pages of the home pager), under its own
 * toolbar with the curved background behind it. A page is tagged with its code in the child
 * fragment manager. loadFragment may be called before the container is shown: the last such call
 * is carried out once its view exists, and pageLoaded then fires once.
 */
class ContainerFragment : BaseFragment<ActivityContainerBinding>() {

    val pageLoaded = MutableLiveData<Event<Boolean>>()

    private var pendingLoad: (() -> Unit)? = null

    init {
        // The container brings its own toolbar; the host shows none for it.
        setHasToolbar(false)
    }

    override fun getLayoutId(): Int = R.layout.activity_container

    fun loadFragment(code: String, isAddToBackStack: Boolean, isReplace: Boolean) {
        load(code, Bundle(), isAddToBackStack, isReplace)
    }

    /** Loads the menu's page, with the menu's name as the page title. */
    fun loadFragment(menu: Menu, isAddToBackStack: Boolean, isReplace: Boolean) {
        val bundle = Bundle().apply {
            putString("title", menu.name)
            putString("FRAGMENT_CODE", menu.code)
        }
        load(menu.code, bundle, isAddToBackStack, isReplace)
    }

    private fun load(code: String, bundle: Bundle, isAddToBackStack: Boolean, isReplace: Boolean) {
        if (!isBindingInitialized()) {
            pendingLoad = { load(code, bundle, isAddToBackStack, isReplace) }
            return
        }
        val fragment = AndroidUtils.getFragment(requireContext(), childFragmentManager, code)
        fragment.arguments = bundle
        val transaction = childFragmentManager.beginTransaction()
        if (isReplace) {
            transaction.replace(mBinding.fragmentContainer.id, fragment, code)
        } else {
            transaction.add(mBinding.fragmentContainer.id, fragment, code)
        }
        if (isAddToBackStack) {
            transaction.addToBackStack(code)
        }
        transaction.commit()
        childFragmentManager.executePendingTransactions()
        mBinding.toolbar.pageTitle.text = bundle.getString("title").orEmpty()
        applyToolbar(fragment)
    }

    // As in ContainerActivity: the page may set the toolbar, hide it, or do without the curve. A
    // page that is no BaseFragment gets the toolbar without the curve (it is not drawn to sit on it).
    private fun applyToolbar(fragment: Fragment) {
        val page = fragment as? BaseFragment<*>
        mBinding.toolbar.root.visibility = if (page?.hasToolbar() != false) View.VISIBLE else View.GONE
        mBinding.curvedToolbarBg.visibility =
            if (page != null && page.hasToolbar() && page.isCurvedToolbarSupported) View.VISIBLE else View.GONE
        page?.onToolbarReady(mBinding.toolbar)
    }

    /** Sets the height of the background behind the toolbar, in dp. */
    fun setCurvedToolBarSize(heightDp: Int) {
        val background = mBinding.curvedToolbarBg
        background.layoutParams = background.layoutParams.apply { height = Converter.dpToPx(requireContext(), heightDp) }
    }

    override fun setupViews() {
        pendingLoad?.invoke()
        pendingLoad = null
        pageLoaded.value = Event(true)
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override fun setupObservers() {
    }

    companion object {
        fun getInstance() = ContainerFragment()
    }
}
