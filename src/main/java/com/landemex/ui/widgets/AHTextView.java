package com.landemex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The legacy screens' textview: a plain TextView that their layouts name, that they cast their views to and
 * that they build in code.
 */
public class AHTextView extends TextView {
    public AHTextView(Context context) {
        super(context);
    }

    public AHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AHTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
