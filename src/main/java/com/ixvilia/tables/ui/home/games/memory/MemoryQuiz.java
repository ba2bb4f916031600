package com.ixvilia.tables.ui.home.games.memory;

/** The memory game's question type. */
public class MemoryQuiz {

    /** Three signed terms shown one after another, and their sum as the answer. */
    public static class Question {

        public int first;

        public int second;

        public int third;

        public int answer;
    }
}
