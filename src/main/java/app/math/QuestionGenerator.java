/*
 * Generates one arithmetic question at a time for a difficulty level and an operation code. The
 * constructor precomputes 100 number ranges per table. createQuestion turns the level into
 * rangeIndex, generateByType copies the matching range into rangeStart and rangeEnd, and a
 * generator method fills the current Question. Each generator re-rolls by recursion when its key
 * number equals lastValue, so two questions in a row never share it. All of this state lives on
 * the instance and is overwritten by each call.
 */
package app.math;

import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import model.RangeItem;

public class QuestionGenerator
{
    /**
     * An inner, non-static class, so instances need an enclosing QuestionGenerator; power and root
     * questions leave second at 0.
     */
    public class Question
    {
        public int first;

        public int second;

        public int answer;

        public String operator;
    }

    /**
     * Display symbols are built from HTML character entities once, at class load, and turned into
     * operator strings by the generators.
     */
    public static Spanned timesSign = Html.fromHtml("&#215;");

    public static Spanned divideSign = Html.fromHtml("&#247;");

    public static Spanned minusSign = Html.fromHtml("&#8722;");

    public List<RangeItem> additionRanges = new ArrayList<>();

    public List<RangeItem> multiplicationRanges = new ArrayList<>();

    public List<RangeItem> powerRanges = new ArrayList<>();

    public List<RangeItem> subtractionRanges = new ArrayList<>();

    public Question question = null;

    public int rangeStart = 0;

    public int rangeEnd = 10;

    public int rangeIndex = 0;

    /**
     * Key number of the previous question (first operand, larger operand or dividend), used only
     * to force a different next question.
     */
    public int lastValue = 0;

    public QuestionGenerator()
    {
        question = new Question();
        // Addition uses buildRanges(1), which falls to the default branch; subtraction uses 3,
        // multiplication 2 and powers 7.
        additionRanges = buildRanges(1);
        subtractionRanges = buildRanges(3);
        multiplicationRanges = buildRanges(2);
        powerRanges = buildRanges(7);
    }

    public Question createQuestion(int level, int mode)
    {
        question = new Question();
        // Level 1 maps to index 0; levels below 1 clamp to 0 here, and levels above 100 clamp to
        // 99 when a range is read.
        rangeIndex = level - 1;
        if (rangeIndex < 0)
        {
            rangeIndex = 0;
        }
        // mode 4 picks one of the four basic operations at random
        if (mode == 4)
        {
            // randomInt is inclusive, so this yields 0 to 3: addition via the default branch,
            // subtraction, multiplication or division.
            mode = randomInt(0, 3);
            generateByType(mode);
        } else
        {
            generateByType(mode);
        }
        return question;
    }

    // One range per level, 100 levels
    public final List<RangeItem> buildRanges(int mode)
    {
        List<RangeItem> ranges = new ArrayList<>();
        int nextStart = 1;
        // For level i, mode 2 or 6 gives 2i−1 to 2i+1 (1–3, 3–5), mode 3 gives 1 to 5i, mode 7
        // gives 10(i−1) to 10i, and any other mode gives 5(i−1) to 5i; every span is at least 2,
        // which randomInt requires.
        for (int i = 1; i <= 100; i++)
        {
            int eachItem = 5;
            RangeItem range = new RangeItem();
            switch (mode)
            {
                case 2:
                case 6:
                    range.start = nextStart;
                    nextStart = nextStart + 2;
                    range.end = nextStart;
                    break;
                case 3:
                    range.start = 1;
                    range.end = ((i - 1) * 10 / 2) + eachItem;
                    break;
                case 7:
                    range.start = (i - 1) * 10;
                    range.end = range.start + 10;
                    break;
                default:
                    int start = (i - 1) * 10 / 2;
                    range.start = start;
                    range.end = start + eachItem;
                    break;
            }
            ranges.add(range);
        }
        return ranges;
    }

    /**
     * Shared by division, square root, cube, cube root and addition, all of which draw from the
     * addition table.
     */
    public final void loadRange()
    {
        if (rangeIndex >= 100)
        {
            rangeIndex = 99;
        }
        RangeItem range = additionRanges.get(rangeIndex);
        rangeStart = range.start;
        rangeEnd = range.end;
    }

    public final void generateByType(int type)
    {
        switch (type)
        {
            // subtraction
            case 1:
                if (rangeIndex >= 100)
                {
                    rangeIndex = 99;
                }
                RangeItem rangeS = subtractionRanges.get(rangeIndex);
                rangeStart = rangeS.start;
                rangeEnd = rangeS.end;
                generateSubtraction();
                break;
            // multiplication
            case 2:
                if (rangeIndex >= 100)
                {
                    rangeIndex = 99;
                }
                RangeItem rangeM = multiplicationRanges.get(rangeIndex);
                rangeStart = rangeM.start;
                rangeEnd = rangeM.end;
                generateMultiplication();
                break;
            // division
            case 3:
                loadRange();
                generateDivision();
                break;
            // square
            case 5:
                if (rangeIndex >= 100)
                {
                    rangeIndex = 99;
                }
                RangeItem rangeP = powerRanges.get(rangeIndex);
                rangeStart = rangeP.start;
                rangeEnd = rangeP.end;
                generatePower(2);
                break;
            // square root
            case 6:
                loadRange();
                // generateSquare leaves operator unset, so the root symbol is attached right after
                // it.
                generateSquare();
                question.operator = "√";
                break;
            // cube
            case 11:
                loadRange();
                generatePower(3);
                break;
            // cube root
            case 12:
                loadRange();
                generateSquare();
                question.operator = "∛";
                break;
            // addition
            default:
                // Type 0 and any code not listed, including 4 when called directly, produce an
                // addition.
                loadRange();
                generateAddition();
                break;
        }
    }

    public final int randomInt(int min, int max)
    {
        if (min >= max)
        {
            throw new IllegalArgumentException("max must be greater than min");
        }
        Random r = new Random();
        // Both ends are inclusive: nextInt(max − min + 1) returns 0 to max−min, so randomInt(1,
        // 10) can return 1 or 10; a new Random is made per call.
        return r.nextInt((max - min) + 1) + min;
    }

    public final void generateAddition()
    {
        int first = randomInt(rangeStart, rangeEnd);
        int second = randomInt(rangeStart, rangeEnd);
        question.first = first;
        question.second = second;
        // On a repeat the method recurses and returns at once, so the later call's values replace
        // the fields already written.
        if (lastValue == first)
        {
            generateAddition();
            return;
        }
        question.answer = question.first + question.second;
        question.operator = "+";
        lastValue = first;
    }

    public final void generateSubtraction()
    {
        int first = randomInt(rangeStart, rangeEnd);
        int second = randomInt(rangeStart, rangeEnd);
        // Putting the larger number first keeps the answer non-negative, e.g. 2 and 9 become 9 − 2
        // = 7.
        int max = Math.max(first, second);
        int min = Math.min(first, second);
        if (max == lastValue)
        {
            generateSubtraction();
            return;
        }
        question.first = max;
        question.second = min;
        question.answer = question.first - question.second;
        question.operator = String.valueOf(minusSign);
        lastValue = max;
    }

    public final void generateMultiplication()
    {
        int first = randomInt(rangeStart, rangeEnd);
        int second = randomInt(1, 10);
        // Both factors are at least 1 here, so integer division makes either test true exactly
        // when a factor is 1, e.g. 7/1 = 7 = 7 × 1; products with a 1 are re-rolled along with
        // repeats of lastValue.
        if (first == lastValue || first / second == first * second
                || second / first == first * second)
        {
            generateMultiplication();
            return;
        }
        question.first = first;
        question.second = second;
        question.answer = first * second;
        question.operator = timesSign.toString();
        lastValue = first;
    }

    public final void generateDivision()
    {
        int tStart = 1;
        // A range starting at 0 is lifted to 1, so the dividend is never 0.
        if (rangeStart != 0)
        {
            tStart = rangeStart;
        }
        int startValue = randomInt(tStart, rangeEnd);
        if (startValue == lastValue)
        {
            generateDivision();
            return;
        }
        List<Integer> divisors = new ArrayList<>();
        // Collects proper divisors, excluding startValue itself; e.g. 12 gives [1, 2, 3, 4, 6].
        for (int i = 1; i < startValue; i++)
        {
            if (startValue % i == 0)
            {
                divisors.add(i);
            }
        }
        int divisor = 0;
        if (divisors.size() > 1)
        {
            int index = randomInt(0, divisors.size() - 1);
            // Index 0 is bumped to 1, so divisor 1 is skipped when another divisor exists: for 12
            // a roll of 0 or 1 both give 2, so 12 ÷ 2 = 6. A prime or 1 has at most one entry and
            // falls back to divisor 1.
            if (index == 0)
            {
                index++;
            }
            divisor = divisors.get(index);
        } else
        {
            divisor = 1;
        }
        question.first = startValue;
        question.second = divisor;
        // The divisor divides startValue exactly, so the integer answer leaves no remainder.
        question.answer = question.first / question.second;
        question.operator = divideSign.toString();
        lastValue = startValue;
    }

    public final void generatePower(int pow)
    {
        int tStart = 1;
        if (rangeStart != 0)
        {
            tStart = rangeStart;
        }
        // Squares draw from powerRanges (level 1 gives 1 to 10 after the lift), while cubes draw
        // from the addition table; e.g. 4 with pow 3 gives 64.
        int first = randomInt(tStart, rangeEnd);
        if (first == lastValue)
        {
            generatePower(pow);
            return;
        }
        question.first = first;
        // Math.pow returns a double that is cast to int; "²" is used for 2 and "³" for any other
        // pow.
        question.answer = (int) Math.pow(first, pow);
        question.operator = pow == 2 ? "²" : "³";
        lastValue = first;
    }

    public final void generateSquare()
    {
        int tStart = 1;
        if (rangeStart != 0)
        {
            tStart = rangeStart;
        }
        int first = randomInt(tStart, rangeEnd);
        if (first == lastValue)
        {
            generateSquare();
            return;
        }
        question.first = first;
        // first and answer hold the same picked number, and operator is left for generateByType to
        // set.
        question.answer = first;
        lastValue = first;
    }
}
