/*
 * Abstract holder for a detail-screen binding that keeps two view references from whatever layout
 * a subclass maps. There are two constructors that take different view sets. Each passes the
 * component, root and observed-field count up to ViewDataBinding, stores only its backButton and
 * toolbarLayout arguments, and drops the rest.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {
    /**
     * Typed as Object so that either constructor can store its differently typed argument; a
     * caller must cast it back to the type the chosen constructor received.
     */
    public final Object backButton;
    public final Object toolbarLayout;

    public BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logo
        , androidx.appcompat.widget.AppCompatButton backButton
        , com.ixvilia.tables.common.widgets.CustomFontTextView title
        , com.ixvilia.tables.common.widgets.CustomFontTextView toolbarLayout
        , com.ixvilia.tables.common.widgets.CustomFontTextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * ContentScrollingBinding uses this constructor, so backButton holds an included
     * RecyclerListBinding and toolbarLayout holds a CoordinatorLayout rather than a button or text
     * view.
     */
    public BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , RecyclerListBinding backButton
        , androidx.coordinatorlayout.widget.CoordinatorLayout toolbarLayout
        , com.ixvilia.tables.common.widgets.CustomFontTextView title
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
    }
}
