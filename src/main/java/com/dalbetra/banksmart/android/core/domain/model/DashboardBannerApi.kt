/*
 * Dashboard banner data with a product list that defaults to empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class DashboardBannerApi(
    val products: List<BannerType> = emptyList()
) : ApiModel()
