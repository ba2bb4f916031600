package entity;

import java.io.Serializable;

/** A row of the LevelModel table: a level of an operator (or game) and its best score. */
public class GameLevel implements Serializable {

    public int id;

    /** The operatorId column: the key GameIds gives the operator or game. */
    public int operatorType;

    public int level;

    /** The high_score column. */
    public long score;

    public float stars;
}
