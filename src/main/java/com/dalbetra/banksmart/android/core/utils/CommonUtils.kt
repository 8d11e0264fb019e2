/*
 * Stateless helpers for Android screens: formatting and filtering text, parsing dates, starting
 * call, chat, SMS, email and settings intents, checking device state (VPN, root, emulator, NFC,
 * location), and loading or fixing images with Glide, Base64 and EXIF. Each function stands alone
 * and takes what it needs as arguments, usually a Context. A few build on each other:
 * getFlattenMenu calls flattenMenuRecursive, isDeviceRooted calls isEmulator, and
 * isNfcNotAvailable calls isNfcAvailable. Many failures are caught and turned into a default
 * value, a log entry or a NotificationUtils message rather than thrown. The only shared value is
 * the emojiFilter array.
 */
package com.dalbetra.banksmart.android.core.utils

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.FixedSizeDrawable
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.RequestCallPermissionActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.CurrentAddressModel
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.extensions.colorFromTheme
import com.dalbetra.banksmart.android.core.extensions.resolveThemeAttribute
import com.dalbetra.banksmart.android.core.extensions.setTextAppearanceFromTheme
import com.dalbetra.banksmart.android.core.helper.Base64
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * A Kotlin object, so there is one instance and callers use CommonUtils.functionName directly.
 */
object CommonUtils {

    /**
     * Animates any [View] to move back and forth each time this function gets called.
     * @param movableView Any android view that subclasses [View]
     * @param Y Float value of distance a view should move. Negative values are allowed.
     * @param shouldAnimate Determine if the view should animate (true) or not (false)
     */
    fun animateMovableImageViewRecursively(movableView: View, Y: Float, shouldAnimate: Boolean) {
        // With shouldAnimate false nothing happens; every recursive call passes true, so once
        // started, the loop is not stopped by this function.
        if (shouldAnimate) {
            val animator = DecelerateInterpolator()
            // translationYBy is relative, so alternating Y and -Y bobs the view between its start
            // and start+Y; with Y=20 it moves down 20px, then back up 20px, and repeats.
            movableView.animate().translationYBy(Y).setInterpolator(animator).setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Each finished leg starts the reverse leg, which gives the endless
                    // back-and-forth.
                    animateMovableImageViewRecursively(movableView, -Y, true)
                }
            })
        }
    }

    fun capitalize(capString: String): String {
        val capBuffer = StringBuffer()
        // CASE_INSENSITIVE lets [a-z] match upper-case ASCII too, so each ASCII letter run becomes
        // one word; non-ASCII letters, digits and punctuation split words and are copied unchanged
        // by appendTail.
        val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
        while (capMatcher.find()) {
            // Example: "hELLO wORLD-x" becomes "Hello World-X", because the hyphen starts a new
            // letter run.
            capMatcher.appendReplacement(
                capBuffer,
                capMatcher.group(1).uppercase(Locale.getDefault()) + capMatcher.group(2).lowercase(Locale.getDefault())
            )
        }
        return capMatcher.appendTail(capBuffer).toString()
    }

    fun capitalizeWord(str: String): String {
        // Runs of whitespace collapse to one space before splitting, so "  jOHN   doe " gives
        // ["jOHN", "doe"] and the result is "John Doe".
        val words = str.trim().replace("\\s+".toRegex(), " ").split("\\s".toRegex())
        val capitalizeWord = StringBuilder()
        // Locale.ROOT keeps case mapping the same whatever the device language is; capitalize
        // above uses the default locale instead.
        val locale = Locale.ROOT
        for (w in words) {
            if (w.isEmpty()) continue
            val first = w.substring(0, 1)
            val afterFirst = w.substring(1).lowercase(locale)
            capitalizeWord.append(first.uppercase(locale)).append(afterFirst).append(" ")
        }
        // Drops the trailing space added after the last word.
        return capitalizeWord.toString().trim { it <= ' ' }
    }

    fun checkVpnConnectivity(context: Context): Boolean {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23 only the active network is checked; below that, any network with a VPN
            // transport counts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(activeNetwork)
                // With no active network or no capabilities, the !! throws, and the catch below
                // turns that into false.
                caps!!.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } else {
                val networks = cm.allNetworks
                var vpnInUse = false
                for (n in networks) {
                    val caps = cm.getNetworkCapabilities(n)
                    if (caps!!.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        vpnInUse = true
                        break
                    }
                }
                vpnInUse
            }
        } catch (e: Exception) {
            // Any failure, including a missing system service, reports no VPN.
            false
        }
    }

    fun convertBase64ToBitmap(encodedString: String): Bitmap? {
        return try {
            // DEFAULT flags; malformed Base64 throws IllegalArgumentException, which is logged and
            // gives null.
            val bytePhotoString = android.util.Base64.decode(encodedString, android.util.Base64.DEFAULT)
            // Valid Base64 that is not a decodable image makes decodeByteArray return null rather
            // than throw.
            BitmapFactory.decodeByteArray(bytePhotoString, 0, bytePhotoString.size)
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    fun convertDateTimeToMilliseconds(givenDateString: String): Long {
        var timeInMilliseconds: Long = 0
        val cal = Calendar.getInstance()
        // The input is first normalised by DateFormatter into yyyy-MM-dd, so only the date part
        // survives, and the result is midnight of that day in the default time zone.
        val dateString = DateFormatter.getFormattedDate(givenDateString, "yyyy-MM-dd")
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val mDate = sdf.parse(dateString)
            timeInMilliseconds = mDate!!.time
            println("Date in milli :: $timeInMilliseconds")
        } catch (e: ParseException) {
            Logger.error(e)
            // When parsing fails, the current time is returned, so callers cannot tell a failure
            // from a date that parsed.
            timeInMilliseconds = cal.timeInMillis
        }
        return timeInMilliseconds
    }

    fun copyTextToClipboard(label: String, copyText: String, context: Context) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label describes the clip to the user; setting it replaces whatever was on the
        // clipboard.
        val clip: ClipData = ClipData.newPlainText(label, copyText)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Cleans a numeric input string: limits the digits after the point and removes a second point.
     */
    fun decimalLimiter(string: String, maxDigitsAfterDecimal: Int): String {
        var currentString = string
        // A leading point gets a zero in front, so ".5" becomes "0.5".
        if (currentString.startsWith('.')) currentString = "0$currentString"
        val length = currentString.length
        var dotCount = 0
        for (i in currentString.indices) if (currentString[i] == '.') dotCount++
        if (dotCount > 1) return currentString.dropLast(1)
        val s = StringBuilder()
        var decimalPart = false
        var currentDigitsAfterDecimal = 0
        for (i in 0 until length) {
            val currentChar = currentString[i]
            if (currentChar == '.' || decimalPart) {
                if (currentChar == '.') decimalPart = true else {
                    currentDigitsAfterDecimal++
                    if (currentDigitsAfterDecimal > maxDigitsAfterDecimal) return s.toString()
                }
            }
            s.append(currentChar)
        }
        return s.toString()
    }

    fun dispatchCallIntent(contactNumber: String, context: Context) {
        // An empty number or a "N/A" placeholder shows an error instead of dialing.
        if (contactNumber.isEmpty() || contactNumber.contains("N/A")) {
            NotificationUtils.showErrorInfo(context, context.getString(R.string.error_no_contact_found))
            return
        }
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            // With CALL_PHONE granted, ACTION_CALL places the call at once; otherwise
            // RequestCallPermissionActivity receives the number in the "phoneNumber" extra.
            if (PermissionUtils.hasCallPhonePermission(context)) {
                context.startActivity(Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:$contactNumber")))
            } else
                context.startActivity(
                    Intent(
                        context, RequestCallPermissionActivity::class.java
                    ).putExtra(
                        "phoneNumber", contactNumber
                    )
                )
        } else {
            // Devices without telephony, such as some tablets, get an info message.
            NotificationUtils.showInfo(context, context.getString(R.string.msg_call_not_supported))
        }
    }

    fun dispatchViberIntent(context: Context, contactNumber: String) {
        val packageManager = context.packageManager
        try {
            // getPackageInfo throws NameNotFoundException when the package is missing, which
            // serves as the is-installed check handled below.
            packageManager.getPackageInfo("com.viber.voip", PackageManager.GET_ACTIVITIES)
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // An intent with no action, a tel: URI and a fixed package, so only that app
                    // can take it; if it has no matching activity, ActivityNotFoundException is
                    // caught below.
                    val viberIntent = Intent()
                    viberIntent.data = Uri.parse("tel:$contactNumber")
                    viberIntent.setPackage("com.viber.voip")
                    context.startActivity(viberIntent)
                } else context.startActivity(
                    Intent(
                        context, RequestCallPermissionActivity::class.java
                    ).putExtra("phoneNumber", contactNumber)
                )
            } else {
                NotificationUtils.showInfo(context, context.getString(R.string.msg_call_not_supported))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            NotificationUtils.showInfo(context, "Please install viber from play store to use this feature.")
        } catch (e: ActivityNotFoundException) {
            NotificationUtils.showInfo(context, "Viber is installed but no activity found to handle the intent.")
        }
    }

    fun dispatchWhatsAppIntent(context: Context, contactNumber: String) {
        val pm = context.packageManager
        try {
            // Same install check as dispatchViberIntent, via NameNotFoundException.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            if (pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                // The CALL_PHONE grant gates this chat intent in the same way as the call helpers;
                // without it, RequestCallPermissionActivity is launched with the number.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent()
                    // An smsto: URI restricted to the app package opens a chat with the number
                    // instead of placing a call.
                    val uri = "smsto:$contactNumber"
                    intent.data = Uri.parse(uri)
                    intent.setPackage("com.whatsapp")
                    context.startActivity(intent)
                } else context.startActivity(
                    Intent(context, RequestCallPermissionActivity::class.java)
                        .putExtra("phoneNumber", contactNumber)
                )
            } else {
                NotificationUtils.showInfo(context, context.getString(R.string.msg_call_not_supported))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            NotificationUtils.showInfo(context, "Please install WhatsApp from play store to use this feature.")
        } catch (e: ActivityNotFoundException) {
            NotificationUtils.showInfo(context, "WhatsApp is installed but no activity found to handle the intent.")
        }
    }

    fun fetchCurrentAddress(context: Context, latitude: Double, longitude: Double): CurrentAddressModel {
        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses: List<Address>?
        var currentAddressModel = CurrentAddressModel()
        try {
            // Asks for at most one result. The Geocoder call blocks while it looks up the address,
            // so callers should not run it on the main thread.
            addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val address = addresses[0]

                val country = address.countryName
                val city = address.locality
                val subCity = address.subLocality

                // Country, locality and sub-locality are passed positionally to copy on an empty
                // model, so they fill its first three parameters in that order.
                currentAddressModel = CurrentAddressModel().copy(country, city, subCity)
            }
        } catch (e: IOException) {
            Logger.error("Could not fetched addresses...$e")
        }
        // Returns an empty CurrentAddressModel when there is no result or when an IOException
        // occurs.
        return currentAddressModel
    }

    /**
     * Depth-first flattening that keeps only leaves: for A with children B and C, where C holds D,
     * the result is [B, D], and A and C are left out.
     */
    fun flattenMenuRecursive(menu: Menu): List<Menu> {
        val flattenedMenu = ArrayList<Menu>()
        val subMenus = menu.submenus
        // A menu whose submenus list is null or empty is itself a leaf.
        if (subMenus.isNullOrEmpty()) flattenedMenu.add(menu) else {
            for (subMenu in subMenus) flattenedMenu.addAll(flattenMenuRecursive(subMenu))
        }
        return flattenedMenu
    }

    fun getColorFromAttribute(context: Context, @AttrRes attribute: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        // resolveRefs=true follows references down to the final value, so data holds the colour
        // int for a colour attribute; if nothing resolves, data keeps the fresh TypedValue's 0.
        theme.resolveAttribute(attribute, typedValue, true)
        return typedValue.data
    }

    /**
     * The form fields' input filters that drop emoji (characters outside the basic plane and
     * symbol characters) from typed or pasted text; text without any is kept as it is.
     */
    fun getEmojiFilter(): List<InputFilter> = listOf(InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        // Unlike the emojiFilter array below, this removes only the offending code points and
        // keeps the rest of the input.
        var removed = false
        var i = start
        while (i < end) {
            // Works in code points, so a surrogate pair is checked and skipped as one unit.
            val codePoint = Character.codePointAt(source, i)
            // Any code point outside the basic plane (charCount 2) and any OTHER_SYMBOL, such as
            // U+263A, is dropped.
            if (Character.charCount(codePoint) > 1 || Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()) {
                removed = true
            } else {
                kept.appendCodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
        // Per the InputFilter contract, null accepts the source unchanged; the StringBuilder
        // replaces it. Spans on the source are not carried over.
        if (removed) kept else null
    })

    fun getContactRow(ctx: Context, contact: String, drawable: Int): View {
        // The fourth constructor argument is a default style resource, taken from the theme
        // attribute contactRowTextStyle, so the row's text look is set by the theme.
        val tvContact = TextView(ctx, null, 0, resolveThemeAttribute(ctx, R.attr.contactRowTextStyle))
        ViewUtils.setTextViewDrawableStart(
            tvContact, drawable, 20, 20, colorFromTheme(ctx, R.attr.colorDark)
        )
        tvContact.text = contact
        val tvLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Only a 6dp top margin, converted to pixels, separates rows stacked in a LinearLayout.
        tvLp.setMargins(0, Converter.dpToPx(ctx, 6), 0, 0)
        tvContact.layoutParams = tvLp
        return tvContact
    }

    fun getConvertedTextByFromHtml(firstText: String, secondText: String): Spanned {
        // The check is strictly greater than N, so API 25 and up use FROM_HTML_MODE_COMPACT, while
        // API 24 and lower use the one-argument form.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // The two parts are joined with one space before parsing, so both may hold markup,
            // e.g. output of getColoredSpanned.
            Html.fromHtml("$firstText $secondText", Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml("$firstText $secondText")
        }
    }

    fun getDimenFromAttribute(context: Context, @AttrRes attr: Int): Int {
        val ta = context.theme.obtainStyledAttributes(intArrayOf(attr))
        // getDimensionPixelSize rounds to whole pixels and returns 0 when the attribute is
        // missing.
        val dimension = ta.getDimensionPixelSize(0, 0)
        // The TypedArray must be recycled after the read; the value was copied out first.
        ta.recycle()
        return dimension
    }

    fun getDrawableFromAttribute(context: Context, @AttrRes id: Int): Drawable {
        val attrs = intArrayOf(id)
        val typedArray = context.theme?.obtainStyledAttributes(attrs)
        val resourceId = typedArray?.getResourceId(0, 0)
        typedArray?.recycle()
        // A missing attribute gives resource id 0; the !! calls make a null theme lookup or
        // drawable throw instead of returning null.
        val drawable = ResourcesCompat.getDrawable(context.resources, resourceId!!, context.theme)
        return drawable!!
    }

    /**
     * An array ready for setFilters, and a stricter version of getEmojiFilter: one bad char
     * rejects the whole insertion.
     */
    val emojiFilter = arrayOf(InputFilter { source, start, end, _, _, _ ->
        for (index in start until end) {
            // Checks single UTF-16 chars, so any character outside the basic plane is caught
            // through its SURROGATE halves.
            val type = Character.getType(source[index])
            // Non-spacing marks, surrogate halves and other symbols (emoji, emoticons etc.) are rejected
            if (type == Character.NON_SPACING_MARK.toInt() || type == Character.SURROGATE.toInt() ||
                type == Character.OTHER_SYMBOL.toInt()
            ) {
                // An empty replacement discards the entire typed or pasted chunk, including any
                // valid characters in it.
                return@InputFilter ""
            }
        }
        // null keeps the input as typed.
        return@InputFilter null
    })

    fun getFlattenMenu(menus: List<Menu>): List<Menu> {
        val flatMenu = ArrayList<Menu>()
        // Keeps the order of the top-level list, so the leaves of the first menu come first.
        for (menu in menus) flatMenu.addAll(flattenMenuRecursive(menu))
        return flatMenu
    }

    /**
     * Reverse lookup: returns the first key, in the map's iteration order, whose value equals the
     * given one ignoring case; returns "" for a null map or no match.
     */
    fun getKeyFromValueInHashMap(hm: Map<String, String>?, value: String): String {
        var key = ""
        if (hm == null) {
            return key
        }
        for (mState in hm.keys) {
            if (hm[mState].equals(value, ignoreCase = true)) {
                key = mState ?: ""
                break
            }
        }
        return key
    }

    fun getScheduleStatus(): LinkedHashMap<String, String> {
        // A LinkedHashMap keeps the order Y then N. A new map is built on each call, so callers
        // may change it.
        val statusMap = LinkedHashMap<String, String>()
        statusMap["Y"] = "Active"
        statusMap["N"] = "Inactive"
        return statusMap
    }

    /**
     * Compares keys ignoring case by scanning every entry, so "y" finds the value stored under
     * "Y". It returns "" rather than null when no key matches.
     */
    fun getValueFromKeyInHashMap(hm: Map<String, String>, key: String): String? {
        for (mState in hm.keys) {
            if (mState != null && mState.equals(key, ignoreCase = true)) {
                return hm[mState]
            }
        }
        return ""
    }

    fun isClonedApp(context: Context): Boolean {
        // Debug builds skip the check, so they never report a clone.
        if (ApplicationConfiguration.isDebugMode) {
            return false
        }

        val packageName = context.packageName
        val encodedPackage = Base64.encode(packageName)
        // Encodes the running package name with the project's Base64 helper and compares it,
        // ignoring case, with the configured release id; any mismatch counts as cloned.
        return !encodedPackage.equals(ApplicationConfiguration.encodedReleaseAppPackageId, ignoreCase = true)
    }

    fun isDeviceRooted(context: Context): Boolean {
        val isEmulator = isEmulator(context)
        val buildTags = Build.TAGS
        // test-keys in the build tags marks a non-release signed build, but this counts as root
        // only on a real device.
        return if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
            true
        } else {
            // This file check counts on emulators as well, unlike the other two checks.
            if (File("/system/app/Superuser.apk").exists()) {
                true
            } else {
                val file = File("/system/xbin/su")
                // A su binary in /system/xbin counts as root only when the device is not an
                // emulator.
                if (!isEmulator && file.exists()) true else false
            }
        }
    }

    fun isEmulator(context: Context): Boolean {
        val androidId: String? = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
        // The result depends only on Build.PRODUCT being "sdk" or "google_sdk".
        return (Build.PRODUCT == "sdk"
                || Build.PRODUCT == "google_sdk")
    }

    fun isLocationEnabledFromSettings(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || (locationManager != null && locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        ))
    }

    fun isNfcAvailableAndEnabled(context: Context): Boolean {
        val isNFCAvailable = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
        // The feature check comes first, so devices without NFC hardware return false without
        // asking for an adapter.
        if (!isNFCAvailable) return false

        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        // A null adapter counts as not available.
        return nfcAdapter != null && nfcAdapter.isEnabled
    }

    /**
     *  Note that this will always return false if NFC is not available
     */
    fun isNfcAvailableButNotEnabled(context: Context): Boolean {
        val isNFCAvailable = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
        if (!isNFCAvailable) return false

        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        // A null adapter also gives false, so this is true only when the adapter exists and is
        // switched off.
        return nfcAdapter != null && !nfcAdapter.isEnabled
    }

    /**
     * Loads a gif image from network and plays only once
     * @param imageView Imageview to load gif into
     * @param gifImage Gif image url
     * @param context Any android context
     */
    fun loadGifImageOnce(imageView: ImageView, gifImage: String, context: Context) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).asGif().load(gifImage).listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
                resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                // Returning true below tells Glide the listener has handled the result, so Glide
                // does not set it on the view; the drawable is set here by hand.
                imageView.setImageDrawable(resource)
                resource?.start()
                // A loop count of 1 makes the GIF stop after one play.
                resource?.setLoopCount(1)
                return true
            }

            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean
            ): Boolean {
                // false lets Glide go on with its normal failure handling for the view.
                return false
            }
        }).into(imageView)
    }

    /**
     * Loads start icon (left) from network into [TextInputLayout]
     * @param context Any android context
     * @param iconUrl Network image url of the icon
     * @param textInputLayout [TextInputLayout] whose icon will be set
     * @param targetSize new width and height of the image. By default it's set to 64
     */
    fun loadTextInputStartIcon(context: Context, iconUrl: String, textInputLayout: TextInputLayout, targetSize: Int = 64) {
        // CustomTarget with no arguments loads at original size; the view is not the target, so
        // the request is not tied to it.
        Glide.with(context).load(iconUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // FixedSizeDrawable reports targetSize x targetSize, 64 by default, as its bounds,
                // so icons of any source size show at the same size.
                val resource = FixedSizeDrawable(resource, targetSize, targetSize)
                textInputLayout.startIconDrawable = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Clears the icon when Glide releases the resource, so a recycled bitmap is not
                // drawn.
                textInputLayout.startIconDrawable = null
            }
        })
    }

    fun openDialerApp(context: Context, number: String) {
        // ACTION_DIAL only fills in the number in the dialer and needs no CALL_PHONE permission,
        // unlike dispatchCallIntent.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$number")
        try {
            context.startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            NotificationUtils.errorDialog(context, "Dialer application not found")
        }
    }

    fun openEmailApp(context: Context, emailAddress: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:") // only email apps should handle this
        // EXTRA_EMAIL takes an array of recipients; here it holds the one address.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        try {
            context.startActivity(Intent.createChooser(emailIntent, "Send feedback"))
        } catch (e: ActivityNotFoundException) {
            NotificationUtils.errorDialog(context, "Email application not found")
        }
    }

    fun openNfcSettings(context: Context) {
        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
        // When no activity resolves, nothing happens at all, with no message to the user.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun openSmsApp(context: Context, smsData: String) {
        // Digits anywhere in smsData become the number, and all other characters become the body:
        // "REG 9800" gives number "9800" and body "REG", and "A1B2" gives "12" and "AB".
        val phoneNumber = smsData.replace("[^0-9]".toRegex(), "")
        val sms = smsData.replace("[0-9]".toRegex(), "").trim()
        val smsIntent = Intent(Intent.ACTION_SENDTO)
        smsIntent.data = Uri.parse("smsto:")
        smsIntent.putExtra("address", phoneNumber)
        // smsVerificationNewDevice(context) picks which extra holds the body: EXTRA_TEXT when
        // true, "sms_body" otherwise.
        if (smsVerificationNewDevice(context)) {
            smsIntent.putExtra(Intent.EXTRA_TEXT, sms)
        } else {
            smsIntent.putExtra("sms_body", sms)
        }
        try {
            context.startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            NotificationUtils.errorDialog(context, "Sms application not found")
        }
    }

    fun rotateBitmapIfRequired(bitmap: Bitmap, imagePath: String): Bitmap {
        return try {
            val exif = ExifInterface(imagePath)
            // A missing tag defaults to 1 (normal orientation).
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            val rotationAngle = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
            if (rotationAngle != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotationAngle.toFloat())
                // Returns a new, filtered bitmap; for 90 or 270 its width and height are swapped.
                // The input bitmap is not recycled.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            bitmap // Return the original bitmap if no rotation is needed
        } catch (e: Exception) {
            Logger.error(e)
            bitmap // Return the original bitmap if an error occurs
        }
    }


    fun setLabelValueStyle(value: TextView, label: AppCompatTextView) {
        setTextAppearanceFromTheme(value, R.attr.crFieldValueStyle)
        setTextAppearanceFromTheme(label, R.attr.crFieldLabelStyle)
    }

    /**
     * Keeps dd-MM-yyyy strings dated today or earlier and returns them newest first; future dates
     * and strings that do not parse are dropped.
     */
    fun sortTxnDate(temp: Set<String>): List<String> {
        val txnDateMatcher: MutableList<String> = ArrayList()
        val localDate = LocalDate.now()

        for (txnDate in temp) {
            // Ignore dates that don't match pattern
            var matchPattern = false
            try {
                val localTxnDate = LocalDate.parse(
                    txnDate, DateTimeFormatter.ofPattern("dd-MM-yyyy")
                )
                // isAfter excludes today from the cut, so today's date is kept; now() uses the
                // device's default time zone.
                matchPattern = !localTxnDate.isAfter(localDate)
            } catch (ignore: DateTimeParseException) {
            }

            if (matchPattern) {
                txnDateMatcher.add(txnDate)
            }
        }

        // The comparator parses u into localTDate and t into localUDate, so comparing them sorts
        // in descending order, latest date first.
        return txnDateMatcher.sortedWith { t, u ->
            val localTDate: LocalDate = try {
                LocalDate.parse(u, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            } catch (ignore: DateTimeParseException) {
                // LocalDate.MIN is only a fallback; every entry here has already parsed once
                // during filtering.
                LocalDate.MIN
            }
            val localUDate: LocalDate = try {
                LocalDate.parse(t, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            } catch (ignore: DateTimeParseException) {
                LocalDate.MIN
            }
            localTDate compareTo localUDate
        }
    }

    fun <T> swap(list: MutableList<T>, i: Int, j: Int) {
        // i == j leaves the list unchanged; an index out of range throws.
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun validateRegex(regex: String, input: String): Boolean {
        var isValid = false
        try {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(input)
            // matches() needs the whole input to match, so \d{4} accepts "1234" but not "12345".
            isValid = matcher.matches()
        } catch (e: PatternSyntaxException) {
            Logger.error(e)
        }
        return isValid
    }

    fun convertDateTimeToMilliseconds(givenDateString: String, dateFormat: String): Long {
        var timeInMilliseconds: Long = 0
        val cal = Calendar.getInstance()
        // Parses with a caller-given pattern in the default locale and time zone; SimpleDateFormat
        // is lenient by default and ignores text after the match.
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        try {
            val mDate = sdf.parse(givenDateString)
            timeInMilliseconds = mDate!!.time
            println("Date in milli :: $timeInMilliseconds")
        } catch (e: ParseException) {
            Logger.error(e)
            // As in the one-argument form, a failed parse falls back to the current time.
            timeInMilliseconds = cal.timeInMillis
        }
        return timeInMilliseconds
    }

    fun getColoredSpanned(text: String, color: String): String {
        // Builds markup, not styling: ("Due", "#FF0000") gives <font color=#FF0000>Due</font>. It
        // becomes coloured only after Html.fromHtml, and text is inserted unescaped.
        return "<font color=$color>$text</font>"
    }

    fun isHuaweiDevice(): Boolean {
        // Compares the reported manufacturer with a fixed name, ignoring case.
        return Build.MANUFACTURER.equals("huawei", ignoreCase = true)
    }

    fun isNfcAvailable(context: Context): Boolean {
        // Tells only whether NFC hardware is present, not whether it is switched on.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
    }

    fun isNfcNotAvailable(context: Context): Boolean {
        return !isNfcAvailable(context)
    }

    fun isNullOrEmpty(string: String?): Boolean {
        // A string of only whitespace counts as not empty.
        return string.isNullOrEmpty()
    }

    fun isNumeric(str: String): Boolean {
        return try {
            // Uses Double parsing, so "12.5", "1e3", "NaN", "Infinity" and text with surrounding
            // whitespace pass, while "12,5" and "" fail.
            str.toDouble()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun unSubscribeFromNotificationFcmTopic() {
        // Unsubscribes from the "NOTIFICATION" topic asynchronously; the returned Task is not
        // observed, so a failure goes unnoticed here.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("NOTIFICATION")
    }
}
