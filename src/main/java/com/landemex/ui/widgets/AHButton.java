package com.landemex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The legacy screens' button: a plain Button that their layouts name, that they cast their views to and
 * that they build in code.
 */
public class AHButton extends Button {
    public AHButton(Context context) {
        super(context);
    }

    public AHButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AHButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
