/*
 * Checks that a picture returned by the camera or gallery picker is uploaded and reported as the
 * new profile picture. The test logs in and builds UserProfileActivity. It writes a small PNG to
 * the cache directory and calls onActivityResult directly with request 678 and RESULT_OK. The
 * intent carries the file's URI and intent_result set to true. It then waits for an AlertDialog
 * showing the success message.
 */
package com.dalbetra.bankxp.android.dashboard.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * On the profile, the picture picked with the camera or gallery (the picker's result under
 * request 678) is uploaded and made the profile picture (UPLOAD_PROFILE_PICTURE).
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePictureTest {

    /**
     * Jobs.server is read before each test, so it is evaluated before login.
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // Jobs.settle runs while Koin is active; stopKoin then clears the global context.
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun pickedPictureBecomesTheProfilePicture() {
        val app = RuntimeEnvironment.getApplication()
        // Fixes the device's ANDROID_ID so the app reads the same device id on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Jobs.login("9800000110", "Password@110")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // The picker hands back the picked picture as it does: RESULT_OK, intent_result and the uri.
        val picked = File(app.cacheDir, "picked.png")
        // Writes a 40 by 40 ARGB_8888 bitmap as PNG, at quality 100, into the cache file. The use
        // block closes the stream, so the file is complete before its URI is handed over.
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val result = Intent().setData(Uri.fromFile(picked)).putExtra("intent_result", true)
        // callOnActivityResult calls onActivityResult directly, so no picker activity has to be
        // started first.
        shadowOf(profile).callOnActivityResult(678, Activity.RESULT_OK, result)
        assertNotNull(dialogShowing(profile, "Profile picture updated successfully."))
    }

    /**
     * Returns the last shown AlertDialog that is still showing and contains the text. An earlier
     * dialog that was dismissed, or that shows other text, is skipped.
     */
    private fun dialogShowing(activity: Activity, text: String): AlertDialog? = Jobs.waitFor {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && Screens.shown(it.window!!.decorView, text) != null }
    }
}
