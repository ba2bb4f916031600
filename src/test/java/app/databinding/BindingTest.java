/*
 * Robolectric tests of the generated data binding classes. The first inflates every bound layout
 * through DataBindingUtil and checks that the mapper gives the expected binding class, tags the
 * root with it, finds every view listed in the class's id table and fills every final instance
 * field. The second shows that a variable set on a binding reaches its view only after the main
 * looper runs. The third binds a result row and checks its texts, and the status colour for both
 * success and failure.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.DataBinderMapperImpl;
import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.onBoarding.OnBoardingActivity;

import app.model.HistoryItem;
import app.model.Quiz;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric supplies the Android framework, the app's resources and the main looper that
 * inflation and binding need on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /** Each bound layout and the binding class DataBinderMapperImpl builds for it. */
    private static final Object[][] BINDINGS = {
        {R.layout.activity_dua_game, QuestionBinding.class},
        {R.layout.activity_duo_home, LevelCardBinding.class},
        {R.layout.activity_duo_selection, StartScreenBinding.class},
        {R.layout.activity_find_operator, GameScreenBinding.class},
        {R.layout.activity_gale_type_section, ListItemBinding.class},
        {R.layout.activity_get_ready, TextLabelBinding.class},
        {R.layout.activity_learn_board, TableFragmentBinding.class},
        {R.layout.activity_level, HomeScreenBinding2.class},
        {R.layout.activity_memory_game, GameScreenBinding2.class},
        {R.layout.activity_on_boarding, PagerScreenBinding.class},
        {R.layout.activity_options_game_layout, QuizBindingImpl.class},
        {R.layout.activity_quick_play_game, GameBindingImpl.class},
        {R.layout.activity_score_board, ResultBindingImpl.class},
        {R.layout.activity_scrolling, ContentScrollingBinding.class},
        {R.layout.activity_setting, SettingsBinding.class},
        {R.layout.activity_tinput_game_layout, GameBinding.class},
        {R.layout.activity_training, ListScreenBinding.class},
        {R.layout.activity_true_false2, TrueFalseBinding.class},
        {R.layout.content_scrolling, RecyclerOnlyBinding.class},
        {R.layout.duo_operator_single_layout, ItemOptionBinding.class},
        {R.layout.fragment_basic, RecyclerBackgroundBinding.class},
        {R.layout.fragment_game, RecyclerScreenBinding.class},
        {R.layout.fragment_training, TabsScreenBinding.class},
        {R.layout.games_single_layout, ScoreItemBinding.class},
        {R.layout.learn_single_layout, LevelItemBindingImpl.class},
        {R.layout.level_single_design, LevelSelectBindingImpl.class},
        {R.layout.score_dialog_layout, HomeScreenBinding.class},
        {R.layout.score_single_layout, ResultBinding.class},
        {R.layout.select_level_dialog_layout, ListBinding.class},
        {R.layout.start_dialog_layout, GetReadyBinding.class},
        {R.layout.training_game_type_single_layout, CardItemViewBinding.class},
        {R.layout.training_grag_new, TabbedPagerBinding.class},
        {R.layout.training_single_layout, OptionItemBinding.class},
        {R.layout.true_false_single_layout, ItemResultBinding.class},
    };

    /**
     * Wraps the application in the app theme so layouts that resolve theme attributes inflate as
     * they would in an activity; each call makes a new inflater.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /**
     * Returns the generated id table of the binding class, keyed by view id; a class with no such
     * public field gets an empty table, so the id check makes no assertions for it.
     */
    private static SparseIntArray viewsWithIds(Class<?> bindingClass) throws IllegalAccessException {
        try {
            // getField sees public fields only, inherited ones included, and get(null) reads it as
            // a static field.
            return (SparseIntArray) bindingClass.getField("sViewsWithIds").get(null);
        } catch (NoSuchFieldException noIds) {
            return new SparseIntArray();
        }
    }

    @Test
    public void everyBoundLayoutInflatesIntoItsBindingWithEveryViewField() throws Exception {
        // The table must hold exactly as many layouts as the mapper knows, so a bound layout added
        // without a row here fails the test.
        assertEquals(BINDINGS.length, DataBinderMapperImpl.layoutIds.size());
        for (Object[] entry : BINDINGS) {
            int layout = (Integer) entry[0];
            // The resource name labels every assertion message, so a failure names its layout.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layout, null, false);
            assertNotNull(name, binding);
            // assertSame on the Class objects demands the exact class, not a subclass or base
            // class.
            assertSame(name, entry[1], binding.getClass());
            // The root must carry its own binding as the dataBinding tag.
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            SparseIntArray ids = viewsWithIds(binding.getClass());
            for (int i = 0; i < ids.size(); i++) {
                // Every id in the table must be found somewhere under the inflated root.
                assertNotNull(name + " id " + ids.keyAt(i), binding.getRoot().findViewById(ids.keyAt(i)));
            }
            // Walks from the concrete binding class up to, but not including, ViewDataBinding, so
            // fields declared on intermediate generated classes are checked as well.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only final instance fields are checked, and each must be non-null once
                    // inflation has finished.
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void aVariableReachesItsViewOnceTheMainLooperRuns() {
        // setup() drives the activity through create, start and resume, giving setContentView a
        // live window to bind into.
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        TextLabelBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_get_ready);
        // Drains work queued while the content was set, so only the rebind from setText below
        // remains pending.
        ShadowLooper.idleMainLooper();
        binding.setText("3");
        // Setting a variable only schedules a rebind, so the label still holds empty text at this
        // point.
        assertEquals("", binding.label.getText().toString());
        // Running the looper executes the pending rebind, and the label now shows "3".
        ShadowLooper.idleMainLooper();
        assertEquals("3", binding.label.getText().toString());
    }

    @Test
    public void aResultRowShowsItsQuizAndScoreColouredBySuccess() {
        ResultBinding binding = DataBindingUtil.inflate(inflater(), R.layout.score_single_layout, null, false);
        // A result with every field the row displays filled in, so each view can be checked
        // against a distinct value.
        HistoryItem result = new HistoryItem();
        result.success = true;
        result.score = 120;
        result.quiz = new Quiz();
        result.quiz.title = "Tables";
        result.quiz.detail = "2 to 10";
        result.quiz.level = 3;
        binding.setResult(result);
        ShadowLooper.idleMainLooper();
        assertEquals("Tables", binding.titleView.getText().toString());
        assertEquals("2 to 10", binding.detailView.getText().toString());
        assertEquals("3", binding.levelView.getText().toString());
        // The score, 120, is shown as text in the status view.
        assertEquals("120", binding.statusView.getText().toString());
        // A successful result colours the status black.
        assertEquals(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black), binding.statusView.getCurrentTextColor());

        // The same object is switched to failure and bound again; after the rebind the status must
        // turn red.
        result.success = false;
        binding.setResult(result);
        ShadowLooper.idleMainLooper();
        assertEquals(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red), binding.statusView.getCurrentTextColor());
    }
}
