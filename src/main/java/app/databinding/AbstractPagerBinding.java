/*
 * Base binding for a pager layout with no public view fields. Each constructor only forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPagerBinding extends ViewDataBinding {

    public AbstractPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton getStartedButton
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The join and logo views are dropped, just as the button and pager are in the first
     * constructor.
     */
    public AbstractPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView join
        , android.widget.TextView logo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
