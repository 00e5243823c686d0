/*
 * Binds an inflated ConstraintLayout to two CTAButtons, a FloatingActionButton, an inner content
 * ConstraintLayout and a WebView. bind checks six children in order and throws naming the first
 * absent one. It also requires a TextView, which is passed to the constructor but not kept.
 */
package com.ralvorio.support.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentViewArticleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * contentLayout is a ConstraintLayout found by id beneath the root; it is a different view
     * from the private rootView that getRoot returns.
     */
    public final ConstraintLayout contentLayout;
    public final FloatingActionButton floatingButton;
    public final CTAButton primaryButton;
    public final CTAButton secondaryButton;
    public final WebView webView;

    /**
     * Parameters follow bind's lookup order. The two CTAButtons share a type, so swapping
     * cTAButton and cTAButton2 would still compile but would exchange primaryButton and
     * secondaryButton.
     */
    private FragmentViewArticleBinding(ConstraintLayout constraintLayout, CTAButton cTAButton, CTAButton cTAButton2, FloatingActionButton floatingActionButton, TextView textView, ConstraintLayout constraintLayout2, WebView webView2) {
        this.rootView = constraintLayout;
        this.primaryButton = cTAButton;
        this.secondaryButton = cTAButton2;
        this.floatingButton = floatingActionButton;
        this.contentLayout = constraintLayout2;
        this.webView = webView2;
    }

    public static FragmentViewArticleBinding bind(View view) {
        // i always matches the lookup underway. If the view lacks any of the six children, the
        // thrown message gives that child's resource name, with the primary button checked first
        // and the WebView last.
        int i = 2131362120;
        CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362120);
        if (cTAButton != null) {
            i = 2131362122;
            CTAButton cTAButton2 = (CTAButton) ViewBindings.findChildViewById(view, 2131362122);
            if (cTAButton2 != null) {
                i = 2131362707;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131362707);
                if (floatingActionButton != null) {
                    i = 2131363942;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363942);
                    if (textView != null) {
                        i = 2131364270;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131364270);
                        if (constraintLayout != null) {
                            i = 2131364276;
                            WebView webView2 = (WebView) ViewBindings.findChildViewById(view, 2131364276);
                            if (webView2 != null) {
                                // The root must itself be a ConstraintLayout; otherwise this cast
                                // throws ClassCastException even though every child lookup passed.
                                return new FragmentViewArticleBinding((ConstraintLayout) view, cTAButton, cTAButton2, floatingActionButton, textView, constraintLayout, webView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
