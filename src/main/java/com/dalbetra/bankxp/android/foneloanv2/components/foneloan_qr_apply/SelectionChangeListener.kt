package com.dalbetra.bankxp.android.foneloanv2.components.foneloan_qr_apply

/** Told by a plan list when the user selects one of its rows, so the other lists can clear theirs. */
interface SelectionChangeListener {
    fun onSelectionChanged(exceptAdapter: RecyclerAdapterWithActionCallbackV2<*, *>)
}
