package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Fonepay service category, sent to get a Fonepay user token for its web page. navLink is that
 * page. Parcelable because a Menu carries one.
 */
@Parcelize
data class FonepayCategory(
    val name: String = "",
    val code: String = "",
    val navLink: String = "",
    val serviceCode: String = "",
    val menuType: String = "",
    /** The menu code the category was opened from (the send-money operations menu's rows). */
    val id: String = "",
    /** The service the token is for: the menu's service code, else its code. */
    val actionType: String = ""
) : Parcelable
