package com.dalbetra.banksmart.android.core.helper.photopicker;

/**
 * Camera Only photo capture. Will only capture photo
 */
public final class PhotoPickerHandlerCameraOnlyActivity extends PhotoPickerHandlerActivity {

    /**
     * Skips the chooser and goes straight to the camera permission request.
     */
    @Override
    protected void showImagePickerOptionsAndProceed() {
        requestCameraPermissionAndLaunchCamera();
    }
}
