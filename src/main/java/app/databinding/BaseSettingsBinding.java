/*
 * Abstract base for the settings-screen binding that keeps six LinearLayout rows as public fields.
 * SettingsBinding passes eleven views. The background, title, title bar and both switches are
 * accepted but not stored, so code that needs a switch must reach it some other way.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final android.widget.LinearLayout aboutUsRow;
    public final android.widget.LinearLayout darkModeRow;
    public final android.widget.LinearLayout privacyPolicyRow;
    public final android.widget.LinearLayout rateUsRow;
    public final android.widget.LinearLayout shareRow;
    public final android.widget.LinearLayout termsOfUseRow;

    /**
     * The argument order differs from the field order, and every row shares the LinearLayout type.
     * A subclass must pass each view at its named position, because a swapped pair still compiles.
     */
    public BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout aboutUsRow
        , android.widget.RelativeLayout background
        , androidx.appcompat.widget.SwitchCompat darkModeSwitch
        , android.widget.LinearLayout darkModeRow
        , android.widget.LinearLayout privacyPolicyRow
        , android.widget.LinearLayout rateUsRow
        , android.widget.LinearLayout shareRow
        , android.widget.LinearLayout termsOfUseRow
        , com.ixvilia.tables.common.widgets.CustomFontTextView title
        , android.view.View titleBar
        , androidx.appcompat.widget.SwitchCompat vibrateSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsRow = aboutUsRow;
        this.darkModeRow = darkModeRow;
        this.privacyPolicyRow = privacyPolicyRow;
        this.rateUsRow = rateUsRow;
        this.shareRow = shareRow;
        this.termsOfUseRow = termsOfUseRow;
    }
}
