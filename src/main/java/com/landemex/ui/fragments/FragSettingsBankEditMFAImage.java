/*
 * Shows one image challenge from a bank's multifactor login in the bank settings flow: it decodes
 * the challenge image, takes the word the user reads from it and submits that word tagged "Image".
 * It follows the same steps as FragSettingsBankEditMFA. newInstance writes the arguments, onCreate
 * reads them, onSaveInstanceState writes them back, a text watcher enables the update button only
 * while the answer is non-empty, and onClick sends the request. On success it moves to
 * getNotAnsweredSettingsMFA, and on failure it dismisses the loading screen and shows the bank
 * login error.
 */
package com.landemex.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class FragSettingsBankEditMFAImage extends AbstractSystemFragment implements View.OnClickListener {
    public static final String TAG = FragSettingsBankEditMFAImage.class.getSimpleName();

    /**
     * Bank identity from the arguments: the name is displayed, and the id is passed to
     * showBankLogo and to the next MFA step.
     */
    private String              bankName_String;
    private int                 bankId_int;
    private ImageView           bankLogo_IMV;
    private AHTextView bankName_TV;

    private SignupEditText securityAnswer;
    private ImageView securityImage;
    private Button              update;

    /**
     * Challenge state from the arguments. The image bytes are also written to the saved state, so
     * the image can be decoded again after recreation.
     */
    private String MultifactorSessionId;
    private int ChallengeObjectId;
    private String ChallengeLabel;
    private byte[] ChallengeImage;
    private boolean isChangeToNewBank;

    /**
     * Counts the responses to submitted answers in this instance. Each call gets the value before
     * the increment, so the first response passes 0 and leaves 1. It is not saved, so a recreated
     * fragment restarts at 0.
     */
    private int count = 0;

    /**
     * The same seven keys are used here, in onCreate and in onSaveInstanceState. A mismatch would
     * read back null, 0 or false.
     */
    public static FragSettingsBankEditMFAImage newInstance(String bankName,
                                                           int bankId,
                                                           String MultifactorSessionId,
                                                           int ChallengeObjectId,
                                                           String ChallengeLabel,
                                                           byte[] ChallengeImage,
                                                           boolean isChangeToNewBank) {

        FragSettingsBankEditMFAImage fragment = new FragSettingsBankEditMFAImage();

        Bundle bundle = new Bundle();
        bundle.putString("bankName", bankName);
        bundle.putInt("bankId", bankId);
        bundle.putString("MultifactorSessionId", MultifactorSessionId);
        bundle.putInt("ChallengeObjectId", ChallengeObjectId);
        bundle.putString("ChallengeLabel", ChallengeLabel);
        bundle.putByteArray("ChallengeImage", ChallengeImage);
        bundle.putBoolean("isChangeToNewBank", isChangeToNewBank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every key read here is written both by newInstance and by onSaveInstanceState, so the
        // values come out the same whichever bundle supplies them.
        Bundle bundle = getArguments(savedInstanceState);
        bankName_String = bundle.getString("bankName");
        bankId_int = bundle.getInt("bankId");
        MultifactorSessionId = bundle.getString("MultifactorSessionId");
        ChallengeObjectId = bundle.getInt("ChallengeObjectId");
        ChallengeLabel = bundle.getString("ChallengeLabel");
        ChallengeImage = bundle.getByteArray("ChallengeImage");
        isChangeToNewBank = bundle.getBoolean("isChangeToNewBank");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves all seven argument values, including the raw image bytes, under the keys onCreate
        // reads.
        super.onSaveInstanceState(outState);
        outState.putString("bankName", bankName_String);
        outState.putInt("bankId", bankId_int);
        outState.putString("MultifactorSessionId", MultifactorSessionId);
        outState.putInt("ChallengeObjectId", ChallengeObjectId);
        outState.putString("ChallengeLabel", ChallengeLabel);
        outState.putByteArray("ChallengeImage", ChallengeImage);
        outState.putBoolean("isChangeToNewBank", isChangeToNewBank);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the answer fires the watcher, which disables the update button until the user
        // types again. securityAnswer must already be set by initUIContent.
        securityAnswer.setText("");

        String actionBarTitle = "Online bank";
        if (isChangeToNewBank) {
            actionBarTitle = "New bank";
        }
        setupActionBar(actionBarTitle, true, true);
    }

    /**
     * Enables the update button with white text when the answer has at least one character, and
     * otherwise disables it with a resource color.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public final void afterTextChanged(Editable s) {

            // Whitespace counts as an answer: " " gives length 1 and enables the button.
            boolean answerIsValid = (securityAnswer.getText().toString().length() > 0);

            if (answerIsValid) {

                update.setEnabled(true);
                update.setTextColor(Color.WHITE);

            } else {

                update.setEnabled(false);
                // Guards getResources, which needs an attached fragment. When detached, the button
                // is disabled but its color is left unchanged.
                if (getActivity() != null) {
                    update.setTextColor(getResources().getColor(2131493054));
                }
            }
        }
    };

    @Override
    public final int getRootLayoutResId() {
        return 2130903147;
    }

    @Override
    public final void initUIContent(View rootView) {

        // Assigned before the watcher is attached, because the watcher calls methods on update.
        update = (Button) rootView.findViewById(R.id.update_btn);
        update.setOnClickListener(this);

        bankLogo_IMV = (ImageView) rootView.findViewById(R.id.bank_logo_imv);
        bankName_TV = (AHTextView) rootView.findViewById(R.id.bank_name_tv);

        securityImage = (ImageView) rootView.findViewById(R.id.biz_mfa_security_image);
        securityAnswer = (SignupEditText) rootView.findViewById(R.id.biz_mfa_security_answer_et);
        securityAnswer.addTextChangedListener(watcher);

        // ChallengeImage must be non-null here, since .length is read directly. decodeByteArray
        // returns null for bytes it cannot decode, and then the image view keeps whatever the
        // layout gives it.
        Bitmap img = BitmapFactory.decodeByteArray(ChallengeImage, 0, ChallengeImage.length);
        if (img != null) {
            securityImage.setImageBitmap(img);
        }
        // The hint tells the user the answer is the word shown in the image.
        securityAnswer.setHint("Enter the word that appears");

        AHTextView sectionTitle = (AHTextView) rootView.findViewById(R.id.section_title_tv);
        sectionTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular.ttf"), Typeface.BOLD);
        AHTextView previousSectionTitle = (AHTextView) rootView.findViewById(R.id.previous_section_title_tv);
        previousSectionTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular.ttf"), Typeface.BOLD);

        // Uses the same flag that chooses "New bank" or "Online bank" for the action bar in
        // onResume.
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
                // Acts only when some view has focus. Returning false lets the touch continue
                // through normal handling.
                InputMethodManager in = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                if (in != null && getActivity().getCurrentFocus() != null) {
                    in.hideSoftInputFromWindow(securityAnswer.getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }
                return false;
            }
        });


        AHTracking.TrackScreen("SettingsBankEditMFAImage");

    }

    @Override
    public final void finalizeUIContent() {
        // The host activity must implement mfaSettingsActionListener, otherwise this cast throws
        // ClassCastException.
        mfaSettingsActionListener = (mfaSettingsActionListener) getActivity();
        showBankLogo(bankLogo_IMV, null, bankId_int);
        bankName_TV.setText(bankName_String);
        bankName_TV.setVisibility(View.VISIBLE);
        // Puts focus in the answer field so typing can start at once.
        securityAnswer.requestFocus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_btn:
                // A single answer, because one image carries one word.
                String[] AnswerList = new String[1];
                AnswerList[0] = securityAnswer.getText().toString();
                // The "Image" tag marks this answer as an image challenge. The question screen
                // sends "Question" through the same request class.
                sendNetRequest(new UpdateSettingsBankMFARequest(MultifactorSessionId,
                        ChallengeObjectId,
                        AnswerList,
                        "Image",
                        new Response.Listener<UpdateSettingsBankMFAResponse>() {
                            @Override
                            public final void onResponse(UpdateSettingsBankMFAResponse response) {
                                boolean isFailed = !response.isSuccess();
                                if (response.isSuccess()) {
                                    // On success, the next unanswered challenge is requested with
                                    // the same session id, and the loading screen stays up.
                                    getNotAnsweredSettingsMFA(bankName_String, bankId_int, MultifactorSessionId, count++, isChangeToNewBank);
                                } else {
                                    // The loading screen must be dismissed first so the error
                                    // shown next is visible.
                                    dismissFullScreenLoading();
                                    showBankLoginError(getActivity(), count++, response, isFailed);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public final void onErrorResponse(VolleyError error) {
                                // Transport errors reported by Volley are handed to the fragment's
                                // own onErrorResponse instead of the bank login error path.
                                FragSettingsBankEditMFAImage.this.onErrorResponse(error);
                            }
                        })
                );
                break;
            default:
                break;
        }
    }

}
