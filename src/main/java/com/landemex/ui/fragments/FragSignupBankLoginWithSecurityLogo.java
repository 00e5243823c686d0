/*
 * Shows a bank credential form with up to three inputs, set up from a bank name, a bank id,
 * per-field required flags and per-field labels that the factory stores in the argument bundle.
 * onCreate reads those values back under the same keys that onSaveInstanceState writes.
 * initUIContent then wires the views, listeners and fade animations, and finalizeUIContent shows
 * or hides each field row and sets its hint, masking and keyboard action. One shared text watcher
 * enables the submit button only while every required field is non-empty. Submitting sends a
 * verification request with all three field texts; a success saves the bank on the logged-in user
 * and hands the response's MFA object to mfaMasterOptions, while a failure goes to
 * showBankLoginError with the running attempt count.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.RegistrationVerifyBankLoginRequest;
import com.landemex.actions.RegistrationVerifyBankLoginResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHButton;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Bank login screen that collects the user's online banking credentials
 * for the selected bank
 */
public class FragSignupBankLoginWithSecurityLogo extends
		AbstractSystemFragment implements OnClickListener,
		AnimationListener {

	public static final String TAG = FragSignupBankLoginWithSecurityLogo.class
			.getSimpleName();

	// VIEWS
	private ImageView securityIcon;
	private ImageView bankLogoIcon;
	
	private RelativeLayout bankNameEntry;
	private RelativeLayout fieldOneEntry;
	private RelativeLayout fieldTwoEntry;
	private RelativeLayout fieldThreeEntry;
	
	private ImageView fieldOneIcon;
	private ImageView fieldTwoIcon;
	private ImageView fieldThreeIcon;
	private EditText fieldOneInput;
	private EditText fieldTwoInput;
	private EditText fieldThreeInput;
	private AHButton submitBankCredentials;
	
	private AHTextView pageHeadlineTextView;
	private AHTextView securityMessageTextView;
	private AHTextView bankNameTextView;
	
	// PARAMS
	String bankName_String;
	int bankId_int;
	/**
	 * Indexes 0, 1 and 2 map to fields one, two and three, and the watcher and finalizeUIContent
	 * read all three, so the array needs at least three entries.
	 */
	private boolean fieldRequired[];
	/**
	 * Parallel to fieldRequired; an entry is only read when its field is required, and a null
	 * entry becomes an empty hint.
	 */
	private String fieldLabels[];
	
	private ImageView infoIcon;
	private AHTextView infoText;
	/**
	 * Starts true, so the first click on the info icon shows the text; each click flips it.
	 */
	private boolean isInfoClosed = true;
	private Animation animAppear;
	private Animation animDisappear;
	
	/**
	 * Attempt counter that is post-incremented on every response, success or failure, and reported
	 * when the screen is paused after a failed login.
	 */
	int count = 0;

	// =============== FACTORY & SAVEINSTANCE STATE =================

	/**
	 * FACTORY
	 */
	public static FragSignupBankLoginWithSecurityLogo newInstance(String bankName,
			int bankId, boolean[] fieldRequired, String[] fieldLabels) {
		// The bundle keys written here must match the ones read in onCreate and written in
		// onSaveInstanceState, or the restored fragment would get nulls and zero.
		FragSignupBankLoginWithSecurityLogo f = new FragSignupBankLoginWithSecurityLogo();

		// Supply selected bank information as an argument.
		Bundle args = new Bundle();
		args.putString("bankName", bankName);
		args.putInt("bankId", bankId);
		args.putBooleanArray("fieldRequired", fieldRequired);
		args.putStringArray("fieldLabels", fieldLabels);
		f.setArguments(args);
		
		return f;
	}

	/*
	 * SAVING AND RESTORING STATE
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same four keys are read whether the values come from saved state or from the factory
		// arguments.
		Bundle argumentsBundle = getArguments(savedInstanceState);
		bankName_String = argumentsBundle.getString("bankName");
		bankId_int = argumentsBundle.getInt("bankId");
		fieldRequired = argumentsBundle.getBooleanArray("fieldRequired");
		fieldLabels = argumentsBundle.getStringArray("fieldLabels");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving all four parameters lets a recreated fragment rebuild the same field layout
		// without the original arguments.
		outState.putString("bankName", bankName_String);
		outState.putInt("bankId", bankId_int);
		outState.putBooleanArray("fieldRequired", fieldRequired);
		outState.putStringArray("fieldLabels", fieldLabels);
	}
	
	/*
	 * TextWatcher for ensure the field is not empty.
	 */
	private TextWatcher watcher = new TextWatcher() {
		public final void beforeTextChanged(CharSequence sequence, int start, int before,
				int count) {
		}

		public final void onTextChanged(CharSequence sequence, int start, int before,
				int count) {
		}

		// The same watcher is attached to all three inputs, so every edit rechecks every field,
		// not just the one that changed. Fields that are not required start as satisfied. For
		// example, with flags {true, false, true}, field one holding "abc" and field three empty,
		// condition3 becomes false and the button is disabled.
		public final void afterTextChanged(Editable editable) {
			boolean condition1 = true;
			boolean condition2 = true;
			boolean condition3 = true;
			
			// if field is required, we want to check if it's empty
			if (fieldRequired[0]) {
				// Any exception while reading the text is swallowed, which leaves the condition
				// true so the field counts as filled.
				try {
					if (fieldOneInput.getText().toString().length() <= 0) {
						condition1 = false;
					}
				} catch (Exception e) {
					// we can skip it since a NULL in this case should be longer than 0 characters
				}
			}
			
			if (fieldRequired[1]) {
				try {
					if (fieldTwoInput.getText().toString().length() <= 0) {
						condition2 = false;
					}
				} catch (Exception e) {
					// we can skip it since a NULL in this case should be longer than 0 characters
				}
			}
			
			if (fieldRequired[2]) {
				try {
					if (fieldThreeInput.getText().toString().length() <= 0) {
						condition3 = false;
					}
				} catch (Exception e) {
					// we can skip it since a NULL in this case should be longer than 0 characters
				}
			}
			
			if (condition1 && condition2 && condition3) {
				submitBankCredentials.setEnabled(true);
				submitBankCredentials.setTextColor(Color.WHITE);
			} else {
				submitBankCredentials.setEnabled(false);
				// The disabled colour is only applied while the fragment is attached, because
				// getResources needs an activity; the button is disabled either way.
				if(getActivity()!=null)
				submitBankCredentials.setTextColor(getResources().getColor(
						R.color.cta_button_disabled));
			}
		}
	};

	// =============== LIFECYCLE EVENTS =================

	@Override
	public void onResume() {
		super.onResume();
		
		ActiveHours.getInstance().isDebugVersion();
		// clear the credentials
		fieldOneInput.setText("");
		fieldTwoInput.setText("");
		fieldThreeInput.setText("");
		
		// The action bar shows the chosen bank's name only when the logged-in user's bank grid
		// flag is set, and a generic title otherwise.
		setupActionBar(ActiveHours.getInstance().loggedInUser.getIsBankGrid() ? bankName_String : "Your bank", true, true);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// When the shared login result reads "Failed" (case ignored), leaving the screen is
		// tracked as an incomplete exit, together with the bank name and the number of attempts so
		// far.
		if (SignupBankLoginResult.equalsIgnoreCase("Failed")) {
			AHTracking.TrackEvent("BankLoginCredentialsSubmitted", new String[] { "outcome",
					"bank_name", "number_of_attempts" }, new String[] {
					"incomplete_app_exit", bankName_String, String.valueOf(count) });
		}
	}

	// =============== SUBCLASS IMPLEMENTATION ===============

	@Override
	public final int getRootLayoutResId() {
		// Make sure this matches the name of the XML file already created!
		return R.layout.frag_signup_security_logo;
	}

	@Override
	public final void initUIContent(View rootView) {
		// initialize fields
		fieldOneInput = (EditText) rootView.findViewById(R.id.bank_input_field_one);
		fieldTwoInput = (EditText) rootView.findViewById(R.id.bank_input_field_two);
		fieldThreeInput = (EditText) rootView.findViewById(R.id.bank_input_field_three);
		
		// add text watcher that checks if it's been left blank
		fieldOneInput.addTextChangedListener(watcher);
		fieldTwoInput.addTextChangedListener(watcher);
		fieldThreeInput.addTextChangedListener(watcher);
		
		fieldOneIcon = (ImageView) rootView.findViewById(R.id.bank_name_field_one_icon);
		fieldTwoIcon = (ImageView) rootView.findViewById(R.id.bank_name_field_two_icon);
		fieldThreeIcon = (ImageView) rootView.findViewById(R.id.bank_name_field_three_icon);

		securityIcon = (ImageView) rootView.findViewById(R.id.security_icon);
		if(getActivity()!=null)
		securityIcon.setImageDrawable(getActivity().getResources().getDrawable(
				R.drawable.ah_banklogin_secure_icon_md_blue));
		bankLogoIcon = (ImageView) rootView.findViewById(R.id.bank_logo);
		
		// "learn more" icon / info icon for color block
		infoIcon = (ImageView) rootView.findViewById(R.id.info_box_icon);
		infoIcon.setImageDrawable(getResources().getDrawable(R.drawable.ah_banklogin_info_icon_sm_blue));
		infoIcon.setOnClickListener(this);
		
		// The headline, security message and info text are set here in code rather than taken from
		// the layout.
		pageHeadlineTextView = (AHTextView) rootView.findViewById(R.id.page_headline);
		pageHeadlineTextView.setText("Your pay is verified\nusing bank level security");
		bankNameTextView = (AHTextView) rootView.findViewById(R.id.bank_name);
		securityMessageTextView = (AHTextView) rootView.findViewById(R.id.message);
		securityMessageTextView.setText("Exampleco uses bank-level security\nwith strict 256-bit encryption.");
		
		
		bankNameEntry = (RelativeLayout) rootView.findViewById(R.id.bank_name_entry_field);
		fieldOneEntry = (RelativeLayout) rootView.findViewById(R.id.bank_name_field_one_layout);
		fieldTwoEntry = (RelativeLayout) rootView.findViewById(R.id.bank_name_field_two_layout);
		fieldThreeEntry = (RelativeLayout) rootView.findViewById(R.id.bank_name_field_three_layout);
		
		submitBankCredentials = (AHButton) rootView.findViewById(R.id.submit_bank_credentials);
		submitBankCredentials.setOnClickListener(this);
		
		// "learn more" text box for color box
		infoText = (AHTextView) rootView.findViewById(R.id.payverification_text);
		infoText.setText("This allows us to confirm your pay\ninfo and your pay dates.");
		// INVISIBLE rather than GONE keeps the text's space reserved, so showing it later does not
		// shift the layout.
		infoText.setVisibility(View.INVISIBLE);
		
		// animations used to display learn more text for color box
		animAppear = new AlphaAnimation(0.0f, 1.0f);
		animAppear.setDuration(1000);
		animDisappear = new AlphaAnimation(1.0f, 0.0f);
		animDisappear.setDuration(1000);

		animAppear.setAnimationListener(this);
		animDisappear.setAnimationListener(this);
		
		// listener on the entire screen when something else is touched and the keyboard is still visible, click out and kill the keyboard.
		final LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.super_container);
		// A touch anywhere on the container hides the keyboard for each input's window and clears
		// the current focus. Returning false leaves the touch unconsumed so other views still
		// receive it.
		layout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (mgr != null && getActivity().getCurrentFocus() != null) {
					mgr.hideSoftInputFromWindow(fieldOneInput.getWindowToken(), 0);
					mgr.hideSoftInputFromWindow(fieldTwoInput.getWindowToken(), 0);
					mgr.hideSoftInputFromWindow(fieldThreeInput.getWindowToken(), 0);
					getActivity().getCurrentFocus().clearFocus();
				}
					
				return false;
			}
		});
		
		// The keyboard's Next action moves focus from field one to field two, and from field two
		// to field three; field three has no editor listener.
		fieldOneInput.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					fieldOneInput.clearFocus();
					fieldTwoInput.requestFocus();
					handled = true;
				}
				return handled;
			}
		});
		
		fieldTwoInput.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					fieldTwoInput.clearFocus();
					fieldThreeInput.requestFocus();
					handled = true;
				}
				return handled;
			}
		});
		
		// The field icon turns blue while its input has focus and white otherwise. Field one uses
		// the highlight icon, while fields two and three use the lock icon.
		fieldOneInput.setOnFocusChangeListener(new OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				if (getActivity() != null) {
					if (hasFocus) {
						fieldOneIcon.setImageDrawable(
								getActivity().getResources().getDrawable(R.drawable.ah_banklogin_highlight_icon_blue));
					} else {
						fieldOneIcon.setImageDrawable(
								getActivity().getResources().getDrawable(R.drawable.ah_banklogin_highlight_icon_white));
					}
				}
				
			}
			
		});
		
		fieldTwoInput.setOnFocusChangeListener(new OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				if (getActivity() != null) {
					if (hasFocus) {
						fieldTwoIcon.setImageDrawable(
								getActivity().getResources().getDrawable(R.drawable.ah_banklogin_lock_icon_blue));
					} else {
						fieldTwoIcon.setImageDrawable(
								getActivity().getResources().getDrawable(R.drawable.ah_banklogin_lock_icon_white));
					}
				}
			}
			
		});
		
		fieldThreeInput.setOnFocusChangeListener(new OnFocusChangeListener() {
	
			public void onFocusChange(View v, boolean hasFocus) {
				if (getActivity() != null) {
					if (hasFocus) {
						fieldThreeIcon.setImageDrawable(
								getActivity().getResources().getDrawable(R.drawable.ah_banklogin_lock_icon_blue));
					} else {
						fieldThreeIcon.setImageDrawable(
								getActivity().getResources().getDrawable(R.drawable.ah_banklogin_lock_icon_white));
					}
				}
			}
			
		});

		AHTracking.TrackScreen("OnlineBank");
	}

	@Override
	public final void finalizeUIContent() {
		// The hosting activity must implement the MFA listener type, or this cast throws; the
		// listener is later passed to mfaMasterOptions on success.
		mfaActionListener = (AbstractSystemFragment.mfaActionListener) getActivity();
		// if field is hidden, we don't need to set it.
		// depending on which fields are required, we generate them accordingly
		if (fieldRequired[0]) {
			fieldOneEntry.setVisibility(View.VISIBLE);
			if (fieldLabels[0] != null) 
				fieldOneInput.setHint(fieldLabels[0]);
			else 
				fieldOneInput.setHint("");
		} else fieldOneEntry.setVisibility(View.GONE);
		
		// Field one's keyboard action is Next when field two is shown and Done when it is hidden;
		// field two follows the same rule based on field three.
		if (fieldRequired[1]) {
			fieldOneInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			fieldTwoEntry.setVisibility(View.VISIBLE);
			if (fieldLabels[1] != null) {
				fieldTwoInput.setHint(fieldLabels[1]);
				
				// this is for the case "password" is the label, transforms it
				// to look like the other fields' "*****"
				if (fieldLabels[1].contains("pass")
						|| fieldLabels[1].contains("Pass")
						|| fieldLabels[1].contains("Pin")
						|| fieldLabels[1].contains("PIN")) {
					fieldTwoInput.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
				}
			} else fieldTwoInput.setHint("");
		} else {
			fieldTwoEntry.setVisibility(View.GONE);
			// field one is the last field when field two is hidden
			fieldOneInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		
		if (fieldRequired[2]) {
			fieldTwoInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			fieldThreeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
			fieldThreeEntry.setVisibility(View.VISIBLE);
			if (fieldLabels[2] != null) {
				fieldThreeInput.setHint(fieldLabels[2]);
				
				// this is for the case "password" is the label, transforms it
				// to look like the other fields' "*****"
				if (fieldLabels[2].contains("pass")
						|| fieldLabels[2].contains("Pass")
						|| fieldLabels[2].contains("Pin")
						|| fieldLabels[2].contains("PIN")) {
					fieldThreeInput.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
				}
			} else {
				fieldThreeInput.setHint("");
				fieldTwoInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			}
		} else {
			fieldThreeEntry.setVisibility(View.GONE);
			fieldTwoInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		
		showBankLogo(bankLogoIcon, null, bankId_int);
		
		bankNameTextView.setText(bankName_String);
		bankNameTextView.setVisibility(View.VISIBLE);
		
		// Starting focus on field one triggers its focus listener, which turns its icon blue.
		fieldOneInput.requestFocus();
	}

	// =============== UI HANDLING ===============
	/**
	 * This is the onclick listener which handles clicks from the views in the
	 * fragment
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Toggles the explanatory text. The visibility is set before the fade starts, so the
		// fade-out runs on a view that is already invisible.
		case R.id.info_box_icon:
			if(isInfoClosed) {
				infoText.setVisibility(View.VISIBLE);
				infoIcon.setImageDrawable(getResources().getDrawable(R.drawable.ah_banklogin_info_icon_sm_on_blue));
				infoText.startAnimation(animAppear);
				
				AHGoogleAnalytics.GA_Event("img_info_OnlineBank");
			} else {
				infoText.setVisibility(View.INVISIBLE);
				infoIcon.setImageDrawable(getResources().getDrawable(R.drawable.ah_banklogin_info_icon_sm_blue));	
				infoText.startAnimation(animDisappear);
			}
			 
			isInfoClosed = !isInfoClosed;
			// The keyboard is hidden on either toggle so it does not cover the revealed text.
			AHKeyboard.hideKeyboardNoFocus(getActivity());
			
			break;
		case R.id.submit_bank_credentials:
			try {
				// All three texts are sent even for hidden fields; those stay empty because
				// onResume cleared them and they cannot be edited while hidden.
				RegistrationVerifyBankLoginRequest verifyBankLoginRequest = 
						new RegistrationVerifyBankLoginRequest(
									fieldOneInput.getText().toString(),
									fieldTwoInput.getText().toString(), 
									fieldThreeInput.getText().toString(),
									bankCredentialsListener, bankCredentialsErrorListener);
						sendNetRequest(verifyBankLoginRequest, false);
						// The loading overlay is shown after the request is queued; the response
						// listener dismisses it.
						showFullScreenLoadingWithBar("Establishing a secure connection with your bank. This may take a few moments...");
						
			} catch (Exception e) {
				Toast.makeText(getActivity(), "Cannot connect to your bank at this time, " +
						"please try again later or contact support@exampleco.example",
						Toast.LENGTH_LONG).show();
			}
			break;
		}		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	// ==============
	// NETWORKING
	// ==============

	Response.Listener<RegistrationVerifyBankLoginResponse> bankCredentialsListener = new Response.Listener<RegistrationVerifyBankLoginResponse>() {

		@Override
		public void onResponse(RegistrationVerifyBankLoginResponse response) {			
			// Stops the loading bar's countdown and sets a fixed progress value before both
			// loading overlays are dismissed, so no overlay stays up once a result has arrived.
			loadingFragmentWithBar.mCountDownTimer.cancel();
			loadingFragmentWithBar.mProgressBar.setProgress(42);
			dismissFullScreenLoading();
			dismissFullScreenLoadingWithBar();
			
			boolean isFailure = !response.isSuccess();
			
			if (!response.isSuccess()) {
				// count++ passes the value before the increment, so the first failure reports 0
				// and leaves count at 1.
				showBankLoginError(getActivity(), count++, response, isFailure);
			} else {
				AHKeyboard.hideKeyboardKeepFocus(getActivity());
				// The bank name and id are saved on the logged-in user before the MFA step, which
				// also receives the attempt count and the literal "none".
				ActiveHours.getInstance().loggedInUser.saveBankName(bankName_String);
				ActiveHours.getInstance().loggedInUser.saveBankId(bankId_int);
				
				// show mfa login if needed
				mfaMasterOptions(bankName_String, bankId_int,
								 null, count++, 
								 response.masterMFAObject,
								 mfaActionListener, "none");
			}

			// This analytics event fires for both successful and failed responses.
			AHGoogleAnalytics.GA_Event("btn_done_OnlineBank");
		}
	};

	// forwards network errors to the fragment's shared error handling
	Response.ErrorListener bankCredentialsErrorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			// The call is qualified with the outer class because an unqualified onErrorResponse
			// would resolve to this anonymous listener's own method and call itself.
			FragSignupBankLoginWithSecurityLogo.this.onErrorResponse(error);
		}
	};
}
