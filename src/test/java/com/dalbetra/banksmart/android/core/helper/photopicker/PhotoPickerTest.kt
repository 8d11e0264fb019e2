/*
 * Drives PhotoPickerHandlerActivity through its chooser dialog in three ways: gallery then crop,
 * camera, and cancel. openPicker starts the picker from a plain caller activity through Router,
 * builds it from the captured intent and clicks one view in the latest dialog. The tests then
 * answer the activity results the picker asked for. NATIVE graphics mode makes bitmaps really
 * encode and decode, and the crop size check depends on that.
 */
package com.dalbetra.banksmart.android.core.helper.photopicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Router.openImagePickerWithCamera → gallery → the photo cropped to at most 1024 px comes back; or the camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPickerTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun pickedPhotoComesBackCropped() {
        // lytGalleryPick is clicked, and the gallery request is then read from the picker's
        // started-for-result record.
        val picker = openPicker(R.id.lytGalleryPick)
        val gallery = shadowOf(picker).nextStartedActivityForResult
        val photo = File(picker.filesDir, "photo.png").apply {
            // A 2048×1536 photo is 4:3 and wider than 1024, so it must come back scaled down.
            outputStream().use { Bitmap.createBitmap(2048, 1536, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The gallery's reply is a file URI to the photo; delivering it to the picker makes it
        // start the crop read in assertCroppedResult.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertCroppedResult(picker)
    }

    /** Camera: it is handed a file of the app's FileProvider to write the photo into (the provider must cover it). */
    @Test
    fun cameraOpensWithAFileToWriteInto() {
        // The camera permission is granted beforehand, so the click leads straight to the camera
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val picker = openPicker(R.id.lytCameraPick)
        val camera = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The output URI's authority must be the package name followed by ".file-provider".
        assertEquals("${picker.packageName}.file-provider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
    }

    /** Cancel in the chooser: the picker closes and tells its caller the task was cancelled. */
    @Test
    fun cancelClosesThePickerWithACancelledResult() {
        val picker = openPicker(R.id.btnCancel)
        // The cancel click alone finishes the picker.
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(false, result.getBooleanExtra("intent_result", true))
        assertEquals(picker.getString(R.string.cr_error_task_cancelled), result.getStringExtra("intent_message"))
    }

    /**
     * Starts the picker as a caller would: the caller asks Router with request code 678, and the
     * intent it started for a result is used to build the picker. The picker's chooser is then the
     * latest dialog.
     */
    private fun openPicker(choice: Int): PhotoPickerHandlerActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.getInstance(caller).openImagePickerWithCamera(caller, 678)
        val picker = Robolectric.buildActivity(PhotoPickerHandlerActivity::class.java,
            shadowOf(caller).nextStartedActivityForResult.intent).setup().get()
        // choice is a view id inside the chooser dialog; if the dialog lacks it, findViewById
        // returns null and the click throws.
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        return picker
    }

    private fun assertCroppedResult(picker: PhotoPickerHandlerActivity) {
        // The crop request is the picker's next started-for-result intent, and it exists only once
        // the gallery result has been received.
        val cropping = shadowOf(picker).nextStartedActivityForResult
        // UCropActivity runs for real from that intent, and setup alone must finish the crop with
        // RESULT_OK.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropping.intent).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The crop's own result code and intent are handed back to the picker, which turns them
        // into its result for the caller.
        shadowOf(picker).receiveResult(cropping.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val result = shadowOf(picker).resultIntent
        // intent_message is the assertion message, so a failed result shows the picker's own
        // reason.
        assertEquals(result.getStringExtra("intent_message"), true, result.getBooleanExtra("intent_result", false))
        // The returned URI is a file path, and decoding that file gives the cropped bitmap.
        val cropped = File(result.getParcelableExtra<Uri>("intent_image_uri")!!.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // Scaling 2048×1536 down to a longest side of 1024 keeps 4:3, giving 1024×768.
        assertEquals(1024 to 768, cropped.width to cropped.height)
    }
}
