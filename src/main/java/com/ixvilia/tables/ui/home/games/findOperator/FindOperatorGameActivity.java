/*
 * Runs a timed quiz in which the player picks which of four operator buttons completes an
 * equation. nextQuestion draws a question from QuestionGenerator, spreads the operator labels over
 * the buttons and restarts a one-second countdown on handler. onClick scores the answer or costs a
 * life, and showFeedback halts the countdown and posts feedbackTask. feedbackTask clears the
 * highlights, may raise the level and calls nextQuestion again. The score, lives, level and
 * question counters are shared by all these callbacks, and losing the last life hands them to
 * ScoreActivity.
 */
package com.ixvilia.tables.ui.home.games.findOperator;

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
import java.util.List;
import java.util.Random;

import util.HtmlUtil;

import listener.ProgressUpdateListener;

import androidx.databinding.DataBindingUtil;

import app.math.QuestionGenerator;

import tracking.ScreenTracker;

import app.databinding.GameLayoutBinding;

public class FindOperatorGameActivity extends AnimationBase implements View.OnClickListener {

    public static final int DEFAULT_MODE = 0;

    public TextView questionView;
    public Button option1, option2, option3, option4;
    /**
     * Copied from the current question by nextQuestion and reused by onClick to rebuild the
     * equation text with the chosen operator.
     */
    public int leftOperand, rightOperand, result;
    public QuestionGenerator.Question currentQuestion;
    public QuestionGenerator generator;

    /**
     * Passed to the generator for every question; the values 5 and 6 switch the question text to
     * square and square-root forms.
     */
    public int questionType = 4;
    public int level = 1;
    /**
     * Counts questions asked since the last level change, timeouts included; feedbackTask raises
     * the level once this reaches 7.
     */
    public int questionsInLevel;

    public GameLayoutBinding binding;

    /**
     * Reset to 30 by nextQuestion. The timer shows it and then decrements it, and onClick turns
     * what remains into points.
     */
    public long secondsLeft = 30;
    public long score = 0;
    public int lives = 3;
    /**
     * Set once a button is tapped and cleared by nextQuestion, so extra taps during the feedback
     * pause are ignored.
     */
    public boolean answered;
    /**
     * totalAsked counts every question shown, while attendedQuestions counts only correct answers;
     * both are sent to ScoreActivity.
     */
    public int totalAsked;
    public int attendedQuestions;

    public Handler handler = new Handler();
    /**
     * The first run is posted with no delay, showing 30s and leaving secondsLeft at 29. Each later
     * tick shows the value and then decrements it. After 1s is shown the count reaches 0, so the
     * player loses a life and a new question starts without a tap.
     */
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            binding.scoreText.setText(""+(secondsLeft--)+"s");
            if (secondsLeft == 0) {
                handler.removeCallbacks(this);
                loseLife();
                nextQuestion();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };
    public Handler feedbackHandler = new Handler();
    /**
     * Runs 700 ms after an answer. It undoes the colour, strike-through, image and button
     * highlights set by showFeedback and onClick, then raises the level if due before asking the
     * next question.
     */
    public Runnable feedbackTask = new Runnable() {
        @Override
        public void run() {
            binding.image.setVisibility(View.GONE);
            questionView.setPaintFlags(questionView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            questionView.setTextColor(getResources().getColor(R.color.black));
            questionView.setVisibility(View.VISIBLE);
            option1.setBackground(getResources().getDrawable(R.drawable.bg_btn));
            option2.setBackground(getResources().getDrawable(R.drawable.bg_btn));
            option3.setBackground(getResources().getDrawable(R.drawable.bg_btn));
            option4.setBackground(getResources().getDrawable(R.drawable.bg_btn));
            // This is the only place the level changes, so a level change always follows an
            // answered question. If timeouts push the count past 7, the next answer triggers it.
            if (questionsInLevel >= 7) {
                level++;
                binding.subtitle.setText("Level " + level);
                pulseView(binding.subtitle, 0, 0.6f);
                questionsInLevel = 0;
            }
            nextQuestion();
        }
    };

    /**
     * Decrements lives and redraws the three hearts as filled or outlined to match; for example, 2
     * lives leaves only the third heart outlined.
     */
    public final void loseLife() {
        lives--;

        switch (lives) {
            case 3:
                binding.iconOne.setImageResource(R.drawable.ic_favorite_black_24dp);
                binding.iconTwo.setImageResource(R.drawable.ic_favorite_black_24dp);
                binding.iconThree.setImageResource(R.drawable.ic_favorite_black_24dp);
                break;
            case 2:
                binding.iconOne.setImageResource(R.drawable.ic_favorite_black_24dp);
                binding.iconTwo.setImageResource(R.drawable.ic_favorite_black_24dp);
                binding.iconThree.setImageResource(R.drawable.ic_favorite_border_black_24dp);
                break;
            case 1:
                binding.iconOne.setImageResource(R.drawable.ic_favorite_black_24dp);
                binding.iconTwo.setImageResource(R.drawable.ic_favorite_border_black_24dp);
                binding.iconThree.setImageResource(R.drawable.ic_favorite_border_black_24dp);
                break;
            case 0:
                binding.iconOne.setImageResource(R.drawable.ic_favorite_border_black_24dp);
                binding.iconTwo.setImageResource(R.drawable.ic_favorite_border_black_24dp);
                binding.iconThree.setImageResource(R.drawable.ic_favorite_border_black_24dp);
                break;
        }

        // At zero lives the totals, the level and game type 10 go to ScoreActivity, and this
        // activity finishes.
        if (lives == 0) {
            Intent intent = new Intent(this, ScoreActivity.class);
            intent.putExtra("score", score);
            intent.putExtra("total_question", totalAsked);
            intent.putExtra("attend_question", attendedQuestions);
            intent.putExtra("game_type", 10);
            intent.putExtra("game_level", level);
            startActivity(intent);
            finish();
        }
    }

    public final void nextQuestion() {
        answered = false;
        questionsInLevel++;
        totalAsked++;
        secondsLeft = 30;
        QuestionGenerator.Question q = generator.createQuestion(level, questionType);
        currentQuestion = q;
        leftOperand = q.first;
        rightOperand = q.second;
        switch (q.second) {
            // skip questions whose second operand is 0, 1 or 2
            case 0:
            case 1:
            case 2:
                // The recursive call has already counted the replacement question, so this call's
                // increments are undone. Starting from questionsInLevel 0, a skipped draw goes to
                // 1, then to 2 in the retry, then back to 1.
                nextQuestion();
                questionsInLevel--;
                totalAsked--;
                return;
            default:
                result = q.answer;
                List<String> answerList = new ArrayList<>();
                answerList.add("+");
                answerList.add("" + QuestionGenerator.minusSign);
                answerList.add("" + QuestionGenerator.timesSign);
                answerList.add("" + QuestionGenerator.divideSign);
                // Takes one of the first four entries of answerOrders. Its order array gives each
                // button an index into answerList: 0 plus, 1 minus, 2 times, 3 divide.
                int[] order = answerOrders.get(new Random().nextInt(4) + 0).order;
                option1.setText("" + answerList.get(order[0]));
                option2.setText("" + answerList.get(order[1]));
                option3.setText("" + answerList.get(order[2]));
                option4.setText("" + answerList.get(order[3]));
                if (questionType == 5) {
                    // square
                    questionView.setText(Html.fromHtml(q.first + "<sup><small>2</small></sup>"));
                } else if (questionType == 6) {
                    // square root
                    questionView.setText(HtmlUtil.appendHtml(" &#8730;", new StringBuilder(), "" + q.first * q.first));
                } else {
                    // The default form hides the operator; for example, 6 ? 3 = 18 if the question
                    // was a product.
                    questionView.setText(leftOperand + " ? " + rightOperand + " = " + result);
                }
                // Removing the timer first keeps a single countdown chain running when a question
                // is replaced before its time runs out.
                handler.removeCallbacks(timerTask);
                handler.postDelayed(timerTask, 0);
        }
    }

    @Override
    public void onClick(View view) {

        if (answered)
            return;

        Button optionBtn = (Button) view;
        String answer = optionBtn.getText().toString();

        // Square and square-root questions keep their special text; all others show the equation
        // with the tapped operator filled in.
        if (questionType != 5 && questionType != 6)
            questionView.setText(leftOperand + " " + answer + " " + rightOperand + " = " + result);

        // Compares the button label with the question's operator string, so the labels built in
        // nextQuestion must match the generator's operator symbols.
        if (answer.equals(currentQuestion.operator)) {
            attendedQuestions++;
            // Points scale with the time left out of 30, using integer division. Answering right
            // after the first tick gives 29 * 100 / 30 = 96, and 15 seconds left gives 50.
            int scoreUp = (int) ((secondsLeft * 100) / 30);
            score += scoreUp;
            // Starts from the displayed score, so textView18 must always hold a parseable number.
            ValueAnimator a = ValueAnimator.ofFloat(Float.parseFloat(((TextView) findViewById(R.id.textView18)).getText().toString()), score);
            a.setDuration(400);
            a.addUpdateListener(new ProgressUpdateListener(this));
            a.start();
            showFeedback(true);
            optionBtn.setBackground(getResources().getDrawable(R.drawable.true_btn));
        } else {
            showFeedback(false);
            vibrateDevice();
            optionBtn.setBackground(getResources().getDrawable(R.drawable.false_btn));
            loseLife();
        }
        answered = true;
    }


    /**
     * Grows the view to twice its size around its centre over 300 ms, then plays back once in
     * reverse, so the whole pulse takes 600 ms.
     */
    public void pulseView(View v, float start, float end) {
        ScaleAnimation a = new ScaleAnimation(1, 2, 1, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setFillAfter(true);
        a.setDuration(300);
        a.setRepeatCount(1);
        a.setRepeatMode(Animation.REVERSE);
        v.startAnimation(a);
    }

    /**
     * Uses green for a right answer and red with strike-through for a wrong one, showing the image
     * only when right. Stopping the timer here keeps the countdown from costing a life during the
     * 700 ms pause before feedbackTask runs.
     */
    public final void showFeedback(boolean isTrue) {
        int color = isTrue ? R.color.green : R.color.red_300;
        questionView.setTextColor(getResources().getColor(color));
        if (!isTrue)
            questionView.setPaintFlags(questionView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        else
            binding.image.setVisibility(View.VISIBLE);
        handler.removeCallbacks(timerTask);
        feedbackHandler.postDelayed(feedbackTask, 700);
    }

    @Override
    public void onBackPressed() {
        showCloseDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.setStatusBarColor(this, R.color.theme_find_operator);
        // The binding must be set before the lookups below and before nextQuestion, which writes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_operator);
        questionView = findViewById(R.id.customFontTextView);
        option1 = findViewById(R.id.options1);
        option2 = findViewById(R.id.options2);
        option3 = findViewById(R.id.options3);
        option4 = findViewById(R.id.options4);
        option1.setOnClickListener(this);
        option2.setOnClickListener(this);
        option3.setOnClickListener(this);
        option4.setOnClickListener(this);
        // The generator and the answer orders must exist before the first nextQuestion, which uses
        // both.
        generator = new QuestionGenerator();
        initAnswerOrders();
        nextQuestion();
    }

    @Override
    public void onDestroy() {
        // Both pending callbacks are dropped, so neither touches views or starts a question after
        // the activity is destroyed.
        feedbackHandler.removeCallbacks(feedbackTask);
        handler.removeCallbacks(timerTask);
        super.onDestroy();
    }
}
