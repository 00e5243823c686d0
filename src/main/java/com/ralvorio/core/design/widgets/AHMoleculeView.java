/*
 * A RelativeLayout whose setMoleculeAlpha applies one alpha value to each direct child, so the
 * children fade together while the layout's own alpha stays unchanged.
 */
package com.ralvorio.core.design.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class AHMoleculeView extends RelativeLayout {

     public AHMoleculeView(Context context) {
        super(context);
        new ArrayList<>();
    }

    public AHMoleculeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
    }

    /**
     * Only direct children are set; deeper views fade along with their parent. With no children
     * the loop does nothing.
     */
    public void setMoleculeAlpha(float alpha) {
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setAlpha(alpha);
        }
    }
}
