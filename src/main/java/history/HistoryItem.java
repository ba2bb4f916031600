package history;

import app.math.QuestionGenerator;

/**
 * One answered question of a challenge game, listed on the score board: the question's text,
 * the answer it showed (True / False) and whether the player was right.
 */
public class HistoryItem {

    public String title;

    public boolean passed;

    public boolean correct;

    public HistoryItem(String title, boolean passed, boolean correct) {
        this.title = title;
        this.passed = passed;
        this.correct = correct;
    }

    public HistoryItem(QuestionGenerator.Question question, int selected, boolean correct) {
        this(question.first + " " + question.operator + " " + question.second + " = " + selected, correct, correct);
    }
}
