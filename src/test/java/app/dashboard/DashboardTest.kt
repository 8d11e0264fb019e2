package app.dashboard

import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.ministatement.MiniStatementVm
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J43 account dashboard, through the view models DashboardFragment drives on start (its view
 * can't run: setupViews needs FRAGMENT_SAVED_PAYMENT_DASHBOARD, which nothing registers).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() = stopKoin()

    @Test
    fun dashboardLoadsPrimaryBalanceAndMiniStatement() {
        Screens.login()
        val balance = GlobalContext.get().get<AccountBalanceVm>()
        val mini = GlobalContext.get().get<MiniStatementVm>()
        balance.getAccountBalance()
        mini.fetchMiniStatement()
        assertEquals("0010100000001", Jobs.waitFor { balance.accountNumberValue.value })
        val statements = Jobs.waitFor { mini.miniStatement.value }!!
        assertTrue(statements.any { it.accountNumber == "0010100000001" && it.statements.isNotEmpty() })
    }
}
