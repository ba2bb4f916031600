/*
 * Robolectric tests of the database layer through AppDatabase, Catalog and GameIds. Each test
 * starts with the AppDatabase singleton cleared and closes its database afterwards. reopen does
 * the same mid-test, so the next levels call opens the same file anew. The tests check which game
 * records buildGames creates, which results saveResult keeps, and that stored rows outlive
 * reopening, even with room_master_table dropped.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.math.Catalog;
import dao.LevelDao;
import entity.GameLevel;
import entity.GameRecord;
import model.GameItem;
import util.GameIds;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        AppDatabase.instance = null;
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.database.close();
        }
    }

    private LevelDao levels() {
        return AppDatabase.getInstance(context).database.levelDao();
    }

    /**
     * Closes the file and clears the singleton, so the next getInstance opens the stored data
     * again.
     */
    private void reopen() {
        AppDatabase.instance.database.close();
        AppDatabase.instance = null;
    }

    @Test
    public void buildGamesCreatesRecordsAndShowsBestScores() {
        for (GameItem game : Catalog.buildGames(context)) {
            assertEquals(0, game.bestScore);
        }
        for (int game : new int[] {7, 9, 10}) {
            assertEquals(0, AppDatabase.getInstance(context).findRecord(GameIds.toKey(game)).highScore);
        }
        // Records exist for games 7, 9 and 10, but not for 8.
        assertNull(AppDatabase.getInstance(context).findRecord(GameIds.toKey(8)));

        GameRecord memory = AppDatabase.getInstance(context).findRecord(GameIds.toKey(9));
        memory.highScore = 120;
        AppDatabase.getInstance(context).database.operatorsDao().update(memory);
        // Item 1 of buildGames shows the 120 stored in game 9's record.
        assertEquals(120, Catalog.buildGames(context).get(1).bestScore);
    }

    @Test
    public void onlyAPassStoresALevelKeepingItsBestScore() {
        GameIds.saveResult(context, 1, 6, 2, 90);
        // A second argument of 6 stores nothing for game 2.
        assertTrue(levels().findByGame(GameIds.toKey(2)).isEmpty());

        GameIds.saveResult(context, 1, 7, 2, 50);
        GameIds.saveResult(context, 1, 9, 2, 30);
        List<GameLevel> stored = levels().findByGame(GameIds.toKey(2));
        assertEquals(1, stored.size());
        // With 7 and then 9 as the second argument, level 1 is stored once, and 30 does not
        // replace the kept 50.
        assertEquals(50, stored.get(0).score);

        GameIds.saveResult(context, 1, 10, 2, 80);
        GameIds.saveResult(context, 2, 7, 2, 40);
        GameIds.saveResult(context, 1, 7, 3, 10);
        stored = levels().findByGame(GameIds.toKey(2));
        assertEquals(2, stored.size());
        assertEquals(1, stored.get(0).level);
        // 80 beats 50 and replaces it, and level 2 adds a second row, while the call for game 3
        // stays out of this list.
        assertEquals(80, stored.get(0).score);
        assertEquals(2, stored.get(1).level);
        // Level appends the next level to the list it gets.
        stored.add(new GameLevel());
    }

    @Test
    public void resultsSurviveReopeningAndTheSchemaValidates() {
        GameIds.saveResult(context, 1, 8, 5, 70);
        reopen();
        // The level saved before reopening is read back from the file.
        assertEquals(70, levels().findByGame(GameIds.toKey(5)).get(0).score);

        // Without room_master_table, Room checks the tables with MainDb_Impl's onValidateSchema.
        reopen();
        String path = context.getDatabasePath("main_db").getPath();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DROP TABLE room_master_table");
        db.close();
        assertEquals(1, levels().findByGame(GameIds.toKey(5)).size());
    }
}
