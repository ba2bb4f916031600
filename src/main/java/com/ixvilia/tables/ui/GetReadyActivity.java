/*
 * Shows a 3, 2, 1, GO countdown and then replaces itself with the next screen. onCreate reads the
 * operator, level, challenge type, difficulty and target id from the intent extras, then posts
 * countdownRunnable on the handler. The runnable reposts itself every second and, once the count
 * passes zero, picks the target from extra_activity_id, or else from the challenge type in
 * launchGame. Back presses and onDestroy remove the pending runnable so that no game opens after
 * the screen is left.
 */
package com.ixvilia.tables.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.ixvilia.tables.R;
import com.ixvilia.tables.base.BaseActivity;
import com.ixvilia.tables.ui.duo.DuaGameActivity;
import com.ixvilia.tables.ui.duo.DuoHomeActivity;
import com.ixvilia.tables.ui.games.InputGameActivity;
import com.ixvilia.tables.ui.games.OptionsGameActivity;
import com.ixvilia.tables.ui.games.TrueFalseActivity;
import com.ixvilia.tables.ui.home.games.findOperator.FindOperatorGameActivity;
import com.ixvilia.tables.ui.home.games.memory.MemoryGameActivity;
import com.ixvilia.tables.ui.home.games.quickPlay.QuickPlayGameActivity;

import entity.GameLevel;

import app.databinding.TextLabelBaseBinding;

import model.ChallengeGameType;
import model.Operator;

public final class GetReadyActivity extends BaseActivity {

    public GameLevel gameLevel;
    public Operator operator;
    public ChallengeGameType challengeGameType;
    public String activityId;
    public String difficulty;


    public TextLabelBaseBinding binding;

    /**
     * Shown as 3, 2, 1, then 0 as GO; reaching -1 ends the countdown, so the fifth run, about four
     * seconds in, opens the next screen.
     */
    public int countdown = 3; // Starting countdown number
    public final Handler handler = new Handler();
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown != -1) {
                binding.setText(countdown == 0 ? "GO" : "" + countdown);
                // Reposting before the decrement means the next run, one second later, sees the
                // lowered count.
                handler.postDelayed(this, 1000L); // Update every second
                countdown--;
            } else {
                handler.removeCallbacks(this);
                // Start the next activity
                if (activityId == null || activityId.length() == 0) {
                    launchGame();
                } else if (activityId.equals("QuickPlayGameActivity")) {
                    openActivity(QuickPlayGameActivity.class, false);
                } else if (activityId.equals("DuoHomeActivity")) {
                    openActivity(DuoHomeActivity.class, false);
                } else if (activityId.equals("MemoryGameActivity")) {
                    openActivity(MemoryGameActivity.class, false);
                } else if (activityId.equals("FindOperatorGameActivity")) {
                    openActivity(FindOperatorGameActivity.class, false);
                } else if (activityId.equals("DuaGameActivity")) {
                    Intent intent = new Intent(GetReadyActivity.this, DuaGameActivity.class);
                    // Unlike launchGame, this path also forwards the difficulty extra.
                    intent.putExtra("operator", operator);
                    intent.putExtra("difficulty", difficulty);
                    intent.putExtra("game_level", gameLevel);
                    intent.putExtra("challenge_game_type", challengeGameType);
                    startActivityForResult(intent, 222);
                    finish();
                } else {
                    launchGame();
                }
                finish();
            }
        }
    };

    /**
     * Chooses the game screen from challengeGameType.type: 100 opens OptionsGameActivity, 101
     * TrueFalseActivity and 102 InputGameActivity. Any other value closes this screen without
     * launching, and a null challenge type throws.
     */
    public final void launchGame() {
        Intent intent;
        switch (challengeGameType.type) {
            case 100:
                intent = new Intent(GetReadyActivity.this, OptionsGameActivity.class);
                break;
            case 101:
                intent = new Intent(GetReadyActivity.this, TrueFalseActivity.class);
                break;
            case 102:
                intent = new Intent(GetReadyActivity.this, InputGameActivity.class);
                break;
            default:
                finish();
                return;
        }
        // Forwards the extras under the same keys this screen read them from.
        intent.putExtra("operator", operator);
        intent.putExtra("game_level", gameLevel);
        intent.putExtra("challenge_game_type", challengeGameType);
        startActivityForResult(intent, 222);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Stopping the countdown first keeps the runnable from launching a game after the user
        // backs out.
        handler.removeCallbacks(countdownRunnable);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        activityId = getIntent().getStringExtra("extra_activity_id");

        operator = (Operator) intent.getSerializableExtra("operator");
        gameLevel = (GameLevel) intent.getSerializableExtra("game_level");
        challengeGameType = (ChallengeGameType) intent.getSerializableExtra("challenge_game_type");
        difficulty = intent.getStringExtra("difficulty");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_ready);
        // A zero delay runs the first tick on the next loop pass, after the binding above exists,
        // which the runnable writes to.
        handler.postDelayed(countdownRunnable, 0L);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }


}
