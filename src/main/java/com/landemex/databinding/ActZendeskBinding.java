/*
 * Abstract data-binding class for the act_zendesk help-center screen. It exposes eight views from
 * the layout as final fields plus a @Bindable HelpCenterViewModel. It provides static inflate and
 * bind factories that all resolve to R.layout.act_zendesk through ViewDataBinding. The concrete
 * subclass passes the views into the constructor in the order declared and implements
 * setViewModel.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.landemex.zendesk.helpcenter.HelpCenterViewModel;

public abstract class ActZendeskBinding extends ViewDataBinding {
  @NonNull
  public final Button contactUsButton;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final FrameLayout loadingScrim;

  @NonNull
  public final FrameLayout noResultsContainer;

  @NonNull
  public final TextView noResultsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewArticles;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected HelpCenterViewModel mViewModel;

  protected ActZendeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactUsButton, TextView hoursTextView, FrameLayout loadingScrim,
      FrameLayout noResultsContainer, TextView noResultsTextView, ProgressBar progressBar,
      RecyclerView recyclerviewArticles, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for listener
    // registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsButton = contactUsButton;
    this.hoursTextView = hoursTextView;
    this.loadingScrim = loadingScrim;
    this.noResultsContainer = noResultsContainer;
    this.noResultsTextView = noResultsTextView;
    this.progressBar = progressBar;
    this.recyclerviewArticles = recyclerviewArticles;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HelpCenterViewModel viewModel);

  @Nullable
  public HelpCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActZendeskBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActZendeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActZendeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActZendeskBinding>inflateInternal(inflater, R.layout.act_zendesk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActZendeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves adding the inflated view to the caller.
    return ViewDataBinding.<ActZendeskBinding>inflateInternal(inflater, R.layout.act_zendesk, null, false, component);
  }

  public static ActZendeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActZendeskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_zendesk layout for the cast to succeed.
    return (ActZendeskBinding)bind(component, view, R.layout.act_zendesk);
  }
}
