/*
 * Base activity that inflates its layout with data binding and binds a view model of type V, both
 * supplied by subclasses through abstract methods. onCreate calls performDataBinding after
 * super.onCreate, so getLayoutId, getViewModel and getBindingVariable must be ready during
 * creation. It also offers hideKeyboard and implements the fragment attach and detach callbacks
 * with empty bodies.
 */
package com.landemex.zendesk;

import seed.ConstantSourceY;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.zendesk.fragment.BaseFragment;

public abstract class BaseActivity<V extends BaseViewModel> extends AppCompatActivity implements BaseFragment.Callback {

    protected ViewDataBinding viewDataBinding;
    protected V viewModel;

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getBindingVariable();

    /**
     * @return layout resource id
     */
    @LayoutRes
    public abstract int getLayoutId();

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    /**
     * Override for set view model
     *
     * @return view model instance
     */
    public abstract V getViewModel();


    private void performDataBinding() {
        this.viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // getViewModel is called only when no model is set yet, so a model assigned earlier is
        // kept.
        this.viewModel = viewModel == null ? getViewModel() : viewModel;
        // When the binding is null, the view model is still stored but is not bound.
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            // Applies the variable now rather than waiting for the next frame.
            viewDataBinding.executePendingBindings();
        }
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            // the service name is decoded at runtime
            InputMethodManager inputManager = (InputMethodManager) getSystemService(IntArithmetic.decode("",
                    (short) IntArithmeticMls.combine(ConstantSourceY.get(), 3320), (short) BitArithmetic.combine(ConstantSourceY.get(), 11327)));
            if (inputManager != null) {
                // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        performDataBinding();
    }

    /**
     * Empty BaseFragment.Callback hooks; subclasses override them to react to fragments attaching
     * or detaching.
     */
    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }
}
