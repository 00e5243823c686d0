/*
 * Base for login screens: once the view exists, it builds a LoginViewModel from app-wide
 * singletons and routes its Success and LoginError events to hooks that subclasses can override.
 * Each outcome first dismisses the loading fragment. It then either reports success, shows a
 * toast, or passes the error and its login source to the shared auth error handler. Subclasses
 * override onLoginSuccess or handleLoginError to react further, and use getSupportActionBar to get
 * the action bar with a null check.
 */
package com.landemex.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.landemex.core.ActiveHours;
import com.landemex.models.viewmodel.login.LoginEvent;
import com.landemex.models.viewmodel.login.LoginSource;
import com.landemex.models.viewmodel.login.LoginViewModel;
import com.landemex.util.AMSManager;
import com.landemex.util.RalvorioExceptionHandlerUtil;
import com.landemex.util.extensions.LiveDataExtensionsKt;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.welmetor.swagger_v2.ApiModule;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.core.exceptions.HttpException;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule;
import com.ralvorio.platform.services.authentication.AuthenticationServiceManagers;

import kotlin.Unit;

public class FragBaseAuth extends FragBaseV2 {
    /**
     * Assigned in onViewCreated, so it is null until the view has been created.
     */
    protected LoginViewModel viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so each new view gets its own observer bound to that view's
        // lifecycle.
        setUpViewModel();
    }

    private void setUpViewModel() {
        viewModel = LoginViewModel.Companion.create(
                this,
                AMSManager.INSTANCE,
                ApiModule.INSTANCE.getNativeApi(),
                ActiveHours.getInstance().getUserModel(),
                DeviceInfoSourceModule.INSTANCE.getInstance(),
                AuthenticationServiceManagers.INSTANCE.getManager()
        );

        // The fragment's view lifecycle is the lifecycle owner here. Events other than
        // Success and LoginError are ignored.
        LiveDataExtensionsKt.observeSingleEvent(viewModel.getEvent(), getViewLifecycleOwner(), event -> {
            if (event instanceof LoginEvent.Success) {
                handleLoginSuccess((LoginEvent.Success)event);
            } else if (event instanceof LoginEvent.LoginError) {
                handleLoginError((LoginEvent.LoginError)event);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The base version only dismisses the loading fragment and ignores complete; overrides receive
     * the flag from the Success event.
     */
    public void onLoginSuccess(boolean complete) {
        dismissSupportLoadingFragment();
    }

    public void onServerError(String errorMessage) {
        dismissSupportLoadingFragment();

        ToastExtensionsKt.showSafeToast(this, errorMessage);
    }

    /**
     * HttpException is passed where a RalvorioException is expected, so it is a subtype; no login
     * source applies on this path, hence null.
     */
    public void onHttpException (final HttpException error) {
        dismissLoadingAndShowAuthError(null, error);
    }

    public void onRalvorioException(RalvorioException error) {
        dismissLoadingAndShowAuthError(null, error);
    }

    private void handleLoginSuccess(LoginEvent.Success event) {
        onLoginSuccess(event.getComplete());
    }

    protected void handleLoginError(LoginEvent.LoginError event) {
        dismissLoadingAndShowAuthError(event.getSource(), event.getException());
    }

    /**
     * Loading is dismissed before the error is shown so the spinner does not stay over it;
     * loginSource is null when the error did not come from a view model event.
     */
    private void dismissLoadingAndShowAuthError(LoginSource loginSource, RalvorioException error) {
        dismissSupportLoadingFragment();

        RalvorioExceptionHandlerUtil.Companion_2.onAuthErrorResponse(getActivity(), loginSource, error);
    }

    protected ActionBar getSupportActionBar() {
        // Returns null when detached or when the host is not an AppCompatActivity, so callers must
        // check for null.
        if(getActivity() != null && getActivity() instanceof AppCompatActivity) {
            return ((AppCompatActivity) getActivity()).getSupportActionBar();
        }
        return null;
    }
}
