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
        this(text(question) + " = " + selected, correct, correct);
    }

    /** The question as the games draw it: 3², 2³, √9 and ∛27 for the powers and roots. */
    static String text(QuestionGenerator.Question question) {
        switch (question.operator) {
            case "²":
            case "³":
                return question.first + question.operator;
            case "√":
                return question.operator + question.first * question.first;
            case "∛":
                return question.operator + question.first * question.first * question.first;
            default:
                return question.first + " " + question.operator + " " + question.second;
        }
    }
}
