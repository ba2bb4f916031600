/*
 * Holds the quiz layout's single exposed view, the question text, as a public final field.
 * QuizBindingImpl passes fourteen mapped views in a fixed order. The constructor keeps only the
 * one given as questionText and hands the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

public abstract class QuizBindingBase extends ViewDataBinding {

	@NonNull
	public final CustomFontTextView questionText;

	public QuizBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView animationView, ConstraintLayout cardView, CustomFontTextView customFontTextView, RelativeLayout frame, LinearLayout linearLayout, AppCompatButton options1, AppCompatButton options2, AppCompatButton options3, AppCompatButton options4, CustomFontTextView questionText, CustomFontTextView scoreTv, CustomFontTextView textView16, CustomFontTextView textView18, CustomFontTextView textView19) {
		super(_bindingComponent, _root, _localFieldCount);
		this.questionText = questionText;
	}

}
