/*
 * Helpers for the card screens: one picks a card's background drawable from its layout key, one
 * sets the card scheme icon, and one builds and shows an error dialog that the user cannot cancel.
 * customErrorDialog calls getCustomErrorDialog to put the title and message into the dialog view,
 * then adds the OK button and shows the dialog. The object keeps no state besides its constant
 * keys, so its methods can be called in any order.
 */
package com.dalbetra.bankxp.android.nb_card.components

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.databinding.DialogAlertViewBinding
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.nb_card.R

object NbCardUtils {

    /**
     * Keys compared with CreditCardInformation.layout; each one selects the bg_nb_card_layoutN
     * drawable with the same number.
     */
    private const val NB_CARD_LAYOUT_1 = "layout1"
    private const val NB_CARD_LAYOUT_2 = "layout2"
    private const val NB_CARD_LAYOUT_3 = "layout3"
    private const val NB_CARD_LAYOUT_4 = "layout4"
    private const val NB_CARD_LAYOUT_5 = "layout5"
    private const val NB_CARD_LAYOUT_6 = "layout6"
    private const val NB_CARD_LAYOUT_7 = "layout7"
    private const val NB_CARD_LAYOUT_8 = "layout8"

    fun changeBackground(
        context: Context,
        cardInfo: CreditCardInformation,
        viewLayout: View
    ) {
        // Matching is exact and case-sensitive: "layout3" gets bg_nb_card_layout3, while
        // "Layout3", null or any other value matches no branch, and the view's current background
        // stays as it was.
        when (cardInfo.layout) {
            NB_CARD_LAYOUT_1 -> {
                viewLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_nb_card_layout1)
            }
            NB_CARD_LAYOUT_2 -> {
                viewLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_nb_card_layout2)
            }
            NB_CARD_LAYOUT_3 -> {
                viewLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_nb_card_layout3)
            }
            NB_CARD_LAYOUT_4 -> {
                viewLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_nb_card_layout4)
            }
            NB_CARD_LAYOUT_5 -> {
                viewLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_nb_card_layout5)
            }
            NB_CARD_LAYOUT_6 -> {
                viewLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_nb_card_layout6)
            }

            NB_CARD_LAYOUT_7 -> {
                viewLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_nb_card_layout7)
            }

            NB_CARD_LAYOUT_8 -> {
                viewLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_nb_card_layout8)
            }
        }
    }

    fun changeCardTypeIcon(cardInfo: CreditCardInformation, imageView: ImageView) {
        // The comparison ignores case, so "MASTER" and "master" both set the Mastercard icon; any
        // other scheme code leaves the ImageView's current image untouched.
        if (cardInfo.schemeCode.equals("MASTER", true))
            imageView.setImageResource(R.drawable.ic_mastercard)

    }

    fun customErrorDialog(
        context: Context,
        message: String?,
        title: String,
        onOk: (() -> Unit)? = null
    ) {
        // A null message falls back to the shared failure text, so a missing error message still
        // shows a body.
        val builder = getCustomErrorDialog(context, message ?: NotificationUtils.getFailureMessage(),title).apply {
            // OK is the only button. onOk runs before the dismiss, and since the dialog is not
            // cancelable, this button is the only way to close it.
            setPositiveButton(context.getString(com.dalbetra.banksmart.android.core.R.string.label_ok)) { dialog, _ ->
                onOk?.invoke()
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun getCustomErrorDialog(
        context: Context,
        message: String?,
        title: String
    ): AlertDialog.Builder {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(context)
        dialogViewBinding.apply {
            tvTitle.setText(title)
            tvMessage.setText(message)
        }
        // setCancelable(false) blocks dismissal by back press or outside touch; the caller adds
        // the buttons and shows the dialog.
        return AlertDialog.Builder(context).setView(dialogViewBinding.root).setCancelable(false)
    }
}
