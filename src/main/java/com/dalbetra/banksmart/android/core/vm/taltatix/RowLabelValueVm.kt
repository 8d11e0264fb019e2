package com.dalbetra.banksmart.android.core.vm.taltatix

import com.dalbetra.banksmart.android.core.domain.model.LabelValue

/** One row of a label/value list (row_txn_limit): the label and its value as shown. */
class RowLabelValueVm(labelValue: LabelValue) {

    @JvmField
    val label: String = labelValue.label

    @JvmField
    val value: String = labelValue.value
}
