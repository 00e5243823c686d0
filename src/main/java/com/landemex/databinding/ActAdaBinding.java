/*
 * Abstract data-binding class for the act_ada layout. It holds the toolbar and web view from the
 * layout plus the AdaViewModel variable, and offers static inflate and bind factories that all
 * pass R.layout.act_ada to ViewDataBinding. The concrete subclass supplies the views to the
 * constructor and implements setViewModel.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landemex.R;
import com.landemex.zendesk.ada.AdaViewModel;

public abstract class ActAdaBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected AdaViewModel mViewModel;

  protected ActAdaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AdaViewModel viewModel);

  @Nullable
  public AdaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActAdaBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAdaBinding>inflateInternal(inflater, R.layout.act_ada, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActAdaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves adding the inflated view to the caller.
    return ViewDataBinding.<ActAdaBinding>inflateInternal(inflater, R.layout.act_ada, null, false, component);
  }

  public static ActAdaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAdaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_ada layout for the cast to succeed.
    return (ActAdaBinding)bind(component, view, R.layout.act_ada);
  }
}
