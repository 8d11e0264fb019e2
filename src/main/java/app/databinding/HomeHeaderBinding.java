/*
 * Binds a home header with a profile toolbar through nine slots. Slot 0 is the root
 * ConstraintLayout; the rest are a toolbar container, a toolbar, a privilege image, two greeting
 * lines, and search, rewards and notification icons. mapBindings looks the views up once and
 * passes them to the base class. There are no variables or observed fields, so a rebind only
 * clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class HomeHeaderBinding extends ProfileToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 1);
        // The toolbar id comes from a different R class than the other ids; mapBindings matches on
        // whatever id value the view carries.
        sViewsWithIds.put(com.dynamix.R.id.my_toolbar, 2);
        sViewsWithIds.put(R.id.imgPrivilege, 3);
        sViewsWithIds.put(R.id.greetingFirstLine, 4);
        sViewsWithIds.put(R.id.greetingSecondLine, 5);
        sViewsWithIds.put(R.id.dhb_search_iv, 6);
        sViewsWithIds.put(R.id.dhb_rewards_iv, 7);
        sViewsWithIds.put(R.id.dhb_notification_iv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;
    public HomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (imageview.avatar.com.avatarimageview.AvatarImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty; with no bound expressions, nothing finer
                // is needed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated here.
            mDirtyFlags = 0;
        }
    }

}
