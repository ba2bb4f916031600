package entity;

/** A row of the OperatorsModel table: the best score of an operator or game. */
public class GameRecord {

    public int id;

    /** The operatorId column: the key GameIds gives the operator or game. */
    public int gameId;

    /** The high_score column. */
    public long highScore;
}
