package com.dalbetra.bankxp.android.settings.clear_cache

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The CLEAR_CACHE screen: only shows ClearCacheFragment as a sheet, which finishes this activity
 * whether the customer clears or cancels.
 */
class ClearCacheActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the fragment manager brings the sheet back by itself.
        if (savedInstanceState == null) {
            ClearCacheFragment.getInstance()
                .show(supportFragmentManager, ClearCacheFragment::class.java.simpleName)
        }
    }
}
