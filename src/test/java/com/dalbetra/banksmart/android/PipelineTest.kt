package com.dalbetra.banksmart.android

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PipelineTest {
    @Test
    fun appName() {
        val ctx = RuntimeEnvironment.getApplication()
        assertEquals("nBank", ctx.getString(com.dalbetra.nabilmbank.R.string.app_name))
    }
}
