package com.dalbetra.banksmart.android.core.domain.model

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.google.gson.annotations.SerializedName

data class UserData(

	@field:SerializedName("success")
	val isSuccess: Boolean = false,

	val username: String = "",

	val name: String = "",

	val firstName: String = "",

	val middleName: String = "",

	val lastName: String = "",

	val emailAddress: String = "",

	val active: String = "",

	@field:SerializedName("hasAccount")
	val isHasAccount: Boolean = false,

	val gender: String = "",

	val branch: String = "",

	val hasSecurityQuestion: String = "",

	val txnAuthMode: String = "",

	val address: String = "N/A",

	val emailVerified: String = "N",

	val crnNumber: String = "",

	val boidNumber: String = "",

	val notifyPasswordExpiry: String = "",

	val notifyTxnPinExpiry: String = "",

	val message: String = "",

	@field:SerializedName("passwordExpiry")
	val _passwordExpiry: String = "",

	@field:SerializedName("txnPinExpiry")
	val _txnPinExpiry: String = "",

	var messages: Map<String, Map<String, String>>? = null,

	val renewDate: String = "",

	val expiryDate: String = "",

	val createdDate: String = "",

	val daysLeftForExpiry: String = ""
) {

	/**
	 * Only "Y", in any case, counts as verified. The default "N" and any other value give false.
	 */
	val isEmailVerified: Boolean get() {
		return emailVerified.equals("Y", ignoreCase = true)
	}

	// Message for the current locale taken from the "passwordExpiry" entry of messages
	val passwordExpiry: String
		get() {
			if (ApplicationConfiguration.isEnableLocalization && messages != null && messages!!.containsKey("passwordExpiry")
				&& messages!!["passwordExpiry"]!!.containsKey(ApplicationConfiguration.locale)) {
				return messages!!["passwordExpiry"]!![ApplicationConfiguration.locale]!!
			}
			// Reached when localization is off or the key or locale is absent: the message for the
			// locale when messages has one, else the plain passwordExpiry value.
			return messages?.get("passwordExpiry")?.get(ApplicationConfiguration.locale) ?: _passwordExpiry
		}

	// Message for the current locale taken from the "txnPinExpiry" entry of messages
	val txnPinExpiry: String
		get() {
			if (ApplicationConfiguration.isEnableLocalization && messages != null && messages!!.containsKey("txnPinExpiry")
				&& messages!!["txnPinExpiry"]!!.containsKey(ApplicationConfiguration.locale)) {
				return messages!!["txnPinExpiry"]!![ApplicationConfiguration.locale]!!
			}
			// Same fallback as passwordExpiry.
			return messages?.get("txnPinExpiry")?.get(ApplicationConfiguration.locale) ?: _txnPinExpiry
		}

	/**
	 * True only when the email is empty and emailVerified is "N" in any case. A UserData built
	 * from defaults alone gives true, but an emailVerified of "" gives false.
	 */
	fun setupEmailAddress(): Boolean {
		return emailAddress.isEmpty() && emailVerified.equals("N", ignoreCase = true)
	}
}
