/*
 * Runs a timed quiz of ten questions. nextQuestion asks QuestionGenerator for a question at
 * gameLevel.level and operator.type, renders it and restarts a 30-second countdown on
 * timerHandler. showResult stops that countdown, colours the question and posts feedbackRunnable
 * one second later. That runnable clears the marks and either loads the next question or, after
 * the tenth, calls finishGame. When the countdown reaches zero it also calls finishGame, ending
 * the whole game. finishGame saves the result and opens ScoreBoardActivity with code 200;
 * returning from it recreates this activity for a fresh game.
 */
package com.ixvilia.tables.ui.games;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvilia.tables.R;
import com.ixvilia.tables.base.BaseActivity;
import com.ixvilia.tables.common.widgets.KeyboardView;
import com.ixvilia.tables.ui.score.ScoreBoardActivity;

import app.databinding.BaseGameBinding;

import util.GameIds;

import entity.GameLevel;

import app.math.QuestionGenerator;

import model.ChallengeGameType;
import model.Operator;

import androidx.databinding.DataBindingUtil;

import util.HtmlUtil;

public class InputGameActivity extends BaseActivity implements KeyboardView.OnKeyPressListener {

    public static final int DEFAULT_STATE = 0;
    public TextView questionView, timerView, scoreView;
    public ImageView animationView;
    /**
     * Seconds left on the current question; nextQuestion resets it to 30 and timerRunnable counts
     * it down.
     */
    public long  timeLeft =  30;
    public long  score =  0;
    /**
     * Incremented as each question starts, so it reads 1–10 while a question is shown.
     */
    public int  questionCount =  0;
    public BaseGameBinding binding;
    public QuestionGenerator questionGenerator;
    public QuestionGenerator.Question currentQuestion;
    /* declare handler and runnable to handle timer and question move*/
    public Handler feedbackHandler = new Handler();
    public Runnable feedbackRunnable = new Runnable() {
        @Override
        public void run() {
            animationView.setVisibility(View.GONE);
            // Removes the strike-through and red colour that showResult applies to a wrong answer.
            questionView.setPaintFlags(questionView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            questionView.setTextColor(getResources().getColor(R.color.black));
            questionView.setVisibility(View.VISIBLE);
            if (questionCount == 10) {
                finishGame(InputGameActivity.this);
            } else {
                nextQuestion();
            }

        }
    };
    public Handler timerHandler = new Handler();
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // The value is shown first, then decremented. Starting from 30, the display runs 30
            // down to 1; the tick that shows 1 leaves timeLeft at 0 and ends the game.
            timerView.setText("" + timeLeft--);

            if (timeLeft == 0) {
                timerHandler.removeCallbacks(this);
                finishGame(InputGameActivity.this);
            } else {
                timerHandler.postDelayed(this, 1000);
            }
        }
    };
    public int firstOperand;
    public int secondOperand;

    public Operator operator;


    public GameLevel gameLevel;
    public int answer;
    public int answerLength;
    public ChallengeGameType challengeGameType;
    public int attendedQuestions ;
    public int currentInput, inputLength;
    public int penaltyCount =  0;
    public int bonusCount = 0;
    public boolean answered =  false;

    public static void finishGame(InputGameActivity aActivity) {
        GameIds.saveResult(aActivity, aActivity.gameLevel.level, aActivity.attendedQuestions, aActivity.operator.type, aActivity.score );
        Intent intent = new Intent(aActivity, ScoreBoardActivity.class);
        intent.putExtra("score", aActivity.score);
        // Fixed at 10, matching the question cap checked in feedbackRunnable.
        intent.putExtra("total_question", 10);
        intent.putExtra("attend_question", aActivity.attendedQuestions);
        intent.putExtra("operator", aActivity.operator);
        intent.putExtra("challenge_game_type", aActivity.challengeGameType);
        intent.putExtra("game_level", aActivity.gameLevel);
        // onActivityResult watches for code 200.
        aActivity.startActivityForResult(intent, 200);
    }
    @Override
    public void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        // requestWindowFeature must run before content is set, which happens below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tinput_game_layout);
        Intent intent =  getIntent();
        // nextQuestion dereferences operator and gameLevel, so both extras must be present.
        operator = (Operator) intent.getSerializableExtra("operator");
        challengeGameType = (ChallengeGameType) intent.getSerializableExtra(
                "challenge_game_type");
        gameLevel = (GameLevel) intent.getSerializableExtra("game_level");

        timerView = (TextView) findViewById(R.id.textView19);
        questionView = (TextView) findViewById(R.id.customFontTextView);
        scoreView = (TextView) findViewById(R.id.score_tv);

        animationView = (ImageView) findViewById(R.id.animation_view);


        KeyboardView keyboardView = (KeyboardView)
                findViewById(R.id.keyboard_layout);
        keyboardView.setOnKeyPressListener(this);


        questionGenerator = new QuestionGenerator();




        // The first question and its countdown start as soon as the activity is created.
        nextQuestion();


    }

    public final void nextQuestion() {
        timeLeft = 30;
        answered = false;
        questionCount++;
        binding.questionCounter.setText(questionCount + "/10");


        currentQuestion = questionGenerator.createQuestion(gameLevel.level, operator.type);


        firstOperand = currentQuestion.first;
        secondOperand = currentQuestion.second;
        answer = currentQuestion.answer;
        // Counts characters of the answer: 144 gives 3, and -5 gives 2 because of the minus sign.
        answerLength = String.valueOf(currentQuestion.answer).length();

        // Types 5 and 11 show firstOperand with a superscript 2 or 3. Types 6 and 12 show its
        // square or cube under a root sign; for firstOperand 7, type 6 shows √49 = ?.
        if (operator.type == 5) {
            String question = firstOperand + "<sup><small>2</small></sup> = ?";
            Spanned styledText = Html.fromHtml(question);

            questionView.setText(styledText);
        } else if (operator.type == 11) {
            String question = firstOperand + "<sup><small>3</small></sup> = ?";
            Spanned styledText = Html.fromHtml(question);

            questionView.setText(styledText);
        } else
        if (operator.type == 6) {
            int s = firstOperand * firstOperand;
            Spanned question = formatSquareRoot(s + " = ?");

            questionView.setText(question);
        } else if (operator.type == 12) {
            int s = firstOperand * firstOperand * firstOperand;
            Spanned question = formatCubeRoot(s + " = ?");

            questionView.setText(question);
        } else {
            String question = firstOperand + " " + currentQuestion.operator + " " + secondOperand + " = ?";
            questionView.setText(question);
        }

        // Clearing any pending tick first keeps a single countdown chain; two chains would make
        // the timer drop two seconds per second.
        timerHandler.removeCallbacks(timerRunnable);


        timerHandler.postDelayed(timerRunnable, 0);

    }

    /**
     * Both helpers pass a new builder to HtmlUtil.appendHtml and differ only in the entity, ∛ here
     * and √ below.
     */
    public final Spanned formatCubeRoot(String text) {
        return HtmlUtil.appendHtml(" &#8731;", new StringBuilder(), text);
    }

    public final Spanned formatSquareRoot(String text) {
        return HtmlUtil.appendHtml(" &#8730;", new StringBuilder(), text);
    }
    /**
     * Stopping the timer keeps a timeout from firing while feedback is shown.
     */
    public final void showResult(boolean correct) {

        // A correct answer turns the text green and shows the animation; a wrong one turns it red
        // and strikes it through.
        if (correct) {
            questionView.setTextColor(getResources().getColor(R.color.dark_green));
            animationView.setVisibility(View.VISIBLE);
        }
        else {
            questionView.setTextColor(getResources().getColor(R.color.red));
            questionView.setPaintFlags(questionView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        timerHandler.removeCallbacks(timerRunnable);
        feedbackHandler.postDelayed(feedbackRunnable, 1000);

    }
    /**
     * Mirrors nextQuestion's formatting, with the given value in place of the question mark; type
     * 5 with firstOperand 4 and answer 16 shows 4² = 16.
     */
    public final void showAnswer(int answer) {

        if (operator.type == 5) {
            String question = firstOperand + "<sup><small>2</small></sup> = " + answer;
            Spanned styledText = Html.fromHtml(question);

            questionView.setText(styledText);
        } else if (operator.type == 11) {
            String question = firstOperand + "<sup><small>3</small></sup> = " + answer;
            Spanned styledText = Html.fromHtml(question);

            questionView.setText(styledText);
        } else
        if (operator.type == 6) {
            int s = firstOperand * firstOperand;
            Spanned question = formatSquareRoot(s + " = " + answer);

            questionView.setText(question);
        } else if (operator.type == 12) {
            int s = firstOperand * firstOperand * firstOperand;
            Spanned question = formatCubeRoot(s + " = " + answer);

            questionView.setText(question);
        } else {
            String question = firstOperand + " " + currentQuestion.operator + "" + " " + secondOperand + " = " + answer;
            questionView.setText(question);
        }
    }

    @Override
    public void onActivityResult (int aRequestCode, int aResultCode, Intent aData) {
        super.onActivityResult(aRequestCode, aResultCode, aData);
        if(aRequestCode == 200){
            // recreate rebuilds the activity with the same intent, so the new game keeps the same
            // operator and level.
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        showCloseDialog();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dropping pending runnables stops them from touching views or opening the score board
        // after destruction.
        feedbackHandler.removeCallbacks(feedbackRunnable);
        timerHandler.removeCallbacks(timerRunnable);

    }

}
