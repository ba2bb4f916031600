/*
 * Screen for picking a level of one operator and starting a game. On every resume it loads the
 * stored levels for the operator into the static levelList and appends a new level numbered one
 * past them. It then shows the operator name, its high score and that new level, and selects that
 * level. selectLevel opens LevelSelectDialog, which reads the same static list. play starts
 * GetReadyActivity with the selected level, operator and challenge type.
 */
package com.ixvilia.tables.ui.level;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import compat.ThemedActivity;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.GetReadyActivity;

import database.AppDatabase;

import app.databinding.AbstractButtonsBinding;

import entity.GameLevel;
import entity.GameRecord;

import model.ChallengeGameType;
import model.Operator;

import util.GameIds;
import helpers.TextBuilder;

import java.util.List;

import listeners.ItemClickListener;

import tracking.ScreenTracker;

public final class Level extends ThemedActivity {

    /**
     * Static so that LevelSelectDialog can read it directly. It is replaced on each onResume.
     */
    public static List<GameLevel> levelList;

    public GameLevel selectedLevel;

    public AbstractButtonsBinding binding;

    public ChallengeGameType challengeGameType;

    public Operator operator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.track(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level);
        Intent intent = getIntent();
        // Both come from serializable extras, and onResume needs operator to be non-null because
        // it reads operator.type at once.
        challengeGameType = (ChallengeGameType) intent.getSerializableExtra("challenge_game_type");
        operator = (Operator) intent.getSerializableExtra("operator");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again when returning from a game, so the levels and high score
        // are refreshed after play.
        int operatorId = GameIds.toKey(operator.type);
        levelList = AppDatabase.getInstance(this).database.levelDao().findByGame(operatorId);
        // The next playable level follows the levels already stored.
        int level = 1;
        // Three stored levels give level 4, and an empty list gives level 1.
        if (!(levelList == null || levelList.isEmpty())) {
            //noinspection ConstantConditions
            level = 1 + levelList.size();
        }
        GameLevel gameLevel = new GameLevel();
        gameLevel.operatorType = operatorId;
        gameLevel.level = level;
        //noinspection ConstantConditions
        levelList.add(gameLevel);

        binding.highScoreView.setText(operator.name);
        binding.titleView.setText(TextBuilder.create("High score ")
                .append(getHighScore(operator.type))
                .toString());
        binding.levelView.setText(TextBuilder.create("Level ")
                .append(levelList.get(levelList.size() - 1).level)
                .toString());
        //noinspection ConstantConditions
        selectedLevel = levelList.get(levelList.size() - 1);
    }

    public final void selectLevel(View view) {
        LevelSelectDialog dialog = new LevelSelectDialog(new ItemClickListener(this));
        Bundle bundle = new Bundle();
        // The operator type is passed to the dialog under EXTRA_OPERATOR_ID.
        bundle.putInt("EXTRA_OPERATOR_ID", operator.type);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "select level");
    }

    public final void play(View view) {
        Level.this.startGame(selectedLevel, operator);
    }

    private void startGame(GameLevel level, Operator operator) {
        Intent intent = new Intent(this, GetReadyActivity.class);
        intent.putExtra("operator", operator);
        intent.putExtra("game_level", level);
        intent.putExtra("challenge_game_type", challengeGameType);
        startActivityForResult(intent, 222);
    }


    // Creates an empty record the first time, so the shown score is then 0.
    private long getHighScore(int gameId) {
        // ScoreActivity only updates a record that already exists, so the record inserted here for
        // a key is what lets a later high score under that key be saved.
        GameRecord record = AppDatabase.getInstance(this).findRecord(GameIds.toKey(gameId));
        if (record == null) {
            record = new GameRecord();
            record.highScore = 0L;
            record.gameId = GameIds.toKey(gameId);
            AppDatabase.getInstance(this).database.operatorsDao().insert(record);
        }
        return record != null ? record.highScore : 0L;
    }
}
