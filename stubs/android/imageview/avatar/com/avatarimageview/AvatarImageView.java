package imageview.avatar.com.avatarimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for AvatarImageView (imageview.avatar.com.avatarimageview), which no registry serves:
 * the user's picture as a plain image view. The library's initials-and-circle drawing is not
 * reproduced; callers only use it as an ImageView.
 */
public class AvatarImageView extends AppCompatImageView {

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
