/*
 * Binds the transfer receipt layout into public fields: fourteen views found by id, one of them
 * the included toolbar wrapped in ToolbarMainBinding. Two extra fields are aliases that refer to
 * the very same objects as imgSuccess and tvMessage. It declares no variables, so executeBindings
 * only clears the dirty flag. Besides the usual constructor, inflate() inflates the layout itself
 * and builds the binding with no DataBindingComponent.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.nabilmbank.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_transfer_receipt (the transfer success page of BaseTransferReceiptFragment): the root is slot 0,
 * its views are found by id; the included toolbar_main is bound by its own binding. successIcon is the name the
 * invoice success page uses for the same image as imgSuccess.
 */
public class FragmentTransferReceiptBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, from toolbar at 1 to actionButton at 14.
        // The root takes slot 0 and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgDownloadPdf, 2);
        sViewsWithIds.put(R.id.imgSuccess, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.messageSeparator, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.viewSeparator, 7);
        sViewsWithIds.put(R.id.rvTransactionCompleted, 8);
        sViewsWithIds.put(R.id.bottomInfoContainer, 9);
        sViewsWithIds.put(R.id.tvBottomInfo, 10);
        sViewsWithIds.put(R.id.btnCopyInfo, 11);
        sViewsWithIds.put(R.id.btnCreateConsent, 12);
        sViewsWithIds.put(R.id.tvConfirmButton, 13);
        sViewsWithIds.put(R.id.actionButton, 14);
    }

    @NonNull
    public final ToolbarMainBinding toolbar;
    @NonNull
    public final ImageView imgDownloadPdf;
    @NonNull
    public final ImageView imgSuccess;
    @NonNull
    public final ImageView successIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View messageSeparator;
    @NonNull
    public final TextView tvMessage;
    /** The invoice success page's name for tvMessage (the same view). */
    @NonNull
    public final TextView tvInvoiceDescription;
    @NonNull
    public final View viewSeparator;
    @NonNull
    public final RecyclerView rvTransactionCompleted;
    @NonNull
    public final LinearLayout bottomInfoContainer;
    @NonNull
    public final TextView tvBottomInfo;
    @NonNull
    public final ImageView btnCopyInfo;
    @NonNull
    public final FrameLayout btnCreateConsent;
    @NonNull
    public final TextView tvConfirmButton;
    @NonNull
    public final MaterialButton actionButton;

    public FragmentTransferReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentTransferReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot holds the included layout's root view, which ToolbarMainBinding binds on its
        // own.
        this.toolbar = ToolbarMainBinding.bind((View) bindings[1]);
        this.imgDownloadPdf = (ImageView) bindings[2];
        this.imgSuccess = (ImageView) bindings[3];
        // An alias, not a second view: both fields hold one ImageView, so this line must stay
        // after the imgSuccess assignment it copies.
        this.successIcon = this.imgSuccess;
        this.tvTitle = (TextView) bindings[4];
        this.messageSeparator = (View) bindings[5];
        this.tvMessage = (TextView) bindings[6];
        // Like successIcon, this copies an already assigned field, so it must follow the tvMessage
        // line.
        this.tvInvoiceDescription = this.tvMessage;
        this.viewSeparator = (View) bindings[7];
        this.rvTransactionCompleted = (RecyclerView) bindings[8];
        this.bottomInfoContainer = (LinearLayout) bindings[9];
        this.tvBottomInfo = (TextView) bindings[10];
        this.btnCopyInfo = (ImageView) bindings[11];
        this.btnCreateConsent = (FrameLayout) bindings[12];
        this.tvConfirmButton = (TextView) bindings[13];
        // The cast requires the view with id actionButton to be a MaterialButton.
        this.actionButton = (MaterialButton) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates fragment_transfer_receipt and binds it (no data-binding mapper knows this layout). */
    @NonNull
    public static FragmentTransferReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // When attachToRoot is true and root is given, inflate returns root rather than the new
        // view. The next line corrects for that.
        View view = inflater.inflate(R.layout.fragment_transfer_receipt, root, attachToRoot);
        // The inflated view is root's newest child. For example, if root already had 2 children,
        // the new one sits at index 3 - 1 = 2. With attachToRoot true, root must be non-null, or
        // getChildAt throws NullPointerException.
        if (attachToRoot) view = root.getChildAt(root.getChildCount() - 1);
        // Goes through the public constructor, so mapBindings runs on the inflated view and every
        // cast above applies.
        return new FragmentTransferReceiptBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit used here and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
