package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NonSwipeAbleViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of activity_nabil_activation_container, the activation pager screen. The containers read
 * the pager and its dots under two names each (nabilActVp / pager, nabilActDotsIndicator /
 * tabLayout), and its one toolbar as toolbarActivation and toolbar; both names hold the same view.
 */
public abstract class ActivationPagerBaseBinding extends ViewDataBinding {

    /** The included toolbar_nabil_activation: toolbar and page title, each under two names. */
    public static final class ActivationToolbar {
        @NonNull
        public final View root;
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final Toolbar myToolbar;
        @NonNull
        public final TextView title;
        @NonNull
        public final TextView pageTitle;

        public ActivationToolbar(@NonNull View root, @NonNull Toolbar toolbar, @NonNull TextView title) {
            this.root = root;
            this.toolbar = toolbar;
            this.myToolbar = toolbar;
            this.title = title;
            this.pageTitle = title;
        }
    }

    /** The same toolbar and title under the names the quick account flow uses. */
    public static final class BaseToolbar {
        @NonNull
        public final View root;
        @NonNull
        public final Toolbar toolbarBase;
        @NonNull
        public final TextView cbTextMiddle;

        public BaseToolbar(@NonNull View root, @NonNull Toolbar toolbarBase, @NonNull TextView cbTextMiddle) {
            this.root = root;
            this.toolbarBase = toolbarBase;
            this.cbTextMiddle = cbTextMiddle;
        }
    }

    @NonNull
    public final ActivationToolbar toolbarActivation;

    @NonNull
    public final BaseToolbar toolbar;

    @NonNull
    public final ImageView curveToolbarActivation;

    @NonNull
    public final NonSwipeAbleViewPager nabilActVp;

    @NonNull
    public final NonSwipeAbleViewPager pager;

    @NonNull
    public final DotsIndicator nabilActDotsIndicator;

    @NonNull
    public final DotsIndicator tabLayout;

    protected ActivationPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActivationToolbar toolbarActivation, BaseToolbar toolbar, ImageView curveToolbarActivation,
            NonSwipeAbleViewPager pager, DotsIndicator dotsIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarActivation = toolbarActivation;
        this.toolbar = toolbar;
        this.curveToolbarActivation = curveToolbarActivation;
        this.nabilActVp = pager;
        this.pager = pager;
        this.nabilActDotsIndicator = dotsIndicator;
        this.tabLayout = dotsIndicator;
    }
}
