/*
 * Keeps the ten views of a toolbar layout as final public fields; a concrete subclass finds the
 * views and passes them to the protected constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of nabil_toolbar_main (implemented by ReceiptBinding): the toolbar, its title, progress
 * bar, logout buttons and the receipt share/download actions.
 */
public abstract class ToolbarMainBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView btnLogout;
    @NonNull
    public final TextView downloadReceipt;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llDownloadReceipt;
    @NonNull
    public final LinearLayout llShareAndDownload;
    @NonNull
    public final Toolbar myToolbar;
    @NonNull
    public final TextView pageTitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton toolbarButtonLogout;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout; btnLogout,
     * ivDownload and ivShare share a type, as do the two LinearLayouts, so a subclass passing them
     * in the wrong position still compiles and wires the wrong view.
     */
    protected ToolbarMainBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnLogout, TextView downloadReceipt, ImageView ivDownload, ImageView ivShare,
            LinearLayout llDownloadReceipt, LinearLayout llShareAndDownload, Toolbar myToolbar,
            TextView pageTitle, ProgressBar progressBar, MaterialButton toolbarButtonLogout) {
        // The local field count sizes ViewDataBinding's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.downloadReceipt = downloadReceipt;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.llDownloadReceipt = llDownloadReceipt;
        this.llShareAndDownload = llShareAndDownload;
        this.myToolbar = myToolbar;
        this.pageTitle = pageTitle;
        this.progressBar = progressBar;
        this.toolbarButtonLogout = toolbarButtonLogout;
    }
}
