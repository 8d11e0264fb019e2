/*
 * Maps a receipt screen's toolbar layout into typed views: progress bar, toolbar, logout controls,
 * page title, and share and download controls. It observes nothing and takes no variables. A
 * binding pass only clears dirtyFlags, so the views are driven entirely by the code that holds
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dynamix.R;

public class ReceiptBinding extends ToolbarMainBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Ten views are looked up by id, with ids drawn from two resource classes; slot 0 is the
        // root LinearLayout, eleven slots in all.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progressBar, 1);
        VIEWS_WITH_IDS.put(R.id.my_toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.btnLogout, 3);
        VIEWS_WITH_IDS.put(R.id.pageTitle, 4);
        VIEWS_WITH_IDS.put(R.id.llDownloadReceipt, 5);
        VIEWS_WITH_IDS.put(R.id.downloadReceipt, 6);
        VIEWS_WITH_IDS.put(com.dalbetra.nabilmbank.R.id.llShareAndDownload, 7);
        VIEWS_WITH_IDS.put(com.dalbetra.nabilmbank.R.id.ivShare, 8);
        VIEWS_WITH_IDS.put(com.dalbetra.nabilmbank.R.id.ivDownload, 9);
        VIEWS_WITH_IDS.put(com.dalbetra.nabilmbank.R.id.toolbar_button_logout, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A single pending bit, 0x1, once invalidateAll runs.
     */
    private long dirtyFlags = -1L;


    public ReceiptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in its own parameter order, not slot order. For example,
        // the ImageView from slot 3 comes first and the MaterialButton from slot 10 comes last.
        super(bindingComponent, root, 0
                , ((android.widget.ImageView) bindings[3])
                , ((android.widget.TextView) bindings[6])
                , ((android.widget.ImageView) bindings[9])
                , ((android.widget.ImageView) bindings[8])
                , ((android.widget.LinearLayout) bindings[5])
                , ((android.widget.LinearLayout) bindings[7])
                , ((androidx.appcompat.widget.Toolbar) bindings[2])
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.ProgressBar) bindings[1])
                , ((com.google.android.material.button.MaterialButton) bindings[10])
        );
        ;


        // The root is kept here privately rather than passed to the superclass.
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Schedules one pass, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }


        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != (0)) {
                return true;
            }

        }

        return false;
    }

    /**
     * True for every id; no variable is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;

        return variableSet;
    }


    /**
     * With zero observed fields, every change notice is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Resetting the flag is the whole pass; hasPendingBindings then returns false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {


            this.dirtyFlags = 0;

        }

    }

}
