package com.dalbetra.banksmart.android.core.domain.configuration

/**
 * In-app feedback settings held by ApplicationConfiguration and handed out by
 * getInAppFeedbackConfig. No caller reads any of its values yet.
 */
class InAppFeedbackConfig
