/*
 * Shows a bottom sheet listing renewal durations with their charges and reports the one the user
 * taps. getLayoutView inflates the layout and keeps its binding. setupViews then attaches a
 * SelectDurationBottomSheetRecyclerAdapter to the list, giving it a callback that fills each row
 * and the index of preSelectedItem as the marked row. A tap dismisses the sheet and forwards the
 * chosen RenewChargeModel to the caller's SelectionListener, and getTitleRes supplies the sheet
 * heading.
 */
package com.dalbetra.bankxp.android.digital_banking.advance_mb_renew

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.banksmart.android.core.domain.model.RenewChargeModel
import com.dalbetra.banksmart.android.core.extensions.showStrikeThrough
import com.dalbetra.banksmart.android.core.view.common.ListItemDecorator
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutDurationSelectionBottomSheetBinding
import com.dalbetra.bankxp.android.digital_banking.databinding.RowAdvanceRenewSelectDurationBinding

class SelectDurationBottomSheet(
    private val renewChargeModelList: List<RenewChargeModel>,
    private val listener: SelectionListener,
    private val preSelectedItem: RenewChargeModel? = null
) : BaseBottomSheet(){

    /**
     * Null until getLayoutView runs; setupViews dereferences it with !!, so calling setupViews
     * earlier throws NullPointerException.
     */
    private var binding: LayoutDurationSelectionBottomSheetBinding? = null
    private var adapter: SelectDurationBottomSheetRecyclerAdapter<RenewChargeModel, RowAdvanceRenewSelectDurationBinding>? = null
    /**
     * Receives the RenewChargeModel the user tapped, after the sheet has been asked to dismiss.
     */
    fun interface SelectionListener {
        fun onItemSelected(item: RenewChargeModel)
    }

    override fun getLayoutView(): View {
        binding = LayoutDurationSelectionBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), null, false)

        return binding!!.root
    }

    override fun setupViews() {
        with(binding!!){
            ltBhStBsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

            ltBhStBsRecyclerView.addItemDecoration(ListItemDecorator(requireContext()))
            // -1 when no item is preselected, so no row is marked
            val position = renewChargeModelList.indexOf(preSelectedItem)
            adapter = SelectDurationBottomSheetRecyclerAdapter(
                renewChargeModelList,
                R.layout.row_advance_renew_select_duration,
                RecyclerCallback{ binding, renewChargeModel, position ->
                    try {
                        // The pair from parseRenewLabel fills the number and unit views; any
                        // exception it throws sends the row to the catch branch, which shows the
                        // raw renewInterval and renewLabel instead.
                        val (renewTime, timeUnitTitle) = parseRenewLabel(renewChargeModel.renewLabel)
                        binding.tvInterval.text = "$renewTime"
                        binding.tvIntervalYear.text = timeUnitTitle
                    } catch (ex : Exception){
                        binding.tvInterval.text = renewChargeModel.renewInterval
                        binding.tvIntervalYear.text = renewChargeModel.renewLabel
                    }
                    // The struck-through view shows chargeAmount, while chargeAmountTv shows
                    // actualCharge prefixed by the currency and a space, e.g. currency "USD" and
                    // actualCharge "90" give "USD 90".
                    binding.discountAmountTv.showStrikeThrough(true)
                    binding.chargeAmountTv.text = renewChargeModel.currency + " " + renewChargeModel.actualCharge
                    binding.discountAmountTv.text = renewChargeModel.chargeAmount
                    binding.discountPercentTv.text = getString(R.string.fe_di_label_you_will_save_amount, "${renewChargeModel.discountPercent}")
                },
                object : SelectDurationBottomSheetRecyclerAdapter.SelectionListener<RenewChargeModel>{
                    override fun onItemSelected(item: RenewChargeModel) {
                        // dismiss is requested before the caller is told, so the listener runs
                        // with the sheet already closing.
                        dismiss()
                        listener.onItemSelected(item)
                    }
                }, position
            )
            ltBhStBsRecyclerView.adapter = adapter
        }
    }

    override fun getTitleRes(): String {
        return getString(R.string.cr_label_choose_a_duration)
    }
}
