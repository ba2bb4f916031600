/*
 * Abstract base for the game-screen binding: GameBinding passes in eleven views mapped from the
 * layout, and the constructor forwards the counts to ViewDataBinding and keeps only one of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseGameBinding extends ViewDataBinding {
    /**
     * GameBinding fills this from the view mapped to R.id.questions; the other ten view arguments
     * are accepted but not stored.
     */
    public final com.ixvilia.tables.common.widgets.CustomFontTextView questionCounter;

    public BaseGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView animationView
        , androidx.constraintlayout.widget.ConstraintLayout cardView
        , com.ixvilia.tables.common.widgets.CustomFontTextView customFontTextView
        , android.widget.RelativeLayout frame
        , com.ixvilia.tables.common.widgets.KeyboardView keyboardLayout
        , android.widget.LinearLayout linearLayout
        , com.ixvilia.tables.common.widgets.CustomFontTextView questionCounter
        , com.ixvilia.tables.common.widgets.CustomFontTextView scoreTv
        , com.ixvilia.tables.common.widgets.CustomFontTextView textView16
        , com.ixvilia.tables.common.widgets.CustomFontTextView textView18
        , com.ixvilia.tables.common.widgets.CustomFontTextView textView19
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionCounter = questionCounter;
    }
}
