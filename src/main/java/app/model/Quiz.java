package app.model;

/** The quiz a result row names: its title, a line of detail and its level. */
public class Quiz {

    public String title;

    public String detail;

    public int level;
}
