package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entity.GameLevel;

/** The LevelModel table: one row per passed level of an operator, with its best score. */
@Dao
public interface LevelDao {

    @Insert
    void insert(GameLevel level);

    @Update
    void update(GameLevel level);

    /** The stored levels of the key, lowest first. */
    @Query("SELECT * FROM LevelModel WHERE operatorId = :operatorId ORDER BY level")
    List<GameLevel> findByGame(int operatorId);

    /** The row of one level of the key, or null when it is not stored. */
    @Query("SELECT * FROM LevelModel WHERE operatorId = :operatorId AND level = :level LIMIT 1")
    GameLevel findLevel(int operatorId, int level);
}
