/*
 * Base binding for a game screen that keeps eleven views as public final fields: the animation
 * image, three life icons, the score, level and high-score texts, the skip button and a few
 * labels. A subclass looks the views up and passes them to the constructor in a fixed order. The
 * constructor assigns each field once, so the fields stay the same for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractGameBinding extends ViewDataBinding {
    public final android.widget.ImageView animationView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView customFontTextView;
    public final android.widget.TextView highScore;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView level;
    public final android.widget.ImageView life1;
    public final android.widget.ImageView life2;
    public final android.widget.ImageView life3;
    public final android.widget.LinearLayout linearLayout;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView scoreTv;
    public final androidx.appcompat.widget.AppCompatButton skip;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView textView19;

    /**
     * Arguments are positional. Swapping two of the same type, such as life1 and life2 or two
     * CustomFontTextViews, still compiles but binds the wrong view. cardView, frame, questions,
     * textView16, textView18, the four options and the four tvOptions are accepted but not kept.
     */
    public AbstractGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView animationView
        , androidx.constraintlayout.widget.ConstraintLayout cardView
        , com.ixvilia.tables.common.widgets.CustomFontTextView customFontTextView
        , android.widget.RelativeLayout frame
        , android.widget.TextView highScore
        , com.ixvilia.tables.common.widgets.CustomFontTextView level
        , android.widget.ImageView life1
        , android.widget.ImageView life2
        , android.widget.ImageView life3
        , android.widget.LinearLayout linearLayout
        , com.ixvilia.tables.SquareView options1
        , com.ixvilia.tables.SquareView options2
        , com.ixvilia.tables.SquareView options3
        , com.ixvilia.tables.SquareView options4
        , android.widget.LinearLayout questions
        , com.ixvilia.tables.common.widgets.CustomFontTextView scoreTv
        , androidx.appcompat.widget.AppCompatButton skip
        , com.ixvilia.tables.common.widgets.CustomFontTextView textView16
        , com.ixvilia.tables.common.widgets.CustomFontTextView textView18
        , com.ixvilia.tables.common.widgets.CustomFontTextView textView19
        , android.widget.TextView tvOptions1
        , android.widget.TextView tvOptions2
        , android.widget.TextView tvOptions3
        , android.widget.TextView tvOptions4
    ) {
        // GameScreenBinding2 passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.customFontTextView = customFontTextView;
        this.highScore = highScore;
        this.level = level;
        this.life1 = life1;
        this.life2 = life2;
        this.life3 = life3;
        this.linearLayout = linearLayout;
        this.scoreTv = scoreTv;
        this.skip = skip;
        this.textView19 = textView19;
    }

}
