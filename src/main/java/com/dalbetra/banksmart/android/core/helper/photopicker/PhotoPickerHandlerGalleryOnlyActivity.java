package com.dalbetra.banksmart.android.core.helper.photopicker;

/**
 * Gallery only photo capture.
 * Will not invoke camera
 */
public final class PhotoPickerHandlerGalleryOnlyActivity extends PhotoPickerHandlerActivity {

    /**
     * Skips the chooser; only storage permission and the photo picker are used.
     */
    @Override
    protected void showImagePickerOptionsAndProceed() {
        requestStoragePermissionAndLaunchPhotoPicker();
    }
}
