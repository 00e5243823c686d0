/*
 * Base fragment that inflates a data-binding layout and binds a view model supplied by the
 * subclass. onCreate caches getViewModel(), onCreateView inflates getLayoutId(), and onViewCreated
 * sets the cached model on the getBindingVariable() variable, so the model must be available by
 * onCreate. The host activity is kept only while attached, and only if it is a BaseActivity.
 */
package com.landemex.zendesk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.landemex.zendesk.BaseActivity;
import com.landemex.zendesk.BaseViewModel;

public abstract class BaseFragment<V extends BaseViewModel> extends Fragment {
  private View rootView;
  private BaseActivity activity;
  private V viewModel;
  private ViewDataBinding viewDataBinding;

  public BaseActivity getBaseActivity() {
    return activity;
  }

  /**
   * @return layout resource id
   */
  @LayoutRes
  public abstract int getLayoutId();

  /**
   * @return binding variable id
   */
  public abstract int getBindingVariable();

  public ViewDataBinding getViewDataBinding() {
    return viewDataBinding;
  }

  /**
   * @return viewmodel instance
   */
  public abstract V getViewModel();


  public void hideKeyboard() {
    // activity is null before attach, after detach, or when the host is not a BaseActivity, and
    // then this call does nothing.
    if (activity != null) {
      activity.hideKeyboard();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof BaseActivity) {
      this.activity = (BaseActivity) context;
      activity.onFragmentAttached();
    }
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Cached only here. If a subclass returns null at this point, the binding variable stays null.
    this.viewModel = getViewModel();
    setHasOptionsMenu(false);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    rootView = viewDataBinding.getRoot();
    return rootView;
  }

  @Override
  public void onDetach() {
    // Cleared so the fragment holds no reference to the activity after detaching.
    activity = null;
    super.onDetach();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewDataBinding.setVariable(getBindingVariable(), viewModel);
    // Applies the variable right away, so the first frame already shows bound data.
    viewDataBinding.executePendingBindings();
  }

  /**
   * Implemented by host activities. onAttach calls onFragmentAttached when the host is a
   * BaseActivity.
   */
  public interface Callback {

    void onFragmentAttached();

    void onFragmentDetached(String tag);
  }
}
