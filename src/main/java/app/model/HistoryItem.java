package app.model;

/** A finished quiz as its result row shows it: the quiz, whether it was passed and its score. */
public class HistoryItem {

    public boolean success;

    public long score;

    public Quiz quiz;
}
