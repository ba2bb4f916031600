/*
 * Tints a surface color to show elevation, using theme colors, a flag and screen density read once
 * at construction. compositeOverlay changes only colors equal to the theme surface while the flag
 * is on. It layers the overlay color at a fraction that grows with elevation, adds a faint accent
 * and keeps the input's own alpha.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.ixvilia.tables.R;

public class ElevationOverlay {
    /**
     * Rounds to 5, an alpha on the 0 to 255 scale used for the accent layer.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final int colorSurface;
    public final float displayDensity;
    public final boolean enabled;
    public final int overlayColor;

    public ElevationOverlay(Context context) {
        // Each attribute falls back to false or 0 when the theme does not define it.
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public int compositeOverlay(int color, float elevation) {
        boolean overlayApplies = false;
        // Alpha is forced opaque before the compare, so a translucent surface color still matches
        // colorSurface.
        if (this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.colorSurface) {
            overlayApplies = true;
        }
        if (!overlayApplies) {
            return color;
        }
        float overlayAlphaFraction;
        if (this.displayDensity <= 0.0f || elevation <= 0.0f) {
            overlayAlphaFraction = 0.0f;
        } else {
            // Elevation is first turned into dp. For example, elevation 8 at density 2 gives
            // log1p(4) ≈ 1.609, and 1.609 × 4.5 + 2 ≈ 9.24, so the fraction is 0.0924, capped at
            // 1.
            overlayAlphaFraction = Math.min((((float) Math.log1p(elevation / this.displayDensity)) * 4.5f + 2.0f) / 100.0f, 1.0f);
        }
        // Saved because layering works on the opaque color; it is restored on return.
        int alpha = Color.alpha(color);
        int compositeOverlay = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, overlayAlphaFraction);
        // The accent is added only when some overlay was applied and an accent color is set.
        if (overlayAlphaFraction > 0.0f && this.accentColor != 0) {
            compositeOverlay = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, OVERLAY_ALPHA), compositeOverlay);
        }
        return ColorUtils.setAlphaComponent(compositeOverlay, alpha);
    }
}
