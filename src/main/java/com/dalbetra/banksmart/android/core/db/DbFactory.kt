/*
 * Builds and caches one process-wide Room AppDatabase, named by the application configuration, and
 * defines the schema migrations from version 1 to 5. getAppDatabase checks and sets the cached
 * instance inside a lock on the AppDatabase class, so concurrent first calls build just one
 * database. For an older database on disk, Room runs the listed migrations in sequence. If no
 * migration path exists, Room drops and recreates the tables instead.
 */
package com.dalbetra.banksmart.android.core.db

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration

class DbFactory {

    companion object {

        /**
         * Stays null until a call arrives with a non-null database name; after that, every call
         * returns this same instance whatever configuration it is given.
         */
        private var instance: AppDatabase? = null

        fun getAppDatabase(
            context: Context,
            applicationConfiguration: ApplicationConfiguration
        ): AppDatabase {
            synchronized(AppDatabase::class.java) {
                if (instance == null) {
                    // With a null databaseName nothing is built and instance remains null.
                    instance = applicationConfiguration.databaseName?.let {
                        Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            it
                        )
                            .addMigrations(
                                MIGRATION_1_2,
                                MIGRATION_2_3,
                                MIGRATION_3_4,
                                MIGRATION_4_5
                            )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
                return instance!!
            }
        }

        /**
         * Each ALTER adds a nullable column, so existing rows simply get NULL.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE AlertLogModel ADD COLUMN imageUrl TEXT")
            }

        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE AlertLogModel ADD COLUMN imageLink TEXT")
            }

        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE QuickMenu (id INTEGER PRIMARY KEY NOT NULL,name TEXT,feature_code TEXT UNIQUE,type TEXT,icon TEXT,icon_id INTEGER NOT NULL,UNIQUE(feature_code))")
                // The index name follows Room's index_<table>_<column> pattern, which Room checks
                // against the entity schema after migrating.
                database.execSQL("CREATE UNIQUE INDEX index_QuickMenu_feature_code ON QuickMenu(feature_code)")
            }

        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE AlertLogModel ADD COLUMN read INTEGER")
                // QuickMenu's hasTint (read and written by QuickMenuDao_Impl) is new in 5 too.
                database.execSQL("ALTER TABLE QuickMenu ADD COLUMN hasTint INTEGER")
            }

        }

    }
}
