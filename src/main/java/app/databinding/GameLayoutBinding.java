/*
 * Base for the game screen layout. The constructor accepts eighteen views and stores seven of them
 * as fields: the animation image, the high score and level texts, three life icons and one score
 * text. The other views are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class GameLayoutBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView scoreText;

    public GameLayoutBinding(Object bindingComponent, View view, int id, ImageView animationView, TextView customFontTextView, RelativeLayout frame, TextView highScore, LinearLayout highScoreLayout, TextView level, ImageView life1, ImageView life2, ImageView life3, LinearLayout linearLayout, AppCompatButton options1, AppCompatButton options2, AppCompatButton options3, AppCompatButton options4, LinearLayout questions, TextView textView18, TextView textView19, LinearLayout time) {
        super(bindingComponent, view, id);
        this.image = animationView;
        // title holds the highScore view and subtitle holds the level view, so writing to either
        // field changes those text views.
        this.title = highScore;
        this.subtitle = level;
        this.iconOne = life1;
        this.iconTwo = life2;
        this.iconThree = life3;
        this.scoreText = textView19;
    }

}
