/*
 * Shows a multiple-choice bank MFA challenge and submits the chosen option. It loads the bank and
 * current challenge as the text variant does, but requires both a label and a non-null choice
 * list. It then rebuilds a RadioGroup holding one RadioButton per choice inside the holder layout.
 * Checking a button stores its tag, which is the choice text, as SelectedAnswer and refreshes the
 * main button, which is enabled only while a button is checked. A debounced tap sends the
 * challenge key and SelectedAnswer through the action listener, whose callbacks re-enable the UI
 * and then finish, continue or show an error.
 */
package com.landemex.ui.fragments.bank;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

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

import java.util.List;

import timber.log.Timber;

public class FragMFASelection extends FragMFABase implements BankFlowActivity.ModelUpdateListener {

    public static final String TAG = FragMFASelection.class.getSimpleName();

    /**
     * Text of the checked choice and the value that is submitted; it is reset to empty each time
     * the group is rebuilt.
     */
    private String SelectedAnswer;
    /**
     * The current challenge's choice list; it stays null until loaded, or when the challenge
     * carries none.
     */
    List<String> choices = null;
    private LinearLayout selectionHolder;
    private TextView securityQuestion;
    /**
     * Built in code by makeMultipleChoiceUI rather than inflated, so isAnswerSubmitable needs it
     * to have been built first.
     */
    private RadioGroup MultipleChoiceGroup;
    private String choiceQuestion;

    /**
     * Stores actionType and screenContext under the keys that onCreate reads back without a null
     * check on the arguments.
     */
    public static FragMFASelection newInstance(ScreenContext screenContext, FragBankLogin.ActionType actionType) {
        FragMFASelection frag = new FragMFASelection();
        Bundle b = new Bundle();
        b.putSerializable("actionType", actionType);
        b.putSerializable("screenContext", screenContext);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public boolean onFragmentBackPressed() {
        AHTracking.logEvent("input.signupBankMfaSelection.androidBack.pressed");
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        actionType = (FragBankLogin.ActionType) args.getSerializable("actionType");
        // Restored from the arguments bundle, which the fragment keeps across recreation, not from
        // savedInstanceState.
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
        // Marks the shared bank model's challenge type as choice on every resume, before loading
        // and logging.
        Challenge.TypeEnum challengeTypeEnum = Challenge.TypeEnum.choice;
        ActiveHours.getInstance().getBankModel().setChallengeType(challengeTypeEnum);
        loadModelAndUpdateUI();
        logAppearance(challengeTypeEnum);
    }

    @Override
    public void onModelUpdated() {
        loadModelAndUpdateUI();
    }

    private void loadModelAndUpdateUI() {

        if (!dataProvider.getBankLogin_InProgress()) {
            return;
        }

        Bank b = dataProvider.getBankLogin_Bank();
        Challenge challenge = dataProvider.getBankLogin_CurrentChallenge();

        // Unlike the text variant, a missing bank is not logged here; only the default error
        // dialog is shown.
        if (b == null) {
            // if b is null, trouble ahead
            showBankLoginError(getActivity(), new ShowBankLoginErrorUserInteractionHandler() {
                @Override
                public void onUserClickedDone() {
                    Timber.tag(TAG).d("user clicked Done on the error dialog");
                    actionListener.onMFAUserActionCompleteUserDismissedErrorDialog();
                }
            }, getString(R.string.bank_error_default));
            return;
        }

        // A missing challenge is only logged, and the screen keeps whatever it showed before.
        if (challenge == null) {
            AHTracking.logEvent(new AHEvent("error.bank.mfa.dataMissing")
                    .putParam("reason", "null challenge")
                    .putParam("whichMFA", "MFAChoices")
            );
            return;
        }

        bankName_String = b.getName();
        bankId = b.getId();
        challengeKey = challenge.getKey();
        choiceQuestion = challenge.getLabel();
        choices = challenge.getChoices();

        // Each missing piece is logged on its own so that both can be reported, and then a single
        // dialog below covers either case.
        if (choices == null) {
            AHTracking.logEvent(new AHEvent("error.bank.mfa.dataMissing")
                    .putParam("reason", "null choices")
                    .putParam("whichMFA", "MFAChoices")
            );
        }
        if (choiceQuestion == null) {
            AHTracking.logEvent(new AHEvent("error.bank.mfa.dataMissing")
                    .putParam("reason", "null choice question")
                    .putParam("whichMFA", "MFAChoices")
            );
        }

        // An empty but non-null list passes this check and yields a group with no buttons, so
        // isAnswerSubmitable stays false.
        if (choiceQuestion == null || choices == null) {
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
        securityQuestion.setText(choiceQuestion);
        // The group is rebuilt on every populate, so a model update replaces the old choices and
        // drops the old selection.
        makeMultipleChoiceUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the layout root's own layout
        // parameters are applied.
        View v = inflater.inflate(R.layout.frag_multi_factor_selection, container, false);

        done = (Button) v.findViewById(R.id.btnMultiFactorFinish);
        done.setOnClickListener(mainButtonClickListener);

        bankLogo_IMV = (ImageView) v.findViewById(R.id.banklogo);
        bankName_TV = (TextView) v.findViewById(R.id.bankname);

        securityQuestion = (TextView) v.findViewById(R.id.multi_factor_question);
        selectionHolder = (LinearLayout) v.findViewById(R.id.multi_factor_selection_holder);
        return v;
    }

    @Override
    protected boolean isAnswerSubmitable() {
        return allSelectionsChecked();
    }

    // Checks whether a choice is selected in the radio group
    private boolean allSelectionsChecked() {
        // RadioGroup reports -1 when no button is checked, so this is true as soon as any one
        // choice is checked.
        return (MultipleChoiceGroup.getCheckedRadioButtonId() != -1);
    }

    private void makeMultipleChoiceUI() {
        // Clears the previous answer so that a rebuilt group never submits a choice from the
        // earlier challenge.
        SelectedAnswer = new String();
        if (MultipleChoiceGroup != null) {
            // Removes the old group first so the holder keeps only one group.
            selectionHolder.removeView(MultipleChoiceGroup);
        }
        MultipleChoiceGroup = new RadioGroup(getActivity());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // All four margins are zero.
        int SPACING = 0;
        params.setMargins(SPACING, SPACING, SPACING, SPACING);

        final FragmentActivity myActivity = getActivity();
        if (myActivity != null) {
            MultipleChoiceGroup = new RadioGroup(myActivity);
            MultipleChoiceGroup.setOrientation(LinearLayout.VERTICAL);
            // Gives the group id 0, which is not -1, so the group-id check in onCheckedChanged
            // passes.
            MultipleChoiceGroup.setId(0);

            if (choices != null) {
                int currentPage = 0;

                for (int index = 0; index < choices.size(); index++) {
                    RadioButton radioButton = new RadioButton(myActivity);
                    // Builds the id by joining decimal digits: with currentPage 0, index 3 gives
                    // "1003", which is 1003, and index 12 gives "10012", which is 10012, so each
                    // index gets its own id.
                    int radioButtonId = Integer.parseInt("10" + String.valueOf(currentPage) + String.valueOf(index));

                    radioButton.setId(radioButtonId);
                    radioButton.setText(choices.get(index));
                    // The tag holds the choice text so the listener can read the answer back from
                    // whichever button is checked.
                    radioButton.setTag(choices.get(index));
                    radioButton.setButtonTintList(ContextCompat.getColorStateList(getContext(), R.color.radio_button_color_selector));
                    radioButton.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    radioButton.setTextColor(ContextCompat.getColor(myActivity, R.color.signup_edittext_text));
                    radioButton.setTextSize(18);

                    MultipleChoiceGroup.addView(radioButton);
                }
            }
            selectionHolder.addView(MultipleChoiceGroup, params);

            MultipleChoiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A checkedId of -1 means the group was cleared, so the answer and the button
                    // state are left unchanged.
                    if (checkedId != -1) {
                        if (group.getId() != -1) {
                            RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                            String selectedTag = checkedRadioButton.getTag().toString();
                            Timber.tag(TAG).d("selectedTag = %s", selectedTag);
                            SelectedAnswer = selectedTag;
                            Timber.tag(TAG).d("SelectedAnswerList[%s] = %s", group.getId(), SelectedAnswer);
                            // Sets the check again on the button the group already reports as
                            // checked.
                            checkedRadioButton.setChecked(true);
                        }
                        updateButtonState();
                    }
                }
            });
        }
        // Runs even when the activity is null, so the button state matches whichever group exists
        // now.
        updateButtonState();
    }

    AHDebouncedOnClickListener mainButtonClickListener = new AHDebouncedOnClickListener(1000) {
        @Override
        public void onDebouncedClick(View v) {
            logMainButtonPressed(Challenge.TypeEnum.choice);
            // Stays an empty string if no choice has been checked since the last rebuild.
            String answer = SelectedAnswer;
            ChallengeResponse response = new ChallengeResponse();
            response.setKey(challengeKey);
            response.setValue(answer);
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
                public void onMFAAnswerFailed(String errorMessage, RalvorioException error) {
                    // Failures arriving while isValidState is false are dropped without
                    // re-enabling the UI or showing a dialog.
                    if(!isValidState) return;

                    reenableUI();

                    // A RalvorioException goes to the shared handler; otherwise the raw message is
                    // shown in the bank error dialog.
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
                    // result callback then calls reenableUI.
                    showSupportLoadingFragment(null, false);
                    disableMainButton();
                }
            });
        }
    };
}
