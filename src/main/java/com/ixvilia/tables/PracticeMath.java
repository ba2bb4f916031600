package com.ixvilia.tables;

import helpers.TextBuilder;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.math.LocalDatabase;
import app.math.QuestionGenerator;

import com.ixvilia.tables.ui.score.ScoreBoardActivity;
import com.github.lzyzsd.circleprogress.DonutProgress;

import compat.ThemedActivity;

import quiz.DismissListener;
import util.HtmlUtil;
import app.ui.select.ListTextSetter;
import listener.ProgressUpdateListener;
import quiz.QuitListener;
import quiz.ShowListener;

import model.Operator;

import java.util.ArrayList;
import java.util.Random;

/**
 * Plays multiple choice math questions based on the operations
 *
 * This class manages:
 * - Display of the choice question
 * - User interaction and answer feedback
 * - Timer countdown and progress
 * - Score tracking and scoreboard transition
 */
public class PracticeMath extends ThemedActivity implements View.OnClickListener {

    // Default value for the game level extra
    public static final int DEFAULT_VALUE = 0;

    // View to display the current question text
    public TextView questionView;

    // Circular / donut progress bar for countdown timer
    public DonutProgress donutProgress;

    // Text view displaying score
    public TextView scoreView;

    // Indicator shown when the answer is correct
    public ImageView animationView;

    // Text view showing question progress (e.g., 3/10)
    public TextView questionCounter;

    // Generates math questions and content
    public QuestionGenerator generator;

    // Math operation selected before game start (e.g., multiplication)
    public Operator operator;

    // Difficulty level for the question generator
    public int gameLevel;

    // Seconds remaining for the current question
    public long secondsLeft = 30;

    // Cumulative score across questions
    public long score = 0;

    // Handler for next question
    public Handler nextHandler = new Handler();

    // Handler for countdown
    public Handler timerHandler = new Handler();

    // Question counter
    public int questionNumber = 0;
    /**
     * Incremented only on a correct answer, then sent to the scoreboard as attend_question.
     */
    public int attendedQuestions;

    // Four answer option buttons
    public Button optionButton1;
    public Button optionButton2;
    public Button optionButton3;
    public Button optionButton4;

    // Flag: prevents multiple taps after answer selected
    public boolean answered = false;

    // The correct answer to the current question
    public int correctAnswer;

    // Order of answer positions (shuffling schemes)
    public ArrayList<ChoiceOrder>choiceOrders;

    // Current question object from generator
    public QuestionGenerator.Question currentResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen UI
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must come after requestWindowFeature above, since requesting a window feature once
        // content is set throws.
        setContentView(R.layout.activity_practice_math);

        // Retrieve parameters from the launching activity
        Intent intent = getIntent();
        // The launcher must supply an Operator; showNextQuestion reads operator.type with no null
        // check.
        operator = (Operator) intent.getSerializableExtra("operator");
        gameLevel = intent.getIntExtra("game_level", DEFAULT_VALUE);

        // Initialize UI references
        donutProgress = findViewById(R.id.donut_progress);
        questionView = findViewById(R.id.customFontTextView);
        scoreView = findViewById(R.id.score_tv);
        animationView = findViewById(R.id.animation_view);
        questionCounter = findViewById(R.id.questions);
        optionButton1 = findViewById(R.id.options1);
        optionButton2 = findViewById(R.id.options2);
        optionButton3 = findViewById(R.id.options3);
        optionButton4 = findViewById(R.id.options4);

        optionButton1.setOnClickListener(this);
        optionButton2.setOnClickListener(this);
        optionButton3.setOnClickListener(this);
        optionButton4.setOnClickListener(this);

        // Create question generator
        generator = new QuestionGenerator();

        // Each order uses the indices 0 to 3 once, and showNextQuestion picks with nextInt(4), so
        // this list must keep exactly four entries.
        choiceOrders = new ArrayList<>();
        choiceOrders.add(new ChoiceOrder(new int[] {2, 0, 3, 1}));
        choiceOrders.add(new ChoiceOrder(new int[] {0, 1, 2, 3}));
        choiceOrders.add(new ChoiceOrder(new int[] {1, 3, 0, 2}));
        choiceOrders.add(new ChoiceOrder(new int[] {3, 1, 2, 0}));
        // Begin first question
        showNextQuestion();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called when user taps an answer button
     * Evaluates correctness, updates score, plays animations accordingly,
     * and moves on to the next question or results.
     */
    @Override
    public void onClick(View v) {
        // Ignore if user already answered this round
        if (answered) {
            return;
        }
        // Only the four option buttons register this listener, so the cast holds; their text must
        // parse as an int.
        Button pressedButton = (Button) v;

        // Evaluate answer
        if (Integer.parseInt(pressedButton.getText().toString()) == correctAnswer) {
            attendedQuestions++;
            // Correct answer
            int remainingPercentage = (int) (secondsLeft * 100 / 30);
            // Points scale with time left, e.g. 15 seconds adds 15*100/30 = 50, and integer
            // division truncates 29 seconds to 96.
            score = score + remainingPercentage;

            // Animate score increasing
            ValueAnimator animator = ValueAnimator.ofFloat(Float
            .parseFloat(scoreView.getText().toString()), score);
            // Animates from the score currently displayed, so scoreView text must parse as a
            // float.
            animator.setDuration(400);
            animator.addUpdateListener(new ProgressUpdateListener(this));
            animator.start();

            // Show success UI
            showAnswerFeedback(true);
            pressedButton.setBackground(getResources().getDrawable(R.drawable.true_btn));
        } else {
            // Wrong answer: interaction feedback with vibration and UI update
            showAnswerFeedback(false);
            // Vibration is on unless the preference has been set to false.
            if (LocalDatabase.getInstance(this).preferences.getBoolean("vibrate", true)) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (vibrator != null) {
                    // VibrationEffect needs API 26; older devices take the 300 ms overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(300,
                                VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(300);
                    }
                }
            }
            pressedButton.setBackground(getResources().getDrawable(R.drawable.false_btn));
        }

        // Lock further answer attempts until next question loads
        answered = true;
    }

    /**
     * Colors the question green or red and shows a visual cue for the result
     * @param correct whether the user answered correctly
     */
    public final void showAnswerFeedback(boolean correct) {
        // Change text color to indicate success or failure
        questionView.setTextColor(getResources().getColor(correct ? R.color.green : R.color.red));
        // The strike-through is ORed in here and masked out again in nextQuestionTask, so both
        // must change together.
        if (!correct) {
            // Strike through the text to signal a wrong answer
            questionView.setPaintFlags(questionView.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Stopping the timer here keeps a countdown from reaching 0 and opening the scoreboard
            // while the next question is still pending.
            animationView.setVisibility(View.VISIBLE);
        }
        // Pause progress ring until the next round
        timerHandler.removeCallbacks(timerTask);
        // Auto-advance after a delay
        nextHandler.postDelayed(nextQuestionTask, 1000);
    }

    /**
     * Invoked once the feedback delay expires.
     * Resets all answer/UI elements and either presents a new question
     * or finishes the round if quota reached.
     */
    public Runnable nextQuestionTask = new Runnable() {
        @Override
        public void run() {
            // Clean up feedback UI
            animationView.setVisibility(View.GONE);
            // Clears only the strike-through bit and keeps the other paint flags.
            questionView.setPaintFlags(questionView.getPaintFlags()
                    & (~Paint.STRIKE_THRU_TEXT_FLAG));
            questionView.setTextColor(getResources().getColor(R.color.black));

            questionView.setVisibility(View.VISIBLE);

            // Reset button backgrounds
            optionButton1.setBackground(getResources().getDrawable(R.drawable.default_btn));
            optionButton2.setBackground(getResources().getDrawable(R.drawable.default_btn));
            optionButton3.setBackground(getResources().getDrawable(R.drawable.default_btn));
            optionButton4.setBackground(getResources().getDrawable(R.drawable.default_btn));

            // If all 10 questions have been answered, navigate to scoreboard
            if (questionNumber == 10) {
                // questionNumber was incremented when this question was shown, so 10 means the
                // tenth question has just been answered. Keep it in step with "/10" and
                // total_question.
                openScoreBoard(PracticeMath.this);
            } else {
            // Show the next math question
                showNextQuestion();
            }
        }
    };

    /**
     * Displays the next math question via the generator, and updates UI accordingly
     * Also starts the countdown timer.
     */
    public final void showNextQuestion() {
        // Re-enables taps that onClick locked after the previous answer.
        answered = false;
        ++questionNumber;
        questionCounter.setText(questionNumber + "/10");

        // Reset timer
        secondsLeft = 30;

        // Generate a new question
        currentResult = generator.createQuestion(gameLevel, operator.type);
        int value1 = currentResult.first;
        int value2 = currentResult.second;

        // Compute the correct answer
        correctAnswer = currentResult.answer;

        // Create distractor value
        ArrayList<Integer>options = new ArrayList<>();
        // The four values always differ, so the answer matches one button only, e.g. answer 12
        // gives 2, 22, 17 and 12. Small answers give negative distractors, e.g. 4 gives -6.
        options.add(correctAnswer - 10);
        options.add(correctAnswer + 10);
        options.add(correctAnswer + 5);
        options.add(correctAnswer);

        // Pick one of predefined answer orders
        int startIndex = 0;
        int endIndex = 4;
        // nextInt(4) yields 0 to 3, one index per entry in choiceOrders.
        int randomIndex = new Random().nextInt(endIndex - startIndex) + startIndex;

        // Apply the ordering to the buttons
        int[] order = choiceOrders.get(randomIndex).order;
        // Each button gets the options list plus one index from the chosen order; each index is
        // used once, so every option lands on exactly one button.
        ListTextSetter.appendAndSetText(options, order[0], new StringBuilder(), "", optionButton1);
        ListTextSetter.appendAndSetText(options, order[1], new StringBuilder(), "", optionButton2);
        ListTextSetter.appendAndSetText(options, order[2], new StringBuilder(), "", optionButton3);
        ListTextSetter.appendAndSetText(options, order[3], new StringBuilder(), "", optionButton4);

        // Render the question label, using HTML elements
        int code = operator.type;
        // Codes 5 and 11 show value1 with a superscript 2 or 3. Codes 6 and 12 show a root sign
        // over value1 squared or cubed, e.g. value1 4 shows 16 or 64.
        if (code == 5) {
            questionView.setText(Html.fromHtml(value1 + "<sup><small>2</small></sup>"));
        } else if (code == 11) {
            questionView.setText(Html.fromHtml(value1 + "<sup><small>3</small></sup>"));
        } else if (code == 6){
            String str = value1 * value1 + "";
            questionView.setText(HtmlUtil.appendHtml(" &#8730;", new StringBuilder(), str));
        }else if (code == 12){
            String str = value1 * value1 * value1 +"";
            questionView.setText(HtmlUtil.appendHtml(" &#8731;", new StringBuilder(), str));
        }else {
            questionView.setText(value1 + " " + currentResult.operator + " " + value2 + " = " + "?");
        }

        // Removing first keeps two countdown loops from running, which would take off two seconds
        // per tick.
        timerHandler.removeCallbacks(timerTask);
        // A zero delay shows the 30 on the first tick, right away.
        timerHandler.postDelayed(timerTask, 0);
    }

    /**
     * Handler-based countdown to track seconds left for current question
     */
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Update UI progress ring
            int percentage = (int)(secondsLeft * 100 / 30);
            // E.g. 30 seconds gives 100 and 15 gives 50.
            donutProgress.setDonut_progress(percentage + "");

            // Update visible timer text
            donutProgress.setText(TextBuilder.create("").append(secondsLeft--).toString());

            // Change colors when time is almost up
            if (secondsLeft < 5) {
                // secondsLeft was already decremented after display, so red starts once the shown
                // value is 5 or less.
                donutProgress.setTextColor(getResources().getColor(R.color.red));
                donutProgress.setFinishedStrokeColor(getResources().getColor(R.color.red));
            } else {
                donutProgress.setTextColor(getResources().getColor(R.color.text_color));
                donutProgress.setFinishedStrokeColor(getResources().getColor(R.color.challenge_color));
            }

            // Continue loop if time remains
            if (secondsLeft != 0) {
                timerHandler.postDelayed(this, 1000);
            } else {
                // End game when timer expires
                timerHandler.removeCallbacks(this);
                // Reached on the tick that shows 1, so that last second is not waited out. A
                // timeout ends the whole game, not just the question.
                openScoreBoard(PracticeMath.this);
            }
        }
    };

    /**
     * Clean up handlers when activity destroyed to avoid memory leaks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // openScoreBoard finishes the activity, so pending ticks and the delayed next-question
        // task are dropped here and cannot run after.
        nextHandler.removeCallbacks(nextQuestionTask);
        timerHandler.removeCallbacks(timerTask);
    }

    /**
     * Sends final score and question counter data to ScoreBoardActivity.
     */
    public static void openScoreBoard(PracticeMath c) {
        Intent intent = new Intent(c, ScoreBoardActivity.class);
        // Score goes as a long extra, so the receiver must read it as a long.
        intent.putExtra("score", c.score);
        intent.putExtra("total_question", 10);
        intent.putExtra("attend_question", c.attendedQuestions);
        intent.putExtra("operator", c.operator);
        c.startActivity(intent);
        // Finishing removes the game from the back stack, so back from the scoreboard does not
        // return to it.
        c.finish();
    }

    @Override
    public void onBackPressed() {
        // Display confirmation before quitting to avoid accidental exits
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Quit");
        builder.setMessage("Are you sure you want to quit?");
        // Nothing ends the game until the user confirms; the timer keeps running while the dialog
        // is open.
        builder.setPositiveButton("Yes", new QuitListener(this));
        builder.setNegativeButton("No", DismissListener.INSTANCE);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new ShowListener(dialog));
        dialog.show();
    }

    /**
     * Helper class to hold button order patterns for randomizing answer placement
     */
    public class ChoiceOrder {
        /**
         * Holds the given array itself, so changes to it show in the order.
         */
        public int[] order;
        public ChoiceOrder(int[] newOrder) {
            order = newOrder;
        }
    }
}
