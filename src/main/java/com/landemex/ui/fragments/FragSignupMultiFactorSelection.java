/*
 * Shows one bank multiple-choice challenge as radio buttons built at runtime and submits the
 * chosen answer during signup. The question, displayed-choice and real-choice arrays arrive
 * through newInstance, are read in onCreate and are saved in onSaveInstanceState under the same
 * keys. initUIContent builds one RadioGroup per selection; each button shows a display choice and
 * is tagged with the real choice at the same index. Checking a button stores that tag in
 * SelectedAnswersArray at the group's id. updateButtonState enables done only when every group has
 * a checked button, and done sends SelectedAnswersArray, either continuing the flow or showing an
 * error.
 */
package com.landemex.ui.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.landemex.R;
import com.landemex.actions.RegistrationMultifactorRequest;
import com.landemex.actions.RegistrationMultifactorResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FragSignupMultiFactorSelection
        extends AbstractSystemFragment
        implements View.OnClickListener, Animation.AnimationListener {
    public static final String  TAG                     = FragSignupMultiFactorSelection.class.getSimpleName();
    
    private AHTextView  bankName_TV;
    private ImageView   bankLogo_IMV, centerBankLogo;
    private Button      done;
    
    private String      MultifactorSessionId;
    private int         ChallengeObjectId;
    /**
     * Parallel arrays: ChoicesDisplayAnswersArray[j] is the label shown for a choice and
     * ChoicesRealAnswersArray[j] is the value sent for it. The real array therefore needs at least
     * as many entries as the display array.
     */
    private String[]    ChoicesQuestionsArray;
    private String[]    ChoicesDisplayAnswersArray;
    private String[]    ChoicesRealAnswersArray;
    /**
     * Number of question groups. initUIContent sets it to 1, so only ChoicesQuestionsArray[0] is
     * shown.
     */
    private int         numberOfSelections;
    /**
     * One RadioGroup per question, indexed like SelectedAnswersArray; each group's view id equals
     * its index.
     */
    private RadioGroup[] MultipleChoiceGroups;
    /**
     * The real answer chosen for each question. The check listener fills it, and it is sent as the
     * answer list.
     */
    String[] SelectedAnswersArray;
    /**
     * Answers submitted so far. Each response post-increments it, so the value passed on starts at
     * 0.
     */
    private int         count = 0;
    
    private String      bankName_String;
    private int         bankId_int;
    
    /**
     * The keys written here must match those read in onCreate and saved in onSaveInstanceState, or
     * the fields come back null or 0.
     */
    public static FragSignupMultiFactorSelection newInstance(String bank_name, int bank_id, String multifactoSessionId,
            int ChallengeObjectId, String[] questions, String[] answers,  String[] real_answers) {
        FragSignupMultiFactorSelection frag_mfaimage = new FragSignupMultiFactorSelection();
        Bundle args = new Bundle();
        args.putString("bankName", bank_name);
        args.putInt("bankId", bank_id);
        args.putString("MultifactorSessionId", multifactoSessionId);
        args.putInt("ChallengeObjectId", ChallengeObjectId);
        args.putStringArray("ChoicesQuestionsArray", questions);
        args.putStringArray("ChoicesDisplayAnswersArray", answers);
        args.putStringArray("ChoicesRealAnswersArray", real_answers);
        frag_mfaimage.setArguments(args);
        
        return frag_mfaimage;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // getArguments is given savedInstanceState, so values saved under these keys can stand in
        // for the original arguments.
        Bundle args = getArguments(savedInstanceState);
        bankName_String  = args.getString("bankName");
        bankId_int = args.getInt("bankId");
        MultifactorSessionId = args.getString("MultifactorSessionId");
        ChallengeObjectId = args.getInt("ChallengeObjectId");
        ChoicesQuestionsArray = args.getStringArray("ChoicesQuestionsArray");
        ChoicesDisplayAnswersArray = args.getStringArray("ChoicesDisplayAnswersArray");
        ChoicesRealAnswersArray = args.getStringArray("ChoicesRealAnswersArray");
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // Save our member variables.
        outState.putString("bankName", bankName_String);
        outState.putInt("bankId", bankId_int);
        outState.putString("MultifactorSessionId", MultifactorSessionId);
        outState.putInt("ChallengeObjectId", ChallengeObjectId);
        outState.putStringArray("ChoicesQuestionsArray", ChoicesQuestionsArray);
        outState.putStringArray("ChoicesDisplayAnswersArray", ChoicesDisplayAnswersArray);
        outState.putStringArray("ChoicesRealAnswersArray", ChoicesRealAnswersArray);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // clean selected options
        for(int i  = 0; i < numberOfSelections; i++) {
        	MultipleChoiceGroups[i].clearCheck();
        }
        updateButtonState();
        
        String bankName = "Your bank";
        // Bank-grid users see their bank's name in the action bar; everyone else sees the generic
        // label.
        if( ActiveHours.getInstance().loggedInUser.getIsBankGrid() ) {
            bankName = bankName_String;
        }
        setupActionBar( bankName, true, true );
    }
    
    @Override
    public void onPause(){
        super.onPause();
        // If the MFA result is still "Failed" (ignoring case) when the screen is left, an exit
        // event is tracked with the number of attempts made.
        if( SignupBankMFAResult.equalsIgnoreCase("Failed"))
        {
            AHTracking.TrackEvent(      "BankMFASubmitted",
                    new String[]{       "outcome",      "bank_name",        "number_of_attempts"},
                    new String[]{       "incomplete_app_exit",  bankName_String,    String.valueOf(count)}  );
        }
    }
    
    @Override
    public int getRootLayoutResId() {
        return R.layout.frag_signup_mfa_selection;
    }
    
    @Override
    public void initUIContent(View rootView) {
       done = (Button) rootView.findViewById(R.id.frag_signup_mfaimage_btn_done);
       done.setOnClickListener(this);
       
       bankLogo_IMV = (ImageView) rootView.findViewById(R.id.frag_signup_multifactor_section_bank_logo);
       bankName_TV = (AHTextView) rootView.findViewById(R.id.frag_signup_multifactor_section_title);
       
       // Fixed at one question; the answer and group arrays below are sized from it.
       numberOfSelections = 1;
       
       //Set fonttypes
       AHTextView mfaTitle = (AHTextView) rootView.findViewById(R.id.signup_bankname_tv);
       Typeface myTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
       mfaTitle.setTypeface(myTypeFace, Typeface.BOLD);
       
       AHTextView shadowtext = (AHTextView) rootView.findViewById(R.id.signup_bankname_tv_blackshadow);
       shadowtext.setTypeface(myTypeFace, Typeface.BOLD);
       
       // Get a handle to the parent layout element that will contain all of these dynamic views
       LinearLayout mfaContainer = (LinearLayout)this.rootView.findViewById(R.id.frag_signup_mfa_selection_layout_choices);
       // Add the MFA choices specific to the information we received that
       // tells us the bank MFA questio and choices.
       SelectedAnswersArray = new String[numberOfSelections];
       MultipleChoiceGroups  = new RadioGroup[numberOfSelections];
       
       LinearLayout.LayoutParams rowLLPForRadioButtonParentGroup = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
       rowLLPForRadioButtonParentGroup.setMargins(0,0,0,0);
       LinearLayout.LayoutParams rowLLPForQuestionTV = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
       
       int LinearMarginTop = 30;

       // Groups, labels and buttons need the activity as their Context, so nothing is built while
       // detached.
       if ( null != getActivity() ) {
           for(int i = 0; i < numberOfSelections; i++)
           {
               MultipleChoiceGroups[i] = new RadioGroup(getActivity());
               
               MultipleChoiceGroups[i].setOrientation(LinearLayout.VERTICAL);
               // The group id is its index, which the check listener uses to place the answer in
               // SelectedAnswersArray.
               MultipleChoiceGroups[i].setId(i);
               
               AHTextView multipleChoiceQuestionTV = new AHTextView(getActivity());
               multipleChoiceQuestionTV.setText(ChoicesQuestionsArray[i]);
               Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Light.ttf");
               multipleChoiceQuestionTV.setTypeface(typeFace);
               multipleChoiceQuestionTV.setTextColor(getResources().getColor(R.color.title_text_color));
               multipleChoiceQuestionTV.setTextSize(18);
               multipleChoiceQuestionTV.setGravity(Gravity.START);

               for(int j = 0; j < ChoicesDisplayAnswersArray.length; j++) {
                   RadioButton radioBtnView  = new RadioButton(getActivity());
                   // A button id is "10", then the group index, then the choice index, parsed as
                   // an int: group 0 with choice 2 gives 1002, and choice 12 gives 10012.
                   radioBtnView.setId(Integer.parseInt("10" + String.valueOf(i) + String.valueOf(j)));
                   radioBtnView.setText(ChoicesDisplayAnswersArray[j]);
                   // The tag carries the real answer for this choice. That tag, not the displayed
                   // text, is what gets submitted.
                   radioBtnView.setTag(ChoicesRealAnswersArray[j]);

                   typeFace = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Light.ttf");
                   radioBtnView.setTypeface(typeFace);
                   radioBtnView.setTextColor(getResources().getColor(R.color.title_text_color));
                   radioBtnView.setTextSize(18);
                   MultipleChoiceGroups[i].addView(radioBtnView);

               }

               // The first question sits at the top of the container; later ones get a top margin
               // of 30 to separate them from the previous group.
               if( i == 0) {
                   mfaContainer.addView(multipleChoiceQuestionTV);
               } else {
                   rowLLPForQuestionTV.setMargins(0, LinearMarginTop,0,0);
                   mfaContainer.addView(multipleChoiceQuestionTV, rowLLPForQuestionTV);
               }
               mfaContainer.addView(MultipleChoiceGroups[i], rowLLPForRadioButtonParentGroup);
               
               MultipleChoiceGroups[i].setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                   @Override
                   public void onCheckedChanged(RadioGroup group, int checkedId) {
                       // -1 means the check was cleared. Only a real selection stores a tag, and
                       // only then is the button state re-evaluated.
                       if( checkedId != -1 ) {
                           if( group.getId() != -1 ) {
                               RadioButton currentRadioButton = (RadioButton) group.findViewById(checkedId);
                               String tag = currentRadioButton.getTag().toString();

                               SelectedAnswersArray[group.getId()] = tag;

                               currentRadioButton.setChecked(true);
                           }
                           updateButtonState();
                       }
                   }
               });
           }
       }
       
       // Starts with done disabled, since no button is checked yet.
       updateButtonState();

       centerBankLogo = (ImageView) rootView.findViewById(R.id.frag_signup_multifactor_section_bank_logo_processcomplete);
       LinearLayout sectionTitleAreaLLayout = (LinearLayout) rootView.findViewById(R.id.frag_signup_multifactor_layout_section_title_area);
       rootView.findViewById(R.id.frag_signup_multifactor_layout_section_title_divider_area);
       LinearLayout sectionBodyLayout = (LinearLayout) rootView.findViewById(R.id.frag_signup_multifactor_layout_body);
       
       sectionBodyLayout.setVisibility(View.GONE);
       
       // Bank-grid users get the centred logo in place of the title area. The body is then made
       // visible and grown in by the animation.
       if( ActiveHours.getInstance().loggedInUser.getIsBankGrid() ) {
           centerBankLogo.setVisibility(View.VISIBLE);
           sectionTitleAreaLLayout.setVisibility(View.GONE);
       } else {
           sectionTitleAreaLLayout.setVisibility(View.VISIBLE);
           centerBankLogo.setVisibility(View.GONE);
       }
       
       Animation animGrowFromCenter = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_grow_from_center);
       animGrowFromCenter.setAnimationListener(this);
       sectionBodyLayout.setVisibility(View.VISIBLE);
       sectionBodyLayout.startAnimation(animGrowFromCenter);
       
        AHTracking.TrackScreen("MultifactorSelection");
    }
    
    @Override
    public void finalizeUIContent() {
        // The host activity must implement mfaActionListener, or this cast throws
        // ClassCastException.
        mfaActionListener   = (AbstractSystemFragment.mfaActionListener)getActivity();
        showBankLogo(bankLogo_IMV, centerBankLogo, bankId_int);
        
        bankName_TV.setText(bankName_String);
        bankName_TV.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.frag_signup_mfaimage_btn_done:
            {
                // Sends SelectedAnswersArray, one real answer per group, with the "MultipleChoice"
                // type plus the session and challenge id.
                RegistrationMultifactorRequest mfaimage = new RegistrationMultifactorRequest( MultifactorSessionId,
                                    ChallengeObjectId,
                                    SelectedAnswersArray,
                                    "MultipleChoice",
                    new Response.Listener<RegistrationMultifactorResponse>() {
                                @Override
                                public void onResponse( RegistrationMultifactorResponse response ) {
                                	// On success, getNotAnsweredMFA gets the current count and the
                                	// challenge type. On failure, the loading overlay is dismissed
                                	// before the error is shown, and bankMFAFailed is always true
                                	// there. Either way count rises by one: the first reply passes
                                	// 0 and leaves 1.
                                	boolean bankMFAFailed = !response.isSuccess();
                                	if( response.isSuccess() )
                                        getNotAnsweredMFA(bankName_String, bankId_int, MultifactorSessionId, count++, "MultipleChoice");
                                    else {
                                    	dismissFullScreenLoading();
                                        showBankLoginError(getActivity(), count++, response, bankMFAFailed);
                                    }
                                	AHGoogleAnalytics.GA_Event("btn_done_MultifactorSelection");
                                
                                }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse( VolleyError error ) {
                                // Qualified with the outer class because an unqualified call would
                                // resolve to this listener's own method and call itself.
                                FragSignupMultiFactorSelection.this.onErrorResponse(error);
                            }
                        });
                
                sendNetRequest(mfaimage);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Re-evaluates the done button after a text edit in any field this watcher is attached to.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
        	updateButtonState();
        }
    };

    /**
     * Done is enabled only when every group has a checked button; the loop stops at the first
     * unchecked group. With zero groups the loop never runs and done is enabled.
     */
    final void  updateButtonState()
    {
        boolean isActive = true;
        for(int i = 0; i < numberOfSelections; i++) {
            if( MultipleChoiceGroups[i].getCheckedRadioButtonId() == -1) {
                isActive = false;
                break;
            }
        }

        if (isActive) {
            done.setEnabled(true);
            done.setTextColor(Color.WHITE);

        } else {
            done.setEnabled(false);
            // Reading resources needs an attached activity, so the disabled colour is skipped
            // while detached; the button is still disabled.
            if ( null != getActivity() )
                done.setTextColor(getResources().getColor(R.color.disable_text_color));
        }
    }
    
    /**
     * The grow animation needs no handling at its end, repeat or start.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        /* STUB */
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
        /* STUB */
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
        /* STUB */
    }
}
