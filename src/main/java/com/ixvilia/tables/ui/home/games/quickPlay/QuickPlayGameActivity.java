/*
 * Runs a timed arithmetic quiz: each question appears at once with four answer buttons and a
 * 30-second countdown. nextQuestion asks QuestionGenerator for a question of questionType at the
 * current level, arranges four candidate answers on the buttons and starts countdownRunnable. A
 * tap in onClick, or the countdown reaching zero, scores the answer or costs a life. Taps go
 * through showAnswerResult and, 700 ms later, resultRunnable, which resets the buttons, raises the
 * level every seven questions and calls nextQuestion. Losing the last life sends the results to
 * ScoreActivity as game type 7 and finishes.
 */
package com.ixvilia.tables.ui.home.games.quickPlay;

import util.GameIds;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.ixvilia.tables.R;
import com.ixvilia.tables.base.AnimationBase;
import com.ixvilia.tables.ui.home.games.score.ScoreActivity;

import java.util.ArrayList;
import java.util.Random;

import tracking.ScreenTracker;

import database.AppDatabase;

import entity.GameRecord;

import app.ui.select.ListTextSetter;
import util.HtmlUtil;
import listener.ProgressUpdateListener;

import androidx.databinding.DataBindingUtil;

import app.math.QuestionGenerator;

import app.databinding.GameBindingBase;

public class QuickPlayGameActivity extends AnimationBase implements View.OnClickListener {

    /**
     * timeLeft counts down from 30 for each question and scales the points a correct answer earns.
     */
    public long score = 0, timeLeft = 30;
    /**
     * Copied from currentQuestion in nextQuestion; answer is the value onClick compares the tapped
     * number against.
     */
    public int leftOperand, rightOperand, answer;
    public int questionsInLevel, correctCount, totalQuestions;
    /**
     * questionType is passed to the generator and picks the text format: 5 and 6 get special
     * layouts and other types show "a op b = ?".
     */
    public int questionType = 4, level = 1, lives = 3;
    public TextView questionText;
    public Button option1, option2, option3, option4;
    public boolean answered;
    /**
     * Always zero, so it adds nothing to the random order index and makes the countdown's first
     * tick immediate.
     */
    public static final int placeholderIndex = 0;
    public QuestionGenerator questionGenerator;
    public QuestionGenerator.Question currentQuestion;
    public GameBindingBase binding;
    public Handler countdownHandler = new Handler();
    /**
     * Shows the count and then decrements it, so "30s" appears first and the timeout fires right
     * after "1s". Until then it is reposted every second.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            binding.questionCountText.setText((timeLeft--) + "s");


            if (timeLeft == 0) {
                countdownHandler.removeCallbacks(countdownRunnable);
                // A timeout costs a life and goes straight to nextQuestion, skipping
                // resultRunnable's reset and level check.
                updateLives();
                nextQuestion();
            } else {
                countdownHandler.postDelayed(countdownRunnable, 1000);
            }
        }
    };
    public Handler resultHandler = new Handler();
    /**
     * Runs 700 ms after an answer: undoes the answer feedback and moves on to the next question.
     */
    public Runnable resultRunnable = new Runnable() {
        @Override
        public void run() {
            binding.cardIcon.setVisibility(View.GONE);
            // Clears only the strike-through bit set for a wrong answer and keeps the other paint
            // flags.
            questionText.setPaintFlags(questionText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            questionText.setTextColor(getResources().getColor(R.color.black));
            questionText.setVisibility(View.VISIBLE);

            option1.setBackground(getResources().getDrawable(R.drawable.default_btn));
            option2.setBackground(getResources().getDrawable(R.drawable.default_btn));
            option3.setBackground(getResources().getDrawable(R.drawable.default_btn));
            option4.setBackground(getResources().getDrawable(R.drawable.default_btn));
            // nextQuestion counts questionsInLevel, so the level rises after the seventh answered
            // question of a level. Timeouts can push the count past 7 before the next answer is
            // checked.
            if (questionsInLevel >= 7) {
                level++;
                binding.levelText.setText("Level " + level);

                pulseView(binding.levelText, 0f, 0.6f);
                questionsInLevel = 0;
            }
            nextQuestion();
        }
    };

    /**
     * Removes one life per wrong answer or timeout and redraws the hearts filled from the left. At
     * zero it sends the score, total and correct counts, game type 7 and level to ScoreActivity
     * and finishes.
     */
    public final void updateLives() {
        lives--;
        if (lives == 3) {
            binding.life1Icon.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life2Icon.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life3Icon.setImageResource(R.drawable.ic_favorite_black_24dp);
        } else if (lives == 2) {
            binding.life1Icon.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life2Icon.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life3Icon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        } else if (lives == 1) {
            binding.life1Icon.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life2Icon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            binding.life3Icon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        } else if (lives == 0) {
            binding.life1Icon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            binding.life2Icon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            binding.life3Icon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        }


        if (lives == 0) {
            Intent i = new Intent(QuickPlayGameActivity.this, ScoreActivity.class);
            i.putExtra("score", score);
            i.putExtra("total_question", totalQuestions);
            i.putExtra("attend_question", correctCount);
            i.putExtra("game_type", 7);
            i.putExtra("game_level", level);
            startActivity(i);
            finish();
        }
    }

    /**
     * Resets per-question state, gets a question for the current level and questionType, fills the
     * buttons and restarts the countdown.
     */
    public final void nextQuestion() {
        answered = false;
        questionsInLevel++;
        totalQuestions++;
        timeLeft = 30;
        currentQuestion =
                questionGenerator.createQuestion(level, questionType);
        leftOperand = currentQuestion.first;
        rightOperand = currentQuestion.second;
        answer = currentQuestion.answer;

        ArrayList<Integer> answers = new ArrayList<>();
        // The correct answer sits at index 3; e.g. answer 12 gives the candidates 2, 22, 17, 12.
        answers.add(answer - 10);
        answers.add(answer + 10);
        answers.add(answer + 5);
        answers.add(answer);
        // Chooses one of the first four answerOrders entries, which initAnswerOrders must provide.
        // Each button is filled from answers using its index res[k].
        int randomNumber = new Random().nextInt(4) + placeholderIndex;
        int[] res = answerOrders.get(randomNumber).order;
        ListTextSetter.appendAndSetText(answers, res[0], new StringBuilder(), "", option1);
        ListTextSetter.appendAndSetText(answers, res[1], new StringBuilder(), "", option2);
        ListTextSetter.appendAndSetText(answers, res[2], new StringBuilder(), "", option3);
        ListTextSetter.appendAndSetText(answers, res[3], new StringBuilder(), "", option4);
        // Type 5 shows leftOperand with a superscript 2, so 7 shows as 7². Type 6 shows an HTML
        // entity followed by leftOperand squared, so 7 gives 49. Any other type shows e.g. "3 + 4
        // = ?".
        questionText
                .setText(
                        (questionType == 5) ? Html.fromHtml(leftOperand + "<sup><small>2</small></sup>") :
                                (questionType == 6) ? HtmlUtil.appendHtml(" &#8730;", new StringBuilder(), "" + leftOperand * leftOperand) :
                                        leftOperand + " " + currentQuestion.operator +
                                                " " + rightOperand + " = ?");

        // Removing first keeps a single countdown chain even if a tick was still pending; the
        // first tick is immediate.
        countdownHandler.removeCallbacks(countdownRunnable);
        countdownHandler.postDelayed(countdownRunnable, placeholderIndex);
    }

    @Override
    public void onClick(View view) {
        // Only the first tap per question counts; nextQuestion clears answered.
        if (answered) {
            return;
        }
        Button b = (Button) view;
        int selectedAnswer = Integer.parseInt(b.getText().toString());
        // Types 5 and 6 keep their formatted question text. Other types replace "?" with the
        // chosen value, e.g. "3 + 4 = 8".
        if (questionType != 5 && questionType != 6) {
            questionText.setText(leftOperand + " " + currentQuestion.operator + " " + rightOperand + " = " + selectedAnswer);
        }

        if (selectedAnswer == answer) {
            correctCount++;
            // Points scale with the seconds left: timeLeft 29 gives 96 and timeLeft 15 gives 50.
            // The integer division truncates.
            int progress = (int) (timeLeft * 100 / 30);
            score += progress;
            // Counts the displayed score up over 400 ms from the number now in scoreText to the
            // new total. scoreText must therefore always hold a number.
            ValueAnimator anim = ValueAnimator.ofFloat(Float.parseFloat(binding.scoreText.getText().toString()), score);
            anim.setDuration(400);
            anim.addUpdateListener(new ProgressUpdateListener(QuickPlayGameActivity.this));
            anim.start();
            showAnswerResult(true);
            b.setBackground(getResources().getDrawable(R.drawable.true_btn));
        } else {
            // showAnswerResult runs first, so the timer stops and the reset is scheduled;
            // updateLives may then end the game.
            showAnswerResult(false);
            vibrateDevice();
            b.setBackground(getResources().getDrawable(R.drawable.false_btn));
            updateLives();
        }
        answered = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.track(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_play_game);


        questionText = (TextView) findViewById(R.id.customFontTextView);
        option1 = (Button) findViewById(R.id.options1);
        option2 = (Button) findViewById(R.id.options2);
        option3 = (Button) findViewById(R.id.options3);
        option4 = (Button) findViewById(R.id.options4);

        option1.setOnClickListener(this);
        option2.setOnClickListener(this);
        option3.setOnClickListener(this);
        option4.setOnClickListener(this);

        //game high score
        final int gameId = GameIds.toKey(7);
        GameRecord record = AppDatabase.getInstance(this).findRecord(gameId);
        if (record == null) {
            record = new GameRecord();
            record.highScore = 0;
            record.gameId = gameId;
            AppDatabase.getInstance(this).database.operatorsDao().insert(record);
        }
        long highScore = null == record ? 0 : record.highScore;


        // A zero high score, as on first play, leaves the label unshown.
        if (highScore != 0) {
            binding.highScoreText.setText("High score: " + highScore);
            fadeIn(binding.highScoreText);
        }

        questionGenerator = new QuestionGenerator();
        initAnswerOrders();
        nextQuestion();
    }

    /**
     * Doubles the view's size about its centre over 300 ms, then one reversed repeat returns it to
     * normal size.
     */
    public void pulseView(View targetPulseView, float currentScale, float newScale) {
        final Animation pulseAnimation = new ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnimation.setFillAfter(true);
        pulseAnimation.setDuration(300);
        pulseAnimation.setRepeatCount(1);
        pulseAnimation.setRepeatMode(Animation.REVERSE);

        targetPulseView.startAnimation(pulseAnimation);


    }

    /**
     * Colours the question green or red, strikes it through when wrong or shows cardIcon when
     * right, stops the countdown, and schedules resultRunnable in 700 ms.
     */
    public final void showAnswerResult(boolean right) {
        questionText.setTextColor(getResources().getColor(right ? R.color.green : R.color.red));
        if (!right) {
            questionText.setPaintFlags(questionText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.cardIcon.setVisibility(View.VISIBLE);
        }
        countdownHandler.removeCallbacks(countdownRunnable);
        resultHandler.postDelayed(resultRunnable, 700);
    }

    @Override
    public void onBackPressed() {
        showCloseDialog();
    }

    @Override
    public void onDestroy() {
        resultHandler.removeCallbacks(resultRunnable);
        countdownHandler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }
}
