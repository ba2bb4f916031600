/*
 * Runs a ten-question multiple-choice arithmetic round on four option buttons, using the operator,
 * level and challenge type passed in the launching intent. nextQuestion generates a question,
 * fills the buttons in one of four fixed orders and restarts a per-question countdown on
 * timerHandler. onClick scores the tapped value and calls showFeedback, which pauses the countdown
 * and posts hideFeedbackTask on handler one second later. That task starts the next question or,
 * after the tenth, opens the score board, as timerTask also does when time runs out, and returning
 * from the score board recreates the activity for a fresh round.
 */
package com.ixvilia.tables.ui.games;

import util.GameIds;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import app.ui.select.ListTextSetter;
import listener.ProgressUpdateListener;

import androidx.databinding.DataBindingUtil;

import app.math.QuestionGenerator;

import app.databinding.QuizBindingBase;

import model.ChallengeGameType;
import model.Operator;

public class OptionsGameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds one permutation of 0 to 3 whose entries nextQuestion passes, in order, for buttons 1
     * to 4.
     */
    public class OptionOrder{
        public
        int[] order;

        public OptionOrder(int[] order) {
            this.order = order;
        }
    }

    public TextView timerView, questionView, scoreView;
    public ImageView animationView;
    public QuizBindingBase binding;
    /**
     * Seconds left on the current question: nextQuestion resets it to 30, timerTask lowers it, and
     * a correct answer's points come from it.
     */
    public long timeLeft = 30;
    public long score = 0;
    public Handler handler = new Handler();
    public static final int INITIAL_VALUE = 0;
    public int questionCount = 0;
    public Button optionButton1, optionButton2, optionButton3, optionButton4;
    public QuestionGenerator questionGenerator;
    public QuestionGenerator.Question currentQuestion;
    public ArrayList<OptionOrder> optionOrders;
    public Operator operator;
    public GameLevel gameLevel;
    /**
     * attendedQuestions rises only on a correct pick, so it counts correct answers; correctAnswer
     * holds the current answer for onClick to compare against.
     */
    public int firstOperand, secondOperand, attendedQuestions, correctAnswer;
    public List<HistoryItem> answers = new ArrayList<>();
    /**
     * Blocks further taps once a question is answered so it cannot be scored twice during the
     * feedback pause; nextQuestion clears it.
     */
    public boolean answered = false;
    public ChallengeGameType challengeType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_options_game_layout);
        Intent i = getIntent();
        operator = (Operator) i.getSerializableExtra("operator");
        gameLevel = (GameLevel) i.getSerializableExtra("game_level");
        challengeType = (ChallengeGameType) i.getSerializableExtra("challenge_game_type");
        timerView = findViewById(R.id.textView19);
        questionView = findViewById(R.id.customFontTextView);
        scoreView = findViewById(R.id.score_tv);
        animationView = findViewById(R.id.animation_view);
        optionButton1 = findViewById(R.id.options1);
        optionButton2 = findViewById(R.id.options2);
        optionButton3 = findViewById(R.id.options3);
        optionButton4 = findViewById(R.id.options4);
        optionButton1.setOnClickListener(this);
        optionButton2.setOnClickListener(this);
        optionButton3.setOnClickListener(this);
        optionButton4.setOnClickListener(this);
        questionGenerator = new QuestionGenerator();
        optionOrders = new ArrayList<>();
        // Across these four orders each button is handed index 3, the correct-answer slot, in
        // exactly one of them, so the random pick puts the correct answer on any button with equal
        // chance.
        optionOrders.add(new OptionOrder(new int[]{2, 0, 3, 1}));
        optionOrders.add(new OptionOrder(new int[]{0, 1, 2, 3}));
        optionOrders.add(new OptionOrder(new int[]{1, 3, 0, 2}));
        optionOrders.add(new OptionOrder(new int[]{3, 1, 2, 0}));
        nextQuestion();
    }


    public final void nextQuestion() {
        answered = false;
        questionCount++;
        binding.questionText.setText(questionCount + "/10");
        timeLeft = 30;
        currentQuestion = questionGenerator.createQuestion(gameLevel.level, operator.type);
        firstOperand = currentQuestion.first;
        secondOperand = currentQuestion.second;
        correctAnswer = currentQuestion.answer;
        int correctAnswer = currentQuestion.answer;
        ArrayList<Integer> options = new ArrayList<>();
        // Index 3 holds the correct answer and the rest are fixed offsets from it; an answer of 24
        // gives [14, 34, 29, 24].
        options.add(correctAnswer - 10);
        options.add(correctAnswer + 10);
        options.add(correctAnswer + 5);
        options.add(correctAnswer);
        // Each order maps the four buttons to positions in the options list
        Random random = new Random();
        int[] optionOrdersArray = optionOrders.get(random.nextInt(optionOrders.size())).order;
        ListTextSetter.appendAndSetText(options, optionOrdersArray[0], new StringBuilder(), "", optionButton1);
        ListTextSetter.appendAndSetText(options, optionOrdersArray[1], new StringBuilder(), "", optionButton2);
        ListTextSetter.appendAndSetText(options, optionOrdersArray[2], new StringBuilder(), "", optionButton3);
        ListTextSetter.appendAndSetText(options, optionOrdersArray[3], new StringBuilder(), "", optionButton4);
        // Types 5 and 11 show the operand with a superscript 2 or 3; types 6 and 12 show the
        // operand squared or cubed after an HTML entity, so operand 7 shows 49 or 343; any other
        // type shows the equation ending in '?'.
        if (operator.type == 5) {
            questionView.setText(Html.fromHtml(firstOperand + "<sup><small>2</small></sup>"));
        } else if (operator.type == 6) {
            String question = (firstOperand * firstOperand) + "";
            questionView.setText(HtmlUtil.appendHtml(" &#8730;", new StringBuilder(), question));
        } else if (operator.type == 12) {
            String question = (firstOperand * firstOperand * firstOperand) + "";
            questionView.setText(HtmlUtil.appendHtml(" &#8731;", new StringBuilder(), question));
        } else if (operator.type == 11) {
            questionView.setText(Html.fromHtml(firstOperand + "<sup><small>3</small></sup>"));
        } else {
            questionView.setText(firstOperand + " " + currentQuestion.operator + " " + secondOperand + " = ?");
        }
        // Removing any pending tick first keeps a single countdown running; the zero delay shows
        // the starting time at once.
        timerHandler.removeCallbacks(timerTask);
        timerHandler.postDelayed(timerTask, 0);
    }


    @Override
    public void onClick(View v) {
        if (answered)
            return;
        Button b = (Button) v;
        int selected = Integer.parseInt(b.getText().toString());

        // These four types keep their question text; the others replace '?' with the picked value
        // so the player sees the equation they chose.
        if (operator.type == 5 || operator.type == 6 || operator.type == 12 || operator.type == 11) {

        } else {
            questionView.setText(firstOperand + " " + currentQuestion.operator + " " + secondOperand + " = " + selected);
        }
        if (selected == correctAnswer) {
            answers.add(new HistoryItem(currentQuestion, selected, true));
            attendedQuestions++;
            // Faster answers score more
            int timeScore = (int) (timeLeft * 100 / 30);
            // Integer division: 15 seconds left gives 15 * 100 / 30 = 50, and since the first tick
            // has already lowered timeLeft to 29, the most one answer can earn is 96.
            score += timeScore;
            // Animates from the number currently shown in scoreView to the new total over 400 ms,
            // so that text must parse as a float.
            ValueAnimator animator = ValueAnimator.ofFloat(Float.parseFloat(scoreView.getText().toString()), score);
            animator.setDuration(400);
            animator.addUpdateListener(new ProgressUpdateListener(this));
            animator.start();
            showFeedback(true);
            b.setBackground(getResources().getDrawable(R.drawable.true_btn));
        } else {
            answers.add(new HistoryItem(currentQuestion, selected, false));
            showFeedback(false);
            vibrateDevice();
            b.setBackground(getResources().getDrawable(R.drawable.false_btn));
        }
        answered = true;
    }

    /**
     * Shows green text and the animation view for a right answer, or red struck-through text for a
     * wrong one, then stops the countdown so it cannot tick or end the round during the one-second
     * pause before hideFeedbackTask.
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


    /**
     * The post-decrement shows the value before lowering it, so from 30 the display runs 30 down
     * to 1; right after showing 1 timeLeft hits zero and the whole round ends through
     * openScoreBoard instead of another tick being posted.
     */
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            timerView.setText("" + (timeLeft--));
            if (timeLeft == INITIAL_VALUE) {
                timerHandler.removeCallbacks(this);
                openScoreBoard(OptionsGameActivity.this);
            } else {
                timerHandler.postDelayed(this, 1000);
            }
        }
    };


    public Handler timerHandler = new Handler();


    /**
     * Undoes the styling set by showFeedback and onClick on the question and all four buttons,
     * then goes to the next question or, once questionCount is 10, to the score board.
     */
    public Runnable hideFeedbackTask = new Runnable() {
        @Override
        public void run() {
            animationView.setVisibility(View.GONE);
            questionView.setPaintFlags(questionView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            questionView.setTextColor(getResources().getColor(R.color.black));
            questionView.setVisibility(View.VISIBLE);
            optionButton1.setBackground(getResources().getDrawable(R.drawable.default_btn));
            optionButton2.setBackground(getResources().getDrawable(R.drawable.default_btn));
            optionButton3.setBackground(getResources().getDrawable(R.drawable.default_btn));
            optionButton4.setBackground(getResources().getDrawable(R.drawable.default_btn));
            if (questionCount == 10) {
                openScoreBoard(OptionsGameActivity.this);
            } else {
                nextQuestion();
            }
        }
    };

    /**
     * Saves the result, stores the answer history in the application's entries field and starts
     * the score board with a fixed total of 10 under request code 200, which onActivityResult
     * watches for.
     */
    public static void openScoreBoard(OptionsGameActivity activity) {
        GameIds.saveResult(activity, activity.gameLevel.level, activity.attendedQuestions, activity.operator.type, activity.score);
        ((MyApplication) activity.getApplication()).entries = activity.answers;
        Intent intent = new Intent(activity, ScoreBoardActivity.class);
        intent.putExtra("score", activity.score);
        intent.putExtra("total_question", 10);
        intent.putExtra("attend_question", activity.attendedQuestions);
        intent.putExtra("game_level", activity.gameLevel);
        intent.putExtra("operator", activity.operator);
        intent.putExtra("challenge_game_type", activity.challengeType);
        activity.startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // recreate builds a new instance, so onCreate starts a fresh round with score, count
            // and history reset.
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
        // Dropping both pending runnables stops them touching views or opening the score board
        // after the activity is destroyed.
        handler.removeCallbacks(hideFeedbackTask);
        timerHandler.removeCallbacks(timerTask);
    }
}
