/*
 * Collects up to three bank login fields, shows only the ones the arguments mark as required, and
 * submits them as a bank login verification request. onCreate reads the bank name, id, required
 * flags and labels, and onSaveInstanceState writes them back under the same keys. initUIContent
 * finds the views and wires the listeners; finalizeUIContent then applies the flags and labels to
 * those views, so it must run after initUIContent. A shared text watcher enables the done button
 * only when every required field holds text. A done click sends the request; success stores the
 * bank and moves on to MFA options, while failure shows an error.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.RegistrationVerifyBankLoginRequest;
import com.landemex.actions.RegistrationVerifyBankLoginResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHButton;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/*
 * Fragment for grabbing bank or other network login info
 */
public class FragSignupBankLogin extends AbstractSystemFragment implements OnClickListener,AnimationListener{
	public final static String TAG = FragSignupBankLogin.class.getSimpleName();
	private SignupEditText field_one, field_two, field_three;
	private AHButton done; 
	private LinearLayout bankEntry, box;
	private TextView bankName_TV;
	private ImageView information, bankLogo_IMV, centerBankLogo; 
	private Animation animSideDown;
	private Animation animSideUp;
	private boolean isInfoClosed = false;
	/**
	 * Indexed 0 to 2 to match field_one to field_three; finalizeUIContent and the watcher read all
	 * three indices without a length check, so this must hold at least three entries.
	 */
	private boolean[] fieldRequired;
	/**
	 * Hint text per field, same indexing as fieldRequired; a null entry gives an empty hint.
	 */
	private String[] fieldLabels;
	String bankName_String;
	/**
	 * Attempt counter, post-incremented on each successful or failed response, so the first
	 * response passes 0 on; onPause reports it as number_of_attempts.
	 */
	int count=0;
	int bankId_int;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the same four keys that onSaveInstanceState writes, so renaming a key in one place
		// means renaming it in both.
		Bundle args = getArguments(savedInstanceState);
		bankName_String = args.getString("bankName");
		bankId_int = args.getInt("bankId");
		fieldRequired = args.getBooleanArray("fieldRequired");
		fieldLabels = args.getStringArray("fieldLabels");
		
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("bankName", bankName_String);
		outState.putInt("bankId", bankId_int);
		outState.putBooleanArray("fieldRequired", fieldRequired);
		outState.putStringArray("fieldLabels", fieldLabels);
	}

	public void onResume() {
		super.onResume();

		String appstring = "Your bank";
		ActiveHours.getInstance().isDebugVersion();
		// Clearing on every resume drops any credentials typed before leaving; each setText also
		// fires the watcher, which recomputes the done button state.
		field_one.setText("");
		field_two.setText("");
		field_three.setText("");

		// the action bar shows the bank name only for grid-selected banks
		if (ActiveHours.getInstance().loggedInUser.getIsBankGrid()) {
			appstring = bankName_String;
		}
		// The title stays "Your bank" unless the logged-in user came from the bank grid.
		setupActionBar(appstring,true,true);

	}

	@Override
	public final int getRootLayoutResId() {
		return R.layout.ah_frag_bank_login;
	}

	@Override
	public final void initUIContent(View inflatedViewRoot) {

		// initialize items
		done = (AHButton) inflatedViewRoot.findViewById(R.id.btn_signup_done);
		done.setOnClickListener(this);
		field_one = (SignupEditText) inflatedViewRoot.findViewById(R.id.reg_edittext_field1);
		field_two = (SignupEditText) inflatedViewRoot.findViewById(R.id.reg_edittext_field2);
		field_three = (SignupEditText) inflatedViewRoot.findViewById(R.id.reg_edittext_field3);
		bankEntry = (LinearLayout) inflatedViewRoot.findViewById(R.id.ll_signup_banklogininfo);
		bankLogo_IMV = (ImageView) inflatedViewRoot.findViewById(R.id.signup_top_bank_logo);
		bankName_TV = (TextView) inflatedViewRoot.findViewById(R.id.signup_top_bank_name);
		box = (LinearLayout) inflatedViewRoot.findViewById(R.id.signup_bank_animate_box);
		// Hidden at start; only the info icon's click handler makes it visible.
		box.setVisibility(View.GONE);


		// sets custom font
		Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
		AHTextView tv = (AHTextView) inflatedViewRoot.findViewById(R.id.tv_signup_bank_header);
		tv.setTypeface(type, Typeface.BOLD);
		AHTextView tv2 = (AHTextView) inflatedViewRoot.findViewById(R.id.tv_signup_bank_subheader);
		tv2.setTypeface(type, Typeface.BOLD);
		AHTextView tv3 = (AHTextView) inflatedViewRoot.findViewById(R.id.tv_signup_infobox_header);
		tv3.setText(Html.fromHtml("<b>How we use your bank info:<b>"));

		information = (ImageView) inflatedViewRoot.findViewById(R.id.signup_img_info);
		information.setOnClickListener(this);

		// animations
		animSideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.signup_slide_in_the_side_down);
		animSideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.signup_slide_out_the_side_up);
		animSideDown.setAnimationListener(this);
		animSideUp.setAnimationListener(this);


		field_one.addTextChangedListener(watcher);
		field_two.addTextChangedListener(watcher);
		field_three.addTextChangedListener(watcher);
		LinearLayout parent = (LinearLayout) inflatedViewRoot.findViewById(R.id.signup_login_frag_parent);
		// Returns false so the touch still reaches the layout; hides the keyboard from each
		// field's window and clears focus, checking getCurrentFocus for null before calling
		// clearFocus on it.
		parent.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null && getActivity().getCurrentFocus() != null) {
					// hides keyboard
					imm.hideSoftInputFromWindow(field_one.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(field_two.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(field_three.getWindowToken(), 0);
					// clears focus from any selectable item
					getActivity().getCurrentFocus().clearFocus();
				}
				return false;
			}
		});
		// While isInfoClosed is false, touching a field runs the info icon's click handler, which
		// flips the flag to true; the keyboard is then forced visible for the window.
		field_one.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if(!isInfoClosed){
					information.performClick();
				}
				getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				return false;
			}
		});
		field_two.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if(!isInfoClosed){
					information.performClick();
				}
				getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				return false;
			}
		});
		field_three.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if(!isInfoClosed){
					information.performClick();
				}
				getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				return false;
			}
		});
		// IME "next" moves focus from field one to field two; any other action returns false so
		// the default editor handling still runs.
		field_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if(actionId==EditorInfo.IME_ACTION_NEXT)
				{
					field_one.clearFocus();
					field_two.requestFocus();
					handled = true;
				}
				return handled;
			}

		});
		// Same chaining from field two to field three; field three has no listener because
		// finalizeUIContent gives it the "done" action.
		field_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if(actionId==EditorInfo.IME_ACTION_NEXT)
				{
					field_two.clearFocus();
					field_three.requestFocus();
					handled = true;
				}
				return handled;
			}
		});

		centerBankLogo = (ImageView) inflatedViewRoot.findViewById(R.id.signup_center_bank_logo);
		LinearLayout headerContainer = (LinearLayout) inflatedViewRoot.findViewById(R.id.signup_regis_header2);
		AHTextView headerTV =(AHTextView) inflatedViewRoot.findViewById(R.id.tv_signup_regis_header);
		headerTV.setText("Your pay is verified\nusing bank level security");

		// Chosen by the bank grid flag, just like the header views, and given an 1100 ms duration
		// with this fragment as listener.
		Animation centerBankLogoSideUp;
		LinearLayout parentFramerLayout = (LinearLayout) inflatedViewRoot.findViewById(R.id.frag_root_banklogin);
		// The root stays hidden while the header and logo visibility is switched, and is shown
		// again once that is done.
		parentFramerLayout.setVisibility(View.GONE);
		headerTV.setVisibility(View.VISIBLE);
		RelativeLayout headerRL =(RelativeLayout) inflatedViewRoot.findViewById(R.id.rl_signup_banklogin_centerlogo);
		headerRL.setVisibility(View.VISIBLE);
		//Load the animation
		if(ActiveHours.getInstance().loggedInUser.getIsBankGrid()){
			centerBankLogo.setVisibility(View.VISIBLE);
			headerContainer.setVisibility(View.GONE);
			centerBankLogoSideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.signup_slide_out_the_centerlogo_up);
		}else{
			headerContainer.setVisibility(View.VISIBLE);
			centerBankLogo.setVisibility(View.GONE);
			centerBankLogoSideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.signup_non_bank_slide_out_the_centerlogo_up);
		}
		centerBankLogoSideUp.setDuration(1100);
		//Add AnimationListener
		centerBankLogoSideUp.setAnimationListener(this);
		
		parentFramerLayout.setVisibility(View.VISIBLE);
		AHTracking.TrackScreen("OnlineBank");
		
	}

	@Override
	public final void finalizeUIContent() {
		// The host activity must implement mfaActionListener, otherwise this cast throws
		// ClassCastException.
		mfaActionListener = (AbstractSystemFragment.mfaActionListener) getActivity();
		// IME actions follow the visible fields so the last one shows "done": with flags {true,
		// true, false}, field one gets NEXT, field three is hidden and field two gets DONE; with
		// field two not required, field one gets DONE.
		if(fieldRequired[0]){
			field_one.setVisibility(View.VISIBLE);
			if(fieldLabels[0] != null){
				field_one.setHint(fieldLabels[0]);
			}else{
				field_one.setHint("");
			}
		}else{
			field_one.setVisibility(View.GONE);
		}
		if(fieldRequired[1]){
			field_one.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			field_two.setVisibility(View.VISIBLE);
			if(fieldLabels[1] != null){
				field_two.setHint(fieldLabels[1]);
				// Masks input when the label contains one of these four exact, case-sensitive
				// spellings; for example, "Password" matches "Pass" and is masked.
				if(fieldLabels[1].contains("pass")||fieldLabels[1].contains("Pass")||fieldLabels[1].contains("Pin")||fieldLabels[1].contains("PIN")){
					field_two.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
			}else{
				field_two.setHint("");
			}
		}else{
			field_two.setVisibility(View.GONE);
			field_one.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		if(fieldRequired[2]){
			field_two.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			field_three.setImeOptions(EditorInfo.IME_ACTION_DONE);
			field_three.setVisibility(View.VISIBLE);
			if(fieldLabels[2] != null){
				field_three.setHint(fieldLabels[2]);
				if(fieldLabels[2].contains("pass")||fieldLabels[2].contains("Pass")||fieldLabels[2].contains("Pin")||fieldLabels[2].contains("PIN")){
					field_three.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
			}else{
				field_three.setHint("");
				field_two.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			}
		}else{
			field_three.setVisibility(View.GONE);
			field_two.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		// Setup the Bank Logo and Name
		showBankLogo(bankLogo_IMV,centerBankLogo, bankId_int);
		bankName_TV.setText(bankName_String);
		bankName_TV.setVisibility(View.VISIBLE);

		// Focus starts on the first field once the fields are configured.
		field_one.requestFocus();
		
		
	}
	

	@Override
	public void onPause() {
		super.onPause();
		// SignupBankLoginResult is compared without regard to case; on "Failed", leaving the
		// screen records an incomplete_app_exit event with the bank name and the attempt count so
		// far.
		if(SignupBankLoginResult.equalsIgnoreCase("Failed")){
			AHTracking.TrackEvent("BankLoginCredentialsSubmitted", new String[] {
				    "outcome", "bank_name", "number_of_attempts" }, new String[] {
				   "incomplete_app_exit", bankName_String, String.valueOf(count) });
		}

	}
	
	/**
	 * Fired by edits in any of the three fields; it rechecks all of them each time rather than
	 * only the one that changed.
	 */
	private TextWatcher watcher = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			
			// A field that is not required counts as satisfied, so only required fields can
			// disable the button.
			boolean goodOne = true;
			if(fieldRequired[0]){
				try{ if(field_one.getText().toString().length()>0){
					goodOne = true;
				}else{
					goodOne = false;
				}
				
				}catch(Exception e){}
			}
			boolean goodTwo = true;
			if(fieldRequired[1]){
				try{ if(field_two.getText().toString().length()>0){
					goodTwo = true;
				}else{
					goodTwo = false;
				}
				
				}catch(Exception e){}
				
			}
			boolean goodThree = true;
			if(fieldRequired[2]){
				try{ if(field_three.getText().toString().length()>0){
					goodThree = true;
				}else{
					goodThree = false;
				}
				
				}catch(Exception e){}	
			}

			//checks to see if any of the password/login fields are empty
			// and then disables or enables the "done" button
			if(goodOne && goodTwo && goodThree){
				done.setEnabled(true);
				done.setTextColor(Color.WHITE);
			}
			else{
				done.setEnabled(false);
				// The grey color needs getResources, so it is applied only while the fragment is
				// attached; the button is disabled either way.
				if(getActivity() !=null){
					done.setTextColor(getResources().getColor(R.color.greydark));
				}
			}
			
			// Any edit while isInfoClosed is false flips the info state through the icon's click
			// handler, the same way a field touch does.
			if(!isInfoClosed){
				information.performClick();
			}
		}
	};

	// button listeners
	public void onClick(View item) {
		// what to do when a button is clicked.
		switch (item.getId()) {
		case R.id.signup_img_info:
			// The branch chosen depends on isInfoClosed as it was before this click, and the flag
			// is inverted only after the box and icon are updated.
			if (isInfoClosed) {
				box.setVisibility(View.VISIBLE);
				information.setImageDrawable(getResources().getDrawable(R.drawable.ah_question_mark_red_v3));
				box.startAnimation(animSideDown);
				AHGoogleAnalytics.GA_Event("img_info_OnlineBank");

			} else {
				box.setVisibility(View.GONE);
				information.setImageDrawable(getResources().getDrawable(R.drawable.ah_question_mark_red_v3_greyscale));
				box.startAnimation(animSideUp);

			}
			isInfoClosed = !isInfoClosed;
			//hide keyboard if any display
			AHKeyboard.hideKeyboardNoFocus(getActivity());
			break;
		case R.id.btn_signup_done:
			try {
				// Sends the text of all three fields, including any hidden ones; those are emptied
				// on each resume.
				sendNetRequest(new RegistrationVerifyBankLoginRequest(field_one.getText().toString(),
						field_two.getText().toString(), field_three.getText().toString(),
						new Response.Listener<RegistrationVerifyBankLoginResponse>() {
							@Override
							public void onResponse(RegistrationVerifyBankLoginResponse response) {
								// Stops the loading fragment's countdown, sets its bar, and
								// dismisses both loading overlays before the result is handled.
								loadingFragmentWithBar.mCountDownTimer.cancel();
								loadingFragmentWithBar.mProgressBar.setProgress(42); 
								dismissFullScreenLoading();
								dismissFullScreenLoadingWithBar();
								boolean hasErrorReport = !response.isSuccess();
								if(response.isSuccess()){
									AHKeyboard.hideKeyboardKeepFocus(getActivity());
									// The bank name and id are saved only on success, before
									// handing the MFA object and listener to mfaMasterOptions.
									ActiveHours.getInstance().loggedInUser.saveBankName(bankName_String);
									ActiveHours.getInstance().loggedInUser.saveBankId(bankId_int);
									// count++ passes the current value and then increments it, so
									// each response raises the attempt count by one.
									mfaMasterOptions(bankName_String, bankId_int, null, count++, response.masterMFAObject, mfaActionListener,"none");
								}
								else{
									// On failure the counter advances the same way, and
									// hasErrorReport is true here since it is the negation of
									// isSuccess.
									showBankLoginError(getActivity(),count++,response,hasErrorReport);
								}
								AHGoogleAnalytics.GA_Event("btn_done_OnlineBank");
							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								// Network errors go to the fragment's own onErrorResponse, not to
								// the success handler above.
								FragSignupBankLogin.this.onErrorResponse(error);
							}
						}), false);
				// Shown only after sendNetRequest returns; if building or sending the request
				// throws, the catch shows a toast and no loading screen appears.
				showFullScreenLoadingWithBar("Establishing a secure connection with your bank. This may take a few moments...");
			} catch (Exception e) {
				Toast.makeText(getActivity(), "Cannot connect to your bank at this time, please try again later or contact support@company.example", Toast.LENGTH_LONG).show();
			}
			break;
		}

	}

	
	/**
	 * The fragment is the listener for both slide animations and the center logo animation, but
	 * none of these callbacks does anything.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		
	}

    @Override
    public void onAnimationEnd(Animation arg0) {
    }
	

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}


}
