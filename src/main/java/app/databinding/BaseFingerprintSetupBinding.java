/*
 * Stores the fingerprint setup screen's two MaterialButtons, verify and skip, as public fields set
 * once by the constructor after the base setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_nabil_activation_setup_fingerprint: enable and skip buttons.
 */
public abstract class BaseFingerprintSetupBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnVerify;
    public final com.google.android.material.button.MaterialButton btnSkip;

    /**
     * Both parameters share one type, so a subclass that passes them in the wrong order still
     * compiles.
     */
    protected BaseFingerprintSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnVerify
            , com.google.android.material.button.MaterialButton btnSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.btnSkip = btnSkip;
    }
}
