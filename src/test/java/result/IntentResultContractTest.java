/*
 * Robolectric test of IntentResultContract registered on a plain ComponentActivity. Launching
 * hands on the given Intent unchanged, and the result code and data come back wrapped in an
 * ActivityResult.
 */
package result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class IntentResultContractTest {

    @Test
    public void launchesTheGivenIntentAndWrapsTheResultCodeAndData() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<ActivityResult> results = new ArrayList<>();
        // results::add collects each ActivityResult that the registry delivers under the key
        // "pick".
        ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry()
                .register("pick", new IntentResultContract(), results::add);

        Intent pick = new Intent(Intent.ACTION_PICK).putExtra("level", 3);
        launcher.launch(pick);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // It is the same instance: the contract starts the very Intent passed to launch.
        assertSame(pick, started.intent);

        Intent data = new Intent().putExtra("score", 7L);
        // receiveResult plays the finished activity's reply back through the registry to the
        // callback.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
        assertSame(data, results.get(0).getData());

        // A cancelled result with null data parses to an ActivityResult whose data is null.
        assertNull(new IntentResultContract().parseResult(Activity.RESULT_CANCELED, null).getData());
    }
}
