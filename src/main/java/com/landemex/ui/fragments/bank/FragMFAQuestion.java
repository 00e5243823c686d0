/*
 * Shows a free-text bank multi-factor challenge and submits the typed answer. On resume and on
 * each model update, it reads the in-progress bank login's bank and current challenge from the
 * inherited data provider. It then shows the challenge label as the question and enables the main
 * button only while the answer field is non-empty. A debounced tap wraps the stored challenge key
 * and the typed text in a ChallengeResponse and passes it to the action listener, whose callbacks
 * re-enable the UI and then finish the login, move to the next MFA item or show an error. The
 * views are bound in onCreateView, which runs before onResume, so they exist before
 * loadModelAndUpdateUI writes to them.
 */
package com.landemex.ui.fragments.bank;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.ScreenContext;
import com.landemex.ui.activities.BankFlowActivity;
import com.landemex.util.AHBankLoginController;
import com.landemex.util.RalvorioExceptionHandlerUtil;
import com.welmetor.swagger.model.Bank;
import com.welmetor.swagger.model.Challenge;
import com.welmetor.swagger.model.ChallengeResponse;
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener;
import com.ralvorio.core.exceptions.RalvorioException;

import timber.log.Timber;

public class FragMFAQuestion extends FragMFABase
        implements
        BankFlowActivity.ModelUpdateListener {

    public static final String TAG = FragMFAQuestion.class.getSimpleName();
    private TextView securityQuestion;
    private EditText securityAnswer;

    private String challengeText;

    /**
     * Stores actionType and screenContext under the same keys that onCreate reads back; onCreate
     * calls getArguments() without a null check, so the fragment must be built through this
     * factory.
     */
    public static FragMFAQuestion newInstance(ScreenContext screenContext, FragBankLogin.ActionType actionType) {
        FragMFAQuestion frag = new FragMFAQuestion();
        Bundle b = new Bundle();
        b.putSerializable("actionType", actionType);
        b.putSerializable("screenContext", screenContext);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public boolean onFragmentBackPressed() {
        AHTracking.logEvent("input.signupBankMfaText.androidBack.pressed");
        // Only logs the press; returning false leaves the back action to the caller.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Values come from the arguments bundle, which the fragment keeps across recreation,
        // rather than from savedInstanceState.
        actionType = (FragBankLogin.ActionType) args.getSerializable("actionType");
        screenContext = (ScreenContext) args.getSerializable("screenContext");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("actionType", actionType);
        outState.putSerializable("screenContext", screenContext);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupActionBar("Your bank");
        // Marks the shared bank model's challenge type as text on every resume, before the UI is
        // loaded and the appearance is logged.
        Challenge.TypeEnum challengeTypeEnum = Challenge.TypeEnum.text;
        ActiveHours.getInstance().getBankModel().setChallengeType(challengeTypeEnum);
        loadModelAndUpdateUI();
        logAppearance(challengeTypeEnum);
    }

    /**
     * Reruns the same load as onResume, so a new current challenge replaces the question already
     * on screen.
     */
    public void onModelUpdated() {
        loadModelAndUpdateUI();
    }

    private void loadModelAndUpdateUI() {

        // When no bank login is in progress, nothing is loaded and the views keep their current
        // content.
        if (!dataProvider.getBankLogin_InProgress()) {
            return;
        }

        Bank bank = dataProvider.getBankLogin_Bank();
        Challenge challenge = dataProvider.getBankLogin_CurrentChallenge();

        // A missing bank is logged and shown as the default error dialog, whose Done hands control
        // back through the action listener.
        if (bank == null) {
            AHTracking.logEventGenericErrorWithReason("FragSignupMultiFactor.null-bank");
            showBankLoginError(getActivity(), new ShowBankLoginErrorUserInteractionHandler() {
                @Override
                public void onUserClickedDone() {
                    Timber.tag(TAG).d("user clicked Done on the error dialog");
                    actionListener.onMFAUserActionCompleteUserDismissedErrorDialog();
                }
            }, getString(R.string.bank_error_default));
            return;
        }

        // A missing challenge is only logged; no dialog appears and the previous question stays on
        // screen.
        if (challenge == null) {
            AHTracking.logEvent(new AHEvent("error.bank.mfa.dataMissing")
                    .putParam("reason", "null challenge")
                    .putParam("whichMFA", "MFAQuestion")
            );
            return;
        }

        // These fields are stored before populateUI so that the base class and the click listener
        // see the current bank and challenge key.
        bankName_String = bank.getName();
        bankId = bank.getId();
        challengeText = challenge.getLabel();
        challengeKey = challenge.getKey();

        // A challenge without a label gets the same default error dialog as a missing bank,
        // because there is no question to show.
        if (challengeText == null) {
            AHTracking.logEvent(new AHEvent("error.bank.mfa.dataMissing")
                    .putParam("reason", "null challenge text")
                    .putParam("whichMFA", "MFAQuestion")
            );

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

    @Override
    protected void populateUI() {
        super.populateUI();
        securityQuestion.setText(challengeText);
        // Recomputes the button state for any text already in the field, since a new challenge can
        // arrive while an old answer remains.
        updateButtonState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's own layout parameters are not resolved
        // against the container.
        View v = inflater.inflate(R.layout.frag_multi_factor_question, null);

        done = (Button) v.findViewById(R.id.btnMultiFactorFinish);
        done.setOnClickListener(mainButtonClickListener);

        bankLogo_IMV = (ImageView) v.findViewById(R.id.banklogo);
        bankName_TV = (TextView) v.findViewById(R.id.bankname);

        securityQuestion = (TextView) v.findViewById(R.id.multi_factor_question);
        securityAnswer = (EditText) v.findViewById(R.id.multi_factor_answer);
        securityAnswer.addTextChangedListener(watcher);

        LinearLayout overall = (LinearLayout) v.findViewById(R.id.overall);
        // A touch anywhere on the root layout hides the keyboard and clears focus; returning false
        // lets the touch continue to other handlers.
        overall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                // hide the keyboard only when there is a focused view to clear
                if (inputManager != null && getActivity().getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(securityAnswer.getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }
                return false;
            }
        });
        return v;
    }

    /**
     * Refreshes the button state after every edit, so the button follows isAnswerSubmitable as the
     * user types.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            updateButtonState();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    protected boolean isAnswerSubmitable() {
        // Any non-empty text counts, because the length is checked without trimming.
        return (securityAnswer.getText().toString().length() > 0);
    }

    /**
     * Wrapped in the debounced listener with a value of 1000, so rapid repeat taps collapse into a
     * single submission.
     */
    AHDebouncedOnClickListener mainButtonClickListener = new AHDebouncedOnClickListener(1000) {
        @Override
        public void onDebouncedClick(View v) {
            logMainButtonPressed(Challenge.TypeEnum.text);
            ChallengeResponse response = new ChallengeResponse();
            response.setKey(challengeKey);
            // The answer is sent exactly as typed, together with the challenge key stored by
            // loadModelAndUpdateUI.
            response.setValue(securityAnswer.getText().toString());
            actionListener.onMFAQuestionAnswered(
                    screenContext,
                    response,
                    getActivity(),
                    new AHBankLoginController.ChallengeResponseCallbacks() {
                @Override
                public void onMFAAnswerSuccessful() {
                    reenableUI();
                }

                @Override
                public void onMFAAnswerSuccessfulAndFinal() {
                    reenableUI();
                    // The boolean tells the listener whether this flow patched an existing bank.
                    actionListener.onBankLoginComplete((actionType == FragBankLogin.ActionType.PatchExistingBank), screenContext);
                }

                @Override
                public void anotherMfaActionNeeded() {
                    reenableUI();
                    actionListener.considerNextMFAItem(screenContext);
                }

                @Override
                public void onMFAAnswerFailed(final String errorMessage, RalvorioException error) {
                    // Failures arriving while isValidState is false are dropped entirely, without
                    // re-enabling the UI or showing any dialog.
                    if(!isValidState) return;

                    reenableUI();

                    // Typed Ralvorio errors go to the shared handler; everything else shows the raw
                    // message in the bank error dialog.
                    if (error != null) { // if it is an Ralvorio error
                        RalvorioExceptionHandlerUtil.Companion.onErrorResponse(getActivity(), error);
                    } else {
                        showBankLoginError(getActivity(), new ShowBankLoginErrorUserInteractionHandler() {
                            @Override
                            public void onUserClickedDone() {
                                Timber.tag(TAG).d("user clicked Done on the error dialog");
                                actionListener.onMFAUserActionCompleteUserDismissedErrorDialog();
                            }
                        }, errorMessage);
                    }
                }

                @Override
                public void onStartingNetworkAction() {
                    // Shows a loading fragment and disables the button before the request; each
                    // result callback above then calls reenableUI.
                    showSupportLoadingFragment(null, false);
                    disableMainButton();
                }
            });
        }
    };
}
