/*
 * Builds a version-4 database file by hand at the path the app uses, with one quick link in it. It
 * then opens that file through DbFactory and checks QuickMenu through its DAO. The old row must
 * still be there with no tint value, and a row added afterwards keeps its tint flag. Inserting a
 * feature code already stored must raise a constraint error. Writes go through offMain, while the
 * read blocks on the DAO's stream.
 */
package com.dalbetra.banksmart.android.core.db

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import com.dalbetra.banksmart.android.core.db.model.QuickMenu
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The device database (AppController's databaseName, opened by DbFactory) after an update
 * from version 4: the quick links kept before stay, new ones are added, a feature code kept
 * already is refused.
 */
@RunWith(RobolectricTestRunner::class)
class QuickLinksStorageTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** Room refuses writes on the main thread. */
    private fun <T : Any> offMain(write: () -> T): T = Single.fromCallable(write).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun quickLinksOfVersion4AreKeptAfterTheUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // The parent directory is created first, because openOrCreateDatabase needs the databases
        // directory to exist.
        val file = app.getDatabasePath(ApplicationConfiguration.databaseName!!).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v4 ->
            v4.execSQL("CREATE TABLE AlertLogModel (id INTEGER PRIMARY KEY NOT NULL, imageUrl TEXT, imageLink TEXT)")
            // In the version-4 schema feature_code is unique twice over, in the column and through
            // a named unique index, and there is no tint column.
            v4.execSQL("CREATE TABLE QuickMenu (id INTEGER PRIMARY KEY NOT NULL,name TEXT,feature_code TEXT UNIQUE,type TEXT,icon TEXT,icon_id INTEGER NOT NULL,UNIQUE(feature_code))")
            v4.execSQL("CREATE UNIQUE INDEX index_QuickMenu_feature_code ON QuickMenu(feature_code)")
            v4.execSQL("INSERT INTO QuickMenu (name, feature_code, type, icon, icon_id) VALUES (?, ?, ?, ?, ?)", arrayOf("Top-up", "MBTOPUP", "MENU", "", 0))
            // The user version 4 marks the file as the old schema, and the use block closes this
            // handle before DbFactory opens the same file.
            v4.version = 4
        }

        val dao = DbFactory.getAppDatabase(app, ApplicationConfiguration).quickMenuDao()
        // The new row is written with hasTint true, to contrast with the row kept from version 4.
        offMain { dao.insert(QuickMenu(name = "Statement", featureCode = "STVIEW", featureType = "MENU", hasTint = true)) }

        // The pairs are compared in the order the DAO emits them: the version-4 row with hasTint
        // null, since its table had no tint column, then the new row with true.
        assertEquals(
            listOf("MBTOPUP" to null, "STVIEW" to true),
            dao.getQuickMenus().blockingFirst().map { it.featureCode to it.hasTint }
        )
        // This is the same feature code as the kept row; runCatching holds the exception so its
        // type can be checked, and the assertion message is the exception's text.
        val again = runCatching { offMain { dao.insert(QuickMenu(name = "Top-up", featureCode = "MBTOPUP")) } }
        assertTrue(again.exceptionOrNull().toString(), again.exceptionOrNull() is SQLiteConstraintException)
    }
}
