package result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * [ActivityResultContract] that parses the result code and [Intent] of an Activity into an [ActivityResult].
 */
public final class IntentResultContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override public Intent createIntent(Context context, Intent input) {
        return input;
    }

    /**
     * Wraps the result code and intent as given. The intent may be null when the activity returned
     * no data.
     */
    @Override public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    public IntentResultContract() {
        super();
    }
}
