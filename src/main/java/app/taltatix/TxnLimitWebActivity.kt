/*
 * Opens the bundled transaction limits HTML page in the web view provided by WebViewActivity. The
 * page is loaded once super.onCreate has run, and it is passed the name of the WEB_TXN_LIMITS menu
 * entry, which is looked up through the injected repository.
 */
package app.taltatix

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.WebViewActivity
import org.koin.android.ext.android.inject
import app.menu.repository.MenuRepository

class TxnLimitWebActivity : WebViewActivity() {

    private val menuRepository: MenuRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.loadUrl(
            ApplicationConfiguration.packageName.plus("smartstatic/transaction_limits.html"),
            menuRepository.getMenu("WEB_TXN_LIMITS").name
        )
    }

    companion object TxnLimitWebActivityFactory
}
