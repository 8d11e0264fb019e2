package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Views of the statement's date chips (implemented by DateChipsBinding): the chip group with today, 7 days, 15 days, 1 month and a custom range.
 */
public abstract class ChipFilterBinding extends ViewDataBinding {

    @NonNull
    public final Chip chip15Days;

    @NonNull
    public final Chip chip1Month;

    @NonNull
    public final Chip chip7Days;

    @NonNull
    public final Chip chipCustom;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final Chip chipToday;

    /**
     * The same chips under the names the statement's time filter (TimeFilterFragment) reads:
     * chipOne 15 days, chipTwo 1 month, chipThree 7 days, chipFour custom, chipFive today.
     */
    @NonNull
    public final Chip chipOne, chipTwo, chipThree, chipFour, chipFive;

    protected ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Chip chip15Days, Chip chip1Month, Chip chip7Days, Chip chipCustom, ChipGroup chipGroup, Chip chipToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip15Days = chip15Days;
        this.chip1Month = chip1Month;
        this.chip7Days = chip7Days;
        this.chipCustom = chipCustom;
        this.chipGroup = chipGroup;
        this.chipToday = chipToday;
        this.chipOne = chip15Days;
        this.chipTwo = chip1Month;
        this.chipThree = chip7Days;
        this.chipFour = chipCustom;
        this.chipFive = chipToday;
    }
}
