package com.dalbetra.banksmart.android.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dalbetra.banksmart.android.core.db.model.QuickMenu
import io.reactivex.Flowable

/** The quick links table (QuickMenuDao_Impl). */
@Dao
interface QuickMenuDao {

    /** Every quick link, again after each change of the table. */
    @Query("SELECT * FROM quickmenu")
    fun getQuickMenus(): Flowable<List<QuickMenu>>

    /** Adds one quick link and gives its id; a feature code already kept fails the insert. */
    @Insert
    fun insert(quickMenu: QuickMenu): Long
}
