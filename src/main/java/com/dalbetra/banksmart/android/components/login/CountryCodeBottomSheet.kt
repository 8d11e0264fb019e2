/*
 * Shows a searchable bottom sheet list of countries and reports the tapped one to the caller.
 * getLayoutView inflates the binding and tints the search icon. setupViews dereferences that
 * binding, so it relies on getLayoutView having run first. setupViews then builds the adapter over
 * the full list and wires up the filter. Each text change is lowercased by FilterTextWatcher and
 * handed to ListItemFilter, whose results replace the adapter data and toggle the empty view.
 */
package com.dalbetra.banksmart.android.components.login

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.CountryCodeBottomSheetBinding
import app.databinding.TextRowBinding

import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage
import com.dalbetra.banksmart.android.core.view.common.ListItemFilter
import com.dalbetra.nabilmbank.R

import java.util.Locale

class CountryCodeBottomSheet(
    private val branches: ArrayList<NabilCountryCodeWithImage>,
    private val listener: OnCountrySelectedListener
) : BaseBottomSheet() {
    fun interface OnCountrySelectedListener {
        fun onCountrySelected(country: NabilCountryCodeWithImage)
    }

    /**
     * Set in getLayoutView and read with !! everywhere else, so any access before inflation
     * throws.
     */
    private var binding: CountryCodeBottomSheetBinding? = null
    /**
     * Created in setupViews before setupFilter runs, which matters because publishResults
     * dereferences it with !!.
     */
    private var adapter: GenericRecyclerAdapter<NabilCountryCodeWithImage, TextRowBinding>? = null
    override fun getTitleRes(): String = getString(R.string.nabil_choose_a_country)

    override fun getLayoutView(): View {
        binding = CountryCodeBottomSheetBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )

        // The search icon is tinted with the theme's medium-emphasis on-surface color and placed
        // at the start of the search field.
        val searchIcon = ResourcesCompat
            .getDrawable(resources, R.drawable.ic_search_24dp, binding!!.searchContainer.context.theme)!!
        val color = ResourcesCompat
            .getColor(
                resources,
                com.dynamix.R.color.material_on_surface_emphasis_medium,
                binding!!.searchContainer.context.theme
            )
        DrawableCompat.setTint(searchIcon, color)

        binding!!.searchInput.setCompoundDrawablesWithIntrinsicBounds(
            searchIcon, null, null, null
        )

        return binding!!.root
    }

    override fun setupViews() {
        binding!!.countryList.layoutManager = LinearLayoutManager(requireContext())

        // The adapter starts with the full, unfiltered list; each row shows the flag, the name and
        // the dial code.
        adapter = GenericRecyclerAdapter(
            branches, R.layout.row_nabil_country_code_item
        ) { binding: TextRowBinding, item: NabilCountryCodeWithImage, _ ->
            binding.txBkName.text = item.flag
            binding.txBkTitle.text = item.name
            binding.txBdValue.text = item.dial_code
            binding.rootLayout.setOnClickListener {
                // The sheet is dismissed before the listener is told, so the callback runs after
                // the sheet has been asked to close.
                dismiss()
                listener.onCountrySelected(item)
            }
        }
        binding!!.countryList.adapter = adapter

        setupFilter()
        setupEditTextExpansion(binding!!.searchInput)
    }

    private fun setupFilter() {
        val filter = ListItemFilter(
            branches, object : ListItemFilter.FilterCallback<NabilCountryCodeWithImage> {
                override fun publishResults(items: MutableList<NabilCountryCodeWithImage>) {
                    // Filtered results replace the adapter data wholesale, and the empty view is
                    // then updated from the same list.
                    adapter!!.refreshData(items)
                    handleEmptyList(items)
                }

                override fun getPredicate(
                    item: NabilCountryCodeWithImage, pattern: String
                ): Boolean {
                    // The pattern arrives already lowercased by FilterTextWatcher, so both sides
                    // compare in Locale.ROOT lower case; typing "NEP" becomes "nep" and matches a
                    // name such as "Nepal". The name must be non-null here.
                    return item.name!!.lowercase(Locale.ROOT)
                        .contains(pattern)
                }

            })

        binding!!.searchInput.addTextChangedListener(FilterTextWatcher(filter))
    }

    private fun handleEmptyList(list: List<NabilCountryCodeWithImage>) {
        // The empty view is visible only while the filtered list has no items.
        binding!!.emptyView.isVisible = list.isEmpty()
    }

    class FilterTextWatcher(private val filter: ListItemFilter<NabilCountryCodeWithImage>) :
        TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Each change of the search text triggers a new filter pass with the whole current
            // text, lowercased with Locale.ROOT.
            val query = s.toString().lowercase(Locale.ROOT)
            filter.filter(query)
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
