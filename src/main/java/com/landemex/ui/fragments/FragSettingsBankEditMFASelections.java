/*
 * Shows one multiple-choice security question for a bank connection and submits the chosen answer.
 * Arguments from newInstance are read in onCreate and written back in onSaveInstanceState under
 * the same keys. initUIContent then builds a RadioGroup whose buttons show display strings while
 * carrying the matching values to submit as tags. Each check change records the tagged value in
 * SelectedAnswersArray and re-evaluates the update button, which stays disabled until every group
 * has a selection. Tapping update sends the selections: success continues to the next unanswered
 * step, and failure shows a login error, while onResume clears all selections each time the
 * fragment resumes.
 */
package com.landemex.ui.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.landemex.R;
import com.landemex.actions.UpdateSettingsBankMFARequest;
import com.landemex.actions.UpdateSettingsBankMFAResponse;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FragSettingsBankEditMFASelections extends AbstractSystemFragment implements View.OnClickListener {


    public static final String TAG = FragSettingsBankEditMFASelections.class.getSimpleName();
    private Button update;
    private ImageView bankLogo_IMV;
    private AHTextView bankName_TV;
    private String bankName_String;
    private int bankId_int;
    /**
     * Attempt counter passed on after each server response; every response passes the current
     * value and then increments it, so the first response passes 0 and leaves 1.
     */
    private int count = 0;
    private boolean isChangeToNewBank;
    /**
     * Number of question groups built; it stays zero until initUIContent sets it, and while it is
     * zero the loops in onResume and updateButtonState do nothing and never touch the still-null
     * arrays.
     */
    private int numberOfSelections;
    /**
     * Value to submit for each group, indexed by the group's view id; a slot is null until that
     * group has a checked button.
     */
    String[] SelectedAnswersArray;
    private RadioGroup[] MultipleChoiceGroups;
    private String MultifactorSessionId;
    private int ChallengeObjectId;
    /**
     * Values sent to the server, index-aligned with ChoicesDisplayAnswersArray; it must be at
     * least as long as that array because both are read with the same index when the buttons are
     * built.
     */
    private String[] ChoicesRealAnswersArray;
    private String[] ChoicesDisplayAnswersArray;
    private String[] ChoicesQuestionsArray;

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public final void afterTextChanged(Editable arg0) {
            updateButtonState();
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // NoOp
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // NoOp
        }
    };

    /**
     * Packs every input into the arguments bundle; the keys here must match the ones read in
     * onCreate and written in onSaveInstanceState.
     */
    public static FragSettingsBankEditMFASelections newInstance(String bankName, int bankId, String MultifactorSessionId, int ChallengeObjectId, String[] ChoicesQuestionsArray, String[] ChoicesDisplayAnswersArray, String[] ChoicesRealAnswersArray,  boolean isChangeToNewBank) {
        FragSettingsBankEditMFASelections fragment = new FragSettingsBankEditMFASelections();

        Bundle args = new Bundle();
        args.putString("bankName", bankName);
        args.putInt("bankId", bankId);
        args.putString("MultifactorSessionId", MultifactorSessionId);
        args.putInt("ChallengeObjectId", ChallengeObjectId);
        args.putStringArray("ChoicesQuestionsArray", ChoicesQuestionsArray);
        args.putStringArray("ChoicesDisplayAnswersArray", ChoicesDisplayAnswersArray);
        args.putStringArray("ChoicesRealAnswersArray", ChoicesRealAnswersArray);
        args.putBoolean("isChangeToNewBank", isChangeToNewBank);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state is handed to getArguments, and because onSaveInstanceState writes the
        // same keys as newInstance, the reads below work on either bundle.
        Bundle args = getArguments(savedInstanceState);
        bankName_String = args.getString("bankName");
        bankId_int  = args.getInt("bankId");
        MultifactorSessionId = args.getString("MultifactorSessionId");
        ChallengeObjectId = args.getInt("ChallengeObjectId");
        ChoicesQuestionsArray = args.getStringArray("ChoicesQuestionsArray");
        ChoicesDisplayAnswersArray = args.getStringArray("ChoicesDisplayAnswersArray");
        ChoicesRealAnswersArray = args.getStringArray("ChoicesRealAnswersArray");
        isChangeToNewBank = args.getBoolean("isChangeToNewBank");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("bankName", bankName_String);
        outState.putInt("bankId", bankId_int);
        outState.putString("MultifactorSessionId", MultifactorSessionId);
        outState.putInt("ChallengeObjectId", ChallengeObjectId);
        outState.putStringArray("ChoicesQuestionsArray", ChoicesQuestionsArray);
        outState.putStringArray("ChoicesDisplayAnswersArray", ChoicesDisplayAnswersArray);
        outState.putStringArray("ChoicesRealAnswersArray", ChoicesRealAnswersArray);
        outState.putBoolean("isChangeToNewBank", isChangeToNewBank);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing a group fires its listener with -1, which the listener ignores, so the stored
        // answer is reset here explicitly and the button re-evaluated, leaving it disabled.
        for(int i=0; i<numberOfSelections; i++)
        {
            MultipleChoiceGroups[i].clearCheck();
            SelectedAnswersArray[i] = null;
            updateButtonState();
        }
        setupActionBar(isChangeToNewBank ? "New bank" : "Online bank", true, true);
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_settings_back_edit_mfa_selections;
    }

    @Override
    public final void initUIContent(final View rootView) {

        update = (Button) rootView.findViewById(R.id.button_update);
        update.setOnClickListener(this);

        bankLogo_IMV = (ImageView) rootView.findViewById(R.id.bank_logo_image);
        bankName_TV = (AHTextView) rootView.findViewById(R.id.bank_logo_text);


        // Only one group is built, so only ChoicesQuestionsArray[0] is shown and every display
        // answer goes into that single group.
        numberOfSelections = 1;

        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
        AHTextView tv = (AHTextView) rootView.findViewById(R.id.textView_instruction);
        tv.setTypeface(font, Typeface.BOLD);

        tv = (AHTextView) rootView.findViewById(R.id.textView_instruction2);
        tv.setTypeface(font, Typeface.BOLD);

        LinearLayout rootLayout = (LinearLayout) this.rootView.findViewById(R.id.selection_layout);

        RadioButton rb = null;
        // Both arrays are sized from numberOfSelections so that group index i, view id i and
        // answer slot i line up.
        SelectedAnswersArray = new String[numberOfSelections];
        MultipleChoiceGroups = new RadioGroup[numberOfSelections];


        LinearLayout.LayoutParams rprms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rprms.setMargins(0, 0, 0, 0);

        LinearLayout.LayoutParams trprms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        if (getActivity() != null) {
            for(int i=0; i<numberOfSelections; i++)
            {

                MultipleChoiceGroups[i] = new RadioGroup(getActivity());
                MultipleChoiceGroups[i].setOrientation(RadioGroup.VERTICAL);
                // The group's id doubles as its index into SelectedAnswersArray in the listener
                // below.
                MultipleChoiceGroups[i].setId(i);

                //Add the Question Label
                AHTextView questionLabel = new AHTextView(getActivity());
                questionLabel.setText(ChoicesQuestionsArray[i]);
                questionLabel.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf"));
                questionLabel.setTextColor(getResources().getColor(R.color.gray_afafaf));
                questionLabel.setTextSize(18);
                questionLabel.setGravity(Gravity.START);


                //Create Radio Buttons
                for(int j=0; j<ChoicesDisplayAnswersArray.length; j++)
                {
                    rb = new RadioButton(getActivity());
                    // The id is the digits "10", then i, then j, parsed as an int; for i=0 and j=2
                    // this gives "1002", which is 1002, so button ids stay apart from the group
                    // ids 0 to n-1.
                    rb.setId(Integer.parseInt("10" +String.valueOf(i) +String.valueOf(j)));
                    rb.setText(ChoicesDisplayAnswersArray[j]);
                    // The tag carries the value to submit, while the text shows the display
                    // string.
                    rb.setTag(ChoicesRealAnswersArray[j]);
                    rb.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf"));
                    rb.setTextColor(getResources().getColor(R.color.gray_afafaf));
                    rb.setTextSize(18);
                    MultipleChoiceGroups[i].addView(rb);
                }

                // The first label sits at the top with default layout; later labels get a 30 pixel
                // top margin to separate the groups.
                if(i==0)
                {
                    rootLayout.addView(questionLabel);
                }
                else
                {
                    trprms.setMargins(0, 30, 0, 0);
                    rootLayout.addView(questionLabel, trprms);
                }
                rootLayout.addView(MultipleChoiceGroups[i], rprms);
                MultipleChoiceGroups[i].setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // A checkedId of -1 means the group was cleared, as in onResume, and
                        // nothing is recorded then.
                        if(checkedId != -1)
                        {
                            if(group.getId() != -1)
                            {
                                RadioButton checkedRadioButton = (RadioButton)group.findViewById(checkedId);
                                // The tag set when the button was created gives the value to
                                // submit, not the displayed text.
                                String result = checkedRadioButton.getTag().toString();

                                SelectedAnswersArray[group.getId()] = result;

                                checkedRadioButton.setChecked(true);


                            }
                            updateButtonState();
                        }

                    }

                });
            }
        }


        // Runs once after building, so the button starts disabled while no answer is checked.
        updateButtonState();

        AHTracking.TrackScreen("SettingsBankEditMFASelection");
    }

    @Override
    public final void finalizeUIContent() {
        // The host activity must implement this listener interface, or the cast throws
        // ClassCastException.
        mfaSettingsActionListener = (AbstractSystemFragment.mfaSettingsActionListener) getActivity();

        showBankLogo(bankLogo_IMV, null, bankId_int);
        bankName_TV.setText(bankName_String);
        bankName_TV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button_update:

                // Sends the selected values with the session and challenge ids, labelling the
                // answer type as "MultipleChoice".
                UpdateSettingsBankMFARequest request_selection_update = new UpdateSettingsBankMFARequest(
                        MultifactorSessionId,
                        ChallengeObjectId,
                        SelectedAnswersArray,
                        "MultipleChoice",
                        new Response.Listener() {

                    @Override
                    public final void onResponse(Object response) {
                        final UpdateSettingsBankMFAResponse resp = ((UpdateSettingsBankMFAResponse) response);

                        // Computed before the branch, so in the failure branch it is always true.
                        boolean ismfa  = !resp.isSuccess();

                        // Check result
                        if (resp.isSuccess()) {
                            // On success the flow continues for the same session, passing the
                            // counter before it is incremented.
                            getNotAnsweredSettingsMFA(bankName_String, bankId_int, MultifactorSessionId, count++, isChangeToNewBank);
                        } else {
                            // The loading overlay is dismissed here before the error is shown.
                            dismissFullScreenLoading();
                            showBankLoginError(getActivity(), count++, resp, ismfa);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport errors are handed to the fragment's own onErrorResponse.
                        FragSettingsBankEditMFASelections.this.onErrorResponse(error);

                    }
                });

                sendNetRequest(request_selection_update);
                break;
        }
    }

    /*
     * Enables the update button only when every question has a selected answer
     */
    final void updateButtonState() {
        // Starts as true and turns false at the first group with no checked button; for example,
        // with one group and nothing checked, getCheckedRadioButtonId returns -1 and the button is
        // disabled.
        boolean bEnable = true;

        for(int i=0; i<numberOfSelections; i++)
        {
            if(MultipleChoiceGroups[i].getCheckedRadioButtonId() == -1)
            {
                bEnable = false;
                break;
            }
        }


        if (bEnable) {
            update.setEnabled(true);
            update.setTextColor(Color.WHITE);
        } else {
            update.setEnabled(false);
            // The gray colour is looked up through resources only while attached to an activity;
            // when detached the button is still disabled but keeps its previous text colour.
            if(getActivity() != null)
                update.setTextColor(getResources().getColor(R.color.gray_757575));
        }

    }
}
