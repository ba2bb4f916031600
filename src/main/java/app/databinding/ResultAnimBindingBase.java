/*
 * Holds an animated result screen's views as public final fields: two Lottie animation views, two
 * images and eight text views. The constructor receives fourteen views in a fixed argument order
 * and stores twelve of them; the two LinearLayout arguments, btnLeft and btnRight, are not kept.
 * Field names differ from the parameters they come from. For example, titleText is taken from
 * badge and timerText from tvScore, so a subclass must pass views by position, not by name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

public abstract class ResultAnimBindingBase extends ViewDataBinding {

	@NonNull
	public final LottieAnimationView correctAnimation;

	@NonNull
	public final LottieAnimationView wrongAnimation;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final CustomFontTextView titleText;

	@NonNull
	public final CustomFontTextView subtitleText;

	@NonNull
	public final ImageView badgeIcon;

	@NonNull
	public final CustomFontTextView scoreText;

	@NonNull
	public final CustomFontTextView questionText;

	@NonNull
	public final CustomFontTextView homeText;

	@NonNull
	public final CustomFontTextView retryText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final CustomFontTextView timerText;

	public ResultAnimBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView correctAnimationView, LottieAnimationView wrongAnimationView, ImageView animationView, CustomFontTextView badge, LinearLayout btnLeft, LinearLayout btnRight, CustomFontTextView customFontTextView, ImageView level, CustomFontTextView questionCountTv, CustomFontTextView retry, CustomFontTextView retryTxt, CustomFontTextView textView3, TextView textView5, CustomFontTextView tvScore) {
		super(_bindingComponent, _root, _localFieldCount);
		this.correctAnimation = correctAnimationView;
		this.wrongAnimation = wrongAnimationView;
		this.icon = animationView;
		this.titleText = badge;
		this.subtitleText = customFontTextView;
		this.badgeIcon = level;
		this.scoreText = questionCountTv;
		this.questionText = retry;
		this.homeText = retryTxt;
		this.retryText = textView3;
		this.countText = textView5;
		this.timerText = tvScore;
	}

}
