/*
 * Holds the game activity so the score dialog's restart code can reach its state.
 */
package com.ixvilia.tables.ui.duo;

public class DuaGameDialogListener implements ScoreDialogFragment.ScoreDialogListener{

    public final DuaGameActivity activity;

    public DuaGameDialogListener(DuaGameActivity activity) {

        this.activity = activity;

    }
}
