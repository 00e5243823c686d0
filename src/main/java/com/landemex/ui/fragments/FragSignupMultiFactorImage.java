/*
 * Shows one bank multi-factor challenge made of an image and a free-text answer, and submits that
 * answer during signup. newInstance packs the bank and challenge data into arguments. onCreate
 * reads them back, and onSaveInstanceState writes them under the same keys so the fragment can be
 * rebuilt. initUIContent decodes the image, wires the answer field and done button, and animates
 * the body in; finalizeUIContent then shows the bank name and logo. Pressing done sends a
 * RegistrationMultifactorRequest: success hands off to getNotAnsweredMFA, failure shows an error,
 * and count tracks attempts in both cases.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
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

/**
 * Implements AnimationListener only to receive the grow animation's events, which it leaves empty.
 */
public class FragSignupMultiFactorImage
        extends AbstractSystemFragment
        implements View.OnClickListener, Animation.AnimationListener {
    public static final String  TAG                     = FragSignupMultiFactorImage.class.getSimpleName();
    
    private AHTextView  bankName_TV;
    private ImageView   bankLogo_IMV, centerBankLogo;
    private Button      done;
    private ImageView   securityImage;
    private SignupEditText   securityAnswer;
    
    /**
     * Challenge state taken from the arguments; it is sent back unchanged with each answer and
     * saved across recreation.
     */
    private String      MultifactorSessionId;
    private int         ChallengeObjectId;
    private String      ChallengeLabel;
    private byte[]      ChallengeImage;
    /**
     * Answers submitted so far. Each response post-increments it, so the value passed on is the
     * attempt number starting at 0.
     */
    private int         count       = 0;
    
    private String      bankName_String;
    private int         bankId_int;
    
    /**
     * The keys written here must match those read in onCreate and saved in onSaveInstanceState; a
     * mismatched key would leave the field null or 0 after creation or restore.
     */
    public static FragSignupMultiFactorImage newInstance(String bank_name, int bank_id, String multifactoSessionId,
            int challengeObjectId, String challengeLabel, byte[] Image) {
        FragSignupMultiFactorImage frag_mfaimage = new FragSignupMultiFactorImage();
        Bundle args = new Bundle();
        args.putString("bankName", bank_name);
        args.putInt("bankId", bank_id);
        args.putString("MultifactorSessionId", multifactoSessionId);
        args.putInt("ChallengeObjectId", challengeObjectId);
        args.putString("ChallengeLabel", challengeLabel);
        args.putByteArray("ChallengeImage", Image);
        frag_mfaimage.setArguments(args);
        
        return frag_mfaimage;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // getArguments is given savedInstanceState, so values saved under these same keys can
        // stand in for the original arguments.
        Bundle args = getArguments(savedInstanceState);
        bankName_String  = args.getString("bankName");
        bankId_int = args.getInt("bankId");
        MultifactorSessionId = args.getString("MultifactorSessionId");
        ChallengeObjectId = args.getInt("ChallengeObjectId");
        ChallengeLabel = args.getString("ChallengeLabel");
        ChallengeImage = args.getByteArray("ChallengeImage");
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // Save our member variables.
        outState.putString("bankName", bankName_String);
        outState.putInt("bankId", bankId_int);
        outState.putString("MultifactorSessionId", MultifactorSessionId);
        outState.putInt("ChallengeObjectId", ChallengeObjectId);
        outState.putString("ChallengeLabel", ChallengeLabel);
        outState.putByteArray("ChallengeImage", ChallengeImage);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Clearing the answer fires the watcher, which disables done until a new word is typed, so
        // an answer never survives leaving and returning to the screen. This needs initUIContent
        // to have set securityAnswer first.
        securityAnswer.setText("");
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
        // event is tracked with the attempts made so far, e.g. "1" after one rejected answer.
        if( SignupBankMFAResult.equalsIgnoreCase("Failed"))
        {
            AHTracking.TrackEvent(      "BankMFASubmitted",
                    new String[]{       "outcome",      "bank_name",        "number_of_attempts"},
                    new String[]{       "incomplete_app_exit",  bankName_String,    String.valueOf(count)}  );
        }
    }
    
    @Override
    public int getRootLayoutResId() {
        return R.layout.frag_signup_mfaimage;
    }
    
    @Override
    public void initUIContent(View rootView) {
       done = (Button) rootView.findViewById(R.id.frag_signup_mfaimage_btn_done);
       done.setOnClickListener(this);
       
       bankLogo_IMV = (ImageView) rootView.findViewById(R.id.frag_signup_multifactor_section_bank_logo);
       bankName_TV = (AHTextView) rootView.findViewById(R.id.frag_signup_multifactor_section_title);

       securityImage  = (ImageView) rootView.findViewById(R.id.frag_mfaimage_imview_securityimage);
       securityAnswer = (SignupEditText) rootView.findViewById(R.id.frag_mfaimage_et_securityanswer);
       securityAnswer.addTextChangedListener(watcher);
       
        // decodeByteArray returns null for bytes it cannot decode; the image view then keeps
        // whatever the layout gives it.
        Bitmap bitmap = BitmapFactory.decodeByteArray(ChallengeImage, 0, ChallengeImage.length);
        if( bitmap != null )
             securityImage.setImageBitmap(bitmap);

        securityAnswer.setHint("Enter the word that appears");
       
       //Set fonttypes
       AHTextView mfaTitle = (AHTextView) rootView.findViewById(R.id.signup_bankname_tv);
       Typeface myTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
       mfaTitle.setTypeface(myTypeFace, Typeface.BOLD);
       
       AHTextView shadowtext = (AHTextView) rootView.findViewById(R.id.signup_bankname_tv_blackshadow);
       shadowtext.setTypeface(myTypeFace, Typeface.BOLD);
       
        // Hide the keyboard when the layout is touched
        
        LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.frag_signup_multifactor_layout);
        // Tapping the layout hides the keyboard and clears focus, but only when some view has
        // focus. Returning false leaves the touch unconsumed, so other handlers still receive it.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
 
            @Override
            public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); 
				if (null != inputManager ) {
					if( null != getActivity().getCurrentFocus()){
				        inputManager.hideSoftInputFromWindow(securityAnswer.getWindowToken(), 0);
				        getActivity().getCurrentFocus().clearFocus();
					}
				}
                return false;
            }
        });


       centerBankLogo = (ImageView) rootView.findViewById(R.id.frag_signup_multifactor_section_bank_logo_processcomplete);
       LinearLayout sectionTitleAreaLLayout = (LinearLayout) rootView.findViewById(R.id.frag_signup_multifactor_layout_section_title_area);
       rootView.findViewById(R.id.frag_signup_multifactor_layout_section_title_divider_area);
       LinearLayout sectionBodyLayout = (LinearLayout) rootView.findViewById(R.id.frag_signup_multifactor_layout_body);
       
       sectionBodyLayout.setVisibility(View.GONE);
       
       // Bank-grid users get the centred logo in place of the title area. Either way, the body
       // hidden just above is then made visible and grown in by the animation.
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
       
        AHTracking.TrackScreen("MultifactorImage");
    }
    
    @Override
    public void finalizeUIContent() {
        // The host activity must implement mfaActionListener, or this cast throws
        // ClassCastException.
        mfaActionListener   = (AbstractSystemFragment.mfaActionListener)getActivity();
        showBankLogo(bankLogo_IMV, centerBankLogo, bankId_int);
        
        bankName_TV.setText(bankName_String);
        bankName_TV.setVisibility(View.VISIBLE);
        
        // Puts the cursor in the answer field so the user can type straight away.
        securityAnswer.requestFocus();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.frag_signup_mfaimage_btn_done:
            {
                // The typed word is sent as a one-element answer list with the "Image" challenge
                // type, along with the session and challenge id from the arguments.
                String[] AnswerList = {securityAnswer.getText().toString()};
                RegistrationMultifactorRequest mfaimage = new RegistrationMultifactorRequest( MultifactorSessionId,
                                    ChallengeObjectId,
                                    AnswerList,
                                    "Image",
                    new Response.Listener<RegistrationMultifactorResponse>() {
                                @Override
                                public void onResponse( RegistrationMultifactorResponse response ) {
                                	// On success, getNotAnsweredMFA gets the current count and the
                                	// challenge type. On failure, the loading overlay is dismissed
                                	// first and then the error is shown; bankMFAFailed is always
                                	// true in that branch. Either way count rises by one: the
                                	// first reply passes 0 and leaves 1.
                                	boolean bankMFAFailed = !response.isSuccess();
                                	if( response.isSuccess() )
                                        getNotAnsweredMFA(bankName_String, bankId_int, MultifactorSessionId, count++, "Image");
                                    else {
                                    	dismissFullScreenLoading();
                                        showBankLoginError(getActivity(), count++, response, bankMFAFailed);
                                    }
                                	AHGoogleAnalytics.GA_Event("btn_done_MultifactorImage");
                              }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse( VolleyError error ) {
                                // Qualified with the outer class because an unqualified call here
                                // would resolve to this listener's own method and call itself.
                                FragSignupMultiFactorImage.this.onErrorResponse(error);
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
     * Keeps done enabled only while the answer has at least one character, switching its text
     * between white and the disabled colour.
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
            boolean isActive = securityAnswer.getText().toString().length() > 0;
            if (isActive) {
                done.setEnabled(true);
                done.setTextColor(Color.WHITE);
                
            } else {
                done.setEnabled(false);
                // Reading resources needs an attached activity, so the disabled colour is skipped
                // while detached; the button is still disabled.
                if (getActivity() != null)
                    done.setTextColor( getResources().getColor( R.color.disable_text_color ) );
            }
        }
    };
    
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
