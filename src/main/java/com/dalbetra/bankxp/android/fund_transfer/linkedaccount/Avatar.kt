package com.dalbetra.bankxp.android.fund_transfer.linkedaccount

import com.bumptech.glide.Glide
import imageview.avatar.com.avatarimageview.AvatarImageView

/** A person's picture for an avatar view: the image at imageUrl (may be empty); name describes it. */
data class Avatar(val imageUrl: String, val name: String)

/** Shows the avatar's picture when it has one (loaded with Glide); its name describes the view. */
fun AvatarImageView.setAvatar(avatar: Avatar) {
    contentDescription = avatar.name
    if (avatar.imageUrl.isNotEmpty()) Glide.with(this).load(avatar.imageUrl).into(this)
}
