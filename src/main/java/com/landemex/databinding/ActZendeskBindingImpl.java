/*
 * Concrete binding for act_zendesk that ties two ObservableBoolean fields of HelpCenterViewModel
 * to view visibility. mDirtyFlags uses four bits: 0x1 when hasNoSearchResults changes, 0x2 when
 * isLoading changes, 0x4 when the view model is replaced, 0x8 for a full invalidate. setViewModel
 * and the change handlers set bits, and executeBindings takes and clears them. It then
 * re-registers the observables it reads and updates the loading scrim and no-results container
 * through ViewBindings.goneUnless.
 */
package com.landemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landemex.R;
import com.landemex.zendesk.helpcenter.HelpCenterViewModel;

public class ActZendeskBindingImpl extends ActZendeskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 8 come from view ids; slots 0 to 2 are absent here, so mapBindings locates them
    // by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.recyclerview_articles, 4);
    sViewsWithIds.put(R.id.hoursTextView, 5);
    sViewsWithIds.put(R.id.contactUsButton, 6);
    sViewsWithIds.put(R.id.noResultsTextView, 7);
    sViewsWithIds.put(2131297268, 8);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * All bits start set, so the first executeBindings runs every branch.
   */
  private long mDirtyFlags = -1L;

  public ActZendeskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActZendeskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 watches hasNoSearchResults and slot 1 watches isLoading, matching
    // the updateRegistration calls.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.loadingScrim.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noResultsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks 0xd and 0xe, so a full invalidate re-reads both observables.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((HelpCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HelpCenterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 marks the view model as replaced; notifyPropertyChanged(1) reports variable id 1
      // to property listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots; unknown ids return false and schedule nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasNoSearchResults((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasNoSearchResults(androidx.databinding.ObservableBoolean ViewModelHasNoSearchResults, int fieldId) {
    // Only fieldId 0 marks the field dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean isLoadingGetValue = false;
    androidx.databinding.ObservableBoolean viewModelHasNoSearchResults = null;
    boolean viewModelHasNoSearchResultsGetValue = false;
    com.landemex.zendesk.helpcenter.HelpCenterViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;

    // 0xf covers all four bits, so the observables are read only if something changed.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1, 0x4 and 0x8. Example: a lone isLoading change leaves flags 0x2, and 0x2 &
        // 0xd is 0, so this branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasNoSearchResults
                    viewModelHasNoSearchResults = viewModel.getHasNoSearchResults();
                }
                // Moves the slot 0 listener to the current observable; a null one leaves the slot
                // without a listener.
                updateRegistration(0, viewModelHasNoSearchResults);


                // With no view model the value stays false.
                if (viewModelHasNoSearchResults != null) {
                    // read viewModel.hasNoSearchResults.get()
                    viewModelHasNoSearchResultsGetValue = viewModelHasNoSearchResults.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoadingGetValue = viewModelIsLoading.get();
                }
        }
    }
    // The mask is a subset of 0xf, so isLoadingGetValue was already computed above when this runs.
    if ((dirtyFlags & 0xeL) != 0) {

        com.landemex.zendesk.ViewBindings.goneUnless(this.loadingScrim, isLoadingGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The container follows hasNoSearchResults only, and is updated only when bit 0x1, 0x4 or
        // 0x8 was set.
        com.landemex.zendesk.ViewBindings.goneUnless(this.noResultsContainer, viewModelHasNoSearchResultsGetValue);
    }
  }
}
