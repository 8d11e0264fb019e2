/*
 * Binds the services search screen. mapBindings fills twelve slots: the root and the view holding
 * the empty-view include go in slots 0 and 1, the three included layouts in slots 2 to 4, and
 * seven views found by id in slots 5 to 11; the constructor then hands these to the base class.
 * The includes are both child bindings and observed local fields 0 to 2, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of activity_nabil_main_search_container. It has no variables; it keeps the three included
 * layouts (the curved toolbar background and the toolbar under the root, the empty view inside the
 * scrolling list, slot 1) in step with this layout.
 */
public class ServicesFragmentBindingImpl extends BaseServicesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots in all. Each setIncludes entry gives the slot of the view that holds the
        // include, then the include's tag, its own slot and its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"incl_curve_edge_toolbar_view", "nabil_toolbar_main"}, new int[]{2, 3},
                new int[]{R.layout.incl_curve_edge_toolbar_view, R.layout.nabil_toolbar_main});
        sIncludes.setIncludes(1, new String[]{"nabil_empty_card_view"}, new int[]{4}, new int[]{R.layout.nabil_empty_card_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.popular_services_card_container, 6);
        sViewsWithIds.put(R.id.popular_recyclerview, 7);
        sViewsWithIds.put(R.id.services_card_container, 8);
        sViewsWithIds.put(R.id.recyclerview_parent, 9);
        sViewsWithIds.put(R.id.filter_search_container, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
    }

    private long mDirtyFlags = -1L;

    public ServicesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ServicesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each include watched through onFieldChange.
        super(bindingComponent, root, 3
                , (ViewDataBinding) bindings[2]
                , (ToolbarMainBinding2) bindings[3]
                , (SearchView) bindings[5]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (CardItemBinding) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Linking the includes before invalidateAll routes the rebind requests they make there
        // through this binding.
        setContainedBinding(this.crAvtCntCurvedToolbarBg);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 sits above the three include bits 0 to 2, so a full refresh is told apart from
            // a change in one include.
            mDirtyFlags = 0x8L;
        }
        crAvtCntCurvedToolbarBg.invalidateAll();
        toolbar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the first include with pending work ends the check.
        return crAvtCntCurvedToolbarBg.hasPendingBindings() || toolbar.hasPendingBindings()
                || emptyView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the includes the same owner, so anything they observe follows this screen's
        // lifecycle.
        crAvtCntCurvedToolbarBg.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the three includes; a change in one marks its bit dirty.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            // For example, local field 1 with field id 0 sets bit 1, turning a flag of 0 into 0x2;
            // any other field id returns false and leaves the flags alone.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change that arrives during their
            // passes marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(crAvtCntCurvedToolbarBg);
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyView);
    }
}
