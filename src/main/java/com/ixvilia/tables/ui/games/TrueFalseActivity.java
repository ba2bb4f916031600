/*
 * Runs a ten-question true/false arithmetic round: each question shows an equation whose right
 * side is either the generated answer or a value a little above it, and the player judges it with
 * two buttons. nextQuestion builds the text, letting pickDisplayedAnswer record in
 * displayedCorrect which case was shown, and restarts the countdown. onClick checks the pressed
 * button against that flag, records the attempt and calls showFeedback, which pauses the countdown
 * and posts hideFeedbackTask a second later. That task starts the next question or, after the
 * tenth, opens the score board, as timerTask does when time runs out.
 */
package com.ixvilia.tables.ui.games;

import util.GameIds;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvilia.tables.R;
import com.ixvilia.tables.base.BaseActivity;
import com.ixvilia.tables.base.MyApplication;
import com.ixvilia.tables.ui.score.ScoreBoardActivity;

import history.HistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import entity.GameLevel;

import util.HtmlUtil;
import listener.ProgressUpdateListener;

import androidx.databinding.DataBindingUtil;

import app.math.QuestionGenerator;

import app.databinding.ContentBaseBinding;

import model.ChallengeGameType;
import model.Operator;

public class TrueFalseActivity extends BaseActivity implements View.OnClickListener {

    public TextView timerView, questionView, scoreView;
    public ImageView animationView;
    public ContentBaseBinding binding;
    /**
     * nextQuestion sets this to 30 before the first tick, so each question's countdown starts from
     * 30.
     */
    public long timeLeft = 60;
    public long score = 0;
    public Handler handler = new Handler();
    public static final int INITIAL_VALUE = 0;
    public int questionCount;
    public Button falseButton, trueButton;
    public QuestionGenerator questionGenerator;
    public QuestionGenerator.Question currentQuestion;
    public Operator operator;
    public GameLevel gameLevel;
    /**
     * Raised only in addScore, so it counts correct judgements.
     */
    public int attendedQuestions;
    /**
     * answered blocks repeat taps until nextQuestion clears it; displayedCorrect is written by
     * pickDisplayedAnswer and read by onClick.
     */
    public boolean answered, displayedCorrect;
    public List<HistoryItem> answers = new ArrayList<>();
    public Random random = new Random();
    public ChallengeGameType challengeType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_true_false2);
        Intent i = getIntent();
        operator = (Operator) i.getSerializableExtra("operator");
        gameLevel = (GameLevel) i.getSerializableExtra("game_level");
        challengeType = (ChallengeGameType) i.getSerializableExtra("challenge_game_type");
        timerView = findViewById(R.id.textView19);
        questionView = findViewById(R.id.customFontTextView);
        falseButton = findViewById(R.id.falseButton);
        trueButton = findViewById(R.id.trueButton);
        scoreView = findViewById(R.id.score_tv);
        animationView = findViewById(R.id.animation_view);
        falseButton.setOnClickListener(this);
        trueButton.setOnClickListener(this);
        questionGenerator = new QuestionGenerator();
        nextQuestion();
    }

    public final void nextQuestion() {
        answered = false;
        questionCount++;
        binding.label.setText(questionCount + "/10");
        timeLeft = 30;
        currentQuestion = questionGenerator.createQuestion(gameLevel.level, operator.type);
        int firstOperand = currentQuestion.first;
        int secondOperand = currentQuestion.second;
        int correctAnswer = currentQuestion.answer;
        // Each branch calls pickDisplayedAnswer exactly once, so displayedCorrect matches the
        // value on screen; types 6 and 12 show the operand squared or cubed after an HTML entity,
        // e.g. 49 for operand 7 under type 6.
        if (operator.type == 5) {
            questionView.setText(Html.fromHtml(firstOperand + "<sup><small>2</small></sup> = " + pickDisplayedAnswer(correctAnswer)));
        } else if (operator.type == 6) {
            String question = (firstOperand * firstOperand) + " = " + pickDisplayedAnswer(correctAnswer);
            questionView.setText(HtmlUtil.appendHtml(" &#8730;", new StringBuilder(), question));
        } else if (operator.type == 12) {
            String question = (firstOperand * firstOperand * firstOperand) + " = " + pickDisplayedAnswer(correctAnswer);
            questionView.setText(HtmlUtil.appendHtml(" &#8731;", new StringBuilder(), question));
        } else if (operator.type == 11) {
            questionView.setText(Html.fromHtml(firstOperand + "<sup><small>3</small></sup> = " + pickDisplayedAnswer(correctAnswer)));
        } else {
            questionView.setText(firstOperand + " " + currentQuestion.operator + " " + secondOperand + " = " + pickDisplayedAnswer(correctAnswer));
        }
        // Removing any pending tick first keeps one countdown running; the zero delay shows the
        // starting time at once.
        timerHandler.removeCallbacks(timerTask);
        timerHandler.postDelayed(timerTask, 0);
    }

    // Shows either the correct answer or a wrong one, each with equal chance
    public final int pickDisplayedAnswer(int correctAnswer) {
        // Coin 1 shows a wrong value and coin 0 the correct one.
        int coin = random.nextInt(2);
        Log.d("RandomLog", "" + coin);
        if (coin == 1) {
            displayedCorrect = false;
            // nextInt(10) gives 0 to 9 and a 0 is bumped to 1, so the wrong value lies 1 to 9
            // above the answer: for 12, offset 0 or 1 shows 13 and offset 7 shows 19.
            int offset = random.nextInt(10);
            int displayedWrongAnswer = correctAnswer + offset;
            if (displayedWrongAnswer == correctAnswer) {
                displayedWrongAnswer = displayedWrongAnswer + 1;
            }
            return displayedWrongAnswer;
        } else {
            displayedCorrect = true;
            return correctAnswer;
        }
    }

    @Override
    public void onClick(View v) {
        if (answered)
            return;
        // The true button is right when the shown value is the answer and the false button when it
        // is not; either way the history gets the question text, displayedCorrect and whether the
        // player was right.
        switch (v.getId()) {
            case R.id.trueButton:
                if (displayedCorrect) {
                    answers.add(new HistoryItem(questionView.getText().toString(), displayedCorrect, true));
                    // correct
                    addScore();
                    showFeedback(true);
                } else {
                    answers.add(new HistoryItem(questionView.getText().toString(), displayedCorrect, false));
                    vibrateDevice();
                    showFeedback(false);
                    // wrong
                }
                break;
            case R.id.falseButton:
                if (!displayedCorrect) {
                    // correct
                    addScore();
                    showFeedback(true);
                    answers.add(new HistoryItem(questionView.getText().toString(), displayedCorrect, true));
                } else {
                    // wrong
                    showFeedback(false);
                    vibrateDevice();
                    answers.add(new HistoryItem(questionView.getText().toString(), displayedCorrect, false));
                }
                break;
        }
        // Set after either outcome, so the question takes no more taps during the feedback pause.
        answered = true;
    }

    /**
     * Counts the correct judgement and adds timeLeft * 100 / 30 points with integer division: 15
     * seconds left gives 50, and the most is 96 since the first tick has already lowered timeLeft
     * to 29. The score animates over 400 ms from the number shown in scoreView, whose text must
     * parse as a float.
     */
    public final void addScore() {
        attendedQuestions++;
        // Faster answers score more
        int timeScore = (int) (timeLeft * 100 / 30);
        score += timeScore;
        ValueAnimator animator = ValueAnimator.ofFloat(Float.parseFloat(scoreView.getText().toString()), score);
        animator.setDuration(400);
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.start();
    }

    /**
     * Colours the question green and shows the animation view, or turns it red and struck through,
     * then stops the countdown so it cannot run out during the one-second pause before
     * hideFeedbackTask.
     */
    public final void showFeedback(boolean isCorrect) {
        questionView.setTextColor(getResources().getColor(isCorrect ? R.color.green : R.color.red));
        if (!isCorrect)
            questionView.setPaintFlags(questionView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        else
            animationView.setVisibility(View.VISIBLE);
        timerHandler.removeCallbacks(timerTask);
        handler.postDelayed(hideFeedbackTask, 1000);
    }


    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            long spendTimePercentage = (timeLeft * 100) / 30;
            timerView.setText("" + (spendTimePercentage) + "s");
            // The post-decrement shows the value before lowering it, so from 30 the display runs
            // '30s' to '1s'; right after '1s' timeLeft is zero and the round ends through
            // openScoreBoard rather than posting another tick.
            timerView.setText("" + (timeLeft--) + "s");
            if (timeLeft == INITIAL_VALUE) {
                timerHandler.removeCallbacks(this);
                openScoreBoard(TrueFalseActivity.this);
            } else {
                timerHandler.postDelayed(this, 1000);
            }
        }
    };


    public Handler timerHandler = new Handler();


    /**
     * After the tenth question it goes straight to the score board with the feedback styling still
     * showing; otherwise it clears strike-through, colour and animation first. The buttons need no
     * reset because onClick never restyles them.
     */
    public Runnable hideFeedbackTask = new Runnable() {
        @Override
        public void run() {
            if (questionCount == 10) {
                openScoreBoard(TrueFalseActivity.this);
            } else {
                animationView.setVisibility(View.GONE);
                questionView.setPaintFlags(questionView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                questionView.setTextColor(getResources().getColor(R.color.black));
                questionView.setVisibility(View.VISIBLE);
                nextQuestion();
            }
        }
    };

    /**
     * Saves the result, stores the history in the application's entries field and starts the score
     * board with a fixed total of 10 under request code 200.
     */
    public static void openScoreBoard(TrueFalseActivity activity) {
        GameIds.saveResult(activity, activity.gameLevel.level, activity.attendedQuestions, activity.operator.type, activity.score);
        ((MyApplication) activity.getApplication()).entries = activity.answers;
        Intent intent = new Intent(activity, ScoreBoardActivity.class);
        intent.putExtra("score", activity.score);
        intent.putExtra("total_question", 10);
        intent.putExtra("attend_question", activity.attendedQuestions);
        intent.putExtra("operator", activity.operator);
        intent.putExtra("challenge_game_type", activity.challengeType);
        intent.putExtra("game_level", activity.gameLevel);
        activity.startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the score board; recreate restarts the round with fresh fields through
        // onCreate.
        if (requestCode == 200) {
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        showCloseDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both pending runnables stops them running after the activity is destroyed.
        handler.removeCallbacks(hideFeedbackTask);
        timerHandler.removeCallbacks(timerTask);
    }
}
