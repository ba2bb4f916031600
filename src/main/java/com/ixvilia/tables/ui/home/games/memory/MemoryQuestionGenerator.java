package com.ixvilia.tables.ui.home.games.memory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import model.RangeItem;

/**
 * Makes the memory game's questions: three terms drawn from the level's range, answered by their
 * sum. The caller sets question, rangeIndex and min/max (from ranges) before generate().
 */
public class MemoryQuestionGenerator {

    public MemoryQuiz.Question question;

    public int rangeIndex;

    /** One range per level, 100 levels: level i draws terms from -5i to 5i. */
    public List<RangeItem> ranges = new ArrayList<>();

    public int min, max;

    public MemoryQuestionGenerator() {
        for (int i = 1; i <= 100; i++) {
            RangeItem range = new RangeItem();
            range.start = -5 * i;
            range.end = 5 * i;
            ranges.add(range);
        }
    }

    /** Fills the three terms from min to max (both included) and the answer with their sum. */
    public void generate() {
        Random random = new Random();
        question.first = random.nextInt(max - min + 1) + min;
        question.second = random.nextInt(max - min + 1) + min;
        question.third = random.nextInt(max - min + 1) + min;
        question.answer = question.first + question.second + question.third;
    }
}
