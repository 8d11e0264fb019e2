package com.dalbetra.banksmart.android.core.domain.interactor.scheme_change

/**
 * Account scheme change. The form data (FormData) takes it with its other use cases but calls nothing on it yet, so
 * it has no members.
 */
class SchemeChangeUc
