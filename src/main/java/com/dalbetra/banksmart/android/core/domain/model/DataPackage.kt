package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One data pack of a data package type; no field of it is read by the app so far. Parcelable
 * because DataPackageWithType carries it.
 */
@Parcelize
class DataPackage() : Parcelable
