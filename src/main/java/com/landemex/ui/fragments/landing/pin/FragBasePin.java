/*
 * Base fragment for the PIN screens. It inflates the shared pad-and-title layout, creates a
 * PinViewModel each time the view is created and observes its events for the life of that view. A
 * set-PIN success goes through handlePinSuccess to the onSetPinComplete hook, and errors go to the
 * FragBaseAuth handlers. Subclasses supply getActionListener, onConfirmPin and
 * onFunctionKeyPressed, and move between titles with the setTitleFor methods, which also update
 * mCurrentPinState. executeSetPin sends a new PIN with the installation id, loginWithPin uses the
 * inherited login view model, and onLoginSuccess picks the listener callback.
 */
package com.landemex.ui.fragments.landing.pin;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.models.viewmodel.pin.PinEvent;
import com.landemex.models.viewmodel.pin.PinViewModel;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.fragments.FragBaseAuth;
import com.landemex.ui.widgets.PinPadClay;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.landemex.util.CoroutineContextProvider;
import com.landemex.util.extensions.LiveDataExtensionsKt;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.welmetor.swagger_v2.ApiModule;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.ralvorio.core.exceptions.HttpException;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public abstract class FragBasePin extends FragBaseAuth implements PinPadClay.PinPadClayActionListener {

    /**
     * Only the setTitleFor methods and subclasses assign this, so it stays null until one of them
     * runs.
     */
    protected PinState mCurrentPinState;
    protected PinPadClay pinPad;
    /**
     * Holds the first entry while a subclass waits for the confirming one; subclasses reset it to
     * null to restart.
     */
    protected String pinEntered;
    protected Space actionBarSpace;
    protected TextSwitcher titleSwitcher;
    /**
     * The Back pair uses the platform slide-in-left and slide-out-right animations, and the Next
     * pair uses the app's own slide resources.
     */
    protected Animation inBack, outBack, inNext, outNext;
    protected PinViewModel mPinViewModel;

    /**
     * ValidateCurrentPin is only used for a title in this code; no flow here switches into it.
     */
    protected enum PinState { ValidateCurrentPin, EnterNewPin, ConfirmNewPin }

    public interface ActionListener {
        void onAuthenticateSuccess();

        void onCustomerServicePressed();

        void userContinueSignup();
    }

    protected abstract ActionListener getActionListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_pin_base, container, false);
        pinPad = view.findViewById(R.id.pinpad);
        actionBarSpace = view.findViewById(R.id.action_bar_height_space);
        titleSwitcher = view.findViewById(R.id.title_create_pin);
        // The factory builds each TextView the switcher alternates between, so every title is
        // 26sp, white and centred horizontally.
        titleSwitcher.setFactory(() -> {
            TextView t = new TextView(getActivity());
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            t.setTextColor(Color.WHITE);
            t.setGravity(Gravity.CENTER_HORIZONTAL);
            return t;
        });
        inBack = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
        outBack = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right);
        inNext = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
        outNext = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);
        // Runs on every view creation. The observer's lifecycle owner is the fragment's view.
        configurePinViewModel();
        return view;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pinPad.setListener(this);
    }

    /**
     * The view model is built with the hosting activity, the native API and a coroutine context
     * provider. Observing with the view lifecycle owner ends delivery when the view is destroyed.
     */
    private void configurePinViewModel() {
        mPinViewModel = PinViewModel.Companion
                .create(requireActivity(), ApiModule.INSTANCE.getNativeApi(), new CoroutineContextProvider());
        // Event types not listed here are ignored. PinError and PinRalvorioException go straight to
        // the FragBaseAuth handlers, bypassing this class's onServerError, so the pad is not
        // cleared for them.
        LiveDataExtensionsKt.nonNullObserve(mPinViewModel.getEvent(), getViewLifecycleOwner(), event -> {
            if (event instanceof PinEvent.PinSuccess) {
                PinEvent.PinSuccess pinSuccessEvent = ((PinEvent.PinSuccess) event);
                // The success event carries both the server message and the PIN that was set.
                handlePinSuccess(pinSuccessEvent.getMessage(), pinSuccessEvent.getPin());
            } else if (event instanceof PinEvent.PinError) {
                PinEvent.PinError errorEvent = (PinEvent.PinError) event;
                super.onServerError(errorEvent.getMessage());
            } else if (event instanceof PinEvent.PinRalvorioException) {
                PinEvent.PinRalvorioException ralvorioException = (PinEvent.PinRalvorioException) event;
                super.onRalvorioException(ralvorioException.getError());
            }
            // The observer is a Kotlin function type, so the Java lambda must return Unit.
            return Unit.INSTANCE;
        });
    }

    /**
     * Empty by default, so each subclass decides what the pad's function key does.
     */
    @Override
    public void onFunctionKeyPressed() {

    }

    @Override
    public void onLoginSuccess(boolean userExists) {
        // Each PIN login is recorded as a successful "Pin" login, and then userExists chooses
        // between finishing authentication and continuing signup.
        Answers.getInstance().logLogin(
                new LoginEvent().putMethod("Pin").putSuccess(true));
        if (userExists) {
            getActionListener().onAuthenticateSuccess();
        } else {
            getActionListener().userContinueSignup();
        }
    }

    @Override
    protected void setupActionBar(String title, String subTitle, boolean backEnabled, boolean closeEnabled) {
    }

    @Override
    public void onConfirmPin(String enteredPin) {

    }

    @Override
    public void onServerError(String msg) {
        // The pad is cleared after the shared handler runs so the user can type the PIN again.
        super.onServerError(msg);
        pinPad.clearPINInputs();
    }

    @Override
    public void onHttpException(HttpException exception) {
        super.onHttpException(exception);
        pinPad.clearPINInputs();
    }

    @Override
    public void onResume() {
        // The pad is cleared each time the fragment returns to the foreground, so no stale digits
        // remain.
        super.onResume();
        pinPad.clearPINInputs();
        styleToolbar();
    }

    protected void styleToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // The bar is styled only if an activity exists and a bar is showing; in every other case
        // the spacer is made visible instead.
        if (getActivity() != null && actionBar != null && actionBar.isShowing()) {
            actionBar.setTitle("");
            AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_royal);
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.ralvorio_royal)));
        } else {
            actionBarSpace.setVisibility(View.VISIBLE);
        }
    }


    /**
     * True selects the Next pair, so the title slides in from the right; false selects the Back
     * pair. The state is set before the text changes.
     */
    protected void setTitleForEnterPin(boolean useBackAnimation) {
        mCurrentPinState = PinState.EnterNewPin;
        if (useBackAnimation) {
            titleSwitcher.setInAnimation(inNext);
            titleSwitcher.setOutAnimation(outNext);
        } else {
            titleSwitcher.setInAnimation(inBack);
            titleSwitcher.setOutAnimation(outBack);
        }
        titleSwitcher.setText(getTitleForPinState(PinState.EnterNewPin));
    }

    protected void setTitleForConfirmPin() {
        mCurrentPinState = PinState.ConfirmNewPin;
        titleSwitcher.setInAnimation(inNext);
        titleSwitcher.setOutAnimation(outNext);
        titleSwitcher.setText(getTitleForPinState(PinState.ConfirmNewPin));
    }

    /**
     * Subclasses override this for their own wording; any state without its own case falls back to
     * "Enter New PIN".
     */
    protected String getTitleForPinState(PinState state) {
        switch (state) {
            case EnterNewPin:
                return "Enter New PIN";
            case ConfirmNewPin:
                return "Confirm New PIN";
            case ValidateCurrentPin:
                return "Your Current PIN";
            default:
                return "Enter New PIN";
        }
    }

    protected void executeSetPin(String pin) {
        // A loading screen is shown first; the result comes back later as an event through the
        // observer set up in configurePinViewModel.
        showSupportLoadingFragment("", false);
        DeviceInfoSource deviceInfo = DeviceInfoSourceModule.INSTANCE.getInstance();
        String installationId = deviceInfo.getInstallationId();
        mPinViewModel.setPin(pin, installationId);
    }

    protected void onSetPinComplete(final String pin) {

    }

    private void handlePinSuccess(@NotNull String successMessage, @NotNull String pin) {
        AHTracking.logEvent("FragCreatePin.pinSuccessBeforeActCheck");
        // The toast is shown only if the view model asks for it and the activity is not finishing.
        if (mPinViewModel.shouldShowPinSuccessToast()) {
            try {
                if (!requireActivity().isFinishing()) {
                    AHTracking.logEvent("FragCreatePin.pinSuccess");
                    ToastExtensionsKt.showSafeToast(this, successMessage);
                }
            } catch (WindowManager.BadTokenException | IllegalStateException e) {
                AHTracking.logEvent(new AHEvent("FragBasePinException").
                        putParam("exception", e.toString()));
            }
        }
        // The user is marked as a PIN user before the hook runs, so subclasses that log in or
        // finish see the updated flag.
        ActiveHours.getInstance().getUserModel().setIsPinUser(true);
        onSetPinComplete(pin);
    }

    /**
     * Logs the user in with the given PIN, either as entered on the login pad
     * or after a new PIN has been set.
     *
     * @param pin pin user entered
     */
    protected void loginWithPin(final String pin) {
        showSupportLoadingFragment("", false);
        // This uses the login view model from FragBaseAuth, not mPinViewModel.
        viewModel.loginWithPin(pin);
    }
}
