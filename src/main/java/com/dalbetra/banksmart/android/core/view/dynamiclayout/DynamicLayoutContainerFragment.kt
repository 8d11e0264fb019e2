package com.dalbetra.banksmart.android.core.view.dynamiclayout

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentDynamicLayoutContainerBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.utils.AndroidUtils

/**
 * A page of server-driven blocks: the app config's layout codes list, under the subclass's layout
 * type, the blocks of the page. Each block is the fragment registered under its menu code, given
 * the block as arguments ("pageTitle" its title, "code" its menu code), one under another in the
 * scrolling column; a code with no fragment is skipped. Subclasses may add views after the blocks
 * (addAdditionalView). The chat mascot stays hidden unless a subclass shows it.
 */
abstract class DynamicLayoutContainerFragment : BaseFragment<FragmentDynamicLayoutContainerBinding>() {

    /** The key of the app config's layout codes that lists this page's blocks. */
    abstract fun getDynamicLayoutType(): String

    /** Called after the blocks are added, for views of the subclass's own. Nothing by default. */
    open fun addAdditionalView() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_dynamic_layout_container

    override fun setupViews() {
        val blocks = ApplicationConfiguration.getLayoutCodes()[getDynamicLayoutType()].orEmpty()
        val transaction = childFragmentManager.beginTransaction()
        blocks.forEachIndexed { index, block ->
            val code = block.menuCode ?: return@forEachIndexed
            if (ApplicationConfiguration.getFragmentFromCode(code) == null) return@forEachIndexed
            val container = FrameLayout(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Stable per position, so restored child fragments find their container again;
                // above View.generateViewId's range (up to 0x00FFFFFF), which subclasses use for
                // their own containers here (LoginDynamicLayoutContainerFragment.addAdditionalView).
                id = 0x01000000 + index
            }
            mBinding.llFragmentContainer.addView(container)
            val fragment = AndroidUtils.getFragment(requireContext(), childFragmentManager, code)
            fragment.arguments = Bundle().apply {
                putString("pageTitle", block.title)
                putString("code", code)
            }
            transaction.replace(container.id, fragment)
        }
        transaction.commit()
        addAdditionalView()
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }
}
