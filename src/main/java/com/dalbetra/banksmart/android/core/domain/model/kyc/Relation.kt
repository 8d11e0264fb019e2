package com.dalbetra.banksmart.android.core.domain.model.kyc

/**
 * Family relations offered in the KYC form.
 */
class Relation
