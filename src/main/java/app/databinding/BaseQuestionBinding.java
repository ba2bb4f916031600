/*
 * Abstract base for the question-screen binding that holds twelve view references and two String
 * variables, mQuestion and mAnswer, for subclasses to push into views. Callers set values through
 * setQuestion and setAnswer, and in QuestionBinding these mark dirty bits and schedule a rebind.
 * The text reaches the views only when executeBindings runs. The constructor forwards the counts
 * to ViewDataBinding before storing any view, since Java requires the super call first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseQuestionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton optionA;
    public final androidx.appcompat.widget.AppCompatButton optionB;
    public final androidx.appcompat.widget.AppCompatButton optionC;
    public final androidx.appcompat.widget.AppCompatButton optionD;
    /**
     * A second group of four answer buttons alongside optionA to optionD; QuestionBinding fills
     * option1 to option4 from the views mapped to R.id.options1 through R.id.options4, in that
     * order.
     */
    public final androidx.appcompat.widget.AppCompatButton option1;
    public final androidx.appcompat.widget.AppCompatButton option2;
    public final androidx.appcompat.widget.AppCompatButton option3;
    public final androidx.appcompat.widget.AppCompatButton option4;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView player_a_question_screen;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView player_b_question_screen;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView questionView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView answerView;
    /**
     * These hold the last values passed to setQuestion and setAnswer. They are public, so writing
     * them directly sets no dirty bit and updates no view.
     */
    public String mQuestion;
    public String mAnswer;

    public BaseQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton optionA
        , androidx.appcompat.widget.AppCompatButton optionB
        , androidx.appcompat.widget.AppCompatButton optionC
        , androidx.appcompat.widget.AppCompatButton optionD
        , androidx.appcompat.widget.AppCompatButton option1
        , androidx.appcompat.widget.AppCompatButton option2
        , androidx.appcompat.widget.AppCompatButton option3
        , androidx.appcompat.widget.AppCompatButton option4
        , com.ixvilia.tables.common.widgets.CustomFontTextView player_a_question_screen
        , com.ixvilia.tables.common.widgets.CustomFontTextView player_b_question_screen
        , com.ixvilia.tables.common.widgets.CustomFontTextView questionView
        , com.ixvilia.tables.common.widgets.CustomFontTextView answerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.player_a_question_screen = player_a_question_screen;
        this.player_b_question_screen = player_b_question_screen;
        this.questionView = questionView;
        this.answerView = answerView;
    }
    /**
     * QuestionBinding's implementation stores the value, sets its dirty bit, notifies property
     * callbacks and requests a rebind.
     */
    public abstract void setQuestion(String Question);
    public abstract void setAnswer(String Answer);
}
