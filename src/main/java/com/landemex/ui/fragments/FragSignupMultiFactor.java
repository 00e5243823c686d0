/*
 * Presents one bank security question during signup and submits the typed answer for the current
 * multifactor session. newInstance packs the bank name, bank id, session id, challenge id and
 * question text into the arguments. onCreate reads them, and onSaveInstanceState writes them back
 * under the same keys. A TextWatcher keeps done enabled only while the answer is non-empty.
 * Clicking done sends a RegistrationMultifactorRequest: on success it continues through
 * getNotAnsweredMFA, and on failure it shows a login error, with count tracking attempts. onPause
 * reports an abandoned attempt when SignupBankMFAResult reads "Failed".
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landemex.R;
import com.landemex.actions.RegistrationMultifactorRequest;
import com.landemex.actions.RegistrationMultifactorResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FragSignupMultiFactor extends AbstractSystemFragment implements OnClickListener,
        AnimationListener {
    public static final String TAG = FragSignupMultiFactor.class.getSimpleName();

    private Button done;
    private AHTextView bankName_TV;
    private ImageView bankLogo_IMV;
    private AHTextView securityQuestion;
    private SignupEditText securityAnswer;
    private String bankName_String;
    private int bankId_int;
    /**
     * The session id, challenge text and challenge id come from the earlier bank step and are sent
     * back unchanged with the answer.
     */
    private String MultifactorSessionId;
    private String ChallengeText;
    private int ChallengeObjectId;

    private ImageView centerBankLogo;

    /**
     * Attempt counter, passed post-incremented. The first response passes 0 and leaves count at 1.
     * It is not saved in onSaveInstanceState, so it restarts at 0 when the fragment is recreated.
     */
    private int count = 0;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Runs after each edit, including the setText("") in onResume, so the button state always
        // follows the field's current length.
        @Override
        public void afterTextChanged(Editable s) {
            if (securityAnswer.getText().toString().length() > 0) {
                done.setEnabled(true);
                done.setTextColor(Color.WHITE);
            } else {
                done.setEnabled(false);
                // getResources needs an attached fragment, so the disabled colour is applied only
                // when there is an activity; the button is disabled either way.
                if (getActivity() != null)
                    done.setTextColor(getResources().getColor(R.color.ah_disabled_orange_text_color));
            }
        }
    };

    /**
     * Each value goes into the arguments under its own key; onCreate and onSaveInstanceState use
     * exactly these key strings.
     */
    public static FragSignupMultiFactor newInstance(String bankName, int bankId,
                                                    String multifactorSessionID, int ChallengeObjectId, String ChallengeText) {
        FragSignupMultiFactor f = new FragSignupMultiFactor();
        Bundle args = new Bundle();
        args.putString("bankName", bankName);
        args.putInt("bankId", bankId);
        args.putString("MultifactorSessionId", multifactorSessionID);
        args.putInt("ChallengeObjectId", ChallengeObjectId);
        args.putString("ChallengeText", ChallengeText);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments(savedInstanceState);

        bankName_String = args.getString("bankName");
        bankId_int = args.getInt("bankId");
        MultifactorSessionId = args.getString("MultifactorSessionId");
        ChallengeObjectId = args.getInt("ChallengeObjectId");
        ChallengeText = args.getString("ChallengeText");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("bankName", bankName_String);
        outState.putInt("bankId", bankId_int);
        outState.putString("MultifactorSessionId", MultifactorSessionId);
        outState.putInt("ChallengeObjectId", ChallengeObjectId);
        outState.putString("ChallengeText", ChallengeText);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the field on every resume runs the watcher, so done starts disabled and a
        // previous answer is never shown again.
        securityAnswer.setText("");

        // Bank-grid users see the bank's name as the title; everyone else sees the generic "Your
        // bank".
        String title = ActiveHours.getInstance().loggedInUser.getIsBankGrid() ? bankName_String
                : "Your bank";

        setupActionBar(title, true, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The inherited SignupBankMFAResult is compared ignoring case. On "Failed", leaving the
        // screen logs an incomplete_app_exit outcome with the bank name and the current attempt
        // count.
        if (SignupBankMFAResult.equalsIgnoreCase("Failed")) {
            AHTracking.TrackEvent("BankMFASubmitted", new String[]{"outcome", "bank_name", "number_of_attempts"},
                    new String[]{"incomplete_app_exit", bankName_String, String.valueOf(count)});
        }
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_signup_multi_factor;
    }

    @Override
    public final void initUIContent(View view) {
        done = (Button) view.findViewById(R.id.done);

        done.setOnClickListener(this);
        bankLogo_IMV = (ImageView) view.findViewById(R.id.bankLogo_IMV);
        bankName_TV = ((AHTextView) view.findViewById(R.id.bankName_TV));
        securityQuestion = (AHTextView) view.findViewById(R.id.securityQuestion);
        securityAnswer = (SignupEditText) view.findViewById(R.id.securityAnswer);
        securityAnswer.addTextChangedListener(watcher);
        // The question shown is the ChallengeText received in the arguments.
        securityQuestion.setText(ChallengeText);

        /* Set typefaces */

        ((AHTextView) view.findViewById(R.id.mfaHeader)).setTypeface(Typeface.createFromAsset(
                getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        ((AHTextView) view.findViewById(R.id.mfaSubheader)).setTypeface(Typeface.createFromAsset(
                getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);

        /* When user touches outside of an edit fields */
        final LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.topLayout);
        // Touches on the top layout hide the keyboard and clear focus. Returning false leaves the
        // touch unconsumed, so other handling of the event still happens.
        mainLayout.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Both the input service and the current focus are checked because clearFocus is
                // called on the focused view.
                if (imm != null && getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(securityAnswer.getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }
                return false;
            }
        });

	/* Show either a center base bank logo or a section title */
        centerBankLogo = (ImageView) view.findViewById(R.id.centerBankLogo);
        LinearLayout sectionTitleAreaHolder = (LinearLayout) view.findViewById(R.id.sectionTitleAreaHolder);
        AHTextView headerTitle = (AHTextView) view.findViewById(R.id.sectionTitle);
        LinearLayout bodyHolder = (LinearLayout) view.findViewById(R.id.bodyHolder);
        bodyHolder.setVisibility(View.GONE);

        // Bank grid users get the center logo, others the section title
        if (ActiveHours.getInstance().loggedInUser.getIsBankGrid()) {
            centerBankLogo.setVisibility(View.VISIBLE);
            sectionTitleAreaHolder.setVisibility(View.GONE);
        } else {
            sectionTitleAreaHolder.setVisibility(View.VISIBLE);
            centerBankLogo.setVisibility(View.GONE);
        }

        final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.login_alpha_animation);
        anim.setAnimationListener(this);

        // The body is made visible right before the login_alpha_animation starts on it, so it
        // appears through that animation.
        bodyHolder.setVisibility(View.VISIBLE);
        bodyHolder.startAnimation(anim);
        AHTracking.TrackScreen("MultifactorQuestion");
    }

    @Override
    public final void finalizeUIContent() {
        // Casts the host activity to the inherited mfaActionListener interface and stores it in
        // the inherited field; a host that does not implement it causes a ClassCastException.
        mfaActionListener = (AbstractSystemFragment.mfaActionListener) getActivity();
        // Runs here rather than in onCreate because both image views are only bound once
        // initUIContent has run.
        showBankLogo(bankLogo_IMV, centerBankLogo, bankId_int);
        bankName_TV.setText(bankName_String);
        bankName_TV.setVisibility(View.VISIBLE);
        securityAnswer.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:

                // One question is answered per screen, so the answer list always has exactly one
                // element.
                String[] AnswerList = new String[1];
                AnswerList[0] = securityAnswer.getText().toString();

                // The type string "Question" is sent with the answer and is passed again to
                // getNotAnsweredMFA on success.
                RegistrationMultifactorRequest request = new RegistrationMultifactorRequest(MultifactorSessionId,
                        ChallengeObjectId,
                        AnswerList,
                        "Question",
                        new Response.Listener<RegistrationMultifactorResponse>() {
                            public final void onResponse(RegistrationMultifactorResponse response) {
                                // isFailed is simply the negation of response.isSuccess() and is
                                // used only when calling showBankLoginError.
                                boolean isFailed = false;

                                if (!response.isSuccess()) {
                                    isFailed = true;
                                }
                                // On success the full-screen loading is not dismissed here; the
                                // bank name, bank id, session id and attempt count go to the
                                // inherited getNotAnsweredMFA.
                                if (response.isSuccess())
                                    FragSignupMultiFactor.this.getNotAnsweredMFA(bankName_String, bankId_int, MultifactorSessionId, count++, "Question");
                                else {
                                    dismissFullScreenLoading();
                                    // Failure dismisses the loading and shows the error with the
                                    // current attempt number, then count advances by one.
                                    showBankLoginError(getActivity(), count++, response, isFailed);
                                }

                                // This analytics event is sent after either branch, so every
                                // server answer counts once.
                                AHGoogleAnalytics.GA_Event("btn_done_MultifactorQuestion");
                            }
                        },
                        new Response.ErrorListener() {
                            // Network errors go to the shared handler and do not advance count, so
                            // only answers the server rejected or accepted count as attempts.
                            public final void onErrorResponse(VolleyError volleyError) {
                                FragSignupMultiFactor.this.onErrorResponse(volleyError);
                            }
                        });
                sendNetRequest(request);
                break;
        }

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
