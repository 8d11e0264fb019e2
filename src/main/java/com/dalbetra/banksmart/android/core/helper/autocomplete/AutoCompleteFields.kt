package com.dalbetra.banksmart.android.core.helper.autocomplete

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A value once typed into the form field tagged tag, offered again as a suggestion there. */
@Entity(tableName = "AutoCompleteFields")
class AutoCompleteFields {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "field_tag")
    var tag: String? = null

    @ColumnInfo(name = "field_value")
    var value: String? = null
}
