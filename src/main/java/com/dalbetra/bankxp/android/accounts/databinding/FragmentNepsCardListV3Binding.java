/*
 * Holds final references to the seven views of the card list screen, supplied by the generated
 * subclass from its mapped slots; callers fill them directly, as the layout binds no variables.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_neps_card_list_v3: the card list, the container of the product offer shown
 * when there is no card, the card details hint, and the bottom card with its add-card button.
 */
public abstract class FragmentNepsCardListV3Binding extends ViewDataBinding {

    /**
     * The root view, taken from slot 0, so the layout's root must stay a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The only view here that the account list binding lacks; it shifts the remaining views one
     * slot later in the subclass.
     */
    @NonNull
    public final TextView cardHelperInfo;

    @NonNull
    public final RecyclerView allAcRecycler;

    @NonNull
    public final FrameLayout allAcProductContainer;

    @NonNull
    public final FrameLayout allAccAddBtnCard;

    @NonNull
    public final Button allAccAddBtn;

    /**
     * Stores each view as given, in the order of slots 0 to 6.
     */
    protected FragmentNepsCardListV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout mainContainer, NestedScrollView scrollView, TextView cardHelperInfo,
            RecyclerView allAcRecycler, FrameLayout allAcProductContainer, FrameLayout allAccAddBtnCard,
            Button allAccAddBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.scrollView = scrollView;
        this.cardHelperInfo = cardHelperInfo;
        this.allAcRecycler = allAcRecycler;
        this.allAcProductContainer = allAcProductContainer;
        this.allAccAddBtnCard = allAccAddBtnCard;
        this.allAccAddBtn = allAccAddBtn;
    }
}
