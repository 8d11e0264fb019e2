/*
 * Holds final references to a row's RelativeLayout root and its three TextViews, txBdValue,
 * txBkName and txBkTitle, each set once by the protected constructor. It declares no variables, so
 * nothing here writes their text.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class TextRowBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView txBdValue;
    public final TextView txBkName;
    public final TextView txBkTitle;

    protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView txBdValue, TextView txBkName, TextView txBkTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.txBdValue = txBdValue;
        this.txBkName = txBkName;
        this.txBkTitle = txBkTitle;
    }
}
