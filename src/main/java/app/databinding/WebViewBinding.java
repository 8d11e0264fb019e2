/*
 * Abstract base binding for a screen built around an AdvancedWebView, with two material buttons, a
 * check box, an image button, a text view and two linear layouts. A subclass finds these views and
 * passes them to the constructor, which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton materialButtonOne;
    @NonNull
    public final MaterialButton materialButtonTwo;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout linearLayoutOne;
    @NonNull
    public final LinearLayout linearLayoutTwo;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final TextView textView;
    @NonNull
    public final AdvancedWebView webView;

    /**
     * The two MaterialButtons and the two LinearLayouts are adjacent same-typed parameters, so
     * reordering them compiles but swaps the views.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton materialButtonOne, MaterialButton materialButtonTwo,
            CheckBox checkBox, LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo,
            ImageButton imageButton, TextView textView, AdvancedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButtonOne = materialButtonOne;
        this.materialButtonTwo = materialButtonTwo;
        this.checkBox = checkBox;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.imageButton = imageButton;
        this.textView = textView;
        this.webView = webView;
    }
}
