/*
 * Shows an image-based MFA challenge and submits the user's typed answer. On resume and on every
 * model update it reads the bank and the current challenge from the hosting activity's data
 * provider. It then shows the hint label and loads the challenge image with Glide, and the main
 * button is enabled only while an answer is typed and no request is running. Pressing the button
 * sends the challenge key and answer through the activity's action listener. The returned
 * callbacks toggle the loading overlay and button, and forward completion, the next challenge or
 * errors back to that listener. onCreateView must build the views, and the base class must attach
 * the provider and listener, before onResume runs.
 */
package com.landemex.ui.fragments.bank;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.bumptech.glide.Glide;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.ErrorAnalyticsParameters;
import com.landemex.tracking.ScreenContext;
import com.landemex.ui.activities.BankFlowActivity;
import com.landemex.util.AHBankLoginController;
import com.landemex.util.RalvorioExceptionHandlerUtil;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.welmetor.swagger.model.Bank;
import com.welmetor.swagger.model.Challenge;
import com.welmetor.swagger.model.ChallengeResponse;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener;
import com.ralvorio.core.exceptions.RalvorioException;

import timber.log.Timber;

public class FragMFAImage extends FragMFABase implements BankFlowActivity.ModelUpdateListener{
    public static final String TAG =  FragMFAImage.class.getSimpleName();

    // Main image view (right side of screen)
    private ImageView securityImage;

    // Security answer, entered by user
    private EditText securityAnswer;
    private TextView mImageHintLabel;
    private ProgressBar imageLoadingSpinner;

    String imageUrl;

    /**
     * Only the action type and screen context are passed; onCreate reads both back from these
     * arguments.
     */
    public static FragMFAImage newInstance(ScreenContext context, FragBankLogin.ActionType actionType) {
        FragMFAImage f = new FragMFAImage();
        Bundle args = new Bundle();
        args.putSerializable("actionType", actionType);
        args.putSerializable("screenContext", context);
        f.setArguments(args);
        return f;
    }

    @Override
    public boolean onFragmentBackPressed() {
        AHTracking.logEvent("input.signupBankMfaImage.androidBack.pressed");
        return false;
    }

    /** Lifecycle call */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read arguments from calling activity or fragment
        Bundle args = getArguments();

        // Fragment arguments survive recreation, so these values are restored from the arguments
        // even though onSaveInstanceState also writes them.
        actionType = (FragBankLogin.ActionType) args.getSerializable("actionType");
        screenContext = (ScreenContext) args.getSerializable("screenContext");
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putSerializable("actionType", actionType);
        savedInstanceState.putSerializable("screenContext", screenContext);
        super.onSaveInstanceState(savedInstanceState);
    }

    /** Lifecycle call */
    @Override
    public void onResume() {
        super.onResume();
        this.setupActionBar("Your bank");
        // Records on the shared bank model that the challenge now on screen is of the image type.
        ActiveHours.getInstance().getBankModel().setChallengeType(Challenge.TypeEnum.image);
        // dataProvider must already be set; the base onActivityCreated assigns it only when the
        // activity implements the provider interface.
        loadModelAndUpdateUI();
        logAppearance(Challenge.TypeEnum.image);
    }

    @Override
    public void onModelUpdated() {
        // Re-reading the whole model lets a newly arrived challenge replace the one on screen
        // without recreating the fragment.
        loadModelAndUpdateUI();
    }

    public void loadModelAndUpdateUI() {
        // If no bank login is in progress, the method returns without touching the UI.
        if (!dataProvider.getBankLogin_InProgress()) {
            return;
        }
        /* Load info from the data model */
        final Bank bank = dataProvider.getBankLogin_Bank();
        final Challenge mfa = dataProvider.getBankLogin_CurrentChallenge();

        // verify that bank and mfa objects were set by calling activity or fragment
        if (bank == null) {
            // A missing bank is treated as fatal: the error dialog's Done button hands control
            // back to the listener.
            AHTracking.logEventGenericErrorWithReason("FragMFAImage.null-bank");
            showBankLoginError(getActivity(), new ShowBankLoginErrorUserInteractionHandler() {
                @Override
                public void onUserClickedDone() {
                    Timber.tag(TAG).d("user clicked Done on the error dialog");
                    actionListener.onMFAUserActionCompleteUserDismissedErrorDialog();
                }
            }, getString(R.string.bank_error_default));
            return;
        }

        // Verify that account/challenge was correctly populated from calling activity or fragment
        if (mfa == null) {
            // A missing challenge is only logged; no dialog is shown and the current UI stays as
            // it is.
            AHTracking.logEvent(new AHEvent("error.bank.mfa.dataMissing").putParam("reason","null challenge").putParam("whichMFA","MFAImage"));
            return;
        }

        // These fields feed populateUI, the analytics calls in the base class and, through
        // challengeKey, the submitted response.
        bankName_String = bank.getName();
        bankId = bank.getId();
        label = mfa.getLabel();
        challengeKey = mfa.getKey();
        imageUrl = mfa.getImageUrl();

        // Each missing value is logged separately, so if both are null two events are sent but
        // only one dialog is shown.
        if (imageUrl == null) {
            logDataMissing("null image");
        }
        if (label == null) {
            logDataMissing("null label");
        }

        if (imageUrl == null || label == null){
            showBankLoginError(getActivity(), new ShowBankLoginErrorUserInteractionHandler() {
                @Override
                public void onUserClickedDone() {
                    actionListener.onMFAUserActionCompleteUserDismissedErrorDialog();
                }
            }, getString(R.string.bank_error_default));
            return;
        }

        populateUI();
    }

    private void logDataMissing(String reason) {
        AHTracking.logEvent(new AHEvent("error.bank.mfa.dataMissing").putParam("reason", reason).putParam("whichMFA", "MFAImage"));
    }

    /** Set UI components from model data */
    @Override
    protected void populateUI() {
        // The base class fills the logo and bank name from the bankId and bankName_String values
        // just loaded.
        super.populateUI();
        mImageHintLabel.setText(label);
        securityAnswer.requestFocus();
        imageLoadingSpinner.setVisibility(View.VISIBLE);
        // getContext() is null once the fragment is detached; in that case no image is requested,
        // but the button state is still refreshed.
        if (getContext() != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.workplace_oval)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            onImageLoadFailed(e);
                            // Returning false lets Glide go on with its default failure handling
                            // on the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            onImageResourceReady(resource);
                            // Returning false lets Glide still set the bitmap into securityImage
                            // itself.
                            return false;
                        }
                    })
                    .into(securityImage);
        }
        // The button state depends on both the current answer text and the disabled flag, so it is
        // re-evaluated after every UI refresh.
        updateButtonState();
    }

    private void onImageLoadFailed(GlideException exception) {
        // A Glide failure only hides the spinner and logs locally; it sends no analytics and does
        // not call the listener, unlike the null-bitmap path below.
        imageLoadingSpinner.setVisibility(View.INVISIBLE);
        Timber.e(exception, "Loading security image failed");
    }

    private void onImageResourceReady(Bitmap resource) {
        imageLoadingSpinner.setVisibility(View.INVISIBLE);
        // With a null bitmap the width and height are logged as 0, which also marks the image as
        // too small.
        boolean failure = resource == null;
        int width = failure ? 0 : resource.getWidth();
        int height = failure ? 0 : resource.getHeight();
        AHEvent event = new AHEvent("logging.mfaImage.load.complete").putParam("result", (failure ? "failed" : "success"))
                .putParam("width", Integer.toString(width))
                .putParam("height", Integer.toString(height))
                .putParam("toosmall", (width < 5 || height < 5) ? "true" : "false")
                .putParam("toobig", (width > 1000 || height > 1000) ? "true" : "false")
                .putParam("url", imageUrl == null ? "null" : imageUrl);
        AHTracking.logEvent(event);
        if (!failure) {
            AHTracking.logEvent("logging.mfaImage.load.refreshing");
            securityImage.invalidate();
        } else {
            Timber.w("Loading security image failed.  Bitmap was null.");
            ErrorAnalyticsParameters params = new ErrorAnalyticsParameters(imageUrl, null, null, "failureToLoadMFAImage", null);
            // The toast and listener call need both an attached activity and a listener; without
            // them only the warning above is written.
            if (actionListener != null && getActivity() != null) {
                AHTracking.logEvent(AnalyticsEvent.ErrorOperational,params);
                ToastExtensionsKt.showSafeToast(this,getString(R.string.bank_error_failure_to_load_mfa_image));
                actionListener.onFailedToLoadMFAImage();
            }
        }
    }

    /**
     * Called by the containing activity or fragment to obtain the view for this
     * fragment. This override is responsible only for inflating the view tree.
     *      {@literal @}return View containing fragment UI components.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container. The view fields set here
        // are used later by populateUI and the click handler, so they must exist before onResume.
        View v = inflater.inflate(R.layout.frag_multi_factor_image, container, false);

        mImageHintLabel = v.findViewById(R.id.image_hint);

        // Set up main button
        done = v.findViewById(R.id.button);
        // Submission goes through the debounced click listener defined below, not a plain click
        // handler.
        done.setOnClickListener(mainButtonClickListener);

        imageLoadingSpinner = v.findViewById(R.id.image_loading_spinner);
        // The spinner stays hidden until populateUI starts an image load.
        imageLoadingSpinner.setVisibility(View.INVISIBLE);

        // Set displayed bank Logo
        bankLogo_IMV = v.findViewById(R.id.banklogo);

        // set displayed bank name
        bankName_TV =  v.findViewById(R.id.bankname);

        // Set image answer view.
        securityImage = v.findViewById(R.id.multi_factor_image);

        securityAnswer = v.findViewById(R.id.multi_factor_answer);
        // The watcher re-evaluates the button on every edit of the answer.
        securityAnswer.addTextChangedListener(watcher);

        // Drop focus from answer field, if user clicks anywhere else.
        LinearLayout overallLayout = v.findViewById(R.id.overall);
        // Touching anywhere in the layout hides the keyboard and clears focus. Returning false
        // leaves the touch unconsumed, so other views still receive it.
        overallLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The current focus is checked for null first, because the next step dereferences
                // it.
                if (imm != null && getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(securityAnswer.getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }
                return false;
            }});

        return v;
    }

    /** Detect typing into the answer field.  This can update button enable/disable. */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            updateButtonState();
        }
    };

    /** If user clicks the button, the answer is submitted and the result callbacks update the UI
     * and tell the listener how to continue.
     */
    AHDebouncedOnClickListener mainButtonClickListener = new AHDebouncedOnClickListener(1000L) {
        @Override
        public void onDebouncedClick(View v) {
            // The response pairs the challenge key loaded in loadModelAndUpdateUI with the answer
            // text as typed, untrimmed.
            logMainButtonPressed(Challenge.TypeEnum.image);
            ChallengeResponse mfaResponse = new ChallengeResponse();
            mfaResponse.setKey(challengeKey);
            mfaResponse.setValue(securityAnswer.getText().toString());
            // The activity performs the submission and reports back through these callbacks.
            // onStartingNetworkAction blocks the UI, and every other outcome unblocks it, except a
            // failure that arrives after the fragment is no longer valid.
            actionListener.onMFAQuestionAnswered(screenContext, mfaResponse, getActivity(), new AHBankLoginController.ChallengeResponseCallbacks() {
                @Override
                public void onMFAAnswerSuccessful() {
                    reenableUI();
                }

                @Override
                public void onMFAAnswerSuccessfulAndFinal() {
                    reenableUI();
                    // The patch flag is true only when this fragment was created with the
                    // PatchExistingBank action type.
                    actionListener.onBankLoginComplete(actionType == FragBankLogin.ActionType.PatchExistingBank, screenContext);
                }

                @Override
                public void onMFAAnswerFailed(String errorMsg, RalvorioException exception) {
                    // If the fragment is no longer in a valid state, the failure is ignored and
                    // the UI is not touched.
                    if (!isValidState) {
                        return;
                    }
                    reenableUI();
                    // A failure with an exception goes to the shared exception handler. A failure
                    // without one shows a dialog with errorMsg, and dismissing that dialog
                    // notifies the listener.
                    if (exception != null) {
                        RalvorioExceptionHandlerUtil.Companion.onErrorResponse(getActivity(), exception);
                    } else {
                        showBankLoginError(getActivity(), new ShowBankLoginErrorUserInteractionHandler() {
                            @Override
                            public void onUserClickedDone() {
                                Timber.tag(TAG).d("user clicked Done on the error dialog");
                                actionListener.onMFAUserActionCompleteUserDismissedErrorDialog();
                            }
                        },errorMsg);
                    }
                }

                @Override
                public void onStartingNetworkAction() {
                    showSupportLoadingFragment(null,false);
                    // The disabled flag keeps the button off even while an answer is typed, until
                    // reenableUI clears it.
                    disableMainButton();
                }

                @Override
                public void anotherMfaActionNeeded() {
                    reenableUI();
                    // Choosing and showing the next challenge is left to the listener.
                    actionListener.considerNextMFAItem(screenContext);
                }
            });
        }
    };

    @Override
    protected boolean isAnswerSubmitable() {
        // Any non-empty answer enables submission, including one made only of spaces.
        return securityAnswer.getText().toString().length() > 0;
    }
}
