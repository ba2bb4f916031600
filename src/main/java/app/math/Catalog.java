/*
 * Builds the static lists of quiz modes, games and arithmetic operators that other code reads
 * through the public fields or the return values. buildModes and buildGames rebuild their list on
 * each call and overwrite the shared field. getOperations fills its list once and then keeps
 * returning that same list. Games carry best scores read through getBestScore, which looks up
 * AppDatabase records keyed by GameIds.toKey.
 */
package app.math;

import util.GameIds;

import android.content.Context;

import com.ixvilia.tables.R;

import java.util.ArrayList;
import java.util.List;

import database.AppDatabase;
import entity.GameRecord;
import model.ChallengeGameType;
import model.GameItem;
import model.Operator;

public class Catalog
{

    public static List<Operator> operations;

    public static List<GameItem> games;

    public static List<ChallengeGameType> modes;

    public static List<ChallengeGameType> buildModes(boolean isLearn)
    {
        // A fresh list replaces the one that earlier callers may still hold through the modes
        // field.
        modes = new ArrayList<>();

        ChallengeGameType learn = new ChallengeGameType(103, "Learn", R.drawable.ic_learn);
        // With isLearn the list has four entries led by Learn; otherwise it has three, starting at
        // Options.
        if (isLearn)
        {
            modes.add(learn);
        }

        ChallengeGameType options = new ChallengeGameType(100, "Options", R.drawable.ic_widgets_black_24dp);
        modes.add(options);

        ChallengeGameType trueFalse = new ChallengeGameType(101, "True/False", R.drawable.ic_true);
        modes.add(trueFalse);

        ChallengeGameType input = new ChallengeGameType(102, "Input", R.drawable.ic_dialpad_black_24dp);
        modes.add(input);

        return modes;
    }

    public static List<GameItem> buildGames(Context context)
    {
        // Each call performs three database score lookups, so building this list costs reads and
        // may insert records.
        games = new ArrayList<>();

        GameItem quickPlay = new GameItem(7, "Quick play",
                "Get Set and GO", R.drawable.xd_plus, R.color.color_1);
        quickPlay.bestScore = getBestScore(context, 7);
        games.add(quickPlay);

        GameItem memory = new GameItem(9, "Memory",
                "Train your brain to improve your memory ", R.drawable.xd_plus, R.color.color_3);
        memory.bestScore = getBestScore(context, 9);
        games.add(memory);

        GameItem duo = new GameItem(8, "Duo",
                "Let's play with your friends and see who wins", R.drawable.ic_duo, R.color.color_5);
        // Duo gets a fixed 0 with no database lookup, so no record is created for id 8 here.
        duo.bestScore = 0;
        games.add(duo);

        GameItem operator = new GameItem(10, "Operator",
                "Find the proper mathematical operators", R.drawable.ic_duo, R.color.color_5);
        operator.bestScore = getBestScore(context, 10);
        games.add(operator);

        return games;
    }

    // Returns the stored score for the game, creating an empty record if none exists
    public static long getBestScore(Context context, int gameId)
    {
        // The lookup and the insert both use the converted key, not the raw game id.
        final int modeId = GameIds.toKey(gameId);
        GameRecord gameRecord = AppDatabase.getInstance(context).findRecord(modeId);
        // A missing record is inserted with highScore 0 and 0 is returned; the inserted object is
        // neither returned nor re-read.
        if (gameRecord == null)
        {
            GameRecord record = new GameRecord();
            record.highScore = 0;
            record.gameId = modeId;
            AppDatabase.getInstance(context).database.operatorsDao().insert(record);
        }
        return gameRecord != null ? gameRecord.highScore : 0;
    }

    public static List<Operator> getOperations()
    {
        // Built on first use only; later calls return the same shared list, so changes made by
        // callers persist.
        if (operations == null)
        {
            operations = new ArrayList<>();
            Operator add = new Operator(0, "Addition", R.drawable.xd_plus, R.color.color_1);
            operations.add(add);

            Operator minus = new Operator(1, "Subtraction", R.drawable.xd_minus, R.color.color_2);
            operations.add(minus);

            Operator multiply = new Operator(2, "Multiplication", R.drawable.xd_multiply, R.color.color_3);
            operations.add(multiply);

            Operator divide = new Operator(3, "Division", R.drawable.xd_divide, R.color.color_4);
            operations.add(divide);

            Operator mix = new Operator(4, "Mix", R.drawable.xd_mix, R.color.color_5);
            operations.add(mix);

            Operator square = new Operator(5, "Square", R.drawable.xd_square, R.color.color_1);
            operations.add(square);

            Operator squareRoot = new Operator(6, "Square root", R.drawable.xd_square_root, R.color.color_2);
            operations.add(squareRoot);

            // Ids jump from 6 to 11; the codes 0 to 6, 11 and 12 match those in
            // QuestionGenerator's switch, with 4 handled by createQuestion as a random mix.
            Operator cube = new Operator(11, "Cube", R.drawable.xd_cube, R.color.color_3);
            operations.add(cube);

            Operator cubeRoot = new Operator(12, "Cube root", R.drawable.xd_cube_root, R.color.color_4);
            operations.add(cubeRoot);
        }
        return operations;
    }
}
