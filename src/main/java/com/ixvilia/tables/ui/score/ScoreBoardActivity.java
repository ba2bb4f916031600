/*
 * Shows the result of a finished round and, in challenge mode, can save a new high score. onCreate
 * reads the score, question counts, level, challenge type and operator from the launching intent,
 * fills the bound layout, and animates from 0 to the score over 1.5 seconds. When that animation
 * ends, animatorListener compares the score with the stored record for the operator and may update
 * it and show a dialog. Fields set in onCreate are shared with that listener and with the retry,
 * menu and next handlers that leave the screen.
 */
package com.ixvilia.tables.ui.score;

import util.GameIds;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.ResultBindingBase;

import com.ixvilia.tables.R;
import com.ixvilia.tables.base.MyApplication;
import com.ixvilia.tables.ui.gameType.GameTypeSectionActivity;
import com.ixvilia.tables.ui.level.Level;

import compat.ThemedActivity;
import scores.HighScoreDialog;
import scores.HistoryAdapter;
import history.HistoryItem;

import tracking.ScreenTracker;

import database.AppDatabase;

import entity.GameLevel;
import entity.GameRecord;

import listener.ProgressUpdateListener;

import androidx.databinding.DataBindingUtil;

import model.ChallengeGameType;
import model.Operator;

import java.util.ArrayList;
import java.util.List;

public class ScoreBoardActivity extends ThemedActivity {
    /**
     * Fallback for the numeric extras, so a missing extra reads as 0.
     */
    public static final int DEFAULT_VALUE = 0;

    public long score;
    public int totalQuestions;
    public int attendedQuestions;
    public GameLevel gameLevel;
    public ResultBindingBase binding;
    public ChallengeGameType challengeGameType;
    public Operator operator;
    /**
     * Runs once the score animation in onCreate finishes, so the dialog appears only after the
     * count-up ends.
     */
    public AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Non-challenge rounds never touch the stored high score.
            if (challengeGameType != null) {
                try {
                    // The operator's type picks the database row, so a round with no operator
                    // extra fails here and falls into the catch below.
                    int gameId = GameIds.toKey(operator.type);
                    GameRecord record = AppDatabase.getInstance(ScoreBoardActivity.this).findRecord(gameId);
                    if (record != null) {
                        // The comparison is strict, so a tie does not count: with a stored 40, a
                        // score of 40 does nothing, while 41 with attendedQuestions at 7 or more
                        // saves 41 and opens the dialog.
                        if (record.highScore < score) {
                            if (attendedQuestions >= 7) {
                                // Re-reads the record and checks it again before writing, so only
                                // a score still above the stored one is saved.
                                GameRecord gameRecord = AppDatabase.getInstance(ScoreBoardActivity.this).findRecord(gameId);
                                if (gameRecord != null) {
                                    if (gameRecord.highScore < score) {
                                        gameRecord.highScore = score;
                                        AppDatabase.getInstance(ScoreBoardActivity.this).database.operatorsDao().update(gameRecord);
                                    }
                                }
                                // Skips the dialog if retry or menu has already called finish
                                // while the animation ran.
                                if (!isFinishing()) {
                                    HighScoreDialog dialog = new HighScoreDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("score", score);
                                    dialog.setArguments(bundle);
                                    dialog.show(getSupportFragmentManager(), "high-score");
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // In challenge mode back does nothing, so the user must leave through retry, menu or next.
        if (challengeGameType == null) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTracker.track(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_board);


        Intent intent = getIntent();
        // Any missing extra falls back to DEFAULT_VALUE, and the two object extras become null.
        score = intent.getLongExtra("score", DEFAULT_VALUE);
        totalQuestions = intent.getIntExtra("total_question", DEFAULT_VALUE);
        attendedQuestions = intent.getIntExtra("attend_question", DEFAULT_VALUE);
        gameLevel = (GameLevel) intent.getSerializableExtra("game_level");
        challengeGameType = (ChallengeGameType) intent.getSerializableExtra("challenge_game_type");
        operator = (Operator) intent.getSerializableExtra("operator");

        binding.timerText.setText(String.valueOf(score));
        binding.questionCountText.setText(String.valueOf(totalQuestions));
        binding.correctText.setText(String.valueOf(attendedQuestions));
        // A missing level is shown as "Level 0".
        int value = gameLevel == null ? 0 : gameLevel.level;

        binding.loadingText.setText("Level " + value);
        // Seven is the pass mark for title, subtitle and the correct flag: 7 answers give
        // "Congratulation!", 6 give "Try again!!".
        binding.setSubtitle(attendedQuestions >= 7 ? "You have done an awesome job. \nHere is your score!" : "You need to practice more");
        binding.setTitle(attendedQuestions >= 7 ? "Congratulation!" : "Try again!!");
        binding.setCorrect(attendedQuestions >= 7);

        // The long score is animated as a float, and ProgressUpdateListener gets this activity so
        // it can update the screen on each frame.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, score);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ProgressUpdateListener(this));
        valueAnimator.addListener(animatorListener);
        valueAnimator.start();

        // Only non-challenge rounds and challenge type 100 change the binding here; other
        // challenge types keep the layout defaults.
        if (challengeGameType == null) {
            binding.setSelected(Boolean.TRUE);
            binding.setLoading(Boolean.FALSE);
        } else if (challengeGameType.type == 100) {
            MyApplication app = (MyApplication) getApplication();
            // The entry list lives on the application object and is created on first use, so the
            // adapter never gets null.
            if (app.entries == null) {
                app.entries = new ArrayList<>();
            }
            List<HistoryItem> list = app.entries;
            // The loading flag is true exactly when there are entries to list.
            binding.setLoading(list.size() > 0);
            HistoryAdapter adapter = new HistoryAdapter(this, challengeGameType.type);
            binding.questionsList.setAdapter(adapter);
            binding.questionsList.setHasFixedSize(true);
            // The adapter holds the application's list itself, not a copy.
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }

    public void retry(View view) {
        // Closes this screen and returns to the activity beneath it.
        finish();
    }

    public void menu(View view) {
        Intent intent = new Intent(this, GameTypeSectionActivity.class);
        intent.putExtra("operator", operator);
        // CLEAR_TOP removes the activities above an existing instance of the menu screen, if one
        // is in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Unlike menu, this does not call finish itself; CLEAR_TOP removes it only if a Level instance
     * already sits below it.
     */
    public void next(View view) {
        Intent intent = new Intent(this, Level.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("challenge_game_type", challengeGameType);
        intent.putExtra("operator", operator);
        startActivity(intent);
    }
}
