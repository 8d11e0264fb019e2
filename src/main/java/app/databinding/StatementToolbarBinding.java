package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of nabil_statement_toolbar, the statement screen's toolbar (the "toolbar" include of
 * activity_nabil_statement_with_filter): the toolbar and its title, the progress bar, the PDF
 * button in its card and the call-agent button. The layout has no expressions, so there is nothing
 * to bind.
 */
public class StatementToolbarBinding extends ViewDataBinding {
    @NonNull public final Toolbar toolbarMain;
    @NonNull public final TextView tvToolbarTitle;
    @NonNull public final MaterialCardView cardChequePdf;
    @NonNull public final ImageView btnPdf;
    @NonNull public final ImageView ivCallAgent;
    @NonNull public final ProgressBar progressBar;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its layout tag); the rest by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarMain, 1);
        sViewsWithIds.put(R.id.tvToolbarTitle, 2);
        sViewsWithIds.put(R.id.cardChequePdf, 3);
        sViewsWithIds.put(R.id.btnPdf, 4);
        sViewsWithIds.put(R.id.ivCallAgent, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public StatementToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private StatementToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarMain = (Toolbar) bindings[1];
        this.tvToolbarTitle = (TextView) bindings[2];
        this.cardChequePdf = (MaterialCardView) bindings[3];
        this.btnPdf = (ImageView) bindings[4];
        this.ivCallAgent = (ImageView) bindings[5];
        this.progressBar = (ProgressBar) bindings[6];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
