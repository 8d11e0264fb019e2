/*
 * Binds a send-money dashboard layout that has no data variables and only locates its views.
 * mapBindings walks the root and fills a 41-slot array, with slot 0 from the root and slots 1 to
 * 40 from the ids in the static table. The private constructor casts each slot and hands it to the
 * superclass in the order that constructor declares. The dirty-flag methods follow the usual
 * ViewDataBinding protocol, but executeBindings only clears the flag, so a rebind writes nothing
 * to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalbetra.nabilmbank.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.card.MaterialCardView;

public class SendMoneyDashboardBinding extends NbCardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot in the bindings array, and these slot numbers must match
        // the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fg_sd_mn_db_scroll_layout, 1);
        sViewsWithIds.put(R.id.fg_sd_mn_db_own_account_card, 2);
        sViewsWithIds.put(R.id.fg_sd_mn_db_on_acc_img, 3);
        sViewsWithIds.put(R.id.fg_sd_mn_db_on_acc_title, 4);
        sViewsWithIds.put(R.id.fg_sd_mn_db_on_acc_body, 5);
        sViewsWithIds.put(R.id.fg_sd_mn_db_same_bank_card, 6);
        sViewsWithIds.put(R.id.fg_sd_mn_db_sm_bk_img, 7);
        sViewsWithIds.put(R.id.fg_sd_mn_db_sm_bk_title, 8);
        sViewsWithIds.put(R.id.fg_sd_mn_db_sm_bk_body, 9);
        sViewsWithIds.put(R.id.fg_sd_mn_db_other_bank_card, 10);
        sViewsWithIds.put(R.id.fg_sd_mn_db_oth_bk_img, 11);
        sViewsWithIds.put(R.id.fg_sd_mn_db_oth_bk_title, 12);
        sViewsWithIds.put(R.id.fg_sd_mn_db_oth_bk_body, 13);
        sViewsWithIds.put(R.id.ftSendMoneyUsingNPsCV, 14);
        sViewsWithIds.put(R.id.ftSendMoneyUsingNPsIv, 15);
        sViewsWithIds.put(R.id.ftSendMoneyUsingNPsTitle, 16);
        sViewsWithIds.put(R.id.ftSendMoneyUsingNPsBody, 17);
        sViewsWithIds.put(R.id.fg_sd_mn_db_mobile_cash_card, 18);
        sViewsWithIds.put(R.id.fg_sd_mn_db_e_cash_img, 19);
        sViewsWithIds.put(R.id.fg_sd_mn_db_e_cash_title, 20);
        sViewsWithIds.put(R.id.fg_sd_mn_db_e_cash_body, 21);
        sViewsWithIds.put(R.id.fg_sd_mn_db_remit_card, 22);
        sViewsWithIds.put(R.id.fg_sd_mn_db_remit_img, 23);
        sViewsWithIds.put(R.id.fg_sd_mn_db_remit_title, 24);
        sViewsWithIds.put(R.id.fg_sd_mn_db_remit_body, 25);
        sViewsWithIds.put(R.id.fg_sd_mn_db_wallet_card, 26);
        sViewsWithIds.put(R.id.fg_sd_mn_db_wallet_img, 27);
        sViewsWithIds.put(R.id.fg_sd_mn_db_wallet_title, 28);
        sViewsWithIds.put(R.id.fg_sd_mn_db_wallet_body, 29);
        sViewsWithIds.put(R.id.fth_sst_btn_container, 30);
        sViewsWithIds.put(R.id.rlFtHistory, 31);
        sViewsWithIds.put(R.id.ivFtHistory, 32);
        sViewsWithIds.put(R.id.tvFtHistory, 33);
        sViewsWithIds.put(R.id.rlSchedulePayment, 34);
        sViewsWithIds.put(R.id.ivSmartSchedulePayment, 35);
        sViewsWithIds.put(R.id.tvSmartSchedulePayment, 36);
        sViewsWithIds.put(R.id.fg_sd_mn_db_favorites_title, 37);
        sViewsWithIds.put(R.id.fg_sd_mn_db_view_all, 38);
        sViewsWithIds.put(R.id.fg_sd_mn_db_favorites_fragment_container, 39);
        sViewsWithIds.put(R.id.fg_sd_mn_db_add_favorites, 40);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1.
     */
    private long mDirtyFlags = -1L;

    public SendMoneyDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest slot in sViewsWithIds, 40, so every mapped view has room
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private SendMoneyDashboardBinding(DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the superclass
        // constructor order, not slot order: slot 40 comes first, and slot 0 is kept here instead.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[40]
            , (TextView) bindings[21]
            , (ImageView) bindings[19]
            , (TextView) bindings[20]
            , (FragmentContainerView) bindings[39]
            , (TextView) bindings[37]
            , (MaterialCardView) bindings[18]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (MaterialCardView) bindings[10]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[25]
            , (MaterialCardView) bindings[22]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (MaterialCardView) bindings[6]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[38]
            , (TextView) bindings[29]
            , (MaterialCardView) bindings[26]
            , (ImageView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[17]
            , (MaterialCardView) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[32]
            , (ImageView) bindings[35]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            );

        // Slot 0 is the root view itself. Its tag is cleared here, and setRootTag then tags the
        // root with this binding.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this class uses; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is no change to react to, so the method always declines.
        return false;
    }
}
