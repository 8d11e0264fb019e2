/*
 * Shows a titled list of label/value rows passed in through the intent's "data" bundle, and closes
 * when OK is pressed. onCreate reads the "TENURE_LIST_DATA" parcelable list, or an empty list when
 * it is absent, along with "pageTitle". It then binds each LabelValue row to a RowLabelValueVm,
 * and without a "data" extra it finishes at once.
 */
package com.dalbetra.bankxp.android.fixed_deposit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityTxnLimitBinding
import com.dalbetra.banksmart.android.core.databinding.RowTxnLimitBinding
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.vm.taltatix.RowLabelValueVm

class TenureLimitInfoActivity : BaseActivity<ActivityTxnLimitBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_txn_limit

    /**
     * Vertical list whose size does not depend on its contents.
     */
    override fun setupViews() {
        mBinding.rvTaltaTix.layoutManager = LinearLayoutManager(this)
        mBinding.rvTaltaTix.setHasFixedSize(true)
    }

    override fun setupEventListeners() {
        mBinding.btnOk.setOnClickListener {
            finish()
        }
    }

    /**
     * Nothing to observe, because all content comes from the intent.
     */
    override fun setupObservers() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("data")) {
            val b = intent.getBundleExtra("data")!!
            val tenureList: List<LabelValue> = b.getParcelableArrayList<LabelValue>("TENURE_LIST_DATA")
                ?: listOf()

            val title = b.getString("pageTitle").orEmpty()
            mBinding.tvTitle.text = title

            // The card is made visible only when a "data" extra is present.
            mBinding.cvTaltaTix.visibility = View.VISIBLE
            val adapter =
                GenericRecyclerAdapter<LabelValue, RowTxnLimitBinding>(
                    tenureList,
                    R.layout.row_txn_limit
                ) { binding, labelValue, _ ->
                    binding.vm = RowLabelValueVm(labelValue)
                }
            mBinding.rvTaltaTix.adapter = adapter
        } else finish()
    }
}
