/*
 * Dialog that listens for a fingerprint and turns a match into a sign-in. When a fingerprint login
 * is already stored, it decrypts the saved PIN and logs in through LoginViewModel. Otherwise it
 * generates a random PIN and uploads it through PinViewModel; on success it stores the PIN and
 * either hands it to a PIN-management host or logs in with it. Results, loading state and
 * cancellation go to the host activity, which must implement ActionListener. Listening starts on
 * resume and stops on pause, and isValidState keeps dismiss from running after state is saved.
 */
package com.landemex.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.models.viewmodel.login.LoginEvent;
import com.landemex.models.viewmodel.login.LoginSource;
import com.landemex.models.viewmodel.login.LoginViewModel;
import com.landemex.models.viewmodel.pin.PinEvent;
import com.landemex.models.viewmodel.pin.PinViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.activities.ActLanding;
import com.landemex.ui.activities.ActManagePin;
import com.landemex.util.AMSManager;
import com.landemex.util.CoroutineContextProvider;
import com.landemex.util.RalvorioExceptionHandlerUtil;
import com.landemex.util.Encryption;
import com.landemex.util.FingerprintCryptoPopupHelper;
import com.landemex.util.FingerprintGeneralUtil;
import com.landemex.util.extensions.LiveDataExtensionsKt;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.welmetor.swagger_v2.ApiModule;
import com.crashlytics.android.answers.Answers;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule;
import com.ralvorio.platform.services.authentication.AuthenticationServiceManagers;

import kotlin.Unit;

import timber.log.Timber;

public class FragFingerprintPopup extends DialogFragment implements
        FingerprintCryptoPopupHelper.ActionListener
{
    public static final String TAG = ActLanding.class.getSimpleName();

    /**
     * Argument keys for the dialog title and the cancel button label.
     */
    private static String TITLE_TEXT = "title";
    private static String BUTTON_TEXT = "button_text";

    /**
     * Passed to the helper when listening starts and handed back to an ActManagePin host; set
     * through setCryptoObject before the dialog resumes.
     */
    private FingerprintManagerCompat.CryptoObject mCryptoObject;
    private FingerprintCryptoPopupHelper mFingerprintCryptoPopupHelper;
    private Button mCancelButton;
    private View mFingerprintContent;
    private FragFingerprintPopup.ActionListener actionListener;
    /**
     * True from onCreate or onResume until onPause or onSaveInstanceState; dismissing a
     * DialogFragment after its state is saved throws, so dismissDialog checks this first.
     */
    private boolean isValidState = false;
    private LoginViewModel viewModel;
    private PinViewModel mPinViewModel;

    public static FragFingerprintPopup newInstance(String title, String button_text)
    {
        Bundle args = new Bundle();
        args.putString(TITLE_TEXT, title);
        args.putString(BUTTON_TEXT, button_text);
        FragFingerprintPopup fragment = new FragFingerprintPopup();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidState = true;
        // Retaining the instance keeps fields such as mCryptoObject across configuration changes
        // instead of recreating the fragment.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // actionListener comes from the host activity in onActivityCreated; the default host
        // implementation of this callback does nothing.
        actionListener.userCancelledLegacyBiometric();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Dialog dialog = getDialog();
        if(dialog != null) {
            dialog.setTitle(getTitle());
        }

        View view = inflater.inflate(R.layout.frag_fingerprint_popup, container, false);

        mCancelButton = (Button) view.findViewById(R.id.second_dialog_button);
        mCancelButton.setText(getCancelText());

        // Dismisses first, then tells the host that the negative button was pressed.
        mCancelButton.setOnClickListener(v -> {
            dismissDialog();
            actionListener.legacyNegativeButtonPressed();
        });

        mFingerprintContent = view.findViewById(R.id.fingerprint_container);
        mFingerprintContent.setVisibility(View.VISIBLE);

        // The helper is created only while attached; when it is null, onResume and onPause skip
        // listening.
        if (getActivity() != null) {

            FingerprintManagerCompat fingerprintManagerCompat =
                FingerprintManagerCompat.from(getContext());

            mFingerprintCryptoPopupHelper = new FingerprintCryptoPopupHelper(
                fingerprintManagerCompat,
                (ImageView) view.findViewById(R.id.fingerprint_icon),
                (TextView) view.findViewById(R.id.fingerprint_status),
                this);
        }

        return view;
    }

    private String getTitle() {
        final Bundle args = getArguments();
        // With arguments, a missing or null title falls back to the prompt title resource; with no
        // arguments at all, the title is empty.
        return args != null ? args.getString(TITLE_TEXT, getString(R.string.biometric_prompt_title)) : "";
    }

    private String getCancelText() {
        final Bundle args = getArguments();
        // Same fallback rule as getTitle, using the prompt action string for the cancel button.
        return args != null ? args.getString(BUTTON_TEXT, getString(R.string.biometric_prompt_action)) : "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are wired here because their observers use the view lifecycle owner,
        // which is available only once the view is created.
        configureLoginViewModel();
        configurePinViewModel();
    }

    @Override
    public void onResume() {
        isValidState = true;
        super.onResume();

        if (mFingerprintCryptoPopupHelper != null) {
            // Restarts listening on every resume, paired with stopListening in onPause.
            mFingerprintCryptoPopupHelper.startListening(mCryptoObject);
        }

        AHTracking.logEvent("view.fingerprintAuth.displayed");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Cleared before super so any dismiss that follows is skipped.
        isValidState = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement ActionListener, otherwise this cast throws
        // ClassCastException.
        actionListener = (FragFingerprintPopup.ActionListener)getActivity();
    }

    @Override
    public void onPause() {
        // Dismisses while isValidState can still be true, then clears it, so the popup closes
        // whenever the host pauses.
        dismissDialog();
        isValidState = false;
        super.onPause();
        if (mFingerprintCryptoPopupHelper != null)
        {
            mFingerprintCryptoPopupHelper.stopListening();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    public void setCryptoObject( FingerprintManagerCompat.CryptoObject cryptoObject )
    {
        mCryptoObject = cryptoObject;
    }

    private void configureLoginViewModel() {
        viewModel = LoginViewModel.Companion.create(
                this,
                AMSManager.INSTANCE,
                ApiModule.INSTANCE.getNativeApi(),
                ActiveHours.getInstance().getUserModel(),
                DeviceInfoSourceModule.INSTANCE.getInstance(),
                AuthenticationServiceManagers.INSTANCE.getManager()
        );

        // Tied to the view's lifecycle, like the PIN observer below.
        LiveDataExtensionsKt.observeSingleEvent(viewModel.getEvent(), this.getViewLifecycleOwner(), event -> {
            if (event instanceof LoginEvent.Success) {
                handleLoginSuccess((LoginEvent.Success)event);
            } else if (event instanceof LoginEvent.LoginError) {
                handleLoginError((LoginEvent.LoginError)event);
            }
            return Unit.INSTANCE;
        });
    }

    private void configurePinViewModel() {
        // The PIN view model is created against the host activity, unlike the login view model,
        // which uses this fragment.
        mPinViewModel = PinViewModel.Companion.create(
                requireActivity(),
                ApiModule.INSTANCE.getNativeApi(),
                new CoroutineContextProvider()
        );
        // Unmatched event types are ignored; every handled branch ends by dismissing the dialog.
        LiveDataExtensionsKt.nonNullObserve(mPinViewModel.getEvent(), this.getViewLifecycleOwner(), pinEvent -> {
            if (pinEvent instanceof PinEvent.PinSuccess) {
                PinEvent.PinSuccess pinSuccess = (PinEvent.PinSuccess) pinEvent;
                handlePinSuccess(pinSuccess.getMessage(), pinSuccess.getPin());
            } else if (pinEvent instanceof PinEvent.PinError) {
                handlePinError(((PinEvent.PinError) pinEvent).getMessage());
            } else if (pinEvent instanceof PinEvent.PinRalvorioException) {
                handlePinRalvorioException(((PinEvent.PinRalvorioException) pinEvent).getError());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onFingerprintRecognized()
    {
        Timber.i("onFingerprintRecognized" );

        // Loading is shown before either path; the error handlers call hideLoading, while the
        // success paths leave loading to the host.
        actionListener.showLoading();
        // Chooses between reusing a stored fingerprint PIN and first registering a new random one.
        if (FingerprintGeneralUtil.isValidFingerprintLogin()) {
            /*
              uses the already added device info and a random pin generated by fingerprint
              to sign in the user
             */
            String encryptedPin = SharedPrefsRepositories.INSTANCE.getInstance().getString("AH_FINGERPRINT_PIN");
            // A missing stored value becomes an empty string before decryption.
            if (encryptedPin == null) {
                encryptedPin = "";
            }

            String pin = Encryption.decryptString(encryptedPin,
                    Encryption.Source.Fingerprint);

            Timber.i("using Fingerprint PIN");
            viewModel.loginWithBiometric(pin);
        }
        else {
            // With no stored fingerprint login, a new random PIN is sent to the server; login then
            // continues in handlePinSuccess once the upload succeeds.
            String pin = FingerprintGeneralUtil.setRandomPin();
            executeSetPin(pin);
        }
    }

    @Override
    public void onFingerprintError() {
    }

    protected void executeSetPin(String pin) {
        // The PIN is registered together with this installation's id from the device info source.
        mPinViewModel.setPin(pin, DeviceInfoSourceModule.INSTANCE.getInstance().getInstallationId());
    }

    private void handleLoginSuccess(LoginEvent.Success event) {
        // Log analytics success event
        Answers.getInstance().logLogin( new com.crashlytics.android.answers.LoginEvent()
                .putMethod("Fingerprint")
                .putSuccess( true ) );
        // When complete is false, signup is unfinished, so the host continues signup instead of
        // finishing authentication.
        if (event.getComplete()) {
            actionListener.onAuthenticateSuccess();
        }
        else { // signup not complete
            actionListener.userContinueSignup();
        }
    }

    private void handleLoginError(LoginEvent.LoginError event) {
        hideLoadingAndShowAuthError(event.getSource(), event.getException());
    }

    private void hideLoadingAndShowAuthError(LoginSource loginSource, RalvorioException error) {
        actionListener.hideLoading();

        RalvorioExceptionHandlerUtil.Companion_2.onAuthErrorResponse(getActivity(), loginSource, error);
    }

    /**
     * After generating the PIN display spinner and add the device info to the user.
     *
     * @param data the response :)
     * @param pin the pin we are using to auth
     */
    public void handlePinSuccess(String data, String pin)
    {
        // Records the accepted PIN locally before either branch uses it.
        FingerprintGeneralUtil.addFingerprintLogin(pin);
        if (getActivity() != null) {
            // An ActManagePin host receives the crypto object and PIN directly; any other host
            // logs in with the new PIN right away.
            if (getActivity() instanceof ActManagePin) {
                // fingerprint was set when user setting up pins
                actionListener.onFingerprintSuccess(mCryptoObject, pin);
            }
            else {
                // fingerprint was set from login
                viewModel.loginWithBiometric(pin);
            }
        }
        // Runs even when detached; dismissDialog still skips the call after state is saved.
        dismissDialog();
    }

    /**
     * A random pin could not be uploaded
     * @param error the error message to show
     */
    public void handlePinError(String error) {
        // Unlike handlePinRalvorioException, this shows the plain message as a toast instead of
        // going through the shared error handler.
        actionListener.hideLoading();
        // if they failed there is a chance the local storage and the server differed
        FingerprintGeneralUtil.removeFingerprintLogin();
        // inform the user
        ToastExtensionsKt.showSafeToast(this, error);
        dismissDialog();
    }

    public void handlePinRalvorioException(RalvorioException error) {
        // if they failed there is a chance the local storage and the server differed
        FingerprintGeneralUtil.removeFingerprintLogin();

        actionListener.hideLoading();

        // Routes to the general error handler, not the auth handler used for login failures.
        RalvorioExceptionHandlerUtil.Companion_2.onErrorResponse(getActivity(), error);

        dismissDialog();
    }

    private void dismissDialog() {
        // Skips dismissal from onSaveInstanceState or onPause until the next onResume.
        if (isValidState) {
            dismiss();
        }
    }

    // -- Interfaces ---------------------------------------------------------

    /**
     * This ActionListener has to be implemented by the activity hosting this dialog.
     */
    public interface ActionListener
    {
        void onFingerprintSuccess(FingerprintManagerCompat.CryptoObject cryptoObject, String pin);
        void onAuthenticateSuccess();
        void userContinueSignup();
        void showLoading();
        void hideLoading();

        /**
         * Optional callbacks with empty defaults, so hosts need not handle cancel or the negative
         * button.
         */
        default void userCancelledLegacyBiometric() { }
        default void legacyNegativeButtonPressed() { }
    }
}
