/*
 * Shows the dispute reports fetched by DisputeReportsVm as a plain text list. onCreate wires views
 * and observers, then loads once with the four dates currently held by the injected DateVm. Every
 * later load comes from the bottom sheet's requestParamsMutableLiveData. openFilter observes it
 * for a new sheet, and onCreate re-attaches to a sheet that is still in the fragment manager. load
 * writes the range label and starts the fetch; show turns each report map into one text row and
 * toggles the empty text.
 */
package com.dalbetra.bankxp.android.settings.dispute

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.date.DateVm
import com.dalbetra.bankxp.android.settings.R
import com.dalbetra.bankxp.android.settings.vm.dispute.DisputeReportsVm
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The DISPUTE_REPORTS screen: the customer's dispute reports whose transaction and report dates
 * fall in the shown ranges. It opens on DateVm's default ranges; the filter button opens
 * DisputeReportsBottomSheetFragment, whose applied ranges reload the list.
 */
class DisputeReportsActivity : AppCompatActivity() {

    private val disputeReportsVm: DisputeReportsVm by viewModel()
    private val dateVm: DateVm by inject()

    private lateinit var progress: ProgressBar
    private lateinit var empty: TextView
    private lateinit var range: TextView
    private lateinit var list: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispute_reports)
        // Each !! fails at start if the layout lacks that id.
        findViewById<Toolbar>(R.id.dispute_reports_toolbar)!!.setNavigationOnClickListener { onBackPressed() }
        progress = findViewById(R.id.dispute_reports_progress)!!
        empty = findViewById(R.id.dispute_reports_empty)!!
        range = findViewById(R.id.dispute_reports_range)!!
        list = findViewById(R.id.dispute_reports_list)!!
        findViewById<View>(R.id.dispute_reports_filter)!!.setOnClickListener { openFilter() }

        disputeReportsVm.loading.observe(this) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        // An error only shows a notice; the list and empty text keep what the last successful
        // result put there.
        disputeReportsVm.error.observe(this) { NotificationUtils.showErrorInfo(this, it.message) }
        // After recreation, a sheet may still sit in the fragment manager under its class name.
        // Observing it here makes its apply call this activity's load, which the observer added in
        // openFilter points at the earlier activity instance.
        disputeReportsVm.disputeReports.observe(this, ::show)
        (supportFragmentManager.findFragmentByTag(DisputeReportsBottomSheetFragment::class.java.name) as? DisputeReportsBottomSheetFragment)
            ?.requestParamsMutableLiveData?.observe(this, ::load)

        // A date that is null in DateVm is sent as an empty string rather than leaving its key
        // out.
        load(
            mapOf(
                "txnFromDate" to dateVm.txnFromDate.value.orEmpty(),
                "txnToDate" to dateVm.txnToDate.value.orEmpty(),
                "reportFromDate" to dateVm.reportFromDate.value.orEmpty(),
                "reportToDate" to dateVm.reportToDate.value.orEmpty()
            )
        )
    }

    private fun openFilter() {
        val sheet = DisputeReportsBottomSheetFragment.newInstance()
        sheet.show(supportFragmentManager, DisputeReportsBottomSheetFragment::class.java.name)
        // The sheet is the owner, so this observer ends when the sheet is destroyed. Each apply
        // that passes the sheet's checks posts once and then dismisses.
        sheet.requestParamsMutableLiveData.observe(sheet, ::load)
    }

    private fun load(requestParams: Map<String, Any>) {
        // The label takes the four dates in txn from/to, report from/to order; a missing key is
        // passed as null.
        range.text = getString(
            R.string.label_dispute_reports_range,
            requestParams["txnFromDate"], requestParams["txnToDate"],
            requestParams["reportFromDate"], requestParams["reportToDate"]
        )
        disputeReportsVm.fetchDisputeReports(requestParams)
    }

    private fun show(reports: List<Map<String, Any?>>) {
        // Each report becomes one row of "key: value" lines, dropping null and empty values. For
        // example, {id=7, note="", status=OPEN} gives the two lines "id: 7" and "status: OPEN"; a
        // value of spaces is kept.
        val rows = reports.map { report ->
            report.entries.filter { it.value != null && it.value.toString().isNotEmpty() }
                .joinToString("\n") { "${it.key}: ${it.value}" }
        }
        // A new adapter on every result replaces the whole list.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
        // Only an empty successful result shows the empty text.
        empty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }
}
