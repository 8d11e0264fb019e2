/*
 * Builds the app's message dialogs and toasts, and registers the notification channel. Most dialog
 * functions go through messageDialog, which puts a general failure text in place of a null or
 * empty message, makes the dialog non-cancelable and on OK first dismisses it, then runs an
 * optional action. The three custom-button dialogs build their own AlertDialog instead.
 * showIfAlive is the only place the dialogs are shown, so a dialog for an activity that is already
 * finishing or destroyed is dropped along with its callbacks. The "OpenActivity" variants use
 * openActivity, which starts the target screen and finishes the calling activity.
 */
package com.dalbetra.banksmart.android.core.utils

import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.helper.DialogCallBack

/**
 * The app's message dialogs and toasts. Error and success dialogs have one OK button; the
 * "ActivityFinish"/"FinishActivity" variants close the calling screen on OK, the "OpenActivity"
 * variants open another screen on OK.
 */
object NotificationUtils {

    /**
     * Two-button dialog callbacks: positive gets the dialog so the caller decides when to close it.
     */
    interface PositiveNegativeDialogCallBack {
        fun positiveClickedCallback(dialog: Dialog)
        /**
         * Called after the dialog has been dismissed, unlike the positive callback, which must
         * close the dialog itself.
         */
        fun cancelClickedCallback()
    }

    /**
     * The id initializeNotificationChannel registers the channel under; a notification reaches
     * this channel only by naming the same id.
     */
    private const val NOTIFICATION_CHANNEL_ID = "CHANNEL_ID"

    /**
     * The text shown in place of a missing message, so error dialogs and showErrorInfo never come
     * up blank.
     */
    fun getFailureMessage(): String = AppResources.resources.getString(R.string.error_general)

    /**
     * Only null and "" are replaced: a message of " " is shown as it is, since isNullOrEmpty does
     * not test for blanks.
     */
    private fun messageOrDefault(message: String?) =
        if (message.isNullOrEmpty()) getFailureMessage() else message

    /**
     * Returns the builder unshown so that callers such as successDialogWithCallback can add
     * listeners before showIfAlive shows it; being non-cancelable, back and outside taps do not
     * close it, so OK is the only way out.
     */
    private fun messageDialog(
        context: Context, @StringRes title: Int, message: String?, onOk: (() -> Unit)?
    ): AlertDialog.Builder =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(messageOrDefault(message))
            .setCancelable(false)
            .setPositiveButton(R.string.label_ok) { dialog, _ ->
                dialog.dismiss()
                // Runs after dismiss, so an action that finishes the activity or opens another
                // screen does not leave this dialog attached to a closing window.
                onOk?.invoke()
            }

    /**
     * Contexts that are not activities are never checked and always show the dialog.
     */
    private fun showIfAlive(context: Context, builder: AlertDialog.Builder) {
        // Showing a dialog on an activity that is finishing or destroyed fails at the window
        // manager, so the call is skipped and no callback will ever run.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        builder.show()
    }

    fun errorDialog(context: Context, message: String?) {
        showIfAlive(context, messageDialog(context, R.string.title_error, message, null))
    }

    /**
     * onOk runs only when OK is pressed, after the dialog is closed.
     */
    fun errorDialog(context: Context, message: String?, onOk: () -> Unit) {
        showIfAlive(context, messageDialog(context, R.string.title_error, message, onOk))
    }

    fun errorDialogWithCallback(context: Context, message: String?, onOk: () -> Unit) {
        showIfAlive(context, messageDialog(context, R.string.title_error, message, onOk))
    }

    fun errorDialogActivityFinish(activity: Activity, message: String?) {
        showIfAlive(activity, messageDialog(activity, R.string.title_error, message) { activity.finish() })
    }

    /**
     * A null activity shows nothing at all.
     */
    fun errorDialogFinishActivity(activity: Activity?, message: String?) {
        activity ?: return
        errorDialogActivityFinish(activity, message)
    }

    /**
     * With a null target, OK only closes the dialog.
     */
    fun errorDialogOpenActivity(context: Context, message: String?, target: Class<*>?) {
        showIfAlive(context, messageDialog(context, R.string.title_error, message) {
            openActivity(context, target)
        })
    }

    fun successDialog(context: Context, message: String?) {
        showIfAlive(context, messageDialog(context, R.string.title_success, message, null))
    }

    fun successDialogActivityFinish(activity: Activity, message: String?) {
        showIfAlive(activity, messageDialog(activity, R.string.title_success, message) { activity.finish() })
    }

    fun successDialogOpenActivity(context: Context, message: String?, target: Class<*>?) {
        showIfAlive(context, messageDialog(context, R.string.title_success, message) {
            openActivity(context, target)
        })
    }

    /**
     * OK calls okButtonClick; closing the dialog, by OK or otherwise, calls dismissButtonClick.
     */
    fun successDialogWithCallback(context: Context, message: String?, callBack: DialogCallBack) {
        val builder = messageDialog(context, R.string.title_success, message) { callBack.okButtonClick() }
            .setOnDismissListener { callBack.dismissButtonClick() }
        showIfAlive(context, builder)
    }

    fun successDialogCallback(
        context: Context, message: String?, @StringRes title: Int,
        positiveText: String, negativeText: String, callBack: DialogCallBack
    ) {
        // Both buttons dismiss first; the dismiss listener then also calls dismissButtonClick, so
        // it follows okButtonClick and neutralButtonClick alike. The message is used as given,
        // without the failure-text fallback.
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                callBack.okButtonClick()
            }
            .setNegativeButton(negativeText) { dialog, _ ->
                dialog.dismiss()
                callBack.neutralButtonClick()
            }
            .setOnDismissListener { callBack.dismissButtonClick() }
        showIfAlive(context, builder)
    }

    fun successDialogCallback(
        context: Context, message: String?, @StringRes title: Int,
        positiveText: String, negativeText: String, callBack: PositiveNegativeDialogCallBack
    ) {
        // There is no dismiss listener here; the positive button leaves the dialog open until the
        // callback dismisses the Dialog it is handed.
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { dialog, _ ->
                callBack.positiveClickedCallback(dialog as Dialog)
            }
            .setNegativeButton(negativeText) { dialog, _ ->
                dialog.dismiss()
                callBack.cancelClickedCallback()
            }
        showIfAlive(context, builder)
    }

    /**
     * An information dialog not yet shown: the caller adds its buttons and shows it.
     */
    fun getInfoDialog(context: Context, message: String?): AlertDialog.Builder =
        AlertDialog.Builder(context)
            .setTitle(R.string.title_information)
            .setMessage(message)
            .setCancelable(false)

    fun showInfo(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showLongInfo(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Unlike showInfo, a null or empty message becomes the general failure text.
     */
    fun showErrorInfo(context: Context, message: String?) {
        Toast.makeText(context, messageOrDefault(message), Toast.LENGTH_SHORT).show()
    }

    /**
     * A rooted device may not use the app: the only way out of this dialog closes it.
     */
    fun deviceRootCheckDialog(activity: Activity, message: String?, title: String?) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.label_ok) { _, _ -> activity.finishAffinity() }
        showIfAlive(activity, builder)
    }

    /**
     * A cloned copy of the app may not run: the only way out of this dialog closes it.
     */
    fun showCloneAppInfoDialog(activity: Activity) {
        deviceRootCheckDialog(
            activity,
            activity.getString(R.string.error_clone_app_detected),
            activity.getString(R.string.title_clone_app_detected)
        )
    }

    /**
     * Creates the channel push notifications are posted on (Android 8, API 26, and later).
     */
    fun initializeNotificationChannel(context: Context) {
        // Notification channels exist only from API 26, and NotificationChannel cannot be built
        // below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.title_notification_channel),
            NotificationManager.IMPORTANCE_HIGH
        )
        // Calling this again with the same id does not create a second channel.
        manager.createNotificationChannel(channel)
    }

    private fun openActivity(context: Context, target: Class<*>?) {
        target ?: return
        // CLEAR_TOP: when the target is already in the task, the screens above it are closed and
        // it comes to the front.
        context.startActivity(Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        // Finishing the caller keeps it from staying on the back stack behind the opened screen.
        if (context is Activity) context.finish()
    }
}
