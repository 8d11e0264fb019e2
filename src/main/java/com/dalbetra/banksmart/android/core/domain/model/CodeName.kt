package com.dalbetra.banksmart.android.core.domain.model

/**
 * A code with its name (a bank or a currency of the utility data); no field of it is read by the
 * app so far.
 */
class CodeName
