/*
 * One click listener class is shared by five adapters. Each constructor stores its adapter as
 * owner, together with a type tag and the clicked row's position. onClick uses the tag to cast
 * owner back to that adapter and read the item at position. It then routes that item to a select
 * callback, starts an activity, or updates the level screen and closes its dialog.
 */
package app.ui.select;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixvilia.tables.ui.Learning.LeanBoard.CaldeZoActivity;
import com.ixvilia.tables.ui.duo.DuoHomeActivity;
import com.ixvilia.tables.ui.gameType.GameTypeSectionActivity;
import com.ixvilia.tables.ui.home.games.GamesAdapter;
import com.ixvilia.tables.ui.home.games.GamesFragment;
import com.ixvilia.tables.ui.level.Level;
import com.ixvilia.tables.ui.level.LevelSelectDialog;

import trainingui.BasicAdapter;
import listeners.ItemClickListener;
import entity.GameLevel;
import app.databinding.AbstractButtonsBinding;
import gametype.GameTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import levelui.LevelAdapter;
import model.ChallengeGameType;
import model.GameItem;

public final class GameClickListener implements View.OnClickListener {
    /**
     * Tags are 0 operator, 1 game type, 2 games, 3 basic and 4 level, and they are set only by the
     * matching constructor, so each cast in onClick matches owner.
     */
    public final int type;
    public final Object owner;
    /**
     * Captured when the row is bound, so onClick reads whatever the list holds at that index when
     * clicked; if the list has since shrunk below it, get throws IndexOutOfBoundsException.
     */
    public final int position;

    public GameClickListener(GamesAdapter gamesAdapter, int position) {
        this.type = 2;
        this.owner = gamesAdapter;
        this.position = position;
    }

    public GameClickListener(BasicAdapter basicAdapter, int position) {
        this.type = 3;
        this.owner = basicAdapter;
        this.position = position;
    }

    public GameClickListener(LevelAdapter levelAdapter, int position) {
        this.type = 4;
        this.owner = levelAdapter;
        this.position = position;
    }

    public GameClickListener(OperatorAdapter operatorAdapter, int position) {
        this.type = 0;
        this.owner = operatorAdapter;
        this.position = position;
    }

    public GameClickListener(GameTypeAdapter gameTypeAdapter, int position) {
        this.type = 1;
        this.owner = gameTypeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((OperatorAdapter) owner).listener.onItemSelected(((OperatorAdapter) owner).operators.get(position));
                return;
            case 1:
                ((GameTypeAdapter) owner).listener.onClicked();
                ItemClickListener itemClickListener = ((GameTypeAdapter) owner).clickListener;
                ChallengeGameType challengeGameType = ((GameTypeAdapter) owner).gameTypes.get(position);
                // This path assumes the item click listener was created by
                // GameTypeSectionActivity, since its owner is cast to that activity to launch the
                // next screen.
                GameTypeSectionActivity gameTypeSectionActivity = (GameTypeSectionActivity) itemClickListener.owner;
                // Kotlin's parameter checks throw at once if the activity or the chosen game type
                // is null, before any intent is built.
                Intrinsics.checkNotNullParameter(gameTypeSectionActivity, "this$0");
                Intrinsics.checkNotNullParameter(challengeGameType, "gameType");
                int mode = challengeGameType.type;
                // Id 103 opens CaldeZoActivity, id 105 opens DuoHomeActivity, and every other
                // id opens Level.
                Intent intent = mode == 103 ? new Intent(gameTypeSectionActivity, CaldeZoActivity.class) : mode == 105 ? new Intent(gameTypeSectionActivity, DuoHomeActivity.class) : new Intent(gameTypeSectionActivity, Level.class);
                // Both extras go on every intent, so for example type 105 opens DuoHomeActivity
                // and still receives the game type and the activity's operator.
                intent.putExtra("challenge_game_type", challengeGameType);
                intent.putExtra("operator", gameTypeSectionActivity.operator);
                gameTypeSectionActivity.startActivity(intent);
                return;
            case 2:
                GamesAdapter gamesAdapter = (GamesAdapter) owner;
                GamesAdapter.ItemClickListener gamesListener = gamesAdapter.listener;
                GameItem gameItem = gamesAdapter.items.get(position);
                // The games adapter's listener is cast to the shared ItemClickListener to reach
                // the fragment that owns it, which starts games and shows toasts.
                GamesFragment gamesFragment = (GamesFragment) ((ItemClickListener) gamesListener).owner;
                int gameId = gameItem.id;
                // Ids 7, 9 and 10 start a game by activity name and id 8 opens the duo screen. Any
                // other id only shows a short "Coming soon" toast.
                if (gameId == 7) {
                    gamesFragment.startGame("QuickPlayGameActivity");
                    return;
                }
                if (gameId == 8) {
                    gamesFragment.startActivity(new Intent(gamesFragment.getContext(), DuoHomeActivity.class));
                    return;
                }
                if (gameId == 9) {
                    gamesFragment.startGame("MemoryGameActivity");
                    return;
                } else if (gameId == 10) {
                    gamesFragment.startGame("FindOperatorGameActivity");
                    return;
                } else {
                    Toast.makeText(gamesFragment.getContext(), "Coming soon", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                ((BasicAdapter) owner).listener.onItemSelected(((BasicAdapter) owner).items.get(position));
                return;
            // Covers type 4, the level adapter, and any other tag value. It walks from the
            // adapter's click listener to the LevelSelectDialog, then through that dialog's
            // listener to the Level activity.
            default:
                LevelAdapter levelAdapter = (LevelAdapter) owner;
                ItemClickListener levelListener = levelAdapter.clickListener;
                GameLevel gameLevel = levelAdapter.levels.get(position);
                LevelSelectDialog levelSelectDialog = (LevelSelectDialog) levelListener.owner;
                Level level = (Level) ((ItemClickListener) levelSelectDialog.listener).owner;
                Intrinsics.checkNotNullParameter(level, "this$0");
                // The selected level is stored before the binding check, so it stays set even when
                // the uninitialized binding makes the next lines throw.
                level.selectedLevel = gameLevel;
                AbstractButtonsBinding binding = level.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("mBinding");
                    throw null;
                }
                // For a level value of 3 the view shows "Level 3".
                binding.levelView.setText("Level " + gameLevel.level);
                // The dialog closes only after the new level text has been set.
                levelSelectDialog.dismiss();
                return;
        }
    }
}
