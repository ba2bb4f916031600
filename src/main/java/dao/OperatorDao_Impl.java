/*
 * Room's implementation of OperatorDao over OperatorsModel, mapping gameId to the operatorId
 * column and highScore to high_score. Insert and update each run one statement in its own
 * transaction, through adapters built once in the constructor. The lookup binds the key, blocks
 * the calling thread and builds at most one GameRecord from the result.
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

import entity.GameRecord;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OperatorDao_Impl implements OperatorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameRecord> __insertionAdapterOfGameRecord;

  private final EntityDeletionOrUpdateAdapter<GameRecord> __updateAdapterOfGameRecord;

  public OperatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // id 0 becomes NULL, so SQLite assigns the next id (autoGenerate).
    this.__insertionAdapterOfGameRecord = new EntityInsertionAdapter<GameRecord>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw rather than overwrite a stored record.
        return "INSERT OR ABORT INTO `OperatorsModel` (`id`,`operatorId`,`high_score`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GameRecord entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.gameId);
        statement.bindLong(3, entity.highScore);
      }
    };
    this.__updateAdapterOfGameRecord = new EntityDeletionOrUpdateAdapter<GameRecord>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by id, so a record must keep the id it was read with; operatorId and
        // high_score are rewritten from the fields.
        return "UPDATE OR ABORT `OperatorsModel` SET `id` = ?,`operatorId` = ?,`high_score` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GameRecord entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.gameId);
        statement.bindLong(3, entity.highScore);
        statement.bindLong(4, entity.id);
      }
    };
  }

  @Override
  public void insert(final GameRecord record) {
    __db.assertNotSuspendingTransaction();
    // If the write throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GameRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows from handle is not passed back.
      __updateAdapterOfGameRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GameRecord findByOperatorId(final int operatorId) {
    final String _sql = "SELECT * FROM OperatorsModel WHERE operatorId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, operatorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name, before any row is read, and a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfHighScore = CursorUtil.getColumnIndexOrThrow(_cursor, "high_score");
      final GameRecord _result;
      // moveToFirst is false on an empty result, which yields null; otherwise only the first row
      // is copied into a new record.
      if (_cursor.moveToFirst()) {
        _result = new GameRecord();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.gameId = _cursor.getInt(_cursorIndexOfGameId);
        _result.highScore = _cursor.getLong(_cursorIndexOfHighScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed on every path, including a throw.
      _cursor.close();
      _statement.release();
    }
  }

  // All columns are ints or longs, so no converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
