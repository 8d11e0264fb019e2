// Stand-in for Firebase Dynamic Links' result type (com.google.firebase:firebase-dynamic-links),
// which no registry here serves. The field names follow the library's serialized form, because the
// app reads the deep link by serializing this object with Gson and taking "zzi" then "zzj".
package com.google.firebase.dynamiclinks

class PendingDynamicLinkData internal constructor(private val zzi: DynamicLinkData?)

class DynamicLinkData internal constructor(
    /** The deep link URL. */
    private val zzj: String?
)
