package com.ixvilia.tables.common.widgets;

/**
 * The CustomFontTextView styleable: index 0 is the font name, read from assets/fonts/<name>.ttf.
 */
public final class FontStyleable {
    public static final int[] ATTRS = com.ixvilia.tables.R.styleable.CustomFontTextView;
}
