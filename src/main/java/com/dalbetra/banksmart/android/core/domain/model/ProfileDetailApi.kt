package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reply of the ProfileDetail route: the shared success flag and message, and the profile's
 * details as label/value rows. Parcelable (the details only) so the profile can hand it to
 * DYNAMIC_USER_BASIC_INFORMATION.
 */
class ProfileDetailApi : ApiModel(), Parcelable {

    var details: List<LabelValue>? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(details)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileDetailApi> = object : Parcelable.Creator<ProfileDetailApi> {
            override fun createFromParcel(source: Parcel): ProfileDetailApi =
                ProfileDetailApi().apply { details = source.createTypedArrayList(LabelValue.CREATOR) }

            override fun newArray(size: Int): Array<ProfileDetailApi?> = arrayOfNulls(size)
        }
    }
}
