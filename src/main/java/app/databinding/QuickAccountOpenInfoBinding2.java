/*
 * Exposes the bullet row's single text view as a final public field, set once from the view its
 * subclass passes after the standard component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of row_nabil_quick_account_bullet_description: one bullet line.
 */
public abstract class QuickAccountOpenInfoBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView infoText;

    protected QuickAccountOpenInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
    }
}
