package com.dalbetra.banksmart.android.core.helper.autocomplete

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Flowable

/** Suggestions by field tag (AutoCompleteDao_Impl). */
@Dao
interface AutoCompleteDao {

    /** The values kept for the field tagged tag, again after each change of the table. */
    @Query("SELECT * FROM autocompletefields WHERE field_tag=:tag")
    fun getByTag(tag: String?): Flowable<List<AutoCompleteFields>>

    /** Adds the values in one transaction and gives their ids in list order. */
    @Insert
    fun insert(items: List<AutoCompleteFields>): Array<Long>
}
