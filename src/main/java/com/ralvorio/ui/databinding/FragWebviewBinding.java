/*
 * View binding for a layout rooted in a LinearLayout; the private constructor keeps just that
 * root, and getRoot returns it unchanged on every call.
 */
package com.ralvorio.ui.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class FragWebviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragWebviewBinding(LinearLayout rootView, WebView webView,
      ProgressBar progressWebView, RalvorioToolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
