package com.dalbetra.banksmart.android.core.domain.model.kyc

/**
 * Options of a KYC form list (salutations, genders, marital statuses, occupations, nationalities,
 * document types).
 */
class KycFormOptions
