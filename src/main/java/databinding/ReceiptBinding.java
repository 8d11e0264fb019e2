/*
 * Declares the receipt layout's views as public final fields and keeps the vm variable, with setVm
 * left to the concrete subclass. The constructor only stores the views that the subclass found
 * when it mapped the layout, and it passes the component and the local field count on to
 * ViewDataBinding. Screens read the views through these fields and read the vm through getVm.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.vm.transactioncompleted.TransactionCompletedVm;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_transaction_completed (the transaction receipt of TransactionCompletedFragment): the curved
 * header, the toolbar, the message, the receipt rows and the download and action buttons, with the variable vm.
 * FragmentTransactionCompletedBinding, which the appcore mapper creates for the layout, binds it.
 */
public abstract class ReceiptBinding extends ViewDataBinding {

    /**
     * Included layouts arrive as their own bindings rather than as views: the curved header here
     * and the toolbar below.
     */
    @NonNull
    public final InclCurveEdgeToolbarViewBinding headerBackground;
    @NonNull
    public final ToolbarMainBinding toolbar;
    @NonNull
    public final LinearLayout receiptContainer;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final RecyclerView rvReceiptDetails;
    @NonNull
    public final MaterialButton btnDownloadReceipt;
    @NonNull
    public final MaterialButton btnAction;

    @Bindable
    protected TransactionCompletedVm mVm;

    /**
     * The constructor takes the binding component as an Object and passes it, with the local field
     * count, unchanged to ViewDataBinding.
     */
    protected ReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             InclCurveEdgeToolbarViewBinding headerBackground, ToolbarMainBinding toolbar,
                             LinearLayout receiptContainer, TextView tvMessage, RecyclerView rvReceiptDetails,
                             MaterialButton btnDownloadReceipt, MaterialButton btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBackground = headerBackground;
        this.toolbar = toolbar;
        this.receiptContainer = receiptContainer;
        this.tvMessage = tvMessage;
        this.rvReceiptDetails = rvReceiptDetails;
        this.btnDownloadReceipt = btnDownloadReceipt;
        this.btnAction = btnAction;
    }

    /**
     * The concrete binding implements this; callers set the vm through it rather than through the
     * protected field.
     */
    public abstract void setVm(@Nullable TransactionCompletedVm vm);

    @Nullable
    public TransactionCompletedVm getVm() {
        return mVm;
    }
}
