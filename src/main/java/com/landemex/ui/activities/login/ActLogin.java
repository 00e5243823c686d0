/*
 * Base login activity that ties four view models to one screen and turns their events into
 * navigation and activity results. Two intent flags read at creation decide how back presses and
 * successful authentication behave: a pop login hands RESULT_OK back to its caller, while a
 * standard login may pass through the intercept activity before opening the home screen. Biometric
 * login initialises a keystore cipher, then shows the system BiometricPrompt on Android P and
 * later or a fragment popup below it. A successful scan either logs in with the stored, decrypted
 * PIN or creates and registers a new random PIN. onActivityResult passes finishes and result codes
 * back up the activity chain.
 */
package com.landemex.ui.activities.login;

import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.datamanager.deeplink.DeepLinkDataSourceImpl;
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel;
import com.landemex.features.sessiontracker.NoSessionRequired;
import com.landemex.models.viewmodel.home.deeplink.DeepLinkNavigationEvent;
import com.landemex.models.viewmodel.login.LoginEvent;
import com.landemex.models.viewmodel.login.LoginViewModel;
import com.landemex.models.viewmodel.login.deeplink.LoginDeepLinkViewModel;
import com.landemex.models.viewmodel.pin.PinEvent;
import com.landemex.models.viewmodel.pin.PinViewModel;
import com.landemex.models.viewmodel.signup.phone.PhoneSignupEvent;
import com.landemex.models.viewmodel.signup.phone.PhoneSignupViewModel;
import com.landemex.repositories.deeplink.DeepLink;
import com.landemex.repositories.deeplink.DeepLinkRepositoryImpl;
import com.landemex.repositories.signup.PhoneSignupRepositoryImpl;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.HomeScreenViewedTracker;
import com.landemex.ui.activities.AbstractSupportActivity;
import com.landemex.ui.activities.ActHome;
import com.landemex.ui.activities.ActIntercept;
import com.landemex.ui.activities.login.navigation.LoginNavigator;
import com.landemex.ui.fragments.FragFingerprintPopup;
import com.landemex.ui.fragments.landing.resetpassword.ResetPasswordFragment;
import com.landemex.ui.fragments.landing.smsresetpassword.SmsResetPasswordFragment;
import com.landemex.util.AMSManager;
import com.landemex.util.BiometricUtils;
import com.landemex.util.CoroutineContextProvider;
import com.landemex.util.RalvorioExceptionHandlerUtil;
import com.landemex.util.Encryption;
import com.landemex.util.FingerprintCryptoPopupHelper;
import com.landemex.util.FingerprintGeneralUtil;
import com.landemex.util.extensions.ContextLocationExtensionFunctionsKt;
import com.landemex.util.extensions.ConvienienceExtensionsKt;
import com.landemex.util.extensions.LiveDataExtensionsKt;
import com.landemex.zendesk.SupportSourceTracker;
import com.welmetor.swagger_v2.ApiModule;
import com.crashlytics.android.answers.Answers;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule;
import com.ralvorio.platform.services.authentication.AuthenticationServiceManagers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public abstract class ActLogin extends AbstractSupportActivity implements FragFingerprintPopup.ActionListener, BiometricUtils.BiometricListener, NoSessionRequired {
    /**
     * Shared with subclasses: when an activity started under this code returns RESULT_OK, this
     * activity also finishes with RESULT_OK, so a chain of activities closes together.
     */
    protected static final int REQUEST_CODE_CASCADE_CLOSE = 32489;

    /**
     * ActHome is started under this code, which onActivityResult does not match; this activity
     * finishes right after starting ActHome anyway.
     */
    private static final int REQUEST_CODE_LOGIN_TO_CORE = 86;
    /**
     * onActivityResult matches this code whatever the result code is, and then continues to the
     * home screen.
     */
    private static final int REQUEST_CODE_LOGIN_TO_INTERCEPT = 8851;

    /**
     * The first three are intent extra keys read in onCreate; FIRST_APP_LAUNCH is a shared
     * preferences key instead, read with a default of true.
     */
    public static final String IS_FIRST_LOGIN_ACTIVITY = "is_first_login_activity";
    public static final String LAUNCH_AS_POP_LOGIN = "launch_as_pop_login";
    public static final String LOGIN_ERROR = "login_error";
    public static final String FIRST_APP_LAUNCH = "FIRST_APP_LAUNCH";

    private LoginDeepLinkViewModel deepLinkViewModel;
    private PhoneSignupViewModel phoneSignupViewModel;
    protected LoginViewModel viewModel;
    protected PinViewModel pinViewModel;


    protected boolean isPopLogin = false;
    protected boolean isFirstLoginActivity = false;

    protected LoginNavigator navigator = LoginNavigator.INSTANCE;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags default to false, so an intent without extras acts as a standard login whose
        // back press just goes back.
        isPopLogin = getIntent().getBooleanExtra(LAUNCH_AS_POP_LOGIN, false);
        isFirstLoginActivity = getIntent().getBooleanExtra(IS_FIRST_LOGIN_ACTIVITY, false);

        setContentView(R.layout.activity_login);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        showActionBar();

        // Each step creates a view model bound to this activity and subscribes to its events with
        // this activity as the lifecycle owner.
        configurePhoneSignupViewModel();
        configureLoginViewModel();
        configurePinViewModel();
        configureDeepLinkViewModel();

        // An error passed in through LOGIN_ERROR is shown at once by the same method that shows
        // the login view model's errors, but without the hideLoading call that handleLoginError
        // makes.
        LoginEvent.LoginError errorEvent = getIntent().getParcelableExtra(LOGIN_ERROR);
        if (errorEvent != null) {
            showAuthError(errorEvent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning to a pop login from another screen logs the event
        // again.
        if (isPopLogin) {
            AHTracking.logEvent("view.popLogin.displayed");
        }
    }

    @Override
    public void onBackPressed() {
        // You have to finish all ralvorio activities if you cancel out of the first auth
        if (isPopLogin && isFirstLoginActivity) {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, instead of revealing whatever sits underneath.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    ////////////////////////////////////////////
    // Configuration

    private void configurePhoneSignupViewModel() {
        phoneSignupViewModel = PhoneSignupViewModel.Companion.create(this, new PhoneSignupRepositoryImpl(ApiModule.INSTANCE.getNativeApi(), AMSManager.INSTANCE));
        LiveDataExtensionsKt.observeSingleEvent(phoneSignupViewModel.getEventsLiveData(), this, new Function1<PhoneSignupEvent, Unit>() {
            @Override
            public Unit invoke(PhoneSignupEvent phoneSignupEvent) {
                // Only RestorePasswordPressed is acted on; every other phone signup event is
                // ignored.
                if (phoneSignupEvent instanceof PhoneSignupEvent.RestorePasswordPressed) {
                    replaceFragment(SmsResetPasswordFragment.Companion.newInstance(), SmsResetPasswordFragment.Companion.getTAG(), true, true);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private void configureLoginViewModel() {
        viewModel = LoginViewModel.Companion.create(this,
                AMSManager.INSTANCE,
                ApiModule.INSTANCE.getNativeApi(),
                ActiveHours.getInstance().getUserModel(),
                DeviceInfoSourceModule.INSTANCE.getInstance(),
                AuthenticationServiceManagers.INSTANCE.getManager());

        LiveDataExtensionsKt.observeSingleEvent(viewModel.getEvent(), this, new Function1<LoginEvent, Unit>() {
            @Override
            public Unit invoke(LoginEvent event) {
                // Success either completes authentication or returns the continue-signup result;
                // LoginEvent types other than these two are ignored.
                if (event instanceof LoginEvent.Success) {
                    handleLoginSuccess((LoginEvent.Success) event);
                } else if (event instanceof LoginEvent.LoginError) {
                    handleLoginError((LoginEvent.LoginError) event);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private void configureDeepLinkViewModel() {
        deepLinkViewModel = LoginDeepLinkViewModel.ViewModelCreator.create(this, new DeepLinkRepositoryImpl(new DeepLinkDataSourceImpl()));
        // initialize is called before navEvents is observed.
        deepLinkViewModel.initialize();
        LiveDataExtensionsKt.nonNullObserve(deepLinkViewModel.navEvents(), this, new Function1<DeepLinkNavigationEvent, Unit>() {
            @Override
            public Unit invoke(DeepLinkNavigationEvent deepLinkNavigationEvent) {
                deepLinkNavigationEvent.handleNavigationIfNotHandled(new Function1<DeepLink, Unit>() {
                    @Override
                    public Unit invoke(DeepLink deepLink) {
                        // Only the ForgotPassword link is acted on: it opens the reset fragment
                        // with the stored user name and an empty second argument, then clears the
                        // deep link repository.
                        if (deepLink.equals(DeepLink.ForgotPassword)) {
                            String username = ActiveHours.getInstance().getUserModel().getUserName();
                            replaceFragment_ToBackStack(ResetPasswordFragment.Companion.newInstance(username, ""));
                            deepLinkViewModel.clearRepository();
                        }
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    private void configurePinViewModel() {
        pinViewModel = PinViewModel.Companion.create(this, ApiModule.INSTANCE.getNativeApi(), new CoroutineContextProvider());
        LiveDataExtensionsKt.nonNullObserve(pinViewModel.getEvent(), this, event -> {
            // A PIN success stores the fingerprint login for the returned PIN; both error kinds
            // are only logged, with nothing shown to the user.
            if (event instanceof PinEvent.PinSuccess) {
                PinEvent.PinSuccess success = (PinEvent.PinSuccess) event;
                handlePinSuccess(success.getMessage(), success.getPin());
            } else if (event instanceof PinEvent.PinError) {
                handlePinError(((PinEvent.PinError) event).getMessage());
            } else if (event instanceof PinEvent.PinRalvorioException) {
                handlePinRalvorioException(((PinEvent.PinRalvorioException) event).getError());
            }
            return Unit.INSTANCE;
        });
    }

    ///////////////////////////////////////////
    // Authentication

    protected String getBiometricPromptTitle(){
        // Subclasses can override the title and action text; both the system prompt and the legacy
        // popup use them.
        return getString(R.string.biometric_prompt_title);
    }
    protected String getBiometricPromptAction(){
        return getString(R.string.biometric_prompt_action);
    }

    /**
     * Returns false only when the cipher cannot be initialised for the key alias. It also returns
     * true when the legacy popup is skipped because isValidState is false, so a true result does
     * not prove a prompt is on screen. The key is created again before each initialisation
     * attempt.
     */
    protected boolean showFingerprintPopup(){
        FingerprintCryptoPopupHelper.createKey("AH_FINGERPRINT_SECRET_KEY", true);
        if (!FingerprintCryptoPopupHelper.initCipher(FingerprintCryptoPopupHelper.getCipher(), "AH_FINGERPRINT_SECRET_KEY")) {
            // This cipher will be invalidated if the user has turned off or changed
            // lock screen security (i.e. pin/pass/pattern on most devices, or biometric data
            // on Pie+ devices) so the key will no longer be valid.
            return false;
        } else {
            // Completely valid cryptoObject
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Because this activity is the BiometricListener, the system prompt's results come
                // back through getAuthenticationCallback below.
                BiometricUtils mBiometricUtils = new BiometricUtils(this, this);
                mBiometricUtils.displayBiometricPrompt(FingerprintCryptoPopupHelper.getCipher(), getBiometricPromptTitle(), getBiometricPromptAction());
            } else {
                if(!isValidState()){
                    return true;
                }

                // If sdk is < Android P then we must revert back to our version of the fingerprint popup.
                // This is created manually to maintain compatibility with lower devices.
                FragFingerprintPopup displayFingerprintPopUp = FragFingerprintPopup.newInstance(getBiometricPromptTitle(), getBiometricPromptAction());
                String tag = FragFingerprintPopup.TAG;
                // Wrapping the same initialised cipher in a CryptoObject ties the popup's
                // fingerprint scan to the keystore key.
                FingerprintManagerCompat.CryptoObject cryptoObject = new FingerprintManagerCompat.CryptoObject(FingerprintCryptoPopupHelper.getCipher());

                displayFingerprintPopUp.setCryptoObject(cryptoObject);
                displayFingerprintPopUp.show(getSupportFragmentManager(), tag);
            }
            return true;
        }
    }

    private void goResolveIntercept() {
        // The intercept's result reaches onActivityResult, which goes to the home screen for any
        // result code.
        Intent interceptIntent = new Intent(ActLogin.this, ActIntercept.class);
        startActivityForResult(interceptIntent, REQUEST_CODE_LOGIN_TO_INTERCEPT);
    }

    @Override
    public void onFingerprintSuccess(FingerprintManagerCompat.CryptoObject cryptoObject, String unEncryptedResult){
    }

    /**
     * Cancelling either the system prompt or the legacy popup ends up here; by default the
     * activity just finishes, and subclasses may override this.
     */
    protected void userCancelledBiometric(){
        finish();
    }

    @Override
    public BiometricPrompt.AuthenticationCallback getAuthenticationCallback() {
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // 10 is canceled
                if (errorCode == 10) {
                    userCancelledBiometric();
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                super.onAuthenticationHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                // The loading indicator shown here is dismissed in handleLoginError when the
                // biometric login fails.
                showLoading();
                Timber.d("fingerprint authenticated");

                // If using Fingerprint PIN Auto login
                if (FingerprintGeneralUtil.isValidFingerprintLogin()) {
                    String unEncryptedResult = SharedPrefsRepositories.INSTANCE.getInstance().getString("AH_FINGERPRINT_PIN");
                    // A missing preference is replaced by an empty string before decryption, so
                    // decryptString never gets null from this call.
                    String fingerprintPinKey = Encryption.decryptString(unEncryptedResult == null ? "" : unEncryptedResult, Encryption.Source.Fingerprint);

                    Timber.i("using Fingerprint PIN");
                    viewModel.loginWithBiometric(fingerprintPinKey);

                    // If turning on Fingerprint login
                } else {
                    // A new random PIN is registered with the installation id, and
                    // onAuthenticateSuccess runs straight away without waiting for the PIN view
                    // model's result; handlePinSuccess stores the fingerprint login once the PIN
                    // event arrives.
                    String pinKey = FingerprintGeneralUtil.setRandomPin();

                    pinViewModel.setPin(pinKey, DeviceInfoSourceModule.INSTANCE.getInstance().getInstallationId());
                    onAuthenticateSuccess();
                }
            }
        };
    }

    private void goCoreScreens() {
        Bundle outBundle = new Bundle();
        Intent coreIntent = new Intent(this, ActHome.class);
        coreIntent.putExtras(outBundle);
        // With CLEAR_TOP and SINGLE_TOP, if ActHome is already in the task, the activities above
        // it are cleared and that existing instance receives the intent instead of a new one being
        // created.
        coreIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivityForResult(coreIntent, REQUEST_CODE_LOGIN_TO_CORE);

        // RESULT_OK is set and the activity finishes right after starting ActHome, so this
        // activity's caller sees success while ActHome takes over the screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The checks run in order. For example, the cascade request code with RESULT_CANCELED
        // fails this test and the intercept test, and then does something only if its result code
        // equals the value tested in the third branch.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CASCADE_CLOSE) {
            setResult(RESULT_OK); // Pass on to previous activity
            finish();
        } // returning from the intercept - continue to the core screens
        else if (requestCode == REQUEST_CODE_LOGIN_TO_INTERCEPT) {
            goCoreScreens();
        } else if (resultCode == -559038737) {
            Intent intent = new Intent();
            // getParent is non-null only when this activity is embedded in a parent activity; in
            // that case the result code is set on the parent instead.
            if (getParent() == null) {
                setResult(-559038737, intent);
            } else {
                getParent().setResult(-559038737, intent);
            }
            finish();
        }
    }


    @Override
    public void onAuthenticateSuccess() {
        // Pop logins return to their caller, and standard logins move on to the home flow.
        if (isPopLogin) {
            onPopAuthSuccess();
        } else {
            onStandardAuthSuccess();
        }
    }

    protected void onStandardAuthSuccess() {
        // Defaults to true, so a fresh install with no stored value counts as a first launch.
        boolean isFirstAppLaunch = SharedPrefsRepositories.INSTANCE.getInstance().getBoolean(FIRST_APP_LAUNCH, true);
        boolean isUnemploymentBenefitUser = SignUpPaycheckDataModel.INSTANCE.isUnemploymentBenefitsUser(ActiveHours.getInstance().getUserModel().getPayType());
        gcmRegisterIfPlayServicesReady();

        // Below Android Q the location check is skipped entirely.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            // On Pre Android Q devices, we can launch the app as normal
            doDefaultAuthAction();
            return;
        }

        // Above API 29 - Android Q
        if(!isFirstAppLaunch || isUnemploymentBenefitUser) {
            doDefaultAuthAction();
        } else {
            boolean isBackgroundLocationPermissionGranted = ContextLocationExtensionFunctionsKt.canAccessLocation(this);
            /*
             * On Android Q, the background location permission needs to ask in the foreground.
             * If its currently not granted and the user has not seen the first app launch screen, go to the intercept.
             * The Intercept will display the first app launch screens which will walk the user through turning on their location permission.
             *
             * Otherwise just continue with the app as usual.
             * */
            if(!isBackgroundLocationPermissionGranted){
                // The first-launch flag stays true on this path, so the location check runs again
                // on the next standard login until the permission is granted.
                goResolveIntercept();
            } else {
                // The flag is cleared only after location access is confirmed.
                SharedPrefsRepositories.INSTANCE.getInstance().putBoolean(FIRST_APP_LAUNCH, false);
                doDefaultAuthAction();
            }
        }
    }

    protected void onPopAuthSuccess() {
        gcmRegisterIfPlayServicesReady();
        // A pop login opens no screen; it only runs the intercept manager's location check and
        // returns success to the caller.
        ActiveHours.getInterceptManager().interceptInstantEarningsUserIfLocationNotEnabled(this);

        setResult(RESULT_OK);
        finish();
    }

    private void doDefaultAuthAction(){
        // The intercept manager's location check runs before the home screen is launched.
        ActiveHours.getInterceptManager().interceptInstantEarningsUserIfLocationNotEnabled(this);
        goCoreScreens();
    }

    @Override
    public void userContinueSignup() {
        // Return contract to the calling activity - Failed auth but needs to continue signup
        Intent intent = new Intent();
        // The caller tells this result apart from a plain pop-login success by the
        // "userNeedsContinueSignup" extra, because both arrive as RESULT_OK.
        intent.putExtra("userNeedsContinueSignup", true);
        setResult(RESULT_OK, intent);

        finish();
    }

    protected void showCustomerService() {
        // The source is recorded first so that both the screen-context log and the tracking event
        // use the same value before the FAQ opens.
        SupportSourceTracker.setLastSourceTracked(ActLogin.this, R.id.container);
        ConvienienceExtensionsKt.getActiveHours(ActLogin.this).getZendeskUtil().logScreenContext(SupportSourceTracker.getLastSourceTracked());
        AHTracking.logZendeskHelpButtonPressed(getClass().getSimpleName(), SupportSourceTracker.getLastSourceTracked());
        ConvienienceExtensionsKt.getActiveHours(ActLogin.this).getZendeskUtil().launchFullFAQ(ActLogin.this);
    }

    @Override
    public void showLoading() {
        showSupportLoadingFragment();
    }

    @Override
    public void hideLoading() {
        dismissSupportLoadingFragment();
    }

    @Override
    public void userCancelledLegacyBiometric() {
        // The legacy fingerprint popup is only displayed on phones < SDK 28, or Android P.
        userCancelledBiometric();
    }

    ////////////////////////////////////////////
    // View Model Event Handling

    private void handleLoginError(LoginEvent.LoginError event) {
        // Dismisses the indicator that the biometric success path showed before it called
        // loginWithBiometric.
        hideLoading();

        showAuthError(event);
    }

    protected void showAuthError(LoginEvent.LoginError loginError) {
        RalvorioExceptionHandlerUtil.Companion.onAuthErrorResponse(this, loginError.getSource(), loginError.getException());
    }

    private void handleLoginSuccess(LoginEvent.Success event) {
        // The login is logged before the branch, so complete and incomplete signups are both
        // recorded, with the method always set to Fingerprint.
        Answers.getInstance().logLogin(new com.crashlytics.android.answers.LoginEvent()
                .putMethod("Fingerprint")
                .putSuccess(true));

        // Set the global flag
        HomeScreenViewedTracker.Companion.isFirstViewAfterLogin().getAndSet(true);

        // A complete account follows the normal success path; an incomplete one returns the
        // continue-signup result to the caller.
        if(event.getComplete()){
            onAuthenticateSuccess();
        } else {
            userContinueSignup();
        }
    }

    public void handlePinSuccess(String pin, String pinKey) {
        // Stores the PIN key from the PIN success event so later biometric scans take the
        // auto-login branch.
        FingerprintGeneralUtil.addFingerprintLogin(pinKey);
    }

    public void handlePinError(String message) {
        // PIN failures are logged only; the user still proceeds, because onAuthenticateSuccess has
        // already been called.
        Timber.e(message);
    }

    public void handlePinRalvorioException(RalvorioException error) {
        Timber.e(error);
    }
}
