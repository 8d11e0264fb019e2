package com.dalbetra.banksmart.android.core.formbuilder

import io.reactivex.Observable

/** The shared forms by code; feature form-data classes hand it the codes they do not build themselves. */
interface AbstractFormData {

    fun getForm(code: String, data: Map<String, Any?>): Observable<List<FormField>>
}
