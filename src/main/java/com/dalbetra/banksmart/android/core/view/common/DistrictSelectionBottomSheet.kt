/*
 * Shows a searchable list of districts in a bottom sheet and reports the tapped one to the
 * caller's SelectionListener. getLayoutView inflates the binding. setupViews then wires the list,
 * observes ProvinceLocationVm's districts and errors, attaches the text filter and requests the
 * data. The districts list holds the latest full result, and the adapter and the filter are both
 * built over it. The adapter itself is refreshed with either the full or the filtered items.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.banksmart.android.core.databinding.LayoutBranchSelectionBottomSheetBinding
import com.dalbetra.banksmart.android.core.databinding.RowBranchNameBinding
import com.dalbetra.banksmart.android.core.domain.model.location.District
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.location.ProvinceLocationVm
import org.koin.android.ext.android.inject

/**
 * The listener comes in through the constructor and is called once per tapped row, after the sheet
 * has been dismissed.
 */
class DistrictSelectionBottomSheet(private val listener: SelectionListener) : BaseBottomSheet() {

    interface SelectionListener {
        fun onItemSelected(item: District)
    }

    /**
     * Set in getLayoutView; setupViews, setupFilter and handleEmptyList dereference it with !!, so
     * each of them throws if it runs before getLayoutView.
     */
    private var binding: LayoutBranchSelectionBottomSheetBinding? = null
    private var adapter: GenericRecyclerAdapter<District, RowBranchNameBinding>? = null
    /**
     * Full, unfiltered result of the last districts emission; it is refilled in place, so the
     * adapter and ListItemFilter built on it keep the same list object.
     */
    private val districts = mutableListOf<District>()
    private val provinceLocationVm: ProvinceLocationVm by inject()

    /**
     * Shows the empty view whenever the shown list is empty, whether the search matched nothing or
     * the fetch returned no districts.
     */
    private fun handleEmptyList(list: List<District>) {
        binding!!.ltBHStBsEmptyView.isVisible = list.isEmpty()
    }

    private fun setupFilter() {
        // Filtered results go only to the adapter, while districts keeps the full list.
        val filterCallback = object : ListItemFilter.FilterCallback<District> {
            override fun publishResults(items: MutableList<District>) {
                adapter!!.refreshData(items)
                handleEmptyList(items)
            }

            // Only the district name is lowercased here, and the pattern is compared as
            // ListItemFilter passes it; for example "Northern" matches "north" but matches "North"
            // only if the filter lowers the text first.
            override fun getPredicate(item: District, pattern: String): Boolean {
                return item.districtName.lowercase().contains(pattern)
            }
        }
        val listItemFilter = ListItemFilter(districts, filterCallback)
        binding!!.ltBhStBsSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering runs on every text change with the whole current text, not just the
                // changed characters.
                listItemFilter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Inflates without a parent and tints the search icon with the theme's medium-emphasis
     * on-surface color before handing the root to the base class.
     */
    override fun getLayoutView(): View {
        binding = LayoutBranchSelectionBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_search_24dp, binding!!.ltBhStBsRoot.context.theme)!!
        val colorSurfaceEmphasisMedium = ResourcesCompat.getColor(
            resources,
            R.color.material_on_surface_emphasis_medium,
            binding!!.ltBhStBsRoot.context.theme
        )
        DrawableCompat.setTint(drawable, colorSurfaceEmphasisMedium)
        binding!!.ltBhStBsSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        return binding!!.root
    }

    override fun setupViews() {
        val binding = binding!!

        binding.ltBhStBsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each row shows the district name; tapping it dismisses the sheet first and then passes
        // that district to the listener.
        adapter = GenericRecyclerAdapter(districts, R.layout.row_branch_name) { rowBinding, item, _ ->
            rowBinding.rwBhNmName.text = item.districtName
            rowBinding.rwBhNmName.setOnClickListener {
                dismiss()
                listener.onItemSelected(item)
            }
        }
        binding.ltBhStBsRecyclerView.adapter = adapter

        // Observers are registered before fetchDistricts is called and are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        provinceLocationVm.districts.observe(viewLifecycleOwner) {
            // Clearing before adding replaces the previous result instead of appending duplicates
            // on each new emission.
            districts.clear()
            districts.addAll(it)
            adapter!!.refreshData(it)
            handleEmptyList(it)
        }

        // Each error emission opens an error dialog with its message, and the current list is left
        // as it was.
        provinceLocationVm.error.observe(viewLifecycleOwner) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }

        // Runs after the adapter is created, because the filter callback dereferences adapter with
        // !! when it publishes results.
        setupFilter()

        setupEditTextExpansion(binding.ltBhStBsSearch)

        provinceLocationVm.fetchDistricts()
    }

    override fun getTitleRes(): String {
        return this.getString(R.string.title_bottomsheet_select_ditrict)
    }
}
