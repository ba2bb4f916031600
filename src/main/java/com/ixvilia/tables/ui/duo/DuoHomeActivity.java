/*
 * Shows the duo home layout and turns a difficulty choice into a game level. Clicks on the icon
 * and level name go to a shared DuoHomeClickListener. selectDifficulty maps the clicked button's
 * id to a level band and picks a random level inside it. It builds a GameLevel for the current
 * operator and starts GetReadyActivity with request code 222. The operator, difficulty and level
 * travel to that screen as intent extras.
 */
package com.ixvilia.tables.ui.duo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import listeners.DuoHomeClickListener;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.GetReadyActivity;

import app.databinding.BaseLevelCardBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.Random;

import entity.GameLevel;

import app.math.Catalog;

import model.Operator;

import androidx.databinding.DataBindingUtil;

import tracking.ScreenTracker;

public class DuoHomeActivity extends AppCompatActivity  {

    public static final int DEFAULT_MODE = 0;

    public BaseLevelCardBinding binding;
    public GameLevel gameLevel;
    /**
     * Starts as the first entry of Catalog.getOperations(); nothing in this class assigns it
     * again.
     */
    public Operator operator = Catalog.getOperations().get(0);
    public View.OnClickListener clickListener = new DuoHomeClickListener(this);

    public void selectDifficulty(View v) {

        int difficultyRange_1 = 0, difficultyRange_2 = 0;
        String difficulty = "";
        if (v.getId() == R.id.easy) {
            difficulty = "easy";
            // Operator types 5, 6, 11 and 12 get narrower bands than the others: 1–2, 3–7 and 8–15
            // against 1–5, 10–25 and 25–50. InputGameActivity renders these same types as squares,
            // square roots, cubes and cube roots.
            if (operator.type == 5 || operator.type == 6 || operator.type == 11 || operator.type == 12) {
                difficultyRange_1 = 1;
                difficultyRange_2 = 2;

            }
            else {
                difficultyRange_1 = 1;
                difficultyRange_2 = 5;
            }
        }
        else if (v.getId() == R.id.medium) {
            difficulty = "medium";
            if (operator.type == 5 || operator.type == 6 || operator.type == 11 || operator.type == 12) {
                difficultyRange_1 = 3;
                difficultyRange_2 = 7;
            }
            else {
                difficultyRange_1 = 10;
                difficultyRange_2 = 25;
            }
        }
        else if (v.getId() == R.id.hard) {
            difficulty = "hard";
            if (operator.type == 5 || operator.type == 6 || operator.type == 11 || operator.type == 12) {
                difficultyRange_1 = 8;
                difficultyRange_2 = 15;
            }
            else {
                difficultyRange_1 = 25;
                difficultyRange_2 = 50;
            }
        }
        // an unknown button keeps the level at 1
        int easyCount = 1;
        // When no button matched, both bounds are still 0, and randomInt(0, 0) would throw, so it
        // must be skipped.
        if (!difficulty.isEmpty()) {
            easyCount = randomInt(difficultyRange_1, difficultyRange_2);
        }
        gameLevel = new GameLevel();
        gameLevel.operatorType = operator.type;
        gameLevel.level = easyCount;

        Intent intent = new Intent(this, GetReadyActivity.class);
        intent.putExtra("extra_activity_id", "DuaGameActivity");
        intent.putExtra("operator", operator);
        intent.putExtra("difficulty", difficulty);
        intent. putExtra("game_level", gameLevel);
        // The cast picks the Serializable overload of putExtra; a bare null would be ambiguous
        // between overloads.
        intent.putExtra("challenge_game_type", (Serializable) null);
        startActivityForResult(intent, 222);
    }
    /**
     * Both ends are inclusive: for (1, 5), nextInt(5) yields 0–4 and adding 1 gives 1–5. Equal
     * bounds throw even though only one value would fit.
     */
    public final int randomInt(int i, int i2) {
        if (i >= i2)
            throw new IllegalArgumentException("max must be greater than min");
        else
            return new Random().nextInt((i2 - i) + 1) + i;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTracker.setStatusBarColor(DuoHomeActivity.this, R.color.color_3);
        // The same click listener instance serves both views, so it must tell them apart itself.
        binding = DataBindingUtil.setContentView(DuoHomeActivity.this, R.layout.activity_duo_home);
        binding.icon.setOnClickListener(clickListener);
        binding.levelName.setOnClickListener(clickListener);

    }



}
