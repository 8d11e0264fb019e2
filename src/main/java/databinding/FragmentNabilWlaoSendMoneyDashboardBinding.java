/*
 * Binds the send-money dashboard layout, which declares no variables. The root and thirteen views
 * are mapped into fourteen slots, and each view is exposed as a public final field for the
 * fragment to wire up. Only the dirty-flag cycle runs afterwards: invalidateAll sets the flag,
 * executeBindings clears it, and hasPendingBindings reads it, all under this object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of fragment_nabil_wlao_send_money_dashboard: the send-money cards, the history and
 * saved-schedule buttons, the saved-recipient list container and the add button. No variables;
 * the root is slot 0 and the views are found by id.
 */
public class FragmentNabilWlaoSendMoneyDashboardBinding extends ViewDataBinding {

    /**
     * Slot numbers for each id; the constructor reads the array at these exact indexes, so both
     * places have to change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fth_sst_btn_container, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.body_layout, 3);
        sViewsWithIds.put(R.id.fg_sd_mn_db_own_account_card, 4);
        sViewsWithIds.put(R.id.card_five, 5);
        sViewsWithIds.put(R.id.card_two, 6);
        sViewsWithIds.put(R.id.ftSendMoneyUsingNPsCV, 7);
        sViewsWithIds.put(R.id.card_one, 8);
        sViewsWithIds.put(R.id.card_four, 9);
        sViewsWithIds.put(R.id.fg_sd_mn_db_wallet_card, 10);
        sViewsWithIds.put(R.id.value_six, 11);
        sViewsWithIds.put(R.id.fragment_container, 12);
        sViewsWithIds.put(R.id.fab_action, 13);
    }

    @NonNull public final LinearLayout fthSstBtnContainer;
    @NonNull public final View headerLayout;
    @NonNull public final View bodyLayout;
    @NonNull public final MaterialCardView fgSdMnDbOwnAccountCard;
    @NonNull public final MaterialCardView cardFive;
    @NonNull public final MaterialCardView cardTwo;
    @NonNull public final MaterialCardView ftSendMoneyUsingNPsCV;
    @NonNull public final MaterialCardView cardOne;
    @NonNull public final MaterialCardView cardFour;
    @NonNull public final MaterialCardView fgSdMnDbWalletCard;
    @NonNull public final MaterialCardView valueSix;
    @NonNull public final FrameLayout fragmentContainer;
    @NonNull public final FloatingActionButton fabAction;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and the first
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentNabilWlaoSendMoneyDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids, numbered 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentNabilWlaoSendMoneyDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // at construction.
        this.fthSstBtnContainer = (LinearLayout) bindings[1];
        // The header and body are kept as plain View, so any view type in the layout fits.
        this.headerLayout = (View) bindings[2];
        this.bodyLayout = (View) bindings[3];
        this.fgSdMnDbOwnAccountCard = (MaterialCardView) bindings[4];
        this.cardFive = (MaterialCardView) bindings[5];
        this.cardTwo = (MaterialCardView) bindings[6];
        this.ftSendMoneyUsingNPsCV = (MaterialCardView) bindings[7];
        this.cardOne = (MaterialCardView) bindings[8];
        this.cardFour = (MaterialCardView) bindings[9];
        this.fgSdMnDbWalletCard = (MaterialCardView) bindings[10];
        this.valueSix = (MaterialCardView) bindings[11];
        this.fragmentContainer = (FrameLayout) bindings[12];
        this.fabAction = (FloatingActionButton) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after its layout tag was cleared just above.
        setRootTag(root);
        // Leaves the binding dirty until the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked because rebind requests can come from any thread.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is updated from data.
            mDirtyFlags = 0;
        }
    }
}
