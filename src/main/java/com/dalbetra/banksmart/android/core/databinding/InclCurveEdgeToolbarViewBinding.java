/*
 * Exposes the inflated incl_curve_edge_toolbar_view layout as a typed binding that carries a
 * direct reference to its curveEdgeView. Static inflate calls build a new tree and bind wraps an
 * existing one, all via the default binding component. The concrete subclass resolves the view and
 * hands it to the constructor.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of incl_curve_edge_toolbar_view: the curved edge below the toolbar. */
public abstract class InclCurveEdgeToolbarViewBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and final, so it keeps referring to the view of this inflated
     * tree.
     */
    @NonNull
    public final View curveEdgeView;

    protected InclCurveEdgeToolbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View curveEdgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.curveEdgeView = curveEdgeView;
    }

    @NonNull
    public static InclCurveEdgeToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InclCurveEdgeToolbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The one-argument inflate reaches here with a null parent and attachToRoot false.
        return ViewDataBinding.<InclCurveEdgeToolbarViewBinding>inflateInternal(inflater, R.layout.incl_curve_edge_toolbar_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InclCurveEdgeToolbarViewBinding bind(@NonNull View view) {
        return (InclCurveEdgeToolbarViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.incl_curve_edge_toolbar_view);
    }
}
