/*
 * Runs a same-screen duel in which both players answer the same question from the same four
 * numbers. loadRound generates a question, builds the candidate list, applies one of four fixed
 * orderings to both sides and writes the question text for each player. The two side listeners
 * then read the tapped button's number and compare it with answer. A correct tap scores through
 * recordResult and locks both sides, while a wrong one locks only the tapping side.
 * showAnswerFeedback posts nextRoundRunnable one second later once a side is right or both sides
 * have tapped.
 */
package com.ixvilia.tables.ui.duo;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import helpers.TextBuilder;

import com.ixvilia.tables.R;
import com.ixvilia.tables.base.BaseActivity;

import java.util.ArrayList;
import java.util.Random;

import entity.GameLevel;

import util.HtmlUtil;

import app.math.QuestionGenerator;

import app.databinding.BaseQuestionBinding;

import model.Operator;

import app.ui.select.ListTextSetter;

/**
 * Two-player duel on one screen. The left side uses optionA-D with player_a_question_screen, and the
 * right side uses option1-4 with questionView. Each side gets one tap per round.
 */
public class DuaGameActivity extends BaseActivity implements View.OnClickListener {

    public BaseQuestionBinding binding;
    /**
     * Points for the left side and the right side, raised only by recordResult.
     */
    public int playerAScore;
    public int playerBScore;
    public GameLevel gameLevel;
    public Operator operator;
    public String difficulty;
    public QuestionGenerator generator;
    /**
     * Copies of the current question's parts, kept in fields because the click listeners rebuild
     * the question text and check the tapped number against answer.
     */
    public int operandA;
    public int operandB;
    public int answer;
    public QuestionGenerator.Question question;
    /**
     * Holds one ordering: options[k] is the candidate list index handed to the k-th button on each
     * side.
     */
    public static class Round {
        public int[] options;

        public Round(int[] options) {
            this.options = options;
        }

    }

    public int roundNumber = 0;
    public Handler handler = new Handler();
    public ArrayList<Round> rounds;
    /**
     * Per-round locks allowing one tap per side; loadRound clears them, and a correct tap on
     * either side sets both.
     */
    public boolean leftAnswered = false;
    public boolean rightAnswered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this has to stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dua_game);
        final Intent intent = getIntent();
        operator = (Operator) intent.getSerializableExtra("operator");
        gameLevel = (GameLevel) intent.getSerializableExtra("game_level");
        difficulty = intent.getStringExtra("difficulty");
        generator = new QuestionGenerator();

        // Each ordering is a permutation of 0 to 3, so every candidate index is used exactly once
        // per side.
        rounds = new ArrayList<>();
        // round 1
        rounds.add(new Round(new int[]{2, 0, 3, 1}));

        // round 2
        rounds.add(new Round(new int[]{0, 1, 2, 3}));

        rounds.add(new Round(new int[]{1, 3, 0, 2}));
        rounds.add(new Round(new int[]{3, 1, 2, 0}));

        // The lettered buttons belong to the left player and the numbered ones to the right;
        // isLeftOption relies on these ids.
        binding.optionA.setOnClickListener(leftClickListener);
        binding.optionB.setOnClickListener(leftClickListener);
        binding.optionC.setOnClickListener(leftClickListener);
        binding.optionD.setOnClickListener(leftClickListener);

        binding.option1.setOnClickListener(rightClickListener);
        binding.option2.setOnClickListener(rightClickListener);
        binding.option3.setOnClickListener(rightClickListener);
        binding.option4.setOnClickListener(rightClickListener);

        loadRound();
    }

    /**
     * The side is decided by view id alone, so any id other than optionA to optionD counts as the
     * right side in recordResult and showAnswerFeedback.
     */
    public final boolean isLeftOption(int viewId) {
        return viewId == R.id.optionA || viewId == R.id.optionB
                || viewId == R.id.optionC || viewId == R.id.optionD;
    }

    @Override
    public void onDestroy() {
        // Removing the pending next-round post keeps it from running after the screen is
        // destroyed.
        handler.removeCallbacks(nextRoundRunnable);
        super.onDestroy();
    }

    /**
     * Starts a round: clears both locks, draws a fresh question for the level and operator type,
     * then fills both sides identically.
     */
    public final void loadRound() {
        leftAnswered = false;
        rightAnswered = false;
        roundNumber++;
        question = generator.createQuestion(gameLevel.level, operator.type);
        int operandA = question.first;
        int operandB = question.second;
        int correctAnswer = question.answer;
        this.operandA = operandA;
        this.operandB = operandB;
        answer = question.answer;
        ArrayList<Integer> integers = new ArrayList<>();
        // The correct answer is always index 3 of this list, and the orderings below decide where
        // it lands. With answer 42 the list is 32, 52, 47, 42; small answers give a negative first
        // entry, such as -6 for an answer of 4.
        integers.add(correctAnswer - 10);
        integers.add(correctAnswer + 10);
        integers.add(correctAnswer + 5);
        integers.add(correctAnswer);

        // Picks one of the four orderings and applies it to both sides, so option1 and optionA
        // receive the same index, and so on down the buttons.
        int randomIndex = randomInt(0, 3);
        Round currentRound = rounds.get(randomIndex);
        ListTextSetter.appendAndSetText(integers, currentRound.options[0],
                new StringBuilder(), "", binding.option1);
        ListTextSetter.appendAndSetText(integers, currentRound.options[0], new StringBuilder(),
                "", binding.optionA);
        ListTextSetter.appendAndSetText(integers, currentRound.options[1], new StringBuilder(),
                "", binding.option2);
        ListTextSetter.appendAndSetText(integers, currentRound.options[1], new StringBuilder(),
                "", binding.optionB);
        ListTextSetter.appendAndSetText(integers, currentRound.options[2], new StringBuilder(),
                "", binding.option3);
        ListTextSetter.appendAndSetText(integers, currentRound.options[2], new StringBuilder(),
                "", binding.optionC);
        ListTextSetter.appendAndSetText(integers, currentRound.options[3], new StringBuilder(),
                "", binding.option4);
        ListTextSetter.appendAndSetText(integers, currentRound.options[3], new StringBuilder(),
                "", binding.optionD);

        // 5: square, 11: cube, 6: square root, 12: cube root
        if (operator.type == 5) {
            binding.player_a_question_screen.setText(Html.fromHtml(operandA + "<sup><small>2</small></sup>"));
            binding.questionView.setText(Html.fromHtml(operandA + "<sup><small>2</small></sup>"));
        } else if (operator.type == 11) {
            binding.player_a_question_screen.setText(Html.fromHtml(operandA + "<sup><small>3</small></sup>"));
            binding.questionView.setText(Html.fromHtml(operandA + "<sup><small>3</small></sup>"));
        } else if (operator.type == 6) {
            // The question shows the square of operandA under the root sign, so an operandA of 7
            // gives the root of 49; the cube root case uses 7 * 7 * 7 = 343.
            int radicand = operandA * operandA;
            binding.player_a_question_screen.setText(squareRootText(radicand + ""));
            binding.questionView.setText(squareRootText(radicand + ""));
        } else if (operator.type == 12) {
            int radicand = operandA * operandA * operandA;
            binding.player_a_question_screen.setText(cubeRootText(radicand + ""));
            binding.questionView.setText(cubeRootText(radicand + ""));
        } else {
            // Other types read as operandA, the question's operator symbol and operandB, followed
            // by = ?.
            binding.player_a_question_screen.setText(operandA + " " + question.operator + " " + operandB + " = ?");
            binding.questionView.setText(operandA + " " + question.operator + " " + operandB + " = ?");
        }
    }

    /**
     * &#8730; is the square-root sign and &#8731; is the cube-root sign.
     */
    public final Spanned squareRootText(String radicand) {
        return HtmlUtil.appendHtml(" &#8730;", new StringBuilder(), radicand);
    }

    public final Spanned cubeRootText(String radicand) {
        return HtmlUtil.appendHtml(" &#8731;", new StringBuilder(), radicand);
    }

    /**
     * Tallies by the side of the tapped view. It is called only for correct taps, so each side's
     * count is that player's score.
     */
    public static void recordResult(DuaGameActivity activity, int viewId) {
        boolean isLeftSide = activity.isLeftOption(viewId);
        if (isLeftSide) activity.playerAScore++;
        else activity.playerBScore++;

        // The binding's question and answer variables carry the left and right scores for display.
        activity.binding.setQuestion(TextBuilder.create(" ").append(activity.playerAScore).toString());
        activity.binding.setAnswer(TextBuilder.create("").append(activity.playerBScore).toString());
    }

    /**
     * Colors the tapping side's question text green or red, and strikes it through when the tap is
     * wrong.
     */
    public static void showAnswerFeedback(DuaGameActivity activity, int viewId, boolean isCorrect) {
        boolean isLeftSide = activity.isLeftOption(viewId);
        if (isLeftSide) {
            activity.binding.player_a_question_screen.setTextColor(isCorrect ? activity.getResources().getColor(R.color.green) : activity.getResources().getColor(R.color.red));
            if (!isCorrect) {
                activity.binding.player_a_question_screen.setPaintFlags(activity.binding.player_a_question_screen.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            activity.binding.questionView.setTextColor(isCorrect ? activity.getResources().getColor(R.color.green) : activity.getResources().getColor(R.color.red));
            if (!isCorrect) {
                activity.binding.questionView.setPaintFlags(activity.binding.questionView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // Evaluates as (both answered) or correct: it fires one second after any correct tap, or
        // after the second of two wrong taps. A single wrong tap on its own schedules nothing.
        if (activity.leftAnswered && activity.rightAnswered || isCorrect) {
            activity.handler.postDelayed(activity.nextRoundRunnable, 1000L);
        }
    }

    public View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (rightAnswered) {
                return;
            }
            rightAnswered = true;
            Button button = (Button) v;
            // The button text must parse as an integer; a negative candidate such as -6 parses
            // fine.
            int receivedValue = Integer.parseInt(button.getText().toString());
            // For the four power and root types the question text is left as drawn; other types
            // replace = ? with the tapped number.
            if (operator.type != 5 && operator.type != 6 && operator.type != 11 && operator.type != 12) {
                binding.questionView.setText(operandA + " " + question.operator + " " + operandB + " = " + receivedValue);
            }

            boolean isCorrect = receivedValue == answer;
            if (isCorrect) {
                binding.answerView.setBackgroundColor(getResources().getColor(R.color.green));
                // Setting the other side's lock ends the round for both players, since the left
                // listener returns early on leftAnswered.
                leftAnswered = true;
                recordResult(DuaGameActivity.this, v.getId());
                showAnswerFeedback(DuaGameActivity.this, v.getId(), true);
                button.setBackground(getResources().getDrawable(R.drawable.true_btn));
            } else {
                // A wrong tap leaves the left side free to answer; the round advances only after
                // the left player also taps.
                showAnswerFeedback(DuaGameActivity.this, v.getId(), false);
                vibrateDevice();
                button.setBackground(getResources().getDrawable(R.drawable.false_btn));
            }
        }
    };

    public View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (leftAnswered) {
                return;
            }
            leftAnswered = true;
            Button button = (Button) v;
            int receivedValue = Integer.parseInt(button.getText().toString());
            if (operator.type != 5 && operator.type != 6 && operator.type != 11 && operator.type != 12) {
                binding.player_a_question_screen.setText(operandA + " " + question.operator + " " + operandB + " = " + receivedValue);
            }
            boolean isCorrect = receivedValue == answer;
            if (isCorrect) {
                binding.player_b_question_screen.setBackgroundColor(getResources().getColor(R.color.green));
                // Mirrors the right listener: a correct left tap also locks the right side, so the
                // right player cannot score this round.
                rightAnswered = true;
                recordResult(DuaGameActivity.this, v.getId());
                showAnswerFeedback(DuaGameActivity.this, v.getId(), true);
                button.setBackground(getResources().getDrawable(R.drawable.true_btn));
            } else {
                showAnswerFeedback(DuaGameActivity.this, v.getId(), false);
                vibrateDevice();
                button.setBackground(getResources().getDrawable(R.drawable.false_btn));
            }

        }
    };

    /**
     * Posted by showAnswerFeedback with a one-second delay and removed in onDestroy.
     */
    public Runnable nextRoundRunnable = new DelayedNextRunnable(this);

    /**
     * Inclusive on both ends: randomInt(0, 3) calls nextInt(4) and adds 0, giving 0 to 3, which
     * covers the four orderings. A min that is not below max throws.
     */
    public final int randomInt(int min, int max) {
        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * The option buttons use the side listeners set in onCreate, not this method.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes both score labels whenever the screen becomes visible again.
        binding.setQuestion(TextBuilder.create(" ").append(playerAScore).toString());
        binding.setAnswer(TextBuilder.create("").append(playerBScore).toString());
    }

    @Override
    public void onBackPressed() {
        // Back goes through showCloseDialog instead of closing the duel directly.
        showCloseDialog();
    }

}
