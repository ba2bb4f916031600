package com.ixvilia.tables.base;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Base activity for games.
 * Holds the patterns used to place answers on the option buttons.
 */
public class GameBase extends BaseActivity {

    public ArrayList<AnswerOrder> answerOrders;

    /**
     * answerOrders stays null until this is called. Each entry uses the indices 0 to 3 once.
     */
    public void initAnswerOrders () {
        answerOrders = new ArrayList<>();
        answerOrders.add(new AnswerOrder(new int[] {2, 0, 3, 1}));
        answerOrders.add(new AnswerOrder(new int[] {0, 1, 2, 3}));
        answerOrders.add(new AnswerOrder(new int[] {1, 3, 0, 2}));
        answerOrders.add(new AnswerOrder(new int[] {3, 1, 2, 0}));
    }

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState Bundle containing the activity's previous state, if any
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static, so an order holds no reference to the activity.
     */
    public static class AnswerOrder {

        public AnswerOrder(int[] newOrder) {
            order = newOrder;
        }
        public int[] order;
    }
}
