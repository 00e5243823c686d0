package com.dalratix.docv.capturesdk.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebProgressBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

    /**
     * rootView is not stored; only the progress bar and web view are kept.
     */
    public WebProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
      this.progressBar = progressBar;
      this.webView = webView;
    }

}
