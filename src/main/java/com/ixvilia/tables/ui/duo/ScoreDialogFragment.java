/*
 * Shows a non-cancelable end-of-game dialog for two players and restarts a round. The constructor
 * used decides which DuoClickListener codes the clicks carry: 0 and 1 when a listener is passed
 * in, 2 and 3 for the no-argument form the framework uses on recreation. onCreate fills in a
 * missing listener from the host DuaGameActivity. onViewCreated reads both scores from the
 * arguments and fills the texts. restartGame reaches the activity through that listener, then
 * resets its scores and level and loads a new round.
 */
package com.ixvilia.tables.ui.duo;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvilia.tables.R;

import app.databinding.ResultAnimBindingBase;

import entity.GameLevel;

import app.ui.select.DuoClickListener;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.DialogFragment;

public class ScoreDialogFragment extends DialogFragment {

    /**
     * Declares no methods; restartGame requires the instance to be a DuaGameDialogListener, or its
     * cast fails.
     */
    public interface ScoreDialogListener {
    }


    public ScoreDialogListener listener;
    public ResultAnimBindingBase binding;
    /**
     * The first listener serves icon and titleText; the second serves badgeIcon and scoreText.
     */
    public View.OnClickListener firstClickListener;
    public View.OnClickListener secondClickListener;

    public static final int DEFAULT_CODE = 0;

    // dismisses the dialog and starts a new round with fresh scores and level
    public static void restartGame(ScoreDialogFragment dialog, View view) {
        dialog.dismiss();
        // The listener is a DuaGameDialogListener: given to the one-argument constructor, or made
        // in onCreate for a dialog the framework recreated.
        DuaGameDialogListener dialogListener = (DuaGameDialogListener) dialog.listener;
        DuaGameActivity activity = dialogListener.activity;
        activity.playerAScore = 0;
        activity.playerBScore = 0;
        // The level stays 1 when difficulty matches none of the three names. The bands depend on
        // difficulty only, not on operator type.
        int level = 1;
        if (activity.difficulty.equals("easy")) {
            level = activity.randomInt(1, 5);
        } else if (activity.difficulty.equals("medium")) {
            level = activity.randomInt(10, 25);
        } else if (activity.difficulty.equals("hard")) {
            level = activity.randomInt(25, 50);
        }
        GameLevel gameLevel = new GameLevel();
        gameLevel.operatorType = activity.operator.type;
        gameLevel.level = level;
        activity.gameLevel = gameLevel;
        // These two calls run only after both scores and gameLevel have been replaced on the
        // activity.
        dialogListener.activity.onStart();
        dialogListener.activity.loadRound();
    }

    /**
     * Used when the framework recreates the dialog; onCreate then takes the listener from the host
     * activity.
     */
    public ScoreDialogFragment() {
        // Codes 2 and 3 mark clicks from a recreated dialog, apart from 0 and 1 used by the other
        // constructor.
        firstClickListener = new DuoClickListener(this, 2);
        secondClickListener = new DuoClickListener(this, 3);
    }
    public ScoreDialogFragment(ScoreDialogListener listener) {
        firstClickListener = new DuoClickListener(this, 0);
        secondClickListener = new DuoClickListener(this, 1);
        this.listener = listener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws when the fragment is not attached, and the cast fails when the
        // host is not a DuaGameActivity.
        if (listener == null)
            listener = new DuaGameDialogListener((DuaGameActivity) requireActivity());
        // Back presses and outside touches cannot dismiss it, so only the click handlers close the
        // dialog.
        setCancelable(false);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {


        binding = DataBindingUtil.inflate(inflater, R.layout.score_dialog_layout, container, false);
        // requireDialog throws if this fragment is not showing as a dialog.
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireContext().getResources().getColor(R.color.colorPrimary)));

        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.icon.setOnClickListener(firstClickListener);
        binding.titleText.setOnClickListener(firstClickListener);
        binding.badgeIcon.setOnClickListener(secondClickListener);
        binding.scoreText.setOnClickListener(secondClickListener);



        Bundle b = getArguments();
        // Without arguments, none of the result texts or animations are set.
        if(b != null){

            // getInt yields 0 for a missing key.
            int aScore = b.getInt("EXTRA_A_SCORE");
            int bScore = b.getInt("EXTRA_B_SCORE");
            // Only a strict win for A takes this branch; a tie such as 3 vs 3, or a higher B, goes
            // to the else branch. That branch writes subtitleText and questionText and shows
            // wrongAnimation instead.
            if (aScore > bScore) {
                binding.retryText.setText("Congratulation!");
                binding.countText.setText("You won");
                binding.timerText.setText("Score " + aScore);
                binding.homeText.setText("Score " + bScore);
                binding.correctAnimation.setVisibility(View.VISIBLE);
            }
            else{
                binding.subtitleText.setText("Congratulation!");
                binding.questionText.setText("You won");
                binding.timerText.setText("Score " + aScore);
                binding.homeText.setText("Score " + bScore);
                binding.wrongAnimation.setVisibility(View.VISIBLE);
            }

        }
    }
    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }

}
