/*
 * Declares the typed views of the date filter dialog and the DateVm slot. Mapping the views and
 * the setVm logic are left to a subclass. The subclass passes each view into the constructor once,
 * and getVm reads back whatever was last stored in mVm.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.dalbetra.banksmart.android.core.vm.date.DateVm;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the statement date dialog (implemented by StatementDateDialogBinding): the account and activity-type pickers, the from and to date buttons (two-way bound to the DateVm's fromDate and toDate), the close (clear) and apply (confirm) buttons.
 */
public abstract class DateFilterBinding extends ViewDataBinding {

    /**
     * Setting this ConstraintLayout Group's visibility applies it to every view the group
     * references, so those views change together.
     */
    @NonNull
    public final Group crDtChActivityTypeGroup;

    @NonNull
    public final TextView crDtChActivityTypeLabel;

    @NonNull
    public final Spinner crDtChActivityTypeValue;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final ImageButton clearButton;

    /**
     * Same Group behaviour, applied to the views this group references.
     */
    @NonNull
    public final Group crDtChFromAccountGroup;

    @NonNull
    public final TextView crDtChFromAccountLabel;

    @NonNull
    public final Spinner crDtChFromAccountValue;

    @NonNull
    public final TextView crDtChFromDateLabel;

    @NonNull
    public final MaterialButton fromButton;

    @NonNull
    public final TextView crDtChTitle;

    @NonNull
    public final TextView crDtChToDateLabel;

    @NonNull
    public final MaterialButton toButton;

    /**
     * A Guideline is an undrawn anchor that other constraints in the layout align to.
     */
    @NonNull
    public final Guideline crDtChVerticalGuide;

    /**
     * Parameters are assigned in declaration order; _localFieldCount tells ViewDataBinding how
     * many observable slots the subclass will register.
     */
    protected DateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group crDtChActivityTypeGroup, TextView crDtChActivityTypeLabel, Spinner crDtChActivityTypeValue, MaterialButton confirmButton, ImageButton clearButton, Group crDtChFromAccountGroup, TextView crDtChFromAccountLabel, Spinner crDtChFromAccountValue, TextView crDtChFromDateLabel, MaterialButton fromButton, TextView crDtChTitle, TextView crDtChToDateLabel, MaterialButton toButton, Guideline crDtChVerticalGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crDtChActivityTypeGroup = crDtChActivityTypeGroup;
        this.crDtChActivityTypeLabel = crDtChActivityTypeLabel;
        this.crDtChActivityTypeValue = crDtChActivityTypeValue;
        this.confirmButton = confirmButton;
        this.clearButton = clearButton;
        this.crDtChFromAccountGroup = crDtChFromAccountGroup;
        this.crDtChFromAccountLabel = crDtChFromAccountLabel;
        this.crDtChFromAccountValue = crDtChFromAccountValue;
        this.crDtChFromDateLabel = crDtChFromDateLabel;
        this.fromButton = fromButton;
        this.crDtChTitle = crDtChTitle;
        this.crDtChToDateLabel = crDtChToDateLabel;
        this.toButton = toButton;
        this.crDtChVerticalGuide = crDtChVerticalGuide;
    }

    /** Set through setVm, which also schedules the rebind. */
    @Nullable
    protected DateVm mVm;

    /**
     * mVm is protected, so code outside this package and its subclasses sets the model only
     * through this method.
     */
    public abstract void setVm(@Nullable DateVm vm);

    /**
     * Returns mVm as it stands, which is null until a subclass stores a model.
     */
    @Nullable
    public DateVm getVm() {
        return mVm;
    }
}
