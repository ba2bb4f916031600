/*
 * Runs a memory arithmetic game. For each question, three signed terms flash one at a time, then a
 * "?" appears and four answer buttons slide in. nextQuestion asks the generator for a question at
 * the current level and posts feedbackRunnable, which steps through the terms and finally fills
 * the options and starts timerRunnable. A tap in onClick, or the timer reaching zero, scores the
 * answer or costs a life; taps go through showAnswerResult and resultRunnable, which reset the
 * view, raise the level every seven questions and loop back to nextQuestion. Losing the last life
 * hands score, counts and level to ScoreActivity and closes this screen.
 */
package com.ixvilia.tables.ui.home.games.memory;

import util.GameIds;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvilia.tables.R;
import com.ixvilia.tables.base.AnimationBase;
import com.ixvilia.tables.ui.home.games.score.ScoreActivity;

import java.util.ArrayList;
import java.util.Random;

import database.AppDatabase;

import entity.GameRecord;

import listener.ProgressUpdateListener;

import androidx.databinding.DataBindingUtil;

import listeners.DuoHomeClickListener;

import app.databinding.AbstractGameBinding;

import model.RangeItem;

public class MemoryGameActivity extends AnimationBase implements View.OnClickListener {

    /**
     * Seconds left on the answer timer; nextQuestion resets it to 30 and it scales the points a
     * correct answer earns.
     */
    public long timeLeft = 30;
    public long score = 0;
    public int lives = 3, level = 1;
    public TextView questionText, option1, option2, option3, option4;
    /**
     * Set after the first tap so later taps on the same question are ignored; nextQuestion clears
     * it.
     */
    public boolean answered;
    /**
     * Always zero, so adding it to the random order index changes nothing and the timer's first
     * post has no delay.
     */
    public static final int placeholderIndex = 0;
    public View optionsLayout;
    /**
     * Which frame feedbackRunnable shows next: 0 to 2 are the terms and 3 is the "?". It returns
     * to 0 once the options are shown.
     */
    public int feedbackStep = 0;

    /**
     * Loaded in onCreate; a correct answer that lifts score above it hides the high-score label.
     */
    public long highScore = 0;
    public AbstractGameBinding binding;
    public int maxLives = 3;
    public Handler feedbackHandler = new Handler();
    public MemoryQuestionGenerator questionGenerator;
    public MemoryQuiz.Question currentQuestion;

    // Shows the three terms one after another, then "?" and the answer options
    public Runnable feedbackRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted 300 ms after nextQuestion and reposted every 2500 ms, so the terms appear at
            // about 0.3 s, 2.8 s and 5.3 s and the "?" at 7.8 s.
            int term = 0;
            if (feedbackStep == 3) {
                questionText.setText("?");
                fadeIn(questionText);
                feedbackStep++;
            } else {
                if (feedbackStep == 0) {
                    term = currentQuestion.first;
                } else if (feedbackStep == 1) {
                    term = currentQuestion.second;
                } else if (feedbackStep == 2) {
                    term = currentQuestion.third;
                }
                // Zero and positive terms get an explicit plus sign and negatives keep their
                // minus: 5 shows "+5", 0 shows "+0", -3 shows "-3".
                questionText.setText(term >= 0 ? "+" + term : term + "");
                feedbackStep++;

                final View target = questionText;
                // Alpha is zeroed first so the 1500 ms fade-in starts from invisible for every
                // term.
                target.setAlpha(0f);
                target.setVisibility(View.VISIBLE);

                ObjectAnimator anim = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
                anim.setDuration(1500);

                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
                fadeOut.setDuration(500);

                // The 500 ms fade-out is handed to a listener on the fade-in instead of being
                // started here; both fit inside the 2500 ms gap before the next step.
                anim.addListener(new FadeOutListener(MemoryGameActivity.this, fadeOut));
                anim.start();
            }


            // True only after the "?" frame, when step 3 becomes 4. After the third term the step
            // is 3, so the runnable is reposted once more.
            if (feedbackStep > 3) {
                feedbackStep = 0;
                // Drops any other pending post of this runnable so the sequence does not run again
                // for the same question.
                feedbackHandler.removeCallbacks(feedbackRunnable);



                int answerRef = currentQuestion.answer;
                ArrayList<Integer> answers = new ArrayList<>();
                // The correct answer sits at index 3 of the four candidates; e.g. answer 12 gives
                // 2, 22, 17, 12.
                answers.add(answerRef - 10);
                answers.add(answerRef + 10);
                answers.add(answerRef + 5);
                answers.add(answerRef);


                // Picks one of the first four answerOrders entries, so initAnswerOrders must have
                // filled at least four. res maps each button to an index into answers.
                int randomNumber = new Random().nextInt(4) + placeholderIndex;
                int[] res = answerOrders.get(randomNumber).order;
                option1.setText("" + answers.get(res[0]));
                option2.setText("" + answers.get(res[1]));
                option3.setText("" + answers.get(res[2]));
                option4.setText("" + answers.get(res[3]));
                // Brings the options panel into place, moving it from an offset of its own height
                // to 0, only after all the terms and the "?" have been shown.
                slideVertically(optionsLayout, optionsLayout.getHeight(), 0);
                // Timer
                timerHandler.removeCallbacks(timerRunnable);
                // The timer starts only once the options are up, with no initial delay; removing
                // it first keeps a single tick chain.
                timerHandler.postDelayed(timerRunnable, placeholderIndex);
            } else {

                feedbackHandler.postDelayed(this, 2500);
            }
        }
    };




    public Handler timerHandler = new Handler();
    /**
     * Ticks once a second. It shows the count and then decrements it, so "30s" appears first and
     * the timeout fires right after "1s", about 29 s after the first tick.
     */
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            binding.textView19.setText((timeLeft--) + "s");


            if (timeLeft == 0) {
                timerHandler.removeCallbacks(timerRunnable);
                // A timeout costs a life and moves straight to nextQuestion, bypassing
                // resultRunnable, so it gets no view reset or level check.
                updateLives();
                nextQuestion();
            } else {
                timerHandler.postDelayed(timerRunnable, 1000);
            }
        }
    };
    public Handler resultHandler = new Handler();
    /**
     * Questions started in the current level; nextQuestion counts them up and resultRunnable
     * resets them.
     */
    public int questionsInLevel;
    /**
     * Correct answers, sent to ScoreActivity as attend_question.
     */
    public int correctCount;
    public int totalQuestions;
    /**
     * Posted 700 ms after an answer by showAnswerResult; undoes the answer feedback before the
     * next question.
     */
    public Runnable resultRunnable = new Runnable() {
        @Override
        public void run() {
            binding.animationView.setVisibility(View.GONE);
            binding.customFontTextView.setVisibility(View.INVISIBLE);
            // Clears only the strike-through bit that showAnswerResult sets for a wrong answer and
            // keeps the other paint flags.
            questionText.setPaintFlags(questionText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            questionText.setTextColor(getResources().getColor(R.color.black));
            option1.setBackground(getResources().getDrawable(R.drawable.circle));
            option2.setBackground(getResources().getDrawable(R.drawable.circle));
            option3.setBackground(getResources().getDrawable(R.drawable.circle));
            option4.setBackground(getResources().getDrawable(R.drawable.circle));

            LinearLayout questionView = binding.linearLayout;
            // binding.linearLayout has the same id as optionsLayout, so this slides the options
            // back out, from 0 to its height, before the next term sequence.
            slideVertically(questionView, 0, questionView.getHeight());


            // Checked only here, so the level rises after the seventh answered question of a level
            // (questions 1 to 7). Timeouts skip this check and can push the count past 7 until the
            // next answer.
            if (questionsInLevel >= 7) {
                level++;
                binding.level.setText("Level " + level);

                final View targetPulseView = binding.level;
                // Scales the level label to twice its size about its centre over 300 ms. The
                // single reversed repeat brings it back to normal size.
                final Animation pulseAnimation = new ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                pulseAnimation.setFillAfter(true);
                pulseAnimation.setDuration(300);
                pulseAnimation.setRepeatCount(1);
                pulseAnimation.setRepeatMode(Animation.REVERSE);

                targetPulseView.startAnimation(pulseAnimation);
                questionsInLevel = 0;
            }


            nextQuestion();
        }
    };


    /**
     * Runs on every wrong answer and timeout: removes one life, redraws the three hearts filled
     * from the left, and ends the game at zero.
     */
    public final void updateLives() {
        lives--;
        if (lives == 3) {
            binding.life1.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life2.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life3.setImageResource(R.drawable.ic_favorite_black_24dp);
        } else if (lives == 2) {
            binding.life1.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life2.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life3.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        } else if (lives == 1) {
            binding.life1.setImageResource(R.drawable.ic_favorite_black_24dp);
            binding.life2.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            binding.life3.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        } else if (lives == 0) {
            binding.life1.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            binding.life2.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            binding.life3.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        }


        // At zero lives the score, the question count, the correct count, game type 9 and the
        // level go to ScoreActivity, and this activity finishes.
        if (lives == 0) {
            Intent i = new Intent(MemoryGameActivity.this, ScoreActivity.class);
            i.putExtra("score", score);
            i.putExtra("total_question", totalQuestions);
            i.putExtra("attend_question", correctCount);
            i.putExtra("game_type", 9);
            i.putExtra("game_level", level);
            startActivity(i);
            finish();
        }
    }

    /**
     * Resets per-question state, builds the next question from the level's range and starts the
     * term sequence; the options and the timer follow later from feedbackRunnable.
     */
    public final void nextQuestion() {
        binding.textView19.setText("0:00");
        answered = false;
        questionsInLevel++;
        totalQuestions++;
        timeLeft = 30;


        MemoryQuestionGenerator gen = questionGenerator;

        gen.question = new MemoryQuiz.Question();
        // Levels are 1-based and ranges 0-based, so level 1 uses ranges[0]. The clamp keeps index
        // 0 for any level below 1, and ranges must hold an entry for every level reached.
        gen.rangeIndex = level-1;
        if(gen.rangeIndex < 0)
        {
            gen.rangeIndex = 0;
        }


        // The level's range bounds are copied onto the generator before generate runs; the
        // finished question is then read from gen.question.
        RangeItem range = gen.ranges.get(gen.rangeIndex);

        gen.min = range.start;
        gen.max = range.end;


        gen.generate();
        currentQuestion = gen.question;

        // A 300 ms pause before the first term appears.
        feedbackHandler.postDelayed(feedbackRunnable, 300);
    }

    @Override
    public void onClick(View view) {
        // Only the first tap per question counts; answered is cleared again in nextQuestion.
        if (answered) {
            return;
        }
        TextView b = (TextView) view;
        String selected = b.getText().toString();
        // Each option's text was built from an Integer candidate, so it parses back to that value
        // for comparison.
        int selectedAnswer = Integer.parseInt(selected);
        questionText.setText(selected);
        if (selectedAnswer == currentQuestion.answer) {
            correctCount++;
            // Points scale with the time left: timeLeft 29 gives 2900/30 = 96 and timeLeft 15
            // gives 50. The long division truncates.
            int progress = (int) (timeLeft * 100 / 30);
            score += progress;
            if (score > highScore) {
                binding.highScore.setVisibility(View.INVISIBLE);
            }
            // Counts up from the score currently on screen, so scoreTv's text must hold a
            // number.
            ValueAnimator anim = ValueAnimator.ofFloat(Float.parseFloat(binding.scoreTv.getText().toString()), score);
            anim.setDuration(400);
            anim.addUpdateListener(new ProgressUpdateListener(MemoryGameActivity.this));
            anim.start();
            // showAnswerResult stops the timer and schedules resultRunnable.
            showAnswerResult(true);
            b.setBackground(getResources().getDrawable(R.drawable.true_btn));
        } else {
            showAnswerResult(false);
            vibrateDevice();
            b.setBackground(getResources().getDrawable(R.drawable.false_btn));
            // A wrong answer also costs a life here, which may end the game.
            updateLives();
        }
        answered = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_memory_game);

        questionText = (TextView) findViewById(R.id.customFontTextView);
        optionsLayout = findViewById(R.id.linearLayout);
        option1 = (TextView) findViewById(R.id.tv_options1);
        option2 = (TextView) findViewById(R.id.tv_options2);
        option3 = (TextView) findViewById(R.id.tv_options3);
        option4 = (TextView) findViewById(R.id.tv_options4);

        option1.setOnClickListener(this);
        option2.setOnClickListener(this);
        option3.setOnClickListener(this);
        option4.setOnClickListener(this);

        //games high score
        final int gameId = GameIds.toKey(9);
        // Looks up this game's record under key GameIds.toKey(9), and on first play creates one
        // with a zero high score.
        GameRecord record = AppDatabase.getInstance(this).findRecord(gameId);
        if (record == null) {
            record = new GameRecord();
            record.highScore = 0;
            record.gameId = gameId;
            AppDatabase.getInstance(this).database.operatorsDao().insert(record);
        }
        highScore = null == record ? 0 : record.highScore;

        // High score
        if (highScore != 0) {
            // A zero high score, as on first play, leaves this label unshown.
            binding.highScore.setText("High score: " + highScore);
            fadeIn(binding.highScore);
        }

        binding.skip.setOnClickListener(new DuoHomeClickListener(MemoryGameActivity.this));
        questionGenerator = new MemoryQuestionGenerator();
        initAnswerOrders();
        nextQuestion();
    }

    /**
     * Colours the question green or red, strikes it through when wrong or shows the success
     * animation when right, stops the timer, and schedules the view reset in 700 ms.
     */
    public final void showAnswerResult(boolean right) {
        questionText.setTextColor(getResources().getColor(right ? R.color.green : R.color.red_300));
        if (!right) {
            questionText.setPaintFlags(questionText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.animationView.setVisibility(View.VISIBLE);
        }
        timerHandler.removeCallbacks(timerRunnable);
        resultHandler.postDelayed(resultRunnable, 700);
    }

    @Override
    public void onBackPressed() {
        showCloseDialog();
    }

    @Override
    public void onDestroy() {
        feedbackHandler.removeCallbacks(feedbackRunnable);
        resultHandler.removeCallbacks(resultRunnable);
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
