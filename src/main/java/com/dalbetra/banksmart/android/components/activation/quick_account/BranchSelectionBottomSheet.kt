/*
 * A bottom sheet that lists branches from BranchesVm and narrows the list as the user types.
 * setupViews builds the adapter over the shared branches list and observes publicBranchList, which
 * refills that list. It then installs the filter and starts a load, choosing the call by a
 * configuration flag. The observer and the filter publish through the same adapter and empty-view
 * update, so whichever ran last decides what is shown.
 */
package com.dalbetra.banksmart.android.components.activation.quick_account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.banksmart.android.core.databinding.LayoutBranchSelectionBottomSheetBinding
import com.dalbetra.banksmart.android.core.databinding.RowBranchNameBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.view.common.ListItemFilter
import com.dalbetra.banksmart.android.core.vm.branches.BranchesVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Lists branches to pick from. A tap dismisses the sheet and reports the branch to the listener.
 * Recreated by the system without its listener, the sheet closes at once.
 */
class BranchSelectionBottomSheet(): BaseBottomSheet() {

    /**
     * Only the secondary constructor sets this. A sheet built with the no-arg constructor keeps it
     * null, which makes onCreate dismiss it.
     */
    private var listener: BranchSelectionListener? = null

    constructor(listener: BranchSelectionListener) : this() {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    private lateinit var binding: LayoutBranchSelectionBottomSheetBinding
    private var adapter: GenericRecyclerAdapter<BranchDetail, RowBranchNameBinding>? = null

    /**
     * The same list instance goes to the adapter and to ListItemFilter. The observer clears and
     * refills it in place rather than replacing it, so the filter searches the latest load.
     */
    private val branches: MutableList<BranchDetail> = mutableListOf()

    private val branchesVm by inject<BranchesVm>()

    override fun getLayoutView(): View {
        // The sheet is inflated with no parent, and its root is handed back to BaseBottomSheet to
        // place.
        binding = LayoutBranchSelectionBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // The search icon goes in the start slot only, tinted with the theme's medium-emphasis
        // colour. The !! throws if the drawable can't be loaded.
        binding.ltBhStBsSearch.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_search_24dp,
                binding.ltBhStBsRoot.context.theme
            )!!.apply {
                DrawableCompat.setTint(
                    this,
                    ResourcesCompat.getColor(
                        resources,
                        com.dynamix.R.color.material_on_surface_emphasis_medium,
                        binding.ltBhStBsRoot.context.theme
                    )
                )
            },
            null, null, null
        )
        return binding.root
    }

    override fun getTitleRes(): String {
        return getString(R.string.title_bottomsheet_select_nearest_branch)
    }

    override fun setupViews() {
        binding.ltBhStBsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A row tap dismisses the sheet first and then reports the branch. A null listener makes
        // the tap only close the sheet.
        adapter = GenericRecyclerAdapter(branches, R.layout.row_branch_name) { binding, detail, _ ->
            binding.rwBhNmName.apply {
                text = detail.branchName
                setOnClickListener {
                    dismiss()
                    listener?.onItemSelected(detail)
                }
            }
        }
        binding.ltBhStBsRecyclerView.adapter = adapter

        with(branchesVm) {
            // The observer is bound to viewLifecycleOwner, so updates stop once the sheet's view
            // is destroyed. Each emission resets the list and shows it unfiltered.
            publicBranchList.observe(viewLifecycleOwner) { branchList ->
                branches.clear()
                branches.addAll(branchList)
                adapter!!.refreshData(branchList)
                handleEmptyList(branchList)
            }
            // The filter is attached after the observer and before the load starts, so text typed
            // during loading filters whatever list is present.
            setupFilter()
            binding.ltBhStBsSearch.setupEditTextExpansion()
            // The flag picks which BranchesVm call loads the branches.
            if(ApplicationConfiguration.enableBankAPIV2QuickAccountOpen)
                quickAccountBranches()
            else
                getPublicBranches()
        }
    }

    private fun setupFilter() {
        val branchFilter = ListItemFilter(
            items = branches,
            callback = object : ListItemFilter.FilterCallback<BranchDetail> {
                override fun publishResults(results: MutableList<BranchDetail>) {
                    adapter!!.refreshData(results)
                    handleEmptyList(results)
                }

                // The match is a substring match on the lowercased branch name. The watcher
                // lowercases the typed text too, so typing "Main" becomes "main" and matches "New
                // Main Road".
                override fun getPredicate(c: BranchDetail, constraint: String): Boolean {
                    return c.branchName.lowercase(Locale.ROOT).contains(constraint)
                }
            }
        )
        binding.ltBhStBsSearch.addTextChangedListener(BranchSearchWatcher(branchFilter))
    }

    private fun handleEmptyList(list: List<BranchDetail>) {
        // Updated when the filter publishes and on each load.
        binding.ltBHStBsEmptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private class BranchSearchWatcher(private val listItemFilter: ListItemFilter<BranchDetail>) : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Kotlin's lowercase() uses Locale.ROOT, which matches the predicate's
            // lowercase(Locale.ROOT).
            listItemFilter.filter(s.toString().lowercase())
        }
    }

    /**
     * Being a fun interface, callers can pass a lambda to the secondary constructor.
     */
    fun interface BranchSelectionListener {
        fun onItemSelected(item: BranchDetail)
    }
}
