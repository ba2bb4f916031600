/*
 * Checks the memory question generator outside Android. For levels 1, 2, 30 and 100 it draws 200
 * questions each and checks that the answer is the sum of three terms, each within that level's
 * range, which spans zero.
 */
package com.ixvilia.tables.ui.home.games.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import model.RangeItem;

public class MemoryQuestionGeneratorTest {

    @Test
    public void answerIsTheSumOfThreeTermsFromTheLevelsRange() {
        MemoryQuestionGenerator generator = new MemoryQuestionGenerator();
        assertEquals(100, generator.ranges.size());
        for (int level : new int[] {1, 2, 30, 100}) {
            // as MemoryGameActivity.nextQuestion sets it up
            generator.question = new MemoryQuiz.Question();
            // rangeIndex is zero-based, so level 100 reads the last of the 100 ranges.
            generator.rangeIndex = level - 1;
            RangeItem range = generator.ranges.get(generator.rangeIndex);
            generator.min = range.start;
            generator.max = range.end;
            assertTrue(range.start < 0 && range.end > 0);
            for (int i = 0; i < 200; i++) {
                generator.generate();
                MemoryQuiz.Question q = generator.question;
                assertEquals(q.first + q.second + q.third, q.answer);
                for (int term : new int[] {q.first, q.second, q.third}) {
                    assertTrue(term >= range.start && term <= range.end);
                }
            }
        }
        // higher levels draw from wider ranges
        assertTrue(generator.ranges.get(1).end > generator.ranges.get(0).end);
    }
}
