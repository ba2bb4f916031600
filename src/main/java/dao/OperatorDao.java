package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import entity.GameRecord;

/** The OperatorsModel table: one best score per operator or game key. */
@Dao
public interface OperatorDao {

    @Insert
    void insert(GameRecord record);

    @Update
    void update(GameRecord record);

    /** The record of the key, or null when none is stored yet. */
    @Query("SELECT * FROM OperatorsModel WHERE operatorId = :operatorId LIMIT 1")
    GameRecord findByOperatorId(int operatorId);
}
