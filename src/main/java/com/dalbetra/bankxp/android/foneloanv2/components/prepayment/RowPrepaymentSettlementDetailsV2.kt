package com.dalbetra.bankxp.android.foneloanv2.components.prepayment

import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.PrepaymentApiV2

/**
 * The vm of fragment_prepayment_settlement_v2: the prepayment details the settlement screen shows,
 * as PrepaymentSettlementFragmentV2 received them.
 */
class RowPrepaymentSettlementDetailsV2(val prepayment: PrepaymentApiV2)
