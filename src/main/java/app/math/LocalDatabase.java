/*
 * Lazily creates one shared wrapper around the private "math_local_db" SharedPreferences;
 * getInstance builds it from the first Context passed and returns that same object afterwards.
 */
package app.math;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalDatabase
{
    public static LocalDatabase instance;

    public final SharedPreferences preferences;

    public LocalDatabase(Context context)
    {
        this.preferences = context
                .getSharedPreferences("math_local_db", Context.MODE_PRIVATE);
    }

    public static LocalDatabase getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new LocalDatabase(context);
        }
        return instance;
    }

}
