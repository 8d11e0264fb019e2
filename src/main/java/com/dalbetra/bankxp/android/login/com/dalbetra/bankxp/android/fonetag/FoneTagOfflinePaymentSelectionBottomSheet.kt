package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.fonetag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalbetra.bankxp.android.login.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The FoneTag offline-payment sheet the pre-login homes open from the bar above their bottom
 * navigation (layout bottom_sheet_fonetag_offline_payment_selection).
 */
class FoneTagOfflinePaymentSelectionBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_fonetag_offline_payment_selection, container, false)
}
