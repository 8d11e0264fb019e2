/*
 * Looks up its views in a fixed layout and adds two tabs: position 0 for the activity log, 1 for
 * the notifications. Both lists live in ActivityLogVm. A tab's list is fetched the first time the
 * tab is shown and comes from the ViewModel after that. Each list observer draws only while its
 * own tab is selected. load decides between fetching and redrawing, and show turns the maps into
 * text rows of one shared ListView.
 */
package com.dalbetra.bankxp.android.logs.activitylogwithnotification

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.logs.activitylog.ActivityLogVm
import com.dalbetra.nabilmbank.R
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The LOG and ALERT_LOG screen: two tabs, the activity log and the notifications. ALERT_LOG (the
 * routed menu's code) opens on the notifications tab. Each tab loads its list once.
 */
class ActivityLogWithNotificationContainerActivity : AppCompatActivity() {

    private val activityLogVm: ActivityLogVm by viewModel()

    private lateinit var progress: ProgressBar
    private lateinit var empty: TextView
    private lateinit var list: ListView
    private lateinit var tabs: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_with_notification)
        val toolbar = findViewById<Toolbar>(R.id.log_toolbar)!!
        toolbar.setNavigationOnClickListener { onBackPressed() }
        progress = findViewById<ProgressBar>(R.id.log_progress)!!
        empty = findViewById<TextView>(R.id.log_empty)!!
        list = findViewById<ListView>(R.id.log_list)!!
        tabs = findViewById<TabLayout>(R.id.log_tabs)!!

        tabs.addTab(tabs.newTab().setText(R.string.label_activity_log))
        tabs.addTab(tabs.newTab().setText(R.string.label_notifications))

        // The spinner follows the ViewModel's loading flag for both fetches.
        activityLogVm.loading.observe(this) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        activityLogVm.error.observe(this) { NotificationUtils.showErrorInfo(this, it.message) }
        // A list that arrives while the other tab is selected is not drawn. It stays in the
        // ViewModel until load shows it when its tab is selected.
        activityLogVm.activityLogs.observe(this) { if (tabs.selectedTabPosition == 0) show(it) }
        activityLogVm.notifications.observe(this) { if (tabs.selectedTabPosition == 1) show(it) }

        // The listener is added after both tabs, so the automatic selection of the first added tab
        // fires no callback.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = load(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val menu = intent.getBundleExtra("data")?.getParcelable<Menu>("menuData")
        // Selecting tab 1 fires onTabSelected, which loads the notifications. Tab 0 is already
        // selected, so it needs an explicit load(0).
        if (menu?.code == "ALERT_LOG") tabs.getTabAt(1)?.select() else load(0)
    }

    /**
     * A null list means it has not been fetched successfully. A failed fetch leaves it null, so
     * switching away and back tries again; reselecting the same tab does nothing.
     */
    private fun load(position: Int) {
        if (position == 0) {
            val logs = activityLogVm.activityLogs.value
            if (logs == null) activityLogVm.fetchActivityLog() else show(logs)
        } else {
            val alerts = activityLogVm.notifications.value
            if (alerts == null) activityLogVm.fetchNotifications() else show(alerts)
        }
    }

    /**
     * A map with a "title" key becomes its non-empty title, message and date, one per line. For
     * example, title "A", message null and date "B" gives "A\nB". Any other map lists each
     * non-null entry as "key: value", so {"x": 1, "y": null} gives "x: 1".
     */
    private fun show(items: List<Map<String, Any?>>) {
        val rows = items.map { item ->
            if (item.containsKey("title")) {
                listOf(item["title"], item["message"], item["date"])
                    .filter { it != null && it.toString().isNotEmpty() }
                    .joinToString("\n")
            } else {
                item.entries.filter { it.value != null }.joinToString("\n") { "${it.key}: ${it.value}" }
            }
        }
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
        // The empty-state text shows only when the list has no rows.
        empty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }
}
