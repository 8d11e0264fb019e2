package com.dalbetra.banksmart.android.core.domain.model

import com.dalbetra.banksmart.android.core.model.TabItemCustom

/**
 * The mini statement of one account, shown as one page of the dashboard's statement pager;
 * tabItemCustom is its tab.
 */
data class MiniStatementApi(
    val accountNumber: String = "",
    val currencyCode: String = "",
    val statements: List<Statement> = emptyList(),
    var tabItemCustom: TabItemCustom? = null
) : ApiModel()
