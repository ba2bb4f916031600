/*
 * Checks that ElevationOverlay composites the Material elevation overlay exactly as the library's
 * ElevationOverlayProvider does under the app theme. Each test wraps the application in AppTheme
 * and reads colorSurface from it. The night test compares composited colours at elevation 8 and 0
 * against the surface, another colour and the provider's result. The light test checks that
 * nothing changes.
 */
package app.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.ixvilia.tables.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayTest {

    @Test
    @Config(qualifiers = "night")
    public void tintsColorSurfaceAtAnElevationAndLeavesOtherColoursAlone() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        ElevationOverlay overlay = new ElevationOverlay(context);

        int tinted = overlay.compositeOverlay(surface, 8f);
        assertNotEquals(surface, tinted);
        // The library provider built on the same context is the reference value. Equal results
        // mean the same overlay colour and alpha were applied.
        assertEquals(new ElevationOverlayProvider(context).compositeOverlayIfNeeded(surface, 8f), tinted);
        // Only the theme's surface colour is tinted. Any other colour, here red, comes back
        // unchanged.
        assertEquals(Color.RED, overlay.compositeOverlay(Color.RED, 8f));
        // Elevation 0 adds no overlay, so the surface is returned as is.
        assertEquals(surface, overlay.compositeOverlay(surface, 0f));
    }

    @Test
    public void lightThemeLeavesTheSurfaceAlone() {
        // Without the night qualifier the default resources apply, and no overlay is composited
        // even at elevation 8.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        assertEquals(surface, new ElevationOverlay(context).compositeOverlay(surface, 8f));
    }
}
