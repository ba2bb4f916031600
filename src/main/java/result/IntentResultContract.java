package result;

import android.content.Intent;

import outcome.ResultHolder;

/**
 * [ResultContract] that parses the result code and [Intent] of an Activity into a [ResultHolder].
 */
public final class IntentResultContract extends ResultContract {
    /**
     * Wraps the result code and intent as given. The intent may be null when the activity returned
     * no data.
     */
    @Override public Object parseResult(int resultCode, Intent intent) {
        return new ResultHolder(resultCode, intent);
    }

    public IntentResultContract() {
        super(0);
    }
}
