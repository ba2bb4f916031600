package com.ixvilia.tables;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Custom RelativeLayout that always measures itself to keep a perfect square.
 */
        public class SquareView extends RelativeLayout {

            /**
             * Only the XML inflation constructor exists, so this view can be inflated from layouts
             * but not built with a context alone.
             */
            public SquareView(Context context, AttributeSet attrs) {
                super(context, attrs);
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Force the view to be square by using the width value for both directions.
                // The width spec contains both size and mode flags.  Passing it twice makes the height spec match the width spec.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
}
