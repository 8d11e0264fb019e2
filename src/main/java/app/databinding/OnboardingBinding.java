/*
 * Holds final references to the views of a screen built around a pager with a dots indicator.
 * toolbarInclude is the binding of an included toolbar layout, not a view itself. The protected
 * constructor sets each reference once, so a subclass must pass them in the parameter order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NonSwipeAbleViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

@SuppressWarnings("unchecked")
public abstract class OnboardingBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final DotsIndicator dotsIndicator;
    public final NonSwipeAbleViewPager viewPager;
    public final ToolbarBinding toolbarInclude;

    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView, DotsIndicator dotsIndicator, NonSwipeAbleViewPager viewPager, ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
        this.toolbarInclude = toolbarInclude;
    }
}
