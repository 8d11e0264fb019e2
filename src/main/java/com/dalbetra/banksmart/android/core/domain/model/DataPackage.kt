package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One data pack of a data-pack merchant (DATA_PACK_LIST): its id (sent as packageId when bought),
 * name, description, validity and price. Parcelable because DataPackageWithType carries it.
 */
@Parcelize
data class DataPackage(
    val packageId: String = "",
    val name: String = "",
    val description: String = "",
    val validity: String = "",
    val amount: String = ""
) : Parcelable
