/*
 * Room's implementation of LevelDao, mapping GameLevel fields to LevelModel columns: operatorType
 * to operatorId and score to high_score. Insert and update each wrap one statement in its own
 * transaction, through adapters built once in the constructor. The two queries bind the operator
 * key, block the calling thread and turn rows into GameLevel objects through one shared converter.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.GameLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LevelDao_Impl implements LevelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameLevel> __insertionAdapterOfGameLevel;

  private final EntityDeletionOrUpdateAdapter<GameLevel> __updateAdapterOfGameLevel;

  public LevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // id 0 becomes NULL, so SQLite assigns the next id (autoGenerate).
    this.__insertionAdapterOfGameLevel = new EntityInsertionAdapter<GameLevel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `LevelModel` (`id`,`operatorId`,`level`,`high_score`,`stars`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GameLevel entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.operatorType);
        statement.bindLong(3, entity.level);
        statement.bindLong(4, entity.score);
        // stars is a float, bound as a double.
        statement.bindDouble(5, entity.stars);
      }
    };
    // The WHERE clause matches on id, so the entity must carry the id of its stored row; all other
    // columns are overwritten from its fields.
    this.__updateAdapterOfGameLevel = new EntityDeletionOrUpdateAdapter<GameLevel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `LevelModel` SET `id` = ?,`operatorId` = ?,`level` = ?,`high_score` = ?,`stars` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GameLevel entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.operatorType);
        statement.bindLong(3, entity.level);
        statement.bindLong(4, entity.score);
        statement.bindDouble(5, entity.stars);
        statement.bindLong(6, entity.id);
      }
    };
  }

  @Override
  public void insert(final GameLevel level) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      // INSERT OR ABORT makes a constraint conflict throw instead of replacing the row.
      __insertionAdapterOfGameLevel.insert(level);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GameLevel level) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows from handle is not passed back to callers.
      __updateAdapterOfGameLevel.handle(level);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GameLevel> findByGame(final int operatorId) {
    final String _sql = "SELECT * FROM LevelModel WHERE operatorId = ? ORDER BY level";
    // acquire takes a pooled query sized for one argument; release in finally hands it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, operatorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An ArrayList, so callers may add to it (Level appends the next level).
      final List<GameLevel> _result = new ArrayList<GameLevel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_entityGameLevel(_cursor));
      }
      return _result;
    } finally {
      // Cursor and query are freed even when converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GameLevel findLevel(final int operatorId, final int level) {
    final String _sql = "SELECT * FROM LevelModel WHERE operatorId = ? AND level = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, operatorId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GameLevel _result;
      // Only the first matching row is read; the query has no ORDER BY, so if several rows share
      // key and level, which one comes back is not fixed.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_entityGameLevel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column is an int, long or float, so no type converters are needed.
    return Collections.emptyList();
  }

  // Shared by both queries: it looks up each column index by name on every row and throws when a
  // column is absent from the cursor.
  private GameLevel __entityCursorConverter_entityGameLevel(Cursor cursor) {
    final GameLevel _entity = new GameLevel();
    _entity.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
    _entity.operatorType = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "operatorId"));
    _entity.level = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "level"));
    _entity.score = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "high_score"));
    _entity.stars = cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "stars"));
    return _entity;
  }
}
