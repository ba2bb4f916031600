/*
 * Maps layout resource ids to the ViewDataBinding classes that bind them. The static block turns
 * each of 34 R.layout ids into a local number from 1 to 34. getDataBinder looks up that number,
 * checks that the root view's tag names the expected layout, and constructs the matching binding;
 * it throws when the tag is absent or different. Layout ids missing from the table yield null,
 * leaving them to other mappers such as the one returned by collectDependencies. Adding a layout
 * takes three steps kept in step: a constant, a put in the static block and a case in the switch.
 */
package com.ixvilia.tables;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ContentScrollingBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.QuestionBinding;
import app.databinding.SettingsBinding;
import app.databinding.ResultBinding;
import app.databinding.LevelCardBinding;
import app.databinding.GameBinding;
import app.databinding.GetReadyBinding;
import app.databinding.StartScreenBinding;
import app.databinding.ListBinding;
import app.databinding.ListScreenBinding;
import app.databinding.CardItemViewBinding;
import app.databinding.GameScreenBinding;
import app.databinding.TrueFalseBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.ListItemBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.OptionItemBinding;
import app.databinding.TextLabelBinding;
import app.databinding.ItemOptionBinding;
import app.databinding.ItemResultBinding;
import app.databinding.TableFragmentBinding;
import app.databinding.RecyclerBackgroundBinding;
import app.databinding.HomeScreenBinding2;
import app.databinding.RecyclerScreenBinding;
import app.databinding.GameScreenBinding2;
import app.databinding.TabsScreenBinding;
import app.databinding.PagerScreenBinding;
import app.databinding.ScoreItemBinding;
import app.databinding.QuizBindingImpl;
import app.databinding.LevelItemBindingImpl;
import app.databinding.GameBindingImpl;
import app.databinding.LevelSelectBindingImpl;
import app.databinding.ResultBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the switch in getDataBinder run from 1, so the 0 that SparseIntArray returns
   * for a missing key can mean "not handled here". Each value must be unique; two layouts sharing
   * a number would reach the same case and fail its tag check.
   */
  private static final int LAYOUT_ACTIVITYDUAGAME = 1;
  private static final int LAYOUT_ACTIVITYDUOHOME = 2;
  private static final int LAYOUT_ACTIVITYDUOSELECTION = 3;
  private static final int LAYOUT_ACTIVITYFINDOPERATOR = 4;
  private static final int LAYOUT_ACTIVITYGALETYPESECTION = 5;
  private static final int LAYOUT_ACTIVITYGETREADY = 6;
  private static final int LAYOUT_ACTIVITYLEARNBOARD = 7;
  private static final int LAYOUT_ACTIVITYLEVEL = 8;
  private static final int LAYOUT_ACTIVITYMEMORYGAME = 9;
  private static final int LAYOUT_ACTIVITYONBOARDING = 10;
  private static final int LAYOUT_ACTIVITYOPTIONSGAMELAYOUT = 11;
  private static final int LAYOUT_ACTIVITYQUICKPLAYGAME = 12;
  private static final int LAYOUT_ACTIVITYSCOREBOARD = 13;
  private static final int LAYOUT_ACTIVITYSCROLLING = 14;
  private static final int LAYOUT_ACTIVITYSETTING = 15;
  private static final int LAYOUT_ACTIVITYTINPUTGAMELAYOUT = 16;
  private static final int LAYOUT_ACTIVITYTRAINING = 17;
  private static final int LAYOUT_ACTIVITYTRUEFALSE2 = 18;
  private static final int LAYOUT_CONTENTSCROLLING = 19;
  private static final int LAYOUT_DUOOPERATORSINGLELAYOUT = 20;
  private static final int LAYOUT_FRAGMENTBASIC = 21;
  private static final int LAYOUT_FRAGMENTGAME = 22;
  private static final int LAYOUT_FRAGMENTTRAINING = 23;
  private static final int LAYOUT_GAMESSINGLELAYOUT = 24;
  private static final int LAYOUT_LEARNSINGLELAYOUT = 25;
  private static final int LAYOUT_LEVELSINGLEDESIGN = 26;
  private static final int LAYOUT_SCOREDIALOGLAYOUT = 27;
  private static final int LAYOUT_SCORESINGLELAYOUT = 28;
  private static final int LAYOUT_SELECTLEVELDIALOGLAYOUT = 29;
  private static final int LAYOUT_STARTDIALOGLAYOUT = 30;
  private static final int LAYOUT_TRAININGGAMETYPESINGLELAYOUT = 31;
  private static final int LAYOUT_TRAININGGRAGNEW = 32;
  private static final int LAYOUT_TRAININGSINGLELAYOUT = 33;
  private static final int LAYOUT_TRUEFALSESINGLELAYOUT = 34;

  /**
   * Keyed by R.layout id and valued by the local numbers above. The initial capacity of 34 equals
   * the number of entries put in the static block, so filling it needs no growth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(34);
  static {
    layoutIds.put(R.layout.activity_dua_game, LAYOUT_ACTIVITYDUAGAME);
    layoutIds.put(R.layout.activity_duo_home, LAYOUT_ACTIVITYDUOHOME);
    layoutIds.put(R.layout.activity_duo_selection, LAYOUT_ACTIVITYDUOSELECTION);
    layoutIds.put(R.layout.activity_find_operator, LAYOUT_ACTIVITYFINDOPERATOR);
    layoutIds.put(R.layout.activity_gale_type_section, LAYOUT_ACTIVITYGALETYPESECTION);
    layoutIds.put(R.layout.activity_get_ready, LAYOUT_ACTIVITYGETREADY);
    layoutIds.put(R.layout.activity_learn_board, LAYOUT_ACTIVITYLEARNBOARD);
    layoutIds.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    layoutIds.put(R.layout.activity_memory_game, LAYOUT_ACTIVITYMEMORYGAME);
    layoutIds.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(R.layout.activity_options_game_layout, LAYOUT_ACTIVITYOPTIONSGAMELAYOUT);
    layoutIds.put(R.layout.activity_quick_play_game, LAYOUT_ACTIVITYQUICKPLAYGAME);
    layoutIds.put(R.layout.activity_score_board, LAYOUT_ACTIVITYSCOREBOARD);
    layoutIds.put(R.layout.activity_scrolling, LAYOUT_ACTIVITYSCROLLING);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_tinput_game_layout, LAYOUT_ACTIVITYTINPUTGAMELAYOUT);
    layoutIds.put(R.layout.activity_training, LAYOUT_ACTIVITYTRAINING);
    layoutIds.put(R.layout.activity_true_false2, LAYOUT_ACTIVITYTRUEFALSE2);
    layoutIds.put(R.layout.content_scrolling, LAYOUT_CONTENTSCROLLING);
    layoutIds.put(R.layout.duo_operator_single_layout, LAYOUT_DUOOPERATORSINGLELAYOUT);
    layoutIds.put(R.layout.fragment_basic, LAYOUT_FRAGMENTBASIC);
    layoutIds.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    layoutIds.put(R.layout.fragment_training, LAYOUT_FRAGMENTTRAINING);
    layoutIds.put(R.layout.games_single_layout, LAYOUT_GAMESSINGLELAYOUT);
    layoutIds.put(R.layout.learn_single_layout, LAYOUT_LEARNSINGLELAYOUT);
    layoutIds.put(R.layout.level_single_design, LAYOUT_LEVELSINGLEDESIGN);
    layoutIds.put(R.layout.score_dialog_layout, LAYOUT_SCOREDIALOGLAYOUT);
    layoutIds.put(R.layout.score_single_layout, LAYOUT_SCORESINGLELAYOUT);
    layoutIds.put(R.layout.select_level_dialog_layout, LAYOUT_SELECTLEVELDIALOGLAYOUT);
    layoutIds.put(R.layout.start_dialog_layout, LAYOUT_STARTDIALOGLAYOUT);
    layoutIds.put(R.layout.training_game_type_single_layout, LAYOUT_TRAININGGAMETYPESINGLELAYOUT);
    layoutIds.put(R.layout.training_grag_new, LAYOUT_TRAININGGRAGNEW);
    layoutIds.put(R.layout.training_single_layout, LAYOUT_TRAININGSINGLELAYOUT);
    layoutIds.put(R.layout.true_false_single_layout, LAYOUT_TRUEFALSESINGLELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh dependency mapper is created on each call, and the list holds exactly that one
    // entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table. Trace: for R.layout.fragment_game it
    // yields 22, the check passes and the LAYOUT_FRAGMENTGAME case runs. For an id that was never
    // put it yields 0, and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in. A missing tag is reported as a
      // RuntimeException before any case is tried, which is distinct from the
      // IllegalArgumentException for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against a fixed string of the form layout/<name>_0,
      // so only a String with exactly that text matches. Any other tag, including one of another
      // type, reaches the case's IllegalArgumentException, whose message includes the received
      // tag.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYDUAGAME: {
          if ("layout/activity_dua_game_0".equals(tag)) {
            // A new binding object is built around the given root view and binding component on
            // every call; nothing is cached here.
            return new QuestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dua_game is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDUOHOME: {
          if ("layout/activity_duo_home_0".equals(tag)) {
            return new LevelCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_duo_home is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDUOSELECTION: {
          if ("layout/activity_duo_selection_0".equals(tag)) {
            return new StartScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_duo_selection is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFINDOPERATOR: {
          if ("layout/activity_find_operator_0".equals(tag)) {
            return new GameScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_operator is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGALETYPESECTION: {
          if ("layout/activity_gale_type_section_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gale_type_section is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGETREADY: {
          if ("layout/activity_get_ready_0".equals(tag)) {
            return new TextLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_ready is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLEARNBOARD: {
          if ("layout/activity_learn_board_0".equals(tag)) {
            return new TableFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_board is invalid. Received: " + tag);
        }
        // Cases 8 and 9 return HomeScreenBinding2 and GameScreenBinding2. These are distinct from
        // the HomeScreenBinding of score_dialog_layout and the GameScreenBinding of
        // activity_find_operator, so editing one pairing leaves the other untouched.
        case LAYOUT_ACTIVITYLEVEL: {
          if ("layout/activity_level_0".equals(tag)) {
            return new HomeScreenBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMEMORYGAME: {
          if ("layout/activity_memory_game_0".equals(tag)) {
            return new GameScreenBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_memory_game is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new PagerScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        // Cases 11, 12 and 13, and later 25 and 26, construct the imported *Impl classes directly;
        // the remaining cases construct the other imported binding classes.
        case LAYOUT_ACTIVITYOPTIONSGAMELAYOUT: {
          if ("layout/activity_options_game_layout_0".equals(tag)) {
            return new QuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_options_game_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYQUICKPLAYGAME: {
          if ("layout/activity_quick_play_game_0".equals(tag)) {
            return new GameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_play_game is invalid. Received: " + tag);
        }
        // activity_score_board yields ResultBindingImpl, while score_single_layout in case 28
        // yields ResultBinding, a different class.
        case LAYOUT_ACTIVITYSCOREBOARD: {
          if ("layout/activity_score_board_0".equals(tag)) {
            return new ResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_board is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSCROLLING: {
          if ("layout/activity_scrolling_0".equals(tag)) {
            return new ContentScrollingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scrolling is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // activity_tinput_game_layout yields GameBinding, not the GameBindingImpl returned for
        // activity_quick_play_game in case 12.
        case LAYOUT_ACTIVITYTINPUTGAMELAYOUT: {
          if ("layout/activity_tinput_game_layout_0".equals(tag)) {
            return new GameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tinput_game_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTRAINING: {
          if ("layout/activity_training_0".equals(tag)) {
            return new ListScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTRUEFALSE2: {
          if ("layout/activity_true_false2_0".equals(tag)) {
            return new TrueFalseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_true_false2 is invalid. Received: " + tag);
        }
        // content_scrolling has its own entry, tag and binding, separate from activity_scrolling
        // in case 14, which returns ContentScrollingBinding.
        case LAYOUT_CONTENTSCROLLING: {
          if ("layout/content_scrolling_0".equals(tag)) {
            return new RecyclerOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_scrolling is invalid. Received: " + tag);
        }
        case LAYOUT_DUOOPERATORSINGLELAYOUT: {
          if ("layout/duo_operator_single_layout_0".equals(tag)) {
            return new ItemOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for duo_operator_single_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBASIC: {
          if ("layout/fragment_basic_0".equals(tag)) {
            return new RecyclerBackgroundBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new RecyclerScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTRAINING: {
          if ("layout/fragment_training_0".equals(tag)) {
            return new TabsScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
        }
        case LAYOUT_GAMESSINGLELAYOUT: {
          if ("layout/games_single_layout_0".equals(tag)) {
            return new ScoreItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for games_single_layout is invalid. Received: " + tag);
        }
        // Cases 25 and 26 return LevelItemBindingImpl and LevelSelectBindingImpl;
        // learn_single_layout and level_single_design each accept only their own tag.
        case LAYOUT_LEARNSINGLELAYOUT: {
          if ("layout/learn_single_layout_0".equals(tag)) {
            return new LevelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for learn_single_layout is invalid. Received: " + tag);
        }
        case LAYOUT_LEVELSINGLEDESIGN: {
          if ("layout/level_single_design_0".equals(tag)) {
            return new LevelSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for level_single_design is invalid. Received: " + tag);
        }
        case LAYOUT_SCOREDIALOGLAYOUT: {
          if ("layout/score_dialog_layout_0".equals(tag)) {
            return new HomeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for score_dialog_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SCORESINGLELAYOUT: {
          if ("layout/score_single_layout_0".equals(tag)) {
            return new ResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for score_single_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SELECTLEVELDIALOGLAYOUT: {
          if ("layout/select_level_dialog_layout_0".equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_level_dialog_layout is invalid. Received: " + tag);
        }
        case LAYOUT_STARTDIALOGLAYOUT: {
          if ("layout/start_dialog_layout_0".equals(tag)) {
            return new GetReadyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for start_dialog_layout is invalid. Received: " + tag);
        }
        case LAYOUT_TRAININGGAMETYPESINGLELAYOUT: {
          if ("layout/training_game_type_single_layout_0".equals(tag)) {
            return new CardItemViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for training_game_type_single_layout is invalid. Received: " + tag);
        }
        case LAYOUT_TRAININGGRAGNEW: {
          if ("layout/training_grag_new_0".equals(tag)) {
            return new TabbedPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for training_grag_new is invalid. Received: " + tag);
        }
        case LAYOUT_TRAININGSINGLELAYOUT: {
          if ("layout/training_single_layout_0".equals(tag)) {
            return new OptionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for training_single_layout is invalid. Received: " + tag);
        }
        // Case 34 is the highest local number. A new layout would take 35 and need both a put in
        // the static block and a case here; otherwise the lookup returns 0 and the method returns
        // null.
        case LAYOUT_TRUEFALSESINGLELAYOUT: {
          if ("layout/true_false_single_layout_0".equals(tag)) {
            return new ItemResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for true_false_single_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is absent from layoutIds. A null result lets the data-binding library
    // try the other registered mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] is read only when it exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout id in the table, the first view must carry a tag, as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
