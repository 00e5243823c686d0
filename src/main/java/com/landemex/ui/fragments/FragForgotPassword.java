package com.landemex.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.AHBaseResponse;
import com.landemex.actions.ResetPasswordRequest;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHEditText;
import com.landemex.util.AHFacebook;
import com.landemex.util.AHInputValidator;
import com.android.volley.Response;
import com.facebook.Profile;

/**
 * This is the Forgot Password screen where the user request for their password to 
 * be reset.
 * 
 * Note: This screen has two modes:
 * 		(1) A returned user with their email address pre-filled on the screen.
 * 		(2) A new user where they must enter their email address
 */
public final class FragForgotPassword extends AbstractSystemFragment {
	public static final String TAG = FragForgotPassword.class.getSimpleName();
	
	/** Button to reset the user's password */
	private Button btnResetPassword;
	
	/** EditText control containing the user's email address entered from the user */
	private AHEditText inputEmail;
	
	/** Flag determining whether the user is a standard or a recognized user */
	private boolean recognizedUser;
	
	//callback to the hosting activity
	private ActionListener actionListener;
	
	
	/**
	 * This is an activity-callback interface that the Activity hosting this fragment
	 * must implement, in order for the fragment to communicate with the Activity
	 */
	public interface ActionListener {
		
		/**
		 * Called after the server confirmed the password reset request
		 */
		void onResetCredentials();
	}
	
	
	/**
	 * Stores the mode flag in the fragment arguments under "recog_user". onCreate reads it back
	 * with the same key, so the two must stay in step.
	 */
	public static FragForgotPassword newInstance(boolean recognizedUser) {
        FragForgotPassword fragment = new FragForgotPassword();
        
        // put value into bundle
        Bundle bundle = new Bundle();
        bundle.putBoolean("recog_user", recognizedUser);
        
        fragment.setArguments(bundle);
        return fragment;
    }
	
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing "recog_user" entry reads as false, which selects the manual email-entry mode.
		Bundle bundle = getArguments(savedInstanceState);
		recognizedUser = bundle.getBoolean("recog_user");
	}
	
	
	//****************************************************
    // Callback & Lifecycle methods
    //*****************************************************
	
	@Override
    public final int getRootLayoutResId() {
        return (R.layout.frag_forgotpassword);
    }
	
	
	@Override
    public final void initUIContent(View fragmentView) {
		
		// Email Field
		inputEmail = (AHEditText) fragmentView.findViewById(R.id.forgot_pass_email);
		
		RelativeLayout backgroundRelLayout = (RelativeLayout) fragmentView.findViewById(R.id.forgot_pass_relativelayout);
		backgroundRelLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//hide the soft keyboard:
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(inputEmail.getWindowToken(), 0);
				// Returning false leaves the touch unconsumed, so this only hides the keyboard and
				// blocks no other touch handling.
				return false;
			}
		});
		
		// Validation Listeners for the Controls
		inputEmail.addTextChangedListener(watcher);
		// The same validateEmail check drives the checkmark and, through the text watcher, the
		// reset button's enabled state.
		inputEmail.setValidationCheckmarkListener(new AHEditText.ValidationCheckmarkListener() {
			@Override
			public boolean isItValid() {
				return AHInputValidator.validateEmail( inputEmail.getText().toString() );
			}
		});
		
		// Reset Button
		btnResetPassword = (Button) fragmentView.findViewById(R.id.forgot_pass_button);
		
		btnResetPassword.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
								
				// Recognized users take the address from recognizeUser rather than the input
				// field, which is hidden in that mode.
				String email = null;
				
				//get email field
				if (recognizedUser == false)
					email = inputEmail.getText().toString();
				else
					email = ActiveHours.getInstance().recognizeUser.getUserName();
					
				//send the request for password reset
				if (email != null && email.length() > 0) {
					resetPassword(email);
						
				} else {
					// With no usable address, the Facebook profile email is tried instead. If
					// there is no current profile, no request is sent at all.
					if (Profile.getCurrentProfile() != null) {
						AHFacebook.getEmailAddress(new AHFacebook.onEmailResponse() {
				            @Override
				            public void onEmail(String email, String fbUserId) {
				            	// The Facebook address goes to the server without passing through
				            	// validateEmail.
				            	resetPassword(email);
				            }
				        });
					}
				}
				
				// Logged on every tap, whether or not a request was actually sent.
				AHGoogleAnalytics.GA_Event("btn_reset_ForgotPW");
			}
		});
		
		
		//******UI Rendering
		//****************
		TextView txtWelcome = (TextView) fragmentView.findViewById(R.id.txt_forgot_pass_welcome);
		TextView txtEmail = (TextView) fragmentView.findViewById(R.id.txt_forgot_pass_email);
		if (recognizedUser == false) {
			//hide the email text view, show input email while password button is disabled
			txtWelcome.setVisibility(View.INVISIBLE);
			txtEmail.setVisibility(View.GONE);
			inputEmail.setVisibility(View.VISIBLE);
			// New users start with the button disabled; the text watcher enables it once the typed
			// address validates.
			btnResetPassword.setEnabled(false);
			
		} else {
			//show the email text view, hide input email & enable the password button
			txtWelcome.setVisibility(View.VISIBLE);
			txtEmail.setVisibility(View.VISIBLE);
			inputEmail.setVisibility(View.GONE);
			btnResetPassword.setEnabled(true);
			
			//customize greeting based on user
			String userFirstName = "";
			String userLastName = "";
			if (ActiveHours.getInstance().loggedInUser.getFirstName() != null) {
				userFirstName = ActiveHours.getInstance().loggedInUser.getFirstName();
			}
			if (ActiveHours.getInstance().loggedInUser.getLastName() != null) {
				userLastName = ActiveHours.getInstance().loggedInUser.getLastName();
			}
			
			// A name counts as available only if it is both non-null and non-empty. The personal
			// greeting needs both names, otherwise the generic one is shown.
			boolean isFirstNameAvailable = (userFirstName.contentEquals("")) ? false : true;
			boolean isLastNameAvailable = (userLastName.contentEquals("")) ? false : true; 

			if (isFirstNameAvailable && isLastNameAvailable) {
				txtWelcome.setText("Hi, " + ActiveHours.getInstance().loggedInUser.getFirstName() + " " + ActiveHours.getInstance().loggedInUser.getLastName() + "!");
			} else {
				txtWelcome.setText("Welcome back!");
			}
			txtEmail.setText(ActiveHours.getInstance().recognizeUser.getUserName());
		}
		
		AHTracking.TrackScreen("ForgotPW");
	}
	
	
	
	@Override
	public final void finalizeUIContent() {	
		// The host activity must implement ActionListener or this cast throws ClassCastException.
		// The reset callback relies on this having run.
		this.actionListener = (ActionListener) getActivity();
		inputEmail.requestFocus();
	}
	
	
	//****************************************************
    // Interaction methods
    //*****************************************************
	@SuppressWarnings("rawtypes")
	final void resetPassword(String email) {
		ResetPasswordRequest req = new ResetPasswordRequest(email, new Response.Listener() {

			@Override
			public void onResponse(Object obj) {
				
				AHBaseResponse response = (AHBaseResponse) obj;
				// Dismissed before branching, so the loading view closes on both success and
				// failure.
				dismissFullScreenLoading();
				
				if (response.isSuccess()) {
					
					Toast.makeText(getActivity(), response.getApiMessage(), Toast.LENGTH_LONG).show();
					
					// The stored hash is cleared before the host is notified, so the host already
					// sees the cleared state.
					ActiveHours.getInstance().loggedInUser.clearPassHash(); //no more password
					actionListener.onResetCredentials();
					
				} else {
					onServerError(response);
				}
				
			}
		}, this);
		
		sendNetRequest( req );
	}	
	
	
	//****************************************************
    // Validation methods
    //*****************************************************
	private TextWatcher watcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public final void afterTextChanged(Editable s) {
            // Re-validates after every edit; an empty or malformed address disables the button
            // again.
            btnResetPassword.setEnabled( inputEmail.getValidationCheckmarkListener().isItValid() );
        }
    };

}
