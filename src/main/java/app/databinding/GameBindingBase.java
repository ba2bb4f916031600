/*
 * Holds the game screen's views for the data binding library's ViewDataBinding. GameBindingImpl
 * finds the views and passes them to this constructor. Eight of them are kept as public final
 * fields: the card image, the high score, level and score texts, the three life icons and the
 * question count text. No bindable variables are declared, so callers change these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

public abstract class GameBindingBase extends ViewDataBinding {

	@NonNull
	public final ImageView cardIcon;

	@NonNull
	public final TextView highScoreText;

	@NonNull
	public final CustomFontTextView levelText;

	@NonNull
	public final ImageView life1Icon;

	@NonNull
	public final ImageView life2Icon;

	@NonNull
	public final ImageView life3Icon;

	@NonNull
	public final CustomFontTextView scoreText;

	@NonNull
	public final CustomFontTextView questionCountText;

	/**
	 * Nineteen views arrive in the argument order GameBindingImpl uses, and only the eight
	 * assigned below are stored. GameBindingImpl passes 0 as _localFieldCount because no
	 * observable fields are watched.
	 */
	public GameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView animationView, ConstraintLayout cardView, CustomFontTextView customFontTextView, RelativeLayout frame, TextView highScore, CustomFontTextView level, ImageView life1, ImageView life2, ImageView life3, LinearLayout linearLayout, AppCompatButton options1, AppCompatButton options2, AppCompatButton options3, AppCompatButton options4, LinearLayout questions, CustomFontTextView scoreTv, CustomFontTextView textView16, CustomFontTextView textView18, CustomFontTextView textView19) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardIcon = animationView;
		this.highScoreText = highScore;
		this.levelText = level;
		this.life1Icon = life1;
		this.life2Icon = life2;
		this.life3Icon = life3;
		this.scoreText = scoreTv;
		this.questionCountText = textView19;
	}

}
