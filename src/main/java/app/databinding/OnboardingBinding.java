package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NonSwipeAbleViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

@SuppressWarnings("unchecked")
public abstract class OnboardingBinding extends ViewDataBinding {
    public final ConstraintLayout activityOnboardingContainer;
    public final ImageView imageView;
    public final DotsIndicator springDotsIndicator;
    public final NonSwipeAbleViewPager viewPagerTopup;
    /**
     * This is the binding of the included toolbar layout, not a view. Its views are reached
     * through its own fields.
     */
    public final ToolbarBinding nabilToolbarMain;

    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout activityOnboardingContainer, ImageView imageView, DotsIndicator springDotsIndicator, NonSwipeAbleViewPager viewPagerTopup, ToolbarBinding nabilToolbarMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityOnboardingContainer = activityOnboardingContainer;
        this.imageView = imageView;
        this.springDotsIndicator = springDotsIndicator;
        this.viewPagerTopup = viewPagerTopup;
        this.nabilToolbarMain = nabilToolbarMain;
    }
}
