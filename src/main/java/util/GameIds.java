package util;

import android.content.Context;

import dao.LevelDao;
import database.AppDatabase;
import entity.GameLevel;

public class GameIds
{
    /** Correct answers needed to pass a level, as on the score screens. */
    private static final int PASS_MARK = 7;

    /**
     * The database key of an operator (0-6, 11, 12) or a game (7-10). The ids don't collide, so the
     * key is the id itself.
     */
    public static int toKey(int id)
    {
        return id;
    }

    /**
     * Stores a passed level with its best score; the Level screen then offers the next one. A
     * replay updates the level's row when the score is higher, and a fail stores nothing.
     */
    public static void saveResult(Context ctx, int level, int correctCount, int operatorId, long score)
    {
        if (correctCount < PASS_MARK)
        {
            return;
        }
        LevelDao levelDao = AppDatabase.getInstance(ctx).database.levelDao();
        int key = toKey(operatorId);
        GameLevel gameLevel = levelDao.findLevel(key, level);
        if (gameLevel == null)
        {
            gameLevel = new GameLevel();
            gameLevel.operatorType = key;
            gameLevel.level = level;
            gameLevel.score = score;
            levelDao.insert(gameLevel);
        }
        else if (score > gameLevel.score)
        {
            gameLevel.score = score;
            levelDao.update(gameLevel);
        }
    }
}
