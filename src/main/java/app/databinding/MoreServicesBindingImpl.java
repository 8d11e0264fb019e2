/*
 * Builds the "use anyway" sheet's binding from forty-three slots. mapBindings walks the inflated
 * tree once, placing the LinearLayout root in slot 0 by its layout tag and forty-two views in
 * slots 1 to 42 by the ids in the static block. The private constructor casts each slot and passes
 * it to the parent in the parent's field order, then keeps the root, clears its layout tag and
 * registers the binding on it. No variables exist, so the rebind cycle only sets and clears a
 * dirty flag, and the login form reads the parent's fields to fill and wire the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of fragment_nabil_login_use_anyway, the "use anyway" sheet of the login screen. Its root, which
 * the sheet behaviour moves, is also linearLayoutOne. It has no variables; the login form sets the views
 * from code.
 */
public class MoreServicesBindingImpl extends ScrollContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers are positions in the array that mapBindings returns, and each must match
        // one cast below. For example, R.id.rv_payment is slot 32 and reaches the parent as a
        // RecyclerView. Adding a view means a new id here, raising 43 in mapBindings and a new
        // cast at the parent's matching position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tap_me, 1);
        sViewsWithIds.put(R.id.iv_nremit, 2);
        sViewsWithIds.put(R.id.iv_open_account, 3);
        sViewsWithIds.put(R.id.iv_get_in_touch, 4);
        sViewsWithIds.put(R.id.tv_open_account, 5);
        sViewsWithIds.put(R.id.tv_apply_card, 6);
        sViewsWithIds.put(R.id.tv_menu_title, 7);
        sViewsWithIds.put(R.id.tv_call_number, 8);
        sViewsWithIds.put(R.id.iv_digital_services, 9);
        sViewsWithIds.put(R.id.iv_branches_atm, 10);
        sViewsWithIds.put(R.id.iv_call, 11);
        sViewsWithIds.put(R.id.iv_email, 12);
        sViewsWithIds.put(R.id.iv_viber, 13);
        sViewsWithIds.put(R.id.rl_branches_atm, 14);
        sViewsWithIds.put(R.id.ll_tap_me, 15);
        sViewsWithIds.put(R.id.iv_book_appointment, 16);
        sViewsWithIds.put(R.id.cl_nremit, 17);
        sViewsWithIds.put(R.id.cl_open_account, 18);
        sViewsWithIds.put(R.id.ll_all_services, 19);
        sViewsWithIds.put(R.id.cl_get_in_touch, 20);
        sViewsWithIds.put(R.id.cl_digital_services, 21);
        sViewsWithIds.put(R.id.ll_get_in_touch_container, 22);
        sViewsWithIds.put(R.id.ll_payment_services, 23);
        sViewsWithIds.put(R.id.iv_all_services, 24);
        sViewsWithIds.put(R.id.ll_viber, 25);
        sViewsWithIds.put(R.id.bottom_sheet_scroll, 26);
        sViewsWithIds.put(R.id.rv_menu_group, 27);
        sViewsWithIds.put(R.id.fl_all_services, 28);
        sViewsWithIds.put(R.id.fl_payment_header, 29);
        sViewsWithIds.put(R.id.tv_email, 30);
        sViewsWithIds.put(R.id.tv_viber_number, 31);
        sViewsWithIds.put(R.id.rv_payment, 32);
        sViewsWithIds.put(R.id.tv_all_services_link, 33);
        sViewsWithIds.put(R.id.tv_tap_me, 34);
        sViewsWithIds.put(R.id.rl_call, 35);
        sViewsWithIds.put(R.id.rl_email, 36);
        sViewsWithIds.put(R.id.tv_nremit, 37);
        sViewsWithIds.put(R.id.tv_get_in_touch, 38);
        sViewsWithIds.put(R.id.tv_digital_services, 39);
        sViewsWithIds.put(R.id.tv_branches_atm, 40);
        sViewsWithIds.put(R.id.tv_book_appointment, 41);
        sViewsWithIds.put(R.id.ll_book_appointment, 42);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 has every bit set, so the binding reports pending from construction until its first pass.
     */
    private long mDirtyFlags = -1L;

    public MoreServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root plus the 42 ids above. A smaller count would make the array too short,
        // and storing a higher slot would throw an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private MoreServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not slot order: slots 1 to 13, then the
        // root from slot 0 as the fourteenth argument, then slots 14 to 42. Many neighbours share
        // a type, so a swapped pair of ImageView or TextView casts compiles but binds the wrong
        // view. A wrong type fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            );
        // The root is held twice, here and in the parent's field, and both refer to the same view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings matched on, before setRootTag stores this
        // binding on the root for lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view is written, so values that the login
            // form set stay as they are.
            mDirtyFlags = 0;
        }
    }
}
