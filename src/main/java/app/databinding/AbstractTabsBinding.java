/*
 * Base binding for a tabbed layout with no view fields. The constructor drops the background,
 * tabs, title, title bar, pager and variant arguments and forwards only the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTabsBinding extends ViewDataBinding {

    // variant does not change how the binding is built
    public AbstractTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout background
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.ixvilia.tables.common.widgets.CustomFontTextView title
        , android.view.View titleBar
        , androidx.viewpager.widget.ViewPager viewPager
        , int variant
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
