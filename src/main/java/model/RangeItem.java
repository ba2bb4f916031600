package model;

/** One level's number range for the question generators: from start to end. */
public class RangeItem {

    public int start;

    public int end;
}
