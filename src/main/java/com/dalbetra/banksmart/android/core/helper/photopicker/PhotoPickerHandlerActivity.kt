/*
 * Shows a dialog offering camera or gallery as soon as the activity is created. It then gets any
 * permission needed, captures or picks one image, sends it through a UCrop crop screen and
 * finishes with a result intent. Each step is an ActivityResultLauncher registered in onCreate
 * before the dialog appears. Each callback either starts the next step or calls submitResult,
 * which ends the activity. imageSelectedUri carries state between steps: it holds the camera file,
 * then the picked image, then the cropped output, and submitResult returns whatever it holds.
 * Subclasses can override the dialog, the permission requests and the crop step.
 */
package com.dalbetra.banksmart.android.core.helper.photopicker

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.databinding.ActivityImagePickerBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.UUID

open class PhotoPickerHandlerActivity : AppCompatActivity() {
    /**
     * Set before the camera starts, because TakePicture reports only a boolean and the callback
     * must find the file here. After a successful crop it points to the cropped file. submitResult
     * includes whatever it holds, even on failure.
     */
    private var imageSelectedUri: Uri? = null
    private lateinit var pickMediaFromCameraLauncher: ActivityResultLauncher<Uri>
    private lateinit var pickMediaFromGalleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var cameraPermissionRequestLauncher: ActivityResultLauncher<String>
    private lateinit var storagePermissionRequestLauncher: ActivityResultLauncher<String>
    /**
     * Protected so a subclass overriding startCropActivity can launch its own intent. The callback
     * still expects UCrop output in the result data.
     */
    protected lateinit var cropImageLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so onCreate
     * runs this before showing the dialog.
     */
    private fun initAndHandlePhotoPickerCallBacks() {
        storagePermissionRequestLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
                if (isPermissionGranted) launchPhotoPicker()
                else {
                    NotificationUtils.showErrorInfo(
                        this,
                        getString(R.string.error_permission_not_granted)
                    )
                    // A denied permission ends the whole flow with a failure result after the
                    // error is shown.
                    submitResult(false, getString(R.string.error_permission_not_granted))
                }
            }
        pickMediaFromGalleryLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
                if (imageUri != null) {
                    imageSelectedUri = imageUri
                    startCropActivity(imageUri)
                } else submitResult(false, getString(R.string.cr_error_task_cancelled))
            }
        cameraPermissionRequestLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
                if (isPermissionGranted) launchCamera()
                else {
                    NotificationUtils.showErrorInfo(
                        this,
                        getString(R.string.error_permission_not_granted)
                    )
                    submitResult(false, getString(R.string.error_permission_not_granted))
                }
            }
        pickMediaFromCameraLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isTaken ->
                if (isTaken) {
                    // The camera result says only whether a picture was saved, so the location
                    // comes from the URI stored in launchCamera. If that is null, the flow ends as
                    // cancelled.
                    imageSelectedUri?.let {
                        imageSelectedUri?.let { imageUri ->
                            startCropActivity(imageUri)
                        } ?: submitResult(false, getString(R.string.cr_error_task_cancelled))
                    } ?: submitResult(false, getString(R.string.cr_error_task_cancelled))

                } else submitResult(false, getString(R.string.cr_error_task_cancelled))
            }
        cropImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { cropResult ->
                if (cropResult.resultCode == RESULT_OK && cropResult.data != null) {
                    // UCrop.getOutput reads the cropped file's URI from the returned intent.
                    val resultUri = UCrop.getOutput(cropResult.data!!)
                    if (resultUri != null) {
                        imageSelectedUri = resultUri
                        // An empty message together with a true flag marks success.
                        submitResult(true, "")
                    } else
                        submitResult(false, getString(R.string.cr_error_task_cancelled))
                } else submitResult(false, getString(R.string.cr_error_task_cancelled))
            }
    }

    private fun launchCamera() {
        val name = UUID.randomUUID().toString() + ".jpg"
        // The photo goes under the app-specific Pictures directory, inside the configured user
        // media subdirectory. mkdirs creates that subdirectory on first use.
        val imageStorageDir = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            ApplicationConfiguration.getUserMediaDirectory()
        )
        if (!imageStorageDir.exists()) imageStorageDir.mkdirs()
        val imageDirectory = File(imageStorageDir, name)
        // The authority is the package name plus ".file-provider". It must match a FileProvider
        // declared in the manifest, or getUriForFile throws IllegalArgumentException.
        val fileUri = FileProvider.getUriForFile(
            this, "${this.packageName}.file-provider", imageDirectory
        )
        // Stored before launching so the TakePicture callback, which gets no URI back, can start
        // cropping this file.
        imageSelectedUri = fileUri
        pickMediaFromCameraLauncher.launch(fileUri)
    }

    /**
     * The result code is RESULT_OK for both success and failure, so callers must read the
     * intent_result extra to tell them apart. The image URI is also set as the intent data when
     * present.
     */
    private fun submitResult(isSuccess: Boolean, message: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("intent_result", isSuccess)
        resultIntent.putExtra("intent_message", message)
        resultIntent.putExtra("intent_image_uri", imageSelectedUri)
        imageSelectedUri?.let { resultIntent.data = it }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityImagePickerBinding>(
            this, R.layout.activity_image_picker
        )
        initAndHandlePhotoPickerCallBacks()
        showImagePickerOptionsAndProceed()
    }

    open fun requestCameraPermissionAndLaunchCamera() {
        // If the camera permission is already granted, the camera starts directly. Otherwise the
        // permission callback starts it once the user grants it.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) launchCamera()
        else cameraPermissionRequestLauncher.launch(Manifest.permission.CAMERA)
    }

    open fun requestStoragePermissionAndLaunchPhotoPicker() {
        // The photo picker needs no storage permission from Android 13 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) launchPhotoPicker()
            else storagePermissionRequestLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else launchPhotoPicker()
    }

    protected open fun showImagePickerOptionsAndProceed() {
        val binding = AlertDialogUtils.getDialogPhotoPickerImageSelectionModeBinding(this)
        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()

        // The launcher call only queues the next screen, so the dialog can be dismissed right
        // after it.
        binding.lytCameraPick.setOnClickListener {
            requestCameraPermissionAndLaunchCamera()
            dialog.dismiss()
        }
        binding.lytGalleryPick.setOnClickListener {
            requestStoragePermissionAndLaunchPhotoPicker()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            // Cancel finishes the activity with a failure result carrying the cancelled message.
            submitResult(false, getString(R.string.cr_error_task_cancelled))
        }
        dialog.show()
    }

    protected open fun startCropActivity(sourceUri: Uri) {
        // Each crop writes to a new randomly named file in cacheDir. withMaxResultSize scales
        // larger crops down to fit, so a 4000x3000 crop comes out at most 1024x768.
        val destinationUri: Uri = Uri.fromFile(File(cacheDir, UUID.randomUUID().toString() + ".jpg"))
        val cropIntent = UCrop.of(sourceUri, destinationUri)
            .withMaxResultSize(1024, 1024)
            .getIntent(this)
        cropImageLauncher.launch(cropIntent)
    }

    private fun launchPhotoPicker() {
        // ImageOnly limits the system picker to images, so videos cannot be selected.
        pickMediaFromGalleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Back finishes without setResult, so the caller receives RESULT_CANCELED and no data instead
     * of the failure intent that submitResult builds.
     */
    override fun onBackPressed() {
        finish()
    }
}
