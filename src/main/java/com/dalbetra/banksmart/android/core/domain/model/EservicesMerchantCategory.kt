/*
 * Holds display data for a category and lets it pass through an Android Parcel. getName prefers a
 * translation from the nested locale map and falls back to _name. writeToParcel and
 * Creator.createFromParcel must use the same field order. That order includes the flagged and
 * size-prefixed locale map, so changing one side without the other corrupts every field read after
 * the change.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.google.gson.annotations.SerializedName

data class EservicesMerchantCategory(
    @SerializedName("name")
    val _name: String = "",
    val code: String = "",
    val pathUrl: String = "",
    val imageUrl: String = "",
    val serviceCode: String = "",
    val menuType: String = "",
    val pngIcon: String = "",
    val type: String = "",
    var locale: Map<String, Map<String, String>>? = null,
    val bannerImage: String = ""
) : Parcelable {

    /**
     * Uses locale["name"][ApplicationConfiguration.locale] only when both keys exist. For example,
     * {"name": {"ar": "X"}} gives "X" under locale "ar" but gives _name under "en".
     */
    fun getName(): String {
        if (locale != null &&
            locale!!.containsKey("name") &&
            locale!!["name"]!!.containsKey(ApplicationConfiguration.locale)
        ) {
            return locale!!["name"]!![ApplicationConfiguration.locale]!!
        }
        return _name
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EservicesMerchantCategory> = Creator()
    }

    class Creator : Parcelable.Creator<EservicesMerchantCategory> {
        /**
         * Reads values in exactly the order writeToParcel writes them. Each !! relies on the
         * writer having stored a non-null string, which the non-null constructor types ensure.
         */
        override fun createFromParcel(parcel: Parcel): EservicesMerchantCategory {
            val _name = parcel.readString()!!
            val code = parcel.readString()!!
            val pathUrl = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val serviceCode = parcel.readString()!!
            val menuType = parcel.readString()!!
            val pngIcon = parcel.readString()!!
            val type = parcel.readString()!!
            val locale =
                if (parcel.readInt() == 0) null
                else {
                    val localesize = parcel.readInt()
                    var localeMaps = mutableMapOf<String, Map<String, String>>()
                    // Each outer entry is its key, then an inner count, then that many key-value
                    // pairs. A repeated key overwrites the earlier value.
                    repeat(localesize) {
                        val name = parcel.readString()!!
                        val mapsize = parcel.readInt()
                        var map = mutableMapOf<String, String>()
                        repeat(mapsize) {
                            val key = parcel.readString()!!
                            val value = parcel.readString()!!
                            map[key] = value
                        }
                        localeMaps[name] = map
                    }
                    localeMaps
                }
            // bannerImage is read last because the writer appends it after the map.
            val bannerImage = parcel.readString()!!

            return EservicesMerchantCategory(
                _name, code, pathUrl, imageUrl,
                serviceCode, menuType, pngIcon, type, locale, bannerImage
            )
        }

        override fun newArray(size: Int): Array<EservicesMerchantCategory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_name)
        out.writeString(code)
        out.writeString(pathUrl)
        out.writeString(imageUrl)
        out.writeString(serviceCode)
        out.writeString(menuType)
        out.writeString(pngIcon)
        out.writeString(type)
        // A leading 0/1 flag marks whether the nested locale map is present
        if (locale == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Counts precede entries so the reader knows how many to read. {"name": {"en": "A"}}
            // writes 1, "name", 1, "en", "A".
            out.writeInt(locale!!.size)
            locale!!.forEach { (name, map) ->
                out.writeString(name)
                out.writeInt(map.size)
                map.forEach { (key, value) ->
                    out.writeString(key)
                    out.writeString(value)
                }
            }
        }
        out.writeString(bannerImage)
    }
}
