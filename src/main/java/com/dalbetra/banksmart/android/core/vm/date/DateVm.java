/*
 * View model that fills in default start and end dates for several date-range filters, each kept
 * as a yyyy-MM-dd string in LiveData. All values are computed once in the constructor from the
 * current date, using fixed offsets or interval lengths read from ApplicationConfiguration. The
 * getters hand out the same mutable LiveData objects, so a screen can overwrite a range and every
 * observer of that instance sees the change.
 */
package com.dalbetra.banksmart.android.core.vm.date;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * Date view model holding default date ranges.
 */
public final class DateVm extends BaseVm {

    private final MutableLiveData<String> fromDate = new MutableLiveData<>();
    private final MutableLiveData<String> toDate = new MutableLiveData<>();

    private final MutableLiveData<String> txnFromDate = new MutableLiveData<>();
    private final MutableLiveData<String> txnToDate = new MutableLiveData<>();

    private final MutableLiveData<String> reportFromDate = new MutableLiveData<>();
    private final MutableLiveData<String> reportToDate = new MutableLiveData<>();

    private final MutableLiveData<String> retirementFundFromDate = new MutableLiveData<>();
    private final MutableLiveData<String> retirementFundToDate = new MutableLiveData<>();

    public DateVm() {
        // setValue runs in the constructor, and LiveData requires setValue on the main thread, so
        // this view model must be created there.
        String currentDate = DateUtils.INSTANCE.getFormattedDate("yyyy-MM-dd", 0);
        String pastDate = DateUtils.INSTANCE.getFormattedDate("yyyy-MM-dd", -30);
        fromDate.setValue(pastDate);
        toDate.setValue(currentDate);

        // Both intervals are read once here, so a later configuration change does not move the
        // ranges of an existing instance.
        int maxDisputeTxnDaysInterval = ApplicationConfiguration.INSTANCE.getMaxDisputeTxnDaysInterval();
        int maxDisputeCreationDaysInterval = ApplicationConfiguration.INSTANCE.getMaxDisputeCreationDaysInterval();

        String txnToDate = DateUtils.INSTANCE.getFormattedDate("yyyy-MM-dd", 0);
        // The interval is negated to reach back from the current date: an interval of 90 gives
        // offset -90, and an interval of 0 makes start and end the same date.
        String txnFromDate = DateUtils.INSTANCE.getFormattedDate("yyyy-MM-dd", -maxDisputeTxnDaysInterval);

        String reportToDate = DateUtils.INSTANCE.getFormattedDate("yyyy-MM-dd", 0);
        String reportFromDate = DateUtils.INSTANCE.getFormattedDate("yyyy-MM-dd", -maxDisputeCreationDaysInterval);

        this.txnFromDate.setValue(txnFromDate);
        this.txnToDate.setValue(txnToDate);

        this.reportFromDate.setValue(reportFromDate);
        this.reportToDate.setValue(reportToDate);

        // The retirement fund range reuses currentDate for its end and takes an offset of -365 for
        // its start.
        this.retirementFundFromDate.setValue(DateUtils.INSTANCE.getFormattedDate("yyyy-MM-dd", -365));
        this.retirementFundToDate.setValue(currentDate);
    }

    public final MutableLiveData<String> getFromDate() {
        return fromDate;
    }

    public final MutableLiveData<String> getReportFromDate() {
        return reportFromDate;
    }

    public final MutableLiveData<String> getReportToDate() {
        return reportToDate;
    }

    public final MutableLiveData<String> getRetirementFundFromDate() {
        return retirementFundFromDate;
    }

    public final MutableLiveData<String> getRetirementFundToDate() {
        return retirementFundToDate;
    }

    public final MutableLiveData<String> getToDate() {
        return toDate;
    }

    public final MutableLiveData<String> getTxnFromDate() {
        return txnFromDate;
    }

    public final MutableLiveData<String> getTxnToDate() {
        return txnToDate;
    }
}
