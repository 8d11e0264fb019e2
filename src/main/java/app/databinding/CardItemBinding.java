/*
 * Holds final references to the four views of a card item layout, a Material card and its image,
 * title and description, so code reaches them without lookups by id. CardItemBindingImpl supplies
 * all four once, through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class CardItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView eptCdVwDescription;
    public final ImageView eptCdVwImage;
    public final TextView eptCdVwTitle;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, TextView eptCdVwDescription, ImageView eptCdVwImage, TextView eptCdVwTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.eptCdVwDescription = eptCdVwDescription;
        this.eptCdVwImage = eptCdVwImage;
        this.eptCdVwTitle = eptCdVwTitle;
    }
}
