/*
 * Holds typed references to the views of the act_zendesk_view_article layout plus a bindable
 * ViewArticleViewModel, and offers static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id, using the default binding component unless one is passed. The concrete subclass picked by
 * the data binding library then fills the view fields through the protected constructor.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landemex.R;
import com.landemex.zendesk.viewarticle.ViewArticleViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActZendeskViewArticleBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout loadingScrim;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout voteLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ViewArticleViewModel mViewModel;

  /**
   * Receives views already located by the subclass and stores them once, so each field stays fixed
   * for the binding's lifetime; _localFieldCount is the number of observable slots the subclass
   * tracks.
   */
  protected ActZendeskViewArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNo, Button buttonYes, CoordinatorLayout coordinatorLayout,
      FloatingActionButton fab, FrameLayout loadingScrim, ProgressBar progressBar,
      TextView textView, Toolbar toolbar, ConstraintLayout voteLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.loadingScrim = loadingScrim;
    this.progressBar = progressBar;
    this.textView = textView;
    this.toolbar = toolbar;
    this.voteLayout = voteLayout;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass so that storing the model also schedules a rebind of the views
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable ViewArticleViewModel viewModel);

  @Nullable
  public ViewArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActZendeskViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActZendeskViewArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZendeskViewArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; the overload below passes a
    // null root and false, so its layout is inflated detached.
    return ViewDataBinding.<ActZendeskViewArticleBinding>inflateInternal(inflater, R.layout.act_zendesk_view_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActZendeskViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActZendeskViewArticleBinding>inflateInternal(inflater, R.layout.act_zendesk_view_article, null, false, component);
  }

  public static ActZendeskViewArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActZendeskViewArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (ActZendeskViewArticleBinding)bind(component, view, R.layout.act_zendesk_view_article);
  }
}
