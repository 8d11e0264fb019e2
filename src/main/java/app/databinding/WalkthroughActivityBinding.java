/*
 * Holds the views of the walkthrough screen (back button, dots indicator, next button, root
 * layout, skip text and view pager) in public final fields. Callers drive them directly; there are
 * no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class WalkthroughActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass must pass the views in exactly this parameter order, which is alphabetical by
     * field name rather than by layout slot.
     */
    protected WalkthroughActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, DotsIndicator dotsIndicator, MaterialButton nextButton, ConstraintLayout root, TextView skipButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.dotsIndicator = dotsIndicator;
        this.nextButton = nextButton;
        this.root = root;
        this.skipButton = skipButton;
        this.viewPager = viewPager;
    }

}
