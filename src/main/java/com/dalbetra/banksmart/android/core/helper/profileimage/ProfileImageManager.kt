package com.dalbetra.banksmart.android.core.helper.profileimage

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import java.io.File

/**
 * Shows the customer's profile picture, kept in the app's files under the configured profile
 * image name. Without a stored picture the view keeps the image its layout gives it.
 */
class ProfileImageManager(private val context: Context) {

    fun profileImageFile(): File? =
        ApplicationConfiguration.getProfileImageName()?.let { File(context.filesDir, it) }

    fun setProfileImage(imageView: ImageView) {
        val file = profileImageFile()?.takeIf { it.exists() } ?: return
        BitmapFactory.decodeFile(file.path)?.let { imageView.setImageBitmap(it) }
    }
}
