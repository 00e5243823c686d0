/*
 * View binding that holds a ConstraintLayout root with a ProgressBar and a WebView. The two
 * children are exposed as public final fields and the root through getRoot.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebProgressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

    /**
     * Stores its three arguments as given, with no checks.
     */
    public WebProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
      this.rootView = rootView;
      this.progressBar = progressBar;
      this.webView = webView;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
