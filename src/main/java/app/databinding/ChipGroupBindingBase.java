/*
 * Abstract base for a data binding over a chip group layout. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and keeps the ChipGroup and its
 * three Chip views as public final fields for callers to use directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBindingBase extends ViewDataBinding {

    protected ChipGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                , Chip firstChip
                , ChipGroup chipGroup
                , Chip secondChip
                , Chip thirdChip
                    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstChip = firstChip;
        this.chipGroup = chipGroup;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
    }

    public final Chip firstChip;
    public final ChipGroup chipGroup;
    public final Chip secondChip;
    public final Chip thirdChip;
}
