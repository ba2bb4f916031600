package com.ixvilia.tables.ui.duo;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ixvilia.tables.R;

import app.databinding.BaseQuestionBinding;

/**
 * Posted a second after a duo round is decided: clears the round's marks, then loads the next
 * round, or after the last one shows who won.
 */
public class DelayedNextRunnable implements Runnable {

    /** Rounds in one duo game, as many as the questions of the other games. */
    public static final int ROUNDS = 10;

    public final DuaGameActivity activity;

    public DelayedNextRunnable(DuaGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseQuestionBinding binding = activity.binding;
        for (TextView question : new TextView[] {binding.player_a_question_screen, binding.questionView}) {
            question.setTextColor(activity.getResources().getColor(R.color.black));
            question.setPaintFlags(question.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        binding.player_b_question_screen.setBackgroundColor(Color.TRANSPARENT);
        binding.answerView.setBackgroundColor(Color.TRANSPARENT);
        for (Button option : new Button[] {binding.optionA, binding.optionB, binding.optionC, binding.optionD,
                binding.option1, binding.option2, binding.option3, binding.option4}) {
            option.setBackground(activity.getResources().getDrawable(R.drawable.default_btn));
        }
        if (activity.roundNumber < ROUNDS) {
            activity.loadRound();
            return;
        }
        // A replay starts counting the rounds again; restartGame resets only scores and level.
        activity.roundNumber = 0;
        ScoreDialogFragment dialog = new ScoreDialogFragment(new DuaGameDialogListener(activity));
        Bundle args = new Bundle();
        args.putInt("EXTRA_A_SCORE", activity.playerAScore);
        args.putInt("EXTRA_B_SCORE", activity.playerBScore);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "score");
    }
}
