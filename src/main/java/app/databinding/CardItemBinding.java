/*
 * Declares the view fields and item slot for a card layout. It keeps an icon image, a container
 * and a caption text view, and leaves setItem to a subclass, which stores the new item and
 * schedules a binding pass that copies it into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

import model.ChallengeGameType;

public abstract class CardItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ConstraintLayout container;
    public final CustomFontTextView caption;
    /**
     * This field is not final. setItem replaces it, and the subclass reads it on the next executeBindings().
     */
    public ChallengeGameType item;

    public CardItemBinding(Object bindingComponent, View view, int id, ImageView icon, ConstraintLayout container, CustomFontTextView caption) {
        super(bindingComponent, view, id);
        this.icon = icon;
        this.container = container;
        this.caption = caption;
    }

    public abstract void setItem(ChallengeGameType item);

}
