/*
 * Stand-in for the capture preview view of the Dalratix document-capture SDK (served by no
 * registry), with only g, the release build's merged click handler of the preview's buttons
 * (view, the capture callbacks, the clicked view). The stand-in captures nothing, so a click
 * has nothing to act on and does nothing.
 */
package com.dalratix.docv.capturesdk.feature.preview.presentation.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public static void g(PreviewView view, Object callbacks, View clicked) {
    }
}
