/*
 * Declares the views of a scrolling content layout for data binding, each named only by widget
 * type and ordinal. They are image and text views, linear, relative, constraint and frame layouts,
 * a nested scroll view and two recycler views. A subclass finds the views and hands them to the
 * protected constructor, which stores each in a public final field. ViewDataBinding receives the
 * root and the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are not grouped by type. The ordinals within each type follow declaration order, and the
 * constructor takes them in that same interleaved order.
 */
public abstract class ScrollContentBinding extends ViewDataBinding {
    /**
     * Ordinal names carry no layout meaning in this class; which view each field holds depends
     * entirely on what the subclass passes at that position.
     */
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewTwo;
    @NonNull
    public final ImageView imageViewThree;
    @NonNull
    public final ImageView imageViewFour;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewFour;
    @NonNull
    public final ImageView imageViewFive;
    @NonNull
    public final ImageView imageViewSix;
    @NonNull
    public final ImageView imageViewSeven;
    @NonNull
    public final ImageView imageViewEight;
    @NonNull
    public final ImageView imageViewNine;
    @NonNull
    public final LinearLayout linearLayoutOne;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final LinearLayout linearLayoutTwo;
    @NonNull
    public final ImageView imageViewTen;
    @NonNull
    public final ConstraintLayout constraintLayoutOne;
    @NonNull
    public final ConstraintLayout constraintLayoutTwo;
    @NonNull
    public final LinearLayout linearLayoutThree;
    @NonNull
    public final ConstraintLayout constraintLayoutThree;
    @NonNull
    public final ConstraintLayout constraintLayoutFour;
    @NonNull
    public final LinearLayout linearLayoutFour;
    @NonNull
    public final LinearLayout linearLayoutFive;
    @NonNull
    public final ImageView imageViewEleven;
    @NonNull
    public final LinearLayout linearLayoutSix;
    /**
     * The root given to ViewDataBinding is a separate argument, so it need not be this scroll
     * view.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * This class sets no adapter or layout manager on either RecyclerView; that is left to the
     * code using the binding.
     */
    @NonNull
    public final RecyclerView recyclerViewOne;
    /**
     * The two FrameLayouts are adjacent in the constructor, so swapped arguments would still
     * compile.
     */
    @NonNull
    public final FrameLayout frameLayoutOne;
    @NonNull
    public final FrameLayout frameLayoutTwo;
    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final TextView textViewSix;
    @NonNull
    public final RecyclerView recyclerViewTwo;
    @NonNull
    public final TextView textViewSeven;
    @NonNull
    public final TextView textViewEight;
    @NonNull
    public final RelativeLayout relativeLayoutTwo;
    @NonNull
    public final RelativeLayout relativeLayoutThree;
    @NonNull
    public final TextView textViewNine;
    @NonNull
    public final TextView textViewTen;
    @NonNull
    public final TextView textViewEleven;
    @NonNull
    public final TextView textViewTwelve;
    @NonNull
    public final TextView textViewThirteen;
    @NonNull
    public final LinearLayout linearLayoutSeven;

    /**
     * Every parameter is positional, and long runs share a type (TextView Nine to Thirteen,
     * ImageView Five to Nine). A subclass that shifts one argument within such a run binds the
     * wrong views without any compile error.
     */
    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree,
            ImageView imageViewFour, TextView textViewOne, TextView textViewTwo,
            TextView textViewThree, TextView textViewFour, ImageView imageViewFive,
            ImageView imageViewSix, ImageView imageViewSeven, ImageView imageViewEight,
            ImageView imageViewNine, LinearLayout linearLayoutOne,
            RelativeLayout relativeLayoutOne, LinearLayout linearLayoutTwo, ImageView imageViewTen,
            ConstraintLayout constraintLayoutOne, ConstraintLayout constraintLayoutTwo,
            LinearLayout linearLayoutThree, ConstraintLayout constraintLayoutThree,
            ConstraintLayout constraintLayoutFour, LinearLayout linearLayoutFour,
            LinearLayout linearLayoutFive, ImageView imageViewEleven, LinearLayout linearLayoutSix,
            NestedScrollView nestedScrollView, RecyclerView recyclerViewOne,
            FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo, TextView textViewFive,
            TextView textViewSix, RecyclerView recyclerViewTwo, TextView textViewSeven,
            TextView textViewEight, RelativeLayout relativeLayoutTwo,
            RelativeLayout relativeLayoutThree, TextView textViewNine, TextView textViewTen,
            TextView textViewEleven, TextView textViewTwelve, TextView textViewThirteen,
            LinearLayout linearLayoutSeven) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.imageViewFive = imageViewFive;
        this.imageViewSix = imageViewSix;
        this.imageViewSeven = imageViewSeven;
        this.imageViewEight = imageViewEight;
        this.imageViewNine = imageViewNine;
        this.linearLayoutOne = linearLayoutOne;
        this.relativeLayoutOne = relativeLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.imageViewTen = imageViewTen;
        this.constraintLayoutOne = constraintLayoutOne;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.linearLayoutThree = linearLayoutThree;
        this.constraintLayoutThree = constraintLayoutThree;
        this.constraintLayoutFour = constraintLayoutFour;
        this.linearLayoutFour = linearLayoutFour;
        this.linearLayoutFive = linearLayoutFive;
        this.imageViewEleven = imageViewEleven;
        this.linearLayoutSix = linearLayoutSix;
        this.nestedScrollView = nestedScrollView;
        this.recyclerViewOne = recyclerViewOne;
        this.frameLayoutOne = frameLayoutOne;
        this.frameLayoutTwo = frameLayoutTwo;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.recyclerViewTwo = recyclerViewTwo;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.relativeLayoutThree = relativeLayoutThree;
        this.textViewNine = textViewNine;
        this.textViewTen = textViewTen;
        this.textViewEleven = textViewEleven;
        this.textViewTwelve = textViewTwelve;
        this.textViewThirteen = textViewThirteen;
        this.linearLayoutSeven = linearLayoutSeven;
    }
}
