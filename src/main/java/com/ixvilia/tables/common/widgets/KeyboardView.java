/*
 * A ten-digit keypad with a back key that writes straight into the state of an InputGameActivity.
 * The constructor inflates the keypad and routes every key to onClick, which casts the stored
 * listener to InputGameActivity, so setOnKeyPressListener must be called with such an activity
 * before the first tap. Digits build currentInput in base ten. A match with answer scores and
 * animates, a full-length mismatch marks the question wrong, and both outcomes reset the input.
 */
package com.ixvilia.tables.common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.games.InputGameActivity;

import listener.ProgressUpdateListener;

public class KeyboardView extends FrameLayout implements View.OnClickListener {

    public OnKeyPressListener listener;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.keyboard_layout, null);
        addView(view);

        // onClick tells keys apart only by class: any ImageButton acts as back, and every other
        // key must be a Button whose text is a single digit.
        view.findViewById(R.id.one).setOnClickListener(this);
        view.findViewById(R.id.two).setOnClickListener(this);
        view.findViewById(R.id.three).setOnClickListener(this);
        view.findViewById(R.id.four).setOnClickListener(this);
        view.findViewById(R.id.five).setOnClickListener(this);
        view.findViewById(R.id.six).setOnClickListener(this);
        view.findViewById(R.id.seven).setOnClickListener(this);
        view.findViewById(R.id.eight).setOnClickListener(this);
        view.findViewById(R.id.nine).setOnClickListener(this);
        view.findViewById(R.id.zero).setOnClickListener(this);
        view.findViewById(R.id.back).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v instanceof ImageButton) {
            // Back key: drop the last digit
            InputGameActivity activity = (InputGameActivity) listener;
            // Integer division drops the last digit, so 47 becomes 4 and inputLength becomes 1.
            activity.inputLength = String.valueOf(activity.currentInput /= 10).length();
            activity.showAnswer(activity.currentInput);
        } else {
            Button button = (Button) v;
            String key = button.getText().toString();
            InputGameActivity activity = (InputGameActivity) listener;
            if (!activity.answered) {
                int digit = Integer.parseInt(key);
                // Appends in base ten: 4 then 7 gives 4 * 10 + 7 = 47, with inputLength 2.
                activity.inputLength = String.valueOf(activity.currentInput = activity.currentInput * 10 + digit).length();
                activity.showAnswer(activity.currentInput);
                if (activity.currentInput == activity.answer) {
                    activity.answered = true;
                    activity.showResult(true);
                    activity.attendedQuestions++;
                    // timeLeft is scaled so that 30 gives 100 points: with 15 left the bonus is 15
                    // * 100 / 30 = 50, computed in long and truncated to int.
                    int bonus = (int) (activity.timeLeft * 100L / 30L);
                    activity.score += bonus;
                    ValueAnimator animator = ValueAnimator.ofFloat(Float.parseFloat(activity.scoreView.getText().toString()),
                            activity.score);
                    animator.setDuration(400);
                    animator.addUpdateListener(new ProgressUpdateListener(activity));
                    animator.start();
                } else {
                    // Wait until as many digits as the answer has were typed
                    if (activity.answerLength > activity.inputLength) {
                        return;
                    }
                    activity.answered = true;
                    activity.vibrateDevice();
                    activity.showResult(false);
                }
                // The early return above skips this reset, so a partial answer keeps its digits.
                activity.inputLength = 0;
                activity.currentInput = 0;
            }
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        this.listener = listener;
    }

    public interface OnKeyPressListener {
    }
}
