/*
 * Holds the result screen's views and state. Thirteen of the seventeen views passed to the
 * constructor are kept as public final fields. Three bindable values, mCorrect, mSelected and
 * mTitle, are declared, plus five abstract setters. ResultBindingImpl implements the setters and
 * reads the bindable fields in executeBindings to set visibility, colors and text. Parameters land
 * in fields with other names, such as customFontTextView in loadingText and score in retryText, so
 * the argument position decides which field a view fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

public abstract class ResultBindingBase extends ViewDataBinding {

	@NonNull
	public final ImageView icon;

	@NonNull
	public final CustomFontTextView subtitleText;

	@NonNull
	public final CustomFontTextView loadingText;

	@NonNull
	public final LinearLayout optionsContainer;

	@NonNull
	public final ImageView badgeIcon;

	@NonNull
	public final CustomFontTextView scoreText;

	@NonNull
	public final RecyclerView questionsList;

	@NonNull
	public final ImageView retryIcon;

	@NonNull
	public final CustomFontTextView homeText;

	@NonNull
	public final CustomFontTextView retryText;

	@NonNull
	public final CustomFontTextView correctText;

	@NonNull
	public final CustomFontTextView questionCountText;

	@NonNull
	public final CustomFontTextView timerText;

	/**
	 * May be null; ResultBindingImpl treats null as false when choosing colors and clickability.
	 */
	@Bindable
	public Boolean mCorrect;

	/**
	 * May be null; null counts as false, which leaves the loading text and both containers
	 * visible.
	 */
	@Bindable
	public Boolean mSelected;

	/**
	 * Written by setTitle and shown in the retryText field on the next binding pass.
	 */
	@Bindable
	public String mTitle;

	public ResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView animationView, CustomFontTextView badge, CustomFontTextView customFontTextView, LinearLayout frame, ImageView level, CustomFontTextView questionCountTv, RecyclerView questionsRv, ImageView retry, CustomFontTextView retryTxt, CustomFontTextView score, CustomFontTextView textView3, CustomFontTextView textView5, CustomFontTextView tv, CustomFontTextView tvCorrect, CustomFontTextView tvQuestions, CustomFontTextView tvScore, View view) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = animationView;
		this.subtitleText = badge;
		this.loadingText = customFontTextView;
		this.optionsContainer = frame;
		this.badgeIcon = level;
		this.scoreText = questionCountTv;
		this.questionsList = questionsRv;
		this.retryIcon = retry;
		this.homeText = retryTxt;
		this.retryText = score;
		this.correctText = tvCorrect;
		this.questionCountText = tvQuestions;
		this.timerText = tvScore;
	}

	public abstract void setCorrect(@Nullable Boolean correct);

	public abstract void setSelected(@Nullable Boolean selected);

	public abstract void setSubtitle(@Nullable String subtitle);

	public abstract void setLoading(@Nullable Boolean loading);

	public abstract void setTitle(@Nullable String title);

}
