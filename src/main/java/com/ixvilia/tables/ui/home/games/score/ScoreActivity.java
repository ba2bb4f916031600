/*
 * Shows the result of a finished round, using the score, question counts, game type and level that
 * the launching intent passes in. The attended count decides between pass and fail wording, with 7
 * or more counting as a pass. The score counts up from 0 over 1500 ms. When that animation ends,
 * the stored record for the game is checked, and a passing score that beats it is saved and
 * announced in a dialog. Retry closes this screen, and menu returns to the home screen.
 */
package com.ixvilia.tables.ui.home.games.score;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import compat.ThemedActivity;

import androidx.databinding.DataBindingUtil;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.home.MainActivity;

import database.AppDatabase;

import app.databinding.ResultBindingBase;

import entity.GameRecord;

import util.GameIds;
import helpers.TextBuilder;

import scores.HighScoreDialog;

import listener.ProgressUpdateListener;

import scoreui.ScoreClickListener;

import tracking.ScreenTracker;

public class ScoreActivity extends ThemedActivity {

    /**
     * Filled from the intent in onCreate and read again by the animation listener after the
     * count-up ends.
     */
    public long score;
    public int totalQuestions, attendedQuestions, gameType, gameLevel;
    /**
     * Used as the fallback for the score and both counts, and as the start value of the count-up.
     */
    public static final int DEFAULT_SCORE = 0;

    public ResultBindingBase binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Closing this screen returns to whatever screen lies below it in the back stack.
     */
    public void retry(View view) {
        finish();
    }

    public void menu(View view) {
        // Back to the existing home screen, dropping the screens above it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing as well also closes this screen when no MainActivity instance sits below it to
        // clear up to.
        finish();
    }

    public void next(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.track(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_board);
        Intent intent = getIntent();
        // When an extra is missing, the score and counts become 0, the game type becomes -1 and
        // the level becomes 1.
        score = intent.getLongExtra("score", DEFAULT_SCORE);
        totalQuestions = intent.getIntExtra("total_question", DEFAULT_SCORE);
        attendedQuestions = intent.getIntExtra("attend_question", DEFAULT_SCORE);
        gameType = intent.getIntExtra("game_type", -1);
        gameLevel = intent.getIntExtra("game_level", 1);
        binding.timerText.setText(String.valueOf(score));
        binding.questionCountText.setText(String.valueOf(totalQuestions));
        binding.correctText.setText(String.valueOf(attendedQuestions));

        binding.setSelected(Boolean.TRUE);
        binding.loadingText.setText(TextBuilder.create("Level ").append(gameLevel).toString());
        binding.loadingText.setVisibility(View.VISIBLE);
        // These three bindings share the threshold: 7 attended gives "Congratulation!" and the
        // correct state, while 6 gives "Try again!!".
        binding.setSubtitle(attendedQuestions >= 7 ? "You have done an awesome job. \nHere is your score!" : "You need to practice more");
        binding.setTitle(attendedQuestions >= 7 ? "Congratulation!" : "Try again!!");
        binding.setCorrect(attendedQuestions >= 7);
        // A score of 120 animates from 0f to 120f over 1.5 s, and each frame goes to a
        // ProgressUpdateListener that is given this activity.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(DEFAULT_SCORE, score);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ProgressUpdateListener(this));
        valueAnimator.addListener(animationListener);
        valueAnimator.start();
        // Each of the six views gets its own ScoreClickListener, told apart by an index from 0 to
        // 5.
        binding.icon.setOnClickListener(new ScoreClickListener(this, 0));
        binding.subtitleText.setOnClickListener(new ScoreClickListener(this, 1));
        binding.retryIcon.setOnClickListener(new ScoreClickListener(this, 2));
        binding.homeText.setOnClickListener(new ScoreClickListener(this, 3));
        binding.badgeIcon.setOnClickListener(new ScoreClickListener(this, 4));
        binding.scoreText.setOnClickListener(new ScoreClickListener(this, 5));
    }

    // Once the score count-up ends, a better passing score is stored and announced.
    public AnimatorListenerAdapter animationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            try {
                int gameId = GameIds.toKey(gameType);
                GameRecord record = AppDatabase.getInstance(ScoreActivity.this).findRecord(gameId);
                // Nothing is saved or shown unless a record for this game already exists, the run
                // passed, and it beat the stored score.
                if (record != null && record.highScore < score && (attendedQuestions >= 7)) {
                    // The record is read again and checked again before the write, but the dialog
                    // is still shown if only the first check held.
                    record = AppDatabase.getInstance(ScoreActivity.this).findRecord(gameId);
                    if (record != null && record.highScore < score) {
                        record.highScore = score;
                        AppDatabase.getInstance(ScoreActivity.this).database.operatorsDao().update(record);
                    }
                    ScoreActivity.this.showHighScoreDialog();
                }
            } catch (Exception e) {
                // Any failure in the lookup or update is printed and dropped, so the stored score
                // stays as it was and no dialog appears.
                e.printStackTrace();
            }
        }
    };

    /**
     * Passes the score under "score" to the dialog, which is added with the tag "high-score".
     */
    private void showHighScoreDialog() {
        HighScoreDialog highScoreDialog = new HighScoreDialog();
        Bundle args = new Bundle();
        args.putLong("score", score);
        highScoreDialog.setArguments(args);
        highScoreDialog.show(getSupportFragmentManager(), "high-score");
    }
}
