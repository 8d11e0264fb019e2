package com.dalbetra.banksmart.android.core.utils

/**
 * Handed to the profile's option rows and subscription row, which draw the user's subscription
 * with it; the profile screens call none of its members yet.
 */
class UserSubscriptionRenderer
