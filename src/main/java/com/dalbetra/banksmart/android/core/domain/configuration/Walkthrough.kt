package com.dalbetra.banksmart.android.core.domain.configuration

/**
 * Walkthrough settings held by ApplicationConfiguration and handed out by getWalkthrough. No
 * caller reads any of its values yet.
 */
class Walkthrough
