package com.dalbetra.banksmart.android.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dalbetra.banksmart.android.core.db.dao.QuickMenuDao
import com.dalbetra.banksmart.android.core.db.model.QuickMenu

/**
 * The app's database on the device (named by ApplicationConfiguration.databaseName, opened by
 * DbFactory): version 5, the quick links. AppDatabase_Impl is the implementation Room looks up
 * by name.
 */
@Database(entities = [QuickMenu::class], version = 5, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun quickMenuDao(): QuickMenuDao
}
