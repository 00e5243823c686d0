/*
 * Keeps the loading overlay, the floating button and three click handlers of the view-article
 * screen in step with a ViewArticleViewModel. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and updates
 * just the views whose bits are set. Both watched observables are the model's isLoading()
 * ObservableBoolean, registered in slots 0 and 1, one driving the loading scrim and one the
 * floating button. Clicks from the yes, no and floating buttons arrive as numbered callbacks in
 * _internalCallbackOnClick, which forwards them to the current model.
 */
package com.landemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landemex.R;

public class ActZendeskViewArticleBindingImpl extends ActZendeskViewArticleBinding implements com.landemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 to 9 of the bindings
        // array; slots 0 to 4 are the root and the four views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.vote_layout, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActZendeskViewArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 10 views of the layout and places each at its slot in an Object array, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActZendeskViewArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observable slots, matching the two isLoading registrations made
        // in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.buttonNo.setTag(null);
        this.buttonYes.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.fab.setTag(null);
        this.loadingScrim.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.landemex.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 stand for the yes, no and floating buttons and are what
        // _internalCallbackOnClick switches on.
        mCallback1 = new com.landemex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landemex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes everything, since the masks 0xd and 0xe in executeBindings
                // both include it, as does the listener check.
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
        // Variable id 1 is the viewModel; any other id is left unset and false is returned.
        if (1 == variableId) {
            setViewModel((com.landemex.zendesk.viewarticle.ViewArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landemex.zendesk.viewarticle.ViewArticleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes the scrim and the
            // floating button but not the click listeners, which read mViewModel only when
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 both hold isLoading(); each sets its own dirty bit so only the view that
        // depends on that slot is updated.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Field id 0 means the whole observable changed, which is how an ObservableBoolean reports
        // a new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading1(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
            // Copies and clears the flags under the lock, so changes arriving during the update
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        com.landemex.zendesk.viewarticle.ViewArticleViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue1Agg = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers bits 0x1, 0x4 and 0x8: the scrim value is recomputed when slot 0
            // fires, the model changes or everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registers slot 0 on the current observable, dropping the listener on the
                    // previous model's one; a null model leaves the slot empty and the value
                    // false.
                    updateRegistration(0, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGetValue = viewModelIsLoading.get();
                    }
            }
            // Same test for slot 1, with bit 0x2 in place of 0x1.
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    updateRegistration(1, viewModelIsLoading1);


                    // read !viewModel.isLoading().get()
                    viewModelIsLoadingGetValue1Agg = viewModelIsLoading1 == null || !viewModelIsLoading1.get();
            }
        }
        // Listeners are attached only when bit 0x8 is set, which happens on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonNo.setOnClickListener(mCallback2);
            this.buttonYes.setOnClickListener(mCallback1);
            this.fab.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.landemex.zendesk.ViewBindings.goneUnless(this.fab, viewModelIsLoadingGetValue1Agg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The scrim gets the raw loading value, false when there is no model.
            com.landemex.zendesk.ViewBindings.goneUnless(this.loadingScrim, viewModelIsLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landemex.zendesk.viewarticle.ViewArticleViewModel viewModel = mViewModel;



                // Reads mViewModel once into a local so a model swapped on another thread cannot
                // turn null between the check and the call; a click with no model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Upvotes the article whose id the model itself reports.
                    viewModel.onArticleUpvote(viewModel.getArticleId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landemex.zendesk.viewarticle.ViewArticleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Downvote counterpart of case 1, for the no button.
                    viewModel.onArticleDownvote(viewModel.getArticleId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landemex.zendesk.viewarticle.ViewArticleViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContactUsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.isLoading()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
