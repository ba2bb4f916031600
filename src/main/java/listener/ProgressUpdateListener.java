package listener;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.ixvilia.tables.PracticeMath;
import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.games.InputGameActivity;
import com.ixvilia.tables.ui.games.OptionsGameActivity;
import com.ixvilia.tables.ui.games.TrueFalseActivity;
import com.ixvilia.tables.ui.home.games.findOperator.FindOperatorGameActivity;
import com.ixvilia.tables.ui.home.games.memory.MemoryGameActivity;
import com.ixvilia.tables.ui.home.games.quickPlay.QuickPlayGameActivity;
import com.ixvilia.tables.ui.home.games.score.ScoreActivity;
import com.ixvilia.tables.ui.score.ScoreBoardActivity;

/**
 * Counts a score view up: every frame of the animator writes the animated value, as an integer,
 * into the owner's score view. The next animation starts from that text, so it stays a number.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView scoreView;

    public ProgressUpdateListener(PracticeMath activity) {
        this.scoreView = activity.scoreView;
    }

    public ProgressUpdateListener(InputGameActivity activity) {
        this.scoreView = activity.scoreView;
    }

    public ProgressUpdateListener(OptionsGameActivity activity) {
        this.scoreView = activity.scoreView;
    }

    public ProgressUpdateListener(TrueFalseActivity activity) {
        this.scoreView = activity.scoreView;
    }

    public ProgressUpdateListener(ScoreBoardActivity activity) {
        this.scoreView = activity.binding.timerText;
    }

    public ProgressUpdateListener(FindOperatorGameActivity activity) {
        // The binding's scoreText is the timer on this screen; the score is textView18.
        this.scoreView = activity.findViewById(R.id.textView18);
    }

    public ProgressUpdateListener(MemoryGameActivity activity) {
        this.scoreView = activity.binding.scoreTv;
    }

    public ProgressUpdateListener(QuickPlayGameActivity activity) {
        this.scoreView = activity.binding.scoreText;
    }

    public ProgressUpdateListener(ScoreActivity activity) {
        this.scoreView = activity.binding.timerText;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        scoreView.setText(String.valueOf((int) (float) (Float) animation.getAnimatedValue()));
    }
}
