/*
 * Shows a list of transfer charge slabs. Once the view exists it asks ChargeSlabVm to load them,
 * and when ibftChargeSuccess emits it reveals the slab container and fills the recycler with one
 * row per IbftCharge. The same view model instance is bound to the layout, watched for its loading
 * state, and registered on the fragment's lifecycle.
 */
package com.dalbetra.banksmart.android.core.view.chargeslab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentChargeSlabBinding
import com.dalbetra.banksmart.android.core.databinding.RowChargeSlabBinding
import com.dalbetra.banksmart.android.core.domain.model.IbftCharge
import com.dalbetra.banksmart.android.core.vm.chargeslab.ChargeSlabVm
import com.dalbetra.banksmart.android.core.vm.chargeslab.RowChargeSlabVm

import org.koin.android.ext.android.inject

class ChargeSlabFragment : BaseFragment<FragmentChargeSlabBinding>() {
    private val chargeSlabVm: ChargeSlabVm by inject()

    companion object {
        fun getInstance() = ChargeSlabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is not used; mBinding.root is what gets returned below.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = chargeSlabVm
        // Layout bindings follow the view's lifecycle, so they stop updating once the view is
        // destroyed while the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Registered on the fragment's lifecycle rather than the view's, so the view model
        // receives fragment-level events.
        lifecycle.addObserver(chargeSlabVm)
        return mBinding.root
    }

    override fun getLayoutId() = R.layout.fragment_charge_slab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load; its result comes back only through the ibftChargeSuccess observer
        // below.
        chargeSlabVm.chargeSlab()
    }

    override fun setupObservers() {
        chargeSlabVm.loading.observe(this, getLoadingObs())
        chargeSlabVm.ibftChargeSuccess.observe(this) { charge ->
            mBinding.llChargeSlab.visibility = View.VISIBLE
            // A new adapter is built on every emission, replacing whatever rows were shown before;
            // each row gets its own RowChargeSlabVm wrapping one IbftCharge.
            mBinding.rvChargeSlab.adapter = GenericRecyclerAdapter(
                charge,
                R.layout.row_charge_slab,
                callback = RecyclerCallback<RowChargeSlabBinding, IbftCharge> { binding, item, _ ->
                    binding.vm = RowChargeSlabVm(item)
                }
            )
        }
    }

    override fun setupEventListeners() {

    }

    override fun setupViews() {
        // Tells the RecyclerView its own size does not depend on the adapter's contents, so it can
        // skip relayout when items change.
        mBinding.rvChargeSlab.setHasFixedSize(true)
        mBinding.rvChargeSlab.layoutManager = LinearLayoutManager(requireContext())
    }
}
