package com.dalbetra.banksmart.android.core.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A quick link kept on the device: the menu's name, feature code (one row per code), type and
 * icon (a URL or name in icon, a drawable id in iconId) and whether the icon is tinted (null:
 * unset). An id of 0 lets the database choose the id.
 */
@Entity(tableName = "QuickMenu", indices = [Index(value = ["feature_code"], unique = true)])
data class QuickMenu(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String? = null,
    @ColumnInfo(name = "feature_code")
    val featureCode: String? = null,
    @ColumnInfo(name = "type")
    val featureType: String? = null,
    val icon: String? = null,
    @ColumnInfo(name = "icon_id")
    val iconId: Int = 0,
    val hasTint: Boolean? = null
)
