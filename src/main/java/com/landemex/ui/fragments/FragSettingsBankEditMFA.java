/*
 * Shows one security-question challenge from a bank's multifactor login in the bank settings flow,
 * takes the typed answer and submits it. newInstance packs the bank and challenge values into the
 * argument bundle, onCreate reads them back, and onSaveInstanceState writes them again under the
 * same keys. initUIContent binds the views and shows the question, and the text watcher enables
 * the update button only while an answer is present. onClick sends the answer tagged "Question". A
 * successful response moves on through getNotAnsweredSettingsMFA with the same session id, and a
 * failed one dismisses the loading screen and shows the bank login error.
 */
package com.landemex.ui.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landemex.R;
import com.landemex.actions.UpdateSettingsBankMFARequest;
import com.landemex.actions.UpdateSettingsBankMFAResponse;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FragSettingsBankEditMFA extends AbstractSystemFragment implements View.OnClickListener {
    public static final String TAG = FragSettingsBankEditMFA.class.getSimpleName();

    /**
     * Bank identity taken from the arguments: the name is shown in bankName_TV and the id is
     * passed to showBankLogo and to the next MFA step.
     */
    private String              bankName_String;
    private int                 bankId_int;
    private ImageView           bankLogo_IMV;
    private AHTextView          bankName_TV;

    private SignupEditText securityAnswer;
    private AHTextView securityQuestion;
    private Button              update;

    /**
     * Challenge state from the arguments. The session id and challenge id go into the request, the
     * text becomes the visible question, and isChangeToNewBank picks the titles.
     */
    private String MultifactorSessionId;
    private int ChallengeObjectId;
    private String ChallengeText;
    private boolean isChangeToNewBank;

    /**
     * Counts the responses to submitted answers in this instance. Each call receives the value
     * before the increment, so the first response passes 0 and leaves 1. It is not written to the
     * saved state, so a recreated fragment starts again at 0.
     */
    private int count = 0;

    /**
     * Keys written here must match the ones read in onCreate and written in onSaveInstanceState,
     * or a value silently comes back as null, 0 or false.
     */
    public static FragSettingsBankEditMFA newInstance(String bankName,
                                                      int bankId,
                                                      String MultifactorSessionId,
                                                      int ChallengeObjectId,
                                                      String ChallengeText,
                                                      boolean isChangeToNewBank) {

        FragSettingsBankEditMFA fragment = new FragSettingsBankEditMFA();

        Bundle bundle = new Bundle();
        bundle.putString("bankName", bankName);
        bundle.putInt("bankId", bankId);
        bundle.putString("MultifactorSessionId", MultifactorSessionId);
        bundle.putInt("ChallengeObjectId", ChallengeObjectId);
        bundle.putString("ChallengeText", ChallengeText);
        bundle.putBoolean("isChangeToNewBank", isChangeToNewBank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle comes from getArguments(savedInstanceState). Every key read here is also
        // written both by newInstance and by onSaveInstanceState.
        Bundle bundle = getArguments(savedInstanceState);
        bankName_String = bundle.getString("bankName");
        bankId_int = bundle.getInt("bankId");
        MultifactorSessionId = bundle.getString("MultifactorSessionId");
        ChallengeObjectId = bundle.getInt("ChallengeObjectId");
        ChallengeText = bundle.getString("ChallengeText");
        isChangeToNewBank = bundle.getBoolean("isChangeToNewBank");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Persists the same six values under the same keys so that onCreate can rebuild the state
        // after recreation. Views and count are not saved.
        super.onSaveInstanceState(outState);
        outState.putString("bankName", bankName_String);
        outState.putInt("bankId", bankId_int);
        outState.putString("MultifactorSessionId", MultifactorSessionId);
        outState.putInt("ChallengeObjectId", ChallengeObjectId);
        outState.putString("ChallengeText", ChallengeText);
        outState.putBoolean("isChangeToNewBank", isChangeToNewBank);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the field fires the watcher, which disables the update button, so each return
        // to the screen starts with no answer and no way to submit. This relies on initUIContent
        // having set securityAnswer before this runs.
        securityAnswer.setText("");

        String actionBarTitle = "Online bank";
        if (isChangeToNewBank) {
            actionBarTitle = "New bank";
        }
        setupActionBar(actionBarTitle, true, true);
    }

    /**
     * Keeps the update button's enabled state and text color in step with whether the answer field
     * is empty.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public final void afterTextChanged(Editable s) {

            // Any non-empty text counts, including spaces only: " " has length 1 and enables the
            // button.
            boolean answerIsValid = (securityAnswer.getText().toString().length() > 0);

            if (answerIsValid) {

                update.setEnabled(true);
                update.setTextColor(Color.WHITE);

            } else {

                update.setEnabled(false);
                // getResources needs an attached fragment. When detached, the button is still
                // disabled but keeps its current text color.
                if (getActivity() != null) {
                    update.setTextColor(getResources().getColor(2131493054));
                }
            }
        }
    };

    @Override
    public final int getRootLayoutResId() {
        return 2130903146;
    }

    @Override
    public final void initUIContent(View rootView) {

        // update must be assigned before the watcher is attached below, because the watcher
        // dereferences it on the first text change.
        update = (Button) rootView.findViewById(R.id.update_btn);
        update.setOnClickListener(this);

        bankLogo_IMV = (ImageView) rootView.findViewById(R.id.bank_logo_imv);
        bankName_TV = (AHTextView) rootView.findViewById(R.id.bank_name_tv);

        securityQuestion = (AHTextView) rootView.findViewById(R.id.biz_mfa_security_question_tv);
        securityAnswer = (SignupEditText) rootView.findViewById(R.id.biz_mfa_security_answer_et);
        securityAnswer.addTextChangedListener(watcher);
        // The question shown is the challenge text passed in the arguments, not one fetched here.
        securityQuestion.setText(ChallengeText);

        AHTextView sectionTitle = (AHTextView) rootView.findViewById(R.id.section_title_tv);
        sectionTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular.ttf"), Typeface.BOLD);
        AHTextView previousSectionTitle = (AHTextView) rootView.findViewById(R.id.previous_section_title_tv);
        previousSectionTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular.ttf"), Typeface.BOLD);

        // Same isChangeToNewBank flag that picks the action bar title in onResume.
        if ((isChangeToNewBank)) {
            sectionTitle.setText("YOUR NEW BANK");
        } else {
            sectionTitle.setText("CURRENT BANK");
        }

        // Touching outside the answer field hides the keyboard and clears focus
        LinearLayout rootView2 = (LinearLayout) rootView.findViewById(R.id.signup_bank_mfa_root_view);
        rootView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard and clears focus only when some view holds focus. Returning
                // false leaves the touch unconsumed, so normal touch handling still runs.
                InputMethodManager in = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                if (in != null && getActivity().getCurrentFocus() != null) {
                    in.hideSoftInputFromWindow(securityAnswer.getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }
                return false;
            }
        });

        AHTracking.TrackScreen("SettingsBankEditMFA");
    }

    @Override
    public final void finalizeUIContent() {
        // The host activity must implement mfaSettingsActionListener, or this cast throws
        // ClassCastException.
        mfaSettingsActionListener = (mfaSettingsActionListener) getActivity();
        showBankLogo(bankLogo_IMV, null, bankId_int);
        bankName_TV.setText(bankName_String);
        bankName_TV.setVisibility(View.VISIBLE);
        // Focus starts in the answer field so the user can type at once.
        securityAnswer.requestFocus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_btn:
                // Exactly one answer is sent because this screen shows a single question.
                String[] AnswerList = new String[1];
                AnswerList[0] = securityAnswer.getText().toString();
                // The "Question" tag tells the request which kind of challenge this answer is for.
                // The image screen sends "Image" with the same request class.
                sendNetRequest(new UpdateSettingsBankMFARequest(MultifactorSessionId,
                        ChallengeObjectId,
                        AnswerList,
                        "Question",
                        new Response.Listener<UpdateSettingsBankMFAResponse>() {
                            @Override
                            public void onResponse(UpdateSettingsBankMFAResponse response) {
                                boolean isFailed = !response.isSuccess();
                                if (response.isSuccess()) {
                                    // On success, control passes on to the next unanswered
                                    // challenge with the same session id. The loading screen is
                                    // not dismissed here, unlike the failure branch.
                                    getNotAnsweredSettingsMFA(bankName_String, bankId_int, MultifactorSessionId, count++, isChangeToNewBank);
                                } else {
                                    // The loading screen is dismissed before the error is shown so
                                    // the error is not hidden behind it.
                                    dismissFullScreenLoading();
                                    showBankLoginError(getActivity(), count++, response, isFailed);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public final void onErrorResponse(VolleyError error) {
                                // Volley-level errors, such as network or HTTP failures, go to the
                                // fragment's own onErrorResponse rather than to
                                // showBankLoginError.
                                FragSettingsBankEditMFA.this.onErrorResponse(error);
                            }
                        })
                );
                break;
            default:
                break;
        }
    }

}
