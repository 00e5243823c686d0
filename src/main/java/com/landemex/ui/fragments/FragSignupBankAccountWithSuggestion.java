/*
 * Signup screen where the user supplies a bank routing number and account number. On each resume
 * it fetches suggested numbers. bankNumbersLoaded then shows plain fields, a routing pick dialog
 * or an account spinner, depending on how many of each came back. Outside debug builds it submits
 * at once when exactly one of each arrives. A shared text watcher and the spinner listener decide
 * when the done button is enabled. Tapping done posts the numbers and hands off to the
 * debit-verify listener classes, which poll and post through this fragment's package-visible
 * fields and show failures in the red error box.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.GetBankNumbersRequest;
import com.landemex.actions.GetBankNumbersResponse;
import com.landemex.actions.RegistrationBankAccountRequest;
import com.landemex.actions.RegistrationBankAccountResponse;
import com.landemex.actions.RegistrationGetDebitVerifyRequest;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHBankAccountNumbers;
import com.landemex.models.AHBankRoutingNumbers;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.SpinnerAdapter;
import com.landemex.ui.widgets.AHButton;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHDialog;
import com.landemex.util.AHDialogUtil;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the click listener for the done button, the routing globe button and the info image,
 * all dispatched by view id in onClick. The animation callbacks it implements do nothing.
 */
public class FragSignupBankAccountWithSuggestion extends AbstractSystemFragment implements View.OnClickListener, Animation.AnimationListener {
	public static final String TAG = FragSignupBankAccountWithSuggestion.class.getSimpleName();
	
	/**
	 * Host activity, cast in finalizeUIContent and null before that. The exit dialog and
	 * PostDebitVerifyResponseListener call it to move the signup flow on.
	 */
	ActionListener actionListener;
	/**
	 * Name and id are read from the logged-in user in onCreate. The name titles the action bar for
	 * bank-grid users and is sent with the verification tracking event.
	 */
	String bankName_String;
	private int bankId_int;
	String trackingSubEvent = "none";// This is a tracking string set to: {"none", "cheque_info_tapped"}
	
	AHButton done;
	private LinearLayout bankEntry;
	private AHTextView bankName_TV;
	private ImageView bankLogo_IMV;
	private ImageView information0;
	private LinearLayout chequeBox;
	/**
	 * Starts true. A tap on the info image shows the cheque box only when this is true at the
	 * time of the tap, and then flips it.
	 */
	private boolean isInfoClosed = true;
	Animation animSideDown;
	private Animation animSideUp;
	LinearLayout errorRedBox;
	LinearLayout errorTitleBox;
	AHTextView topRedErrorText;
	AHTextView yellowTitle;
	private EditText userInputAccountNumber;
	/**
	 * True after the user submits a typed number in the spinner's "None of these are correct"
	 * dialog. While true, the spinner's header row shows that typed number instead of the header
	 * text.
	 */
	private boolean userTypedInAccountNumberWithSuggestion;
	/**
	 * Account number submitted while the spinner replaces the account field: either the picked
	 * suggestion or the typed number. It starts empty, so in spinner mode done stays disabled
	 * until a choice leaves at least 2 characters here.
	 */
	private String accountNumberInUse = "";
	private Spinner accountNumberSpinner;
	private LinearLayout routingNumberHolder;
	private SignupEditText routingNumberPlain;
	private SignupEditText routingNumberWithHolder;
	private SignupEditText accountNumber;
	private ImageButton showRoutingNumberSuggestionList;
	private ImageView centerBankLogo;
	private AHTextView sectionTitle1;
	/**
	 * Last successful suggestion response, kept so the globe button can rerun bankNumbersLoaded.
	 * While it is null that rerun takes the manual-entry path.
	 */
	private GetBankNumbersResponse bankNumbersResponse;
	/**
	 * Set when a debit-verify poll is issued with the loading bar past 25. The next poll response
	 * then posts the verification without waiting for canVerify. Package-visible so
	 * DebitVerifyResponseListener can read and set it.
	 */
	boolean moveOnDV;
	
	/**
	 * Sent with the submit request and the tracking event. Stays "ManuallyEntered" unless a
	 * suggestion supplied the number, in which case it carries that suggestion's SelectionMethod.
	 */
	String routingSelectionMethod = "ManuallyEntered";
	String accountSelectionMethod = "ManuallyEntered";
	private int count;
	/**
	 * The single watcher currently rewriting the routing section title. It is kept so
	 * setRoutingTitleWatcher can detach it before attaching the next one.
	 */
	private TextWatcher routingTitleWatcher;
	
	/**
	 * The host activity must implement this. onBankAccount runs once verification lets the flow
	 * move on; onBankAccountNumberFinishLater runs when the user picks finish-later in the exit
	 * dialog.
	 */
	public interface ActionListener {
		public abstract void onBankAccount();
		public abstract void onBankAccountNumberFinishLater();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs a logged-in user. The values are captured once per creation of the fragment.
		bankName_String = ActiveHours.getInstance().loggedInUser.getBankName();
		bankId_int = ActiveHours.getInstance().loggedInUser.getBankId();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Bank-grid users see their bank name as the title; all others see a generic title.
		setupActionBar(
				ActiveHours.getInstance().loggedInUser.getIsBankGrid() ? bankName_String : "Bank Account info", 
				true, true);
		// Suggestions are fetched on every resume, so returning here rebuilds the fields and may
		// reopen the routing dialog or auto-submit again. A non-success response or a network
		// error falls back to blank manual entry through bankNumbersLoaded(null).
		GetBankNumbersRequest request = new GetBankNumbersRequest(
			new Response.Listener<GetBankNumbersResponse>(){
				@Override
				public void onResponse(GetBankNumbersResponse response) {
					dismissFullScreenLoading();
					if(response.isSuccess()) {
						bankNumbersResponse = response;
						bankNumbersLoaded(response);
						// When the account spinner is in use, selecting position 0 runs its header
						// branch, which also recomputes the done button.
						accountNumberSpinner.setSelection(0);
					} else {
						bankNumbersLoaded(null);
						accountNumberSpinner.setSelection(0);
					}
				}
			},
			new Response.ErrorListener(){
				@Override
				public void onErrorResponse(VolleyError error) {
					bankNumbersLoaded(null);
					accountNumberSpinner.setSelection(0);
				}
			}
		);
		sendNetRequest(request);
		setHasOptionsMenu(true);
		setMenuVisibility(true);
	}

	@Override
	public final int getRootLayoutResId() {
		return R.layout.frag_signup_bank_account;
	}

	@Override
	public final void initUIContent(View v) {
		done = (AHButton) v.findViewById(R.id.done);
		done.setOnClickListener(this);
		
		accountNumber = (SignupEditText) v.findViewById(R.id.account_number);
		routingNumberPlain = (SignupEditText) v.findViewById(R.id.bank_routing_P);
		routingNumberWithHolder = (SignupEditText) v.findViewById(R.id.bank_routing);
		
		// Cleared before the shared watcher is attached, so these resets do not run the
		// done-button check. After attaching, an edit in any of the three fields re-evaluates
		// done.
		accountNumber.setText("");
		routingNumberPlain.setText("");
		routingNumberWithHolder.setText("");
		accountNumber.addTextChangedListener(watcher);
		routingNumberPlain.addTextChangedListener(watcher);
		routingNumberWithHolder.addTextChangedListener(watcher);
		
		accountNumberSpinner = (Spinner) v.findViewById(R.id.spinner1);
		routingNumberHolder = (LinearLayout) v.findViewById(R.id.routing_number_holder);
		showRoutingNumberSuggestionList = (ImageButton) v.findViewById(R.id.routing_number_globe);
		showRoutingNumberSuggestionList.setOnClickListener(this);
		
		// The error header and red box start hidden and appear only after a failed submit or a
		// failed verification. The red text gets a default message that a server ResultText may
		// replace.
		errorTitleBox = (LinearLayout) v.findViewById(R.id.error_title_top);
		errorTitleBox.setVisibility(View.GONE);
		errorRedBox = (LinearLayout) v.findViewById(R.id.error_message_holder);
		errorRedBox.setVisibility(View.GONE);
		topRedErrorText = (AHTextView) v.findViewById(R.id.top_line_text);
		topRedErrorText.setText("We could not verify your routing and/or account number at this time. Please try again later or contact us for assistance.");
		yellowTitle = (AHTextView) v.findViewById(R.id.signup_title);
		yellowTitle.setVisibility(View.VISIBLE);
		chequeBox = (LinearLayout) v.findViewById(R.id.sample_check_with_text1);
		chequeBox.setVisibility(View.GONE);
		sectionTitle1 = (AHTextView) v.findViewById(R.id.section_title1);
		sectionTitle1.setTypeface(Typeface.createFromAsset(
				getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
		AHTextView section2 = (AHTextView) v.findViewById(R.id.section_title2);
		section2.setTypeface(Typeface.createFromAsset(
				getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
		AHTextView routingTitle = (AHTextView) v.findViewById(R.id.routing_title);
		routingTitle.setTypeface(Typeface.createFromAsset(
				getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
		
		information0 = (ImageView) v.findViewById(R.id.info_image);
		information0.setOnClickListener(this);
		
		bankEntry = (LinearLayout) v.findViewById(R.id.bank_name_entry);
		
		bankLogo_IMV = (ImageView) v.findViewById(R.id.bank_logo);
		bankName_TV = (AHTextView) v.findViewById(R.id.bank_name);
		
		AHTextView receivingBank = (AHTextView) v.findViewById(R.id.receiving_bank);
		receivingBank.setText(Html.fromHtml("<b>How we send your money:<b>"));
		
		// Animations
		animSideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.down_from_top);
		animSideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.up_from_bottom);
		animSideDown.setAnimationListener(this);
		animSideUp.setAnimationListener(this);
		
		// Tapping the layout hides the keyboard and clears focus
		LinearLayout listenerReload = (LinearLayout) v.findViewById(R.id.bank_linearlayout);
		listenerReload.setOnTouchListener(new View.OnTouchListener() {
        	public boolean onTouch(View v, MotionEvent m) {
        		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        		// Acts only when some view holds focus. Hiding the keyboard from each field's
        		// window token covers whichever field opened it.
        		if(imm != null) {
        			if (getActivity().getCurrentFocus() != null) {
            			imm.hideSoftInputFromWindow(accountNumber.getWindowToken(), 0);
            			imm.hideSoftInputFromWindow(routingNumberPlain.getWindowToken(), 0);
            			imm.hideSoftInputFromWindow(routingNumberWithHolder.getWindowToken(), 0);
            			getActivity().getCurrentFocus().clearFocus();
        			}
        		}
        		// Returning false leaves the touch unconsumed, so the layout's normal touch
        		// handling still runs.
        		return false;
        	}
        });
		// A touch on any of the three fields first closes an open cheque box. It does this by
		// replaying the info image click, so isInfoClosed flips in the usual place. It then keeps
		// the keyboard visible, and false lets the field handle the touch normally.
		accountNumber.setOnTouchListener(new View.OnTouchListener() {
        	public boolean onTouch(View v, MotionEvent m) {
        		if (isInfoClosed == false) {
        			information0.performClick();
        		}
        		getActivity().getWindow().setSoftInputMode(
        					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        		return false;
        	}
        });
		routingNumberPlain.setOnTouchListener(new View.OnTouchListener() {
        	public boolean onTouch(View v, MotionEvent m) {
        		if (isInfoClosed == false) {
        			information0.performClick();
        		}
        		getActivity().getWindow().setSoftInputMode(
        					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        		return false;
        	}
        });
		routingNumberWithHolder.setOnTouchListener(new View.OnTouchListener() {
        	public boolean onTouch(View v, MotionEvent m) {
        		if (isInfoClosed == false) {
        			information0.performClick();
        		}
        		getActivity().getWindow().setSoftInputMode(
        					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        		return false;
        	}
        });
		// The Next key on either routing field moves focus to the account field. Returning true
		// consumes the action, so the default next-focus search does not run.
		routingNumberPlain.setOnEditorActionListener(new TextView.OnEditorActionListener(){
    		@Override
    		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    			if(actionId == EditorInfo.IME_ACTION_NEXT) {
    				routingNumberPlain.clearFocus();
    				routingNumberWithHolder.clearFocus();
    				accountNumber.requestFocus();
    				return true;
    			}
    			return false;
    		}
    	});
		routingNumberWithHolder.setOnEditorActionListener(new TextView.OnEditorActionListener(){
    		@Override
    		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    			if(actionId == EditorInfo.IME_ACTION_NEXT) {
    				routingNumberPlain.clearFocus();
    				routingNumberWithHolder.clearFocus();
    				accountNumber.requestFocus();
    				return true;
    			}
    			return false;
    		}
    	});
		
		AHTextView skipForNow = (AHTextView) v.findViewById(R.id.skip_for_now);
		skipForNow.setVisibility(View.GONE);
		
		centerBankLogo = (ImageView) v.findViewById(R.id.center_bank_logo);
		
		LinearLayout sectionTitleAreaHolder = (LinearLayout) v.findViewById(R.id.secondary_title_holder);
		AHTextView primaryTitle = (AHTextView) v.findViewById(R.id.signup_title);
		LinearLayout body = (LinearLayout) v.findViewById(R.id.main_signup_data_holder);
		body.setVisibility(View.GONE);
		// Bank-grid users get the centered bank logo in place of the secondary title area.
		if(ActiveHours.getInstance().loggedInUser.getIsBankGrid()) {
			centerBankLogo.setVisibility(View.VISIBLE);
			sectionTitleAreaHolder.setVisibility(View.GONE);
		} else {
			sectionTitleAreaHolder.setVisibility(View.VISIBLE);
			centerBankLogo.setVisibility(View.GONE);
		}
		
		Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
		fadeIn.setAnimationListener(this);
		body.setVisibility(View.VISIBLE);
		
		// GA Tracking - screen view
		AHTracking.TrackScreen("BankAccount");
		
	}

	@Override
	public final void finalizeUIContent() {
		// Throws ClassCastException if the host activity does not implement ActionListener.
		actionListener = (ActionListener) getActivity();
		
		showBankLogo(bankLogo_IMV, centerBankLogo, bankId_int);
		bankName_TV.setText(bankName_String);
		bankName_TV.setVisibility(View.VISIBLE);
	}
	

	////////////////////
	// Animation Listener
	////////////////////
	public void onAnimationEnd(Animation arg0) {}
	public void onAnimationRepeat(Animation arg0) {}
	public void onAnimationStart(Animation arg0) {}
	
	
	/**
	 * Rebuilds the entry UI from a suggestion response, where null means nothing usable. Exactly
	 * one routing and one account suggestion fill both fields and, outside debug builds, submit at
	 * once. Otherwise routing and account are handled separately by count: 0 gives a blank field,
	 * 1 fills the field, and more gives a pick dialog for routing or a spinner for accounts.
	 * Called from onResume and the globe button.
	 */
	private void bankNumbersLoaded(GetBankNumbersResponse response) {
		if (response != null) {
			// What we have is possibly an empty list of bank account numbers & routing numbers: 
			//	empty list,
			//  one to choose from,
			//	or a list to choose from (a few, or a lot?)
	
			List<AHBankAccountNumbers> BankAccountNumbers = response.bankAccountNumbersListArray;
			// A null list counts as 0 found, so it takes the same path as an empty list.
			int numberOfAcctNumsFound = (BankAccountNumbers != null) ? BankAccountNumbers.size() : 0;
			
			List<AHBankRoutingNumbers> BankRoutingNumbers = response.bankRoutingNumbersListArray;
			int numberOfRoutNumsFound = (BankRoutingNumbers != null) ? BankRoutingNumbers.size() : 0;

			if (numberOfAcctNumsFound == 1 && numberOfRoutNumsFound == 1) {
				// Selection methods come from the single suggestions even in debug builds, where
				// the fields receive test numbers instead.
				routingSelectionMethod = BankRoutingNumbers.get(0).SelectionMethod;
				accountSelectionMethod = BankAccountNumbers.get(0).SelectionMethod;
				
				routingNumberHolder.setVisibility(View.GONE);
				routingNumberPlain.setVisibility(View.VISIBLE);
				accountNumber.setVisibility(View.VISIBLE);
				accountNumberSpinner.setVisibility(View.GONE);
				
				done.setEnabled(true);
				// Debug builds fill fixed test numbers and wait for a manual tap instead of
				// submitting the suggestions.
				if(ActiveHours.getInstance().isDebugVersion()) {
					routingNumberPlain.setText("322271627");
					routingNumberWithHolder.setText("322271627");
					accountNumber.setText("123456");
				} else {
					// Auto insert the numbers and submit them right away
					routingNumberPlain.setText(BankRoutingNumbers.get(0).RoutingNumber);
					routingNumberWithHolder.setText(BankRoutingNumbers.get(0).RoutingNumber);
					accountNumber.setText(BankAccountNumbers.get(0).AccountNumber);
					// Submits at once through onClick's done branch. Since the holder row is
					// hidden, that branch reads the plain routing field and the visible account
					// field.
					done.performClick();
				}
			} else {
				// Everything else
				////////////////////////////
				// Routing Number
				////////////////////////////
				if (numberOfRoutNumsFound == 0) {
					// No routing suggestion: the plain field is shown empty for manual entry. The
					// title watcher is attached before the clear, so the clear itself resets the
					// title to "(0/9 digits)" and each typed digit updates it, e.g. "(4/9 digits)"
					// after four.
					routingNumberHolder.setVisibility(View.GONE);
					routingNumberPlain.setVisibility(View.VISIBLE);
					routingNumberPlain.requestFocus();
					setRoutingTitleWatcher(routingNumberPlain, new TextWatcher(){
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {	}
						@Override
						public void afterTextChanged(Editable s) {
							sectionTitle1.setText("ROUTING NUMBER  (" + String.valueOf(
									routingNumberPlain.getText().toString().length()) +"/9 digits)");
						}
					});
					routingNumberPlain.setText("");
					routingNumberWithHolder.setText("");
					routingSelectionMethod = "ManuallyEntered";
				} else if (numberOfRoutNumsFound == 1) {
					routingNumberHolder.setVisibility(View.GONE);
					routingNumberPlain.setVisibility(View.VISIBLE);
					routingNumberPlain.requestFocus();
					setRoutingTitleWatcher(routingNumberPlain, new TextWatcher(){
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {	}
						@Override
						public void afterTextChanged(Editable s) {
							sectionTitle1.setText("ROUTING NUMBER  (" + String.valueOf(
									routingNumberPlain.getText().toString().length()) +"/9 digits)");
						}
					});
					// Both routing fields are filled, so the done handler gets the same number
					// whichever container is visible.
					routingNumberPlain.setText(BankRoutingNumbers.get(0).RoutingNumber);
					routingNumberWithHolder.setText(BankRoutingNumbers.get(0).RoutingNumber);
					routingSelectionMethod = BankRoutingNumbers.get(0).SelectionMethod;
				} else {
					// display icon, arrow dropdown
					routingNumberHolder.setVisibility(View.VISIBLE);
					routingNumberPlain.setVisibility(View.GONE);
					setRoutingTitleWatcher(routingNumberWithHolder, new TextWatcher(){
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {	}
						@Override
						public void afterTextChanged(Editable s) {
							sectionTitle1.setText("ROUTING NUMBER  (" + String.valueOf(
									routingNumberWithHolder.getText().toString().length()) +"/9 digits)");
						}
					});
					
					// Display strings read "Region - number", or the bare number when Region is
					// empty. For example, Region "North" with 123456789 gives "North - 123456789".
					// Both forms end in the routing number, which the pick handler relies on.
					String[] displayRoutingArray = new String[BankRoutingNumbers.size()];
					for (int i=0;i<BankRoutingNumbers.size();i++) {
						if (BankRoutingNumbers.get(i).Region.contentEquals("")) {
							displayRoutingArray[i] = BankRoutingNumbers.get(i).RoutingNumber;
						} else {
							displayRoutingArray[i] = BankRoutingNumbers.get(i).Region + " - " + BankRoutingNumbers.get(i).RoutingNumber;
						}
					}
					List<String> entriesRoutingList = new ArrayList<String>(Arrays.asList(displayRoutingArray));
					// Sorting reorders only this copy, so displayRoutingArray keeps source order
					// for mapping a pick back to its entry. The manual-entry row is inserted after
					// sorting so it is always position 0.
					Collections.sort(entriesRoutingList);
					// add to front of list, message choice
					entriesRoutingList.add(0, "I will enter my routing number");
					String[] entriesRoutingArray = new String[entriesRoutingList.size()];
					entriesRoutingArray = entriesRoutingList.toArray(entriesRoutingArray);
					final String[] entriesRoutingArrayFinal = entriesRoutingArray.clone();// Clone should be ok for a String[], because it is a 1-dimensional array
					
					LayoutInflater li1 = LayoutInflater.from(getActivity());
					final View promptsView1 = li1.inflate(R.layout.dialog_routing_listview, null);
					AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(getActivity());
					alertDialogBuilder1.setView(promptsView1);
					ListView diaRoutingList = (ListView) promptsView1.findViewById(R.id.dialog_list);
					// The adapter and entriesRoutingArrayFinal hold the same entries in the same
					// order, so a list position indexes the clone directly.
					diaRoutingList.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.bank_month, R.id.month_name, (String[])entriesRoutingArray));
					alertDialogBuilder1.setCancelable(true);
					final AlertDialog alertDialogRouting = alertDialogBuilder1.create();
					diaRoutingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							if (position == 0) { // "I will enter my routing number" selection.
								routingNumberPlain.setText("");
								routingNumberWithHolder.setText("");
								routingSelectionMethod = "ManuallyEntered";
								// Manual choice: clears both fields and re-enables typing on both,
								// undoing the lock from any earlier pick. It then focuses the
								// holder field, which is the one visible in this mode.
								alertDialogRouting.getWindow().setSoftInputMode(
			        					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); // android:windowSoftInputMode="stateAlwaysVisible"
			        			routingNumberPlain.setEnabled(true);
		            			routingNumberWithHolder.setEnabled(true);
		            			routingNumberPlain.setClickable(true);
		            			routingNumberWithHolder.setClickable(true);
		            			routingNumberPlain.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
		            			routingNumberWithHolder.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
		            			routingNumberPlain.setFocusable(true);
		            			routingNumberWithHolder.setFocusable(true);
		            			routingNumberPlain.setFocusableInTouchMode(true);
		            			routingNumberWithHolder.setFocusableInTouchMode(true);
		            			routingNumberWithHolder.requestFocus();
							} else {
								// Normal selection
								// routingArray sort order has routing numbers at end of name
								routingNumberPlain.setText(entriesRoutingArrayFinal[position].substring(
										entriesRoutingArrayFinal[position].length()-9, entriesRoutingArrayFinal[position].length() ) );
								// Takes the last 9 characters as the routing number. For "North -
								// 123456789" (17 characters) this is substring(8, 17), which gives
								// "123456789".
								routingNumberWithHolder.setText(entriesRoutingArrayFinal[position].substring(
										entriesRoutingArrayFinal[position].length()-9, entriesRoutingArrayFinal[position].length() ) );
								// A picked number is locked: both fields become unclickable,
								// disabled, unfocusable and accept no input until the manual row
								// is chosen.
								routingNumberPlain.setClickable(false);
		            			routingNumberWithHolder.setClickable(false);
		            			routingNumberPlain.setEnabled(false);
		            			routingNumberWithHolder.setEnabled(false);
		            			routingNumberPlain.setInputType(InputType.TYPE_NULL);
		            			routingNumberWithHolder.setInputType(InputType.TYPE_NULL);
		            			routingNumberPlain.setFocusable(false);
		            			routingNumberWithHolder.setFocusable(false);
		            			routingNumberPlain.setFocusableInTouchMode(false);
		            			routingNumberWithHolder.setFocusableInTouchMode(false);
		            			// Maps the picked display string back to its source entry, because
		            			// indexOf on the unsorted displayRoutingArray gives the original
		            			// index. With duplicate display strings, the first match's
		            			// SelectionMethod is used.
		            			routingSelectionMethod = BankRoutingNumbers.get(Arrays.asList(displayRoutingArray).indexOf(entriesRoutingArrayFinal[position])).SelectionMethod;
		            			// If there is an account number box to use, set the focus there. 
		            			if (accountNumber.getVisibility() == View.VISIBLE) {
		            				accountNumber.requestFocus();
			            			// Call this after ALL the changes on the routing number EditView are done.
			            			AHKeyboard.showKeyboardNoFocus(getActivity());
		            			}
							}
							// Dismissed after either choice. Cancelling the dialog instead leaves
							// the fields and the selection method unchanged.
							alertDialogRouting.dismiss();
						}
					});
					alertDialogRouting.show();
				}
				
				////////////////////////////
				// Account Number
				////////////////////////////
				if (numberOfAcctNumsFound == 0) {
					// No account suggestion: a blank visible field for manual entry.
					accountNumber.setVisibility(View.VISIBLE);
					accountNumberSpinner.setVisibility(View.GONE);
					accountNumber.setText("");
					accountSelectionMethod = "ManuallyEntered";
				} else if (numberOfAcctNumsFound == 1) {
					accountNumber.setVisibility(View.VISIBLE);
					accountNumberSpinner.setVisibility(View.GONE);
					accountNumber.setText(BankAccountNumbers.get(0).AccountNumber);
					accountSelectionMethod = BankAccountNumbers.get(0).SelectionMethod;
				} else {
					// Several accounts: the spinner replaces the field, so the submitted number
					// comes from accountNumberInUse rather than the field text.
					accountNumber.setVisibility(View.GONE);
					accountNumberSpinner.setVisibility(View.VISIBLE);
					
					// Rows read "nickname - number", or the bare number when the nickname is
					// empty. They keep source order and are not sorted.
					String[] displayAccountArray = new String[BankAccountNumbers.size()];
					for (int i=0;i<BankAccountNumbers.size();i++) {
						if (BankAccountNumbers.get(i).AccountNickName.contentEquals("")) {
							displayAccountArray[i] = BankAccountNumbers.get(i).AccountNumber;
						} else {
							displayAccountArray[i] = BankAccountNumbers.get(i).AccountNickName + " - " + BankAccountNumbers.get(i).AccountNumber;
						}
					}
					
					List<String> entriesAccountList = new ArrayList<String>(Arrays.asList(displayAccountArray));
					// add to front of list, message direct deposit
					entriesAccountList.add(0, "Direct deposit account");
					entriesAccountList.add(entriesAccountList.size(), "None of these are correct");
					
					String[] entriesAccountArray = new String[entriesAccountList.size()];
					entriesAccountArray = entriesAccountList.toArray(entriesAccountArray);
					final String[] entriesAccountArrayFinal = entriesAccountArray.clone();// Clone should be ok for a String[], because it is a 1-dimensional array
					
					SpinnerAdapter accountNumberAdapter = new SpinnerAdapter(getActivity(), entriesAccountArray);
					accountNumberSpinner.setAdapter(accountNumberAdapter);
					accountNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
					{
					    // Runs on every selection, including the setSelection(0) calls made in
					    // code. v is the view the spinner shows for the selection, and the
					    // branches relabel it.
					    public void onItemSelected(AdapterView<?> parentView, final View v, int position, long id)
					    {
					    	// rebuild dialog with an edit text box
						    LayoutInflater li2 = LayoutInflater.from(getActivity());
						    final View promptsView2 = li2.inflate(R.layout.dialog_two_input_edittext, null);
						    AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(getActivity());
						    alertDialogBuilder2.setView(promptsView2);
						    // Last row: asks for a typed account number in a non-cancelable
						    // dialog, so the user must choose Submit or Go back.
						    if (position == entriesAccountArrayFinal.length-1) { // "None of these are correct"
						    	userInputAccountNumber = (EditText) promptsView2.findViewById(R.id.dialog_edt_name);
								userInputAccountNumber.setText("");
				                alertDialogBuilder2.setCancelable(false)
				                        .setPositiveButton("Submit",new DialogInterface.OnClickListener() {
				                            public void onClick(DialogInterface dialog,int id) {
												((AHTextView) v.findViewById(R.id.simple_dropdown_item)).setText(userInputAccountNumber.getText());
												userTypedInAccountNumberWithSuggestion = true;
												accountNumberInUse = userInputAccountNumber.getText().toString();
												accountSelectionMethod = "ManuallyEntered";
				                            	// Moving the spinner back to position 0 re-enters
				                            	// onItemSelected through the header branch. That
				                            	// branch shows the typed number in gray and
				                            	// recomputes the done button.
				                            	accountNumberSpinner.setSelection(0);
										        AHKeyboard.hideKeyboardKeepFocus(getActivity());
				                            }
				                        })
				                        .setNegativeButton("Go back",new DialogInterface.OnClickListener() {
				                            public void onClick(DialogInterface dialog,int id) {
				                            	dialog.cancel();
				                            	userTypedInAccountNumberWithSuggestion = false;
			                            		accountNumberInUse = "";
			                            		accountSelectionMethod = "ManuallyEntered";
			                            		// Go back clears the typed number. The header branch
			                            		// then shows the plain header text, and the done
			                            		// check sees an empty accountNumberInUse.
			                            		accountNumberSpinner.setSelection(0);
				                            }
				                        });
				                final AlertDialog alertDialogAccountNumInput = alertDialogBuilder2.create();
				                alertDialogAccountNumInput.getWindow().setSoftInputMode(
			        					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				                // Submit is enabled only while the input holds at least one
				                // character.
				                userInputAccountNumber.addTextChangedListener(new TextWatcher(){
				        			@Override
				        			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
				        			@Override
				        			public void onTextChanged(CharSequence s, int start, int before, int count) {	}
				        			@Override
				        			public void afterTextChanged(Editable s) {
				        				if (userInputAccountNumber.getText().length() == 0) {
				        					alertDialogAccountNumInput.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
				        				} else {
				        					alertDialogAccountNumInput.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
				        				}
				        			}
				        		});
								alertDialogAccountNumInput.show();
								// Dialog buttons exist only after show(), so the initial disable
								// must follow it. The watcher above takes over from the first
								// edit.
								alertDialogAccountNumInput.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
				            }  else if (position == 0) {
				            	// Header row: shows the typed number in gray if one was submitted,
				            	// otherwise the header text in dark gray. Either way the account
				            	// method is reported as manual.
				            	if (userTypedInAccountNumberWithSuggestion) {
		            				if (userInputAccountNumber != null) {
					            		((AHTextView) v.findViewById(R.id.simple_dropdown_item)).setText(userInputAccountNumber.getText());
					            		((AHTextView) v.findViewById(R.id.simple_dropdown_item)).setTextColor(getResources().getColor(R.color.text_gray));
			            				accountNumberInUse = userInputAccountNumber.getText().toString();
			            				accountSelectionMethod = "ManuallyEntered";
		            				} else {
					            		((AHTextView) v.findViewById(R.id.simple_dropdown_item)).setText("Direct deposit account");
					            		((AHTextView) v.findViewById(R.id.simple_dropdown_item)).setTextColor(getResources().getColor(R.color.DarkGray));
					            		accountSelectionMethod = "ManuallyEntered";
		            				}
		            			} else {
				            		((AHTextView) v.findViewById(R.id.simple_dropdown_item)).setText("Direct deposit account");
				            		((AHTextView) v.findViewById(R.id.simple_dropdown_item)).setTextColor(getResources().getColor(R.color.DarkGray));
				            		accountSelectionMethod = "ManuallyEntered";
		            			}
				            } else {// User selected an account from the original list... Not direct deposit
				            	userTypedInAccountNumberWithSuggestion = false;
				            	// position - 1 skips the header row; for example, position 2 picks
				            	// the second account.
				            	accountNumberInUse = BankAccountNumbers.get(position-1).AccountNumber;
				            	accountSelectionMethod = BankAccountNumbers.get(position-1).SelectionMethod;
				            }
				            // Is DONE BUTTON ready to be enabled?
							int usingRoutingNumbAsWhole;
							int usingRoutingNumbAsWhole1;
							int usingAccountNumbAsWhole;
							int usingAccountNumbAsWhole1;
							// Repeats the shared watcher's test, because a spinner choice changes
							// accountNumberInUse without any text change. Routing must be exactly
							// 9 characters in either field, and the account must be over 1
							// character in the field or in accountNumberInUse.
							usingRoutingNumbAsWhole = (routingNumberPlain.getText().toString().length() == 9) ? (1) : (0);
							usingRoutingNumbAsWhole1 = (routingNumberWithHolder.getText().toString().length() == 9) ? (1) : (0);
							usingRoutingNumbAsWhole = ( (usingRoutingNumbAsWhole == 1) || (usingRoutingNumbAsWhole1 == 1) ) ? (1) : (0);
							usingAccountNumbAsWhole = (accountNumber.getText().toString().length() > 1) ? (1) : (0); // minimum 2 digits for safety
							usingAccountNumbAsWhole1 = (accountNumberInUse.length() > 1) ? (1) : (0); // minimum 2 digits for safety
							usingAccountNumbAsWhole = ( (usingAccountNumbAsWhole == 1) || (usingAccountNumbAsWhole1 == 1) ) ? (1) : (0);
				    		if ((usingRoutingNumbAsWhole == 1) && (usingAccountNumbAsWhole == 1)) {
				    			done.setEnabled(true);
				    			done.setTextColor(Color.WHITE);
				    		} else {
				    			done.setEnabled(false);
				    			// getResources needs an attached activity, so the gray text color
				    			// is set only while attached.
				    			if (getActivity() != null) {
									done.setTextColor(getResources().getColor(R.color.DarkGray));
				    			}
				    		}
					        AHKeyboard.hideKeyboardKeepFocus(getActivity());
					    }

					    public void onNothingSelected(AdapterView<?> parentView)
					    {
					    }
					});	
					
				}
			}
		} else {
			routingNumberHolder.setVisibility(View.GONE);
			routingNumberPlain.setVisibility(View.VISIBLE);
			routingNumberPlain.requestFocus();
			setRoutingTitleWatcher(routingNumberPlain, new TextWatcher(){
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {	}
				@Override
				public void afterTextChanged(Editable s) {
					sectionTitle1.setText("ROUTING NUMBER  (" + String.valueOf(
							routingNumberPlain.getText().toString().length()) +"/9 digits)");
				}
			});
			routingNumberPlain.setText("");
			routingNumberWithHolder.setText("");
			routingSelectionMethod = "ManuallyEntered";
			accountNumber.setVisibility(View.VISIBLE);
			accountNumberSpinner.setVisibility(View.GONE);
			accountNumber.setText("");
			accountSelectionMethod = "ManuallyEntered";
		}
	}
	
	/**
	 * Detaches the previous title watcher from both routing fields, then attaches the new one to
	 * field. Repeated bankNumbersLoaded runs therefore never stack watchers, and only the given
	 * field drives the title.
	 */
	private void setRoutingTitleWatcher(SignupEditText field, TextWatcher titleWatcher) {
		routingNumberPlain.removeTextChangedListener(routingTitleWatcher);
		routingNumberWithHolder.removeTextChangedListener(routingTitleWatcher);
		routingTitleWatcher = titleWatcher;
		field.addTextChangedListener(titleWatcher);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.routing_number_globe:
				// Replays the last successful suggestions, which reopens the routing pick dialog.
				// With no successful response yet, it resets to manual entry.
				bankNumbersLoaded(bankNumbersResponse);
				break;
			case R.id.info_image:
				// Opening shows the cheque box with the drop animation and records the tap for
				// tracking; the other branch hides it. isInfoClosed flips after either branch.
				if (isInfoClosed == true) {
					chequeBox.setVisibility(View.VISIBLE);
					information0.setImageDrawable(getResources().getDrawable(R.drawable.more_info_close_nn2));
					chequeBox.startAnimation(animSideDown);
					// update string
					trackingSubEvent = "cheque_info_tapped";
					// GA Event - info image - cheque info - please.
					AHGoogleAnalytics.GA_Event("img_info_BankAccount");
				} else {
					chequeBox.setVisibility(View.GONE);
					information0.setImageDrawable(getResources().getDrawable(R.drawable.more_info2));
					chequeBox.startAnimation(animSideUp);
				}
				isInfoClosed = !isInfoClosed;
		 		AHKeyboard.hideKeyboardNoFocus(getActivity());
				break;
			case R.id.done:
				AHKeyboard.hideKeyboardKeepFocus(getActivity());
				// If an earlier failure left the red box showing, the withdraw animation plays on
				// it as the new submission starts.
				if (errorRedBox.getVisibility() == View.VISIBLE) {
					errorRedBox.startAnimation(animSideUp);
				}
				String sendRoutingNumber;
				// Numbers are taken from what is visible. Routing comes from the holder field when
				// the pick row shows, else the plain field. Account comes from the account field
				// when shown, else the spinner's accountNumberInUse.
				if (routingNumberHolder.getVisibility() == View.VISIBLE) {
					sendRoutingNumber = 
							routingNumberWithHolder.getText().toString();
				} else {
					sendRoutingNumber = 
							routingNumberPlain.getText().toString();
				}
				String sendAccountNumber;
				if (accountNumber.getVisibility() == View.VISIBLE){
					sendAccountNumber = 
							accountNumber.getText().toString();
				} else {
					sendAccountNumber = accountNumberInUse;
				}
				
				// Sends both numbers along with how each was obtained. A "Success" result hands
				// over to the debit-verify polling chain. Any other result shows its ResultText,
				// or the default message, in the red box and relabels done to "Submit Changes".
				RegistrationBankAccountRequest request = new RegistrationBankAccountRequest
						(sendAccountNumber, sendRoutingNumber, 
								routingSelectionMethod,
								accountSelectionMethod, 
								new Response.Listener<RegistrationBankAccountResponse>(){
									
									@Override
									public void onResponse(RegistrationBankAccountResponse response) {
										if(response.isSuccess()) {
											AHKeyboard.hideKeyboardKeepFocus(getActivity());
									        if(response.SetBankAccountResult.equalsIgnoreCase("Success")) {
									        	// Poll the debit verification status.
									            RegistrationGetDebitVerifyRequest request = new RegistrationGetDebitVerifyRequest(
									            		new DebitVerifyResponseListener(FragSignupBankAccountWithSuggestion.this),
														new DebitVerifyErrorListener(FragSignupBankAccountWithSuggestion.this));
									            // Same test as DebitVerifyResponseListener: if the
									            // loading bar is already past 25, the first poll
									            // response posts the verification straight away.
									            if (loadingFragmentWithBar.mProgressBar.getProgress() > 25) {
									            	moveOnDV = true;
									            }
												sendNetRequest(request, false);
										   } else {
												// Clears both loading overlays before the error box
												// is shown.
												dismissFullScreenLoading();
												dismissFullScreenLoadingWithBar();
												count++;
												if (response.ResultText.contentEquals("")) {
													topRedErrorText.setText("We could not verify your routing and/or account number at this time. Please try again later or contact us for assistance.");
												} else {
													topRedErrorText.setText(response.ResultText);
												}
												errorTitleBox.setVisibility(View.VISIBLE);
												errorRedBox.setVisibility(View.VISIBLE);
												errorRedBox.startAnimation(animSideDown);
												yellowTitle.setVisibility(View.GONE);
												done.setText("Submit Changes");
												// GA Event - api failure - Bank Account Info
												AHGoogleAnalytics.GA_Event("api_bankAccountFailed_BankAccount");
										   }
										} else {
											onServerError(response);
										}
									}
									
								}, 
								new Response.ErrorListener(){
									
									@Override
									public void onErrorResponse(VolleyError error) {
										FragSignupBankAccountWithSuggestion.this.onErrorResponse(error);
									}
									
								});
				sendNetRequest(request, false);
				// Volley delivers responses later on the main thread, so this loading screen is up
				// before any response handler runs.
				showFullScreenLoadingWithBar("Verifying your account info. This may take a few moments...");
				break;
		 }
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Shows the exit item whenever the menu contains one.
		MenuItem exit = menu.findItem(R.id.exit);
		if(exit != null) {
			exit.setVisible(true);
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.exit:
				// Asks before leaving. The second-button callback dismisses, reports finish-later
				// to the host activity and tracks an incomplete skip; the first-button callback
				// only dismisses and tracks the go-back.
				Dialog d = AHDialogUtil.twoButtons(getActivity(), new AHDialog.AHDialogButtonListener() {
					public void onSecondButtonPressed(DialogInterface dialog) {
						dialog.dismiss();
						actionListener.onBankAccountNumberFinishLater();
						AHTracking.TrackEvent("BankNumbersSubmitted", new String[] {"outcome"}, new String[] {"incomplete_skip"});
						// GA Event - skip for now
						AHGoogleAnalytics.GA_Event("dia_skipForNow_BankAccount");
					}
					public void onFirstButtonPressed(DialogInterface dialog) {
						dialog.dismiss();
						// GA Event - go back - do not close - try again
						AHGoogleAnalytics.GA_Event("dia_goBack_BankAccount");
					}
				}, "Finish this later?", "You can log back in later to finish registration when you have your bank account info available.", 
						"Go back", "Ok");
				// Back and outside taps can also close the dialog.
				d.setCancelable(true);
				d.setCanceledOnTouchOutside(true);
				d.show();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	// Enables the done button once a 9-digit routing number and an account number are present
	private TextWatcher watcher = new TextWatcher() {
		public final void afterTextChanged(Editable s) {
			int usingRoutingNumbAsWhole;
			int usingRoutingNumbAsWhole1;
			int usingAccountNumbAsWhole;
			int usingAccountNumbAsWhole1;
    		// Same rule as the spinner listener. For example, routing "12345678" is only 8
    		// characters, so done stays disabled whatever the account holds; "123456789" with
    		// account "42" enables it.
    		usingRoutingNumbAsWhole = (routingNumberPlain.getText().toString().length() == 9) ? (1) : (0);
    		usingRoutingNumbAsWhole1 = (routingNumberWithHolder.getText().toString().length() == 9) ? (1) : (0);
    		usingRoutingNumbAsWhole = ( (usingRoutingNumbAsWhole == 1) || (usingRoutingNumbAsWhole1 == 1) ) ? (1) : (0);
    		usingAccountNumbAsWhole = (accountNumber.getText().toString().length() > 1) ? (1) : (0); // minimum 2 digits for safety
    		usingAccountNumbAsWhole1 = (accountNumberInUse.length() > 1) ? (1) : (0); // minimum 2 digits for safety
    		usingAccountNumbAsWhole = ( (usingAccountNumbAsWhole == 1) || (usingAccountNumbAsWhole1 == 1) ) ? (1) : (0);
    		if ((usingRoutingNumbAsWhole == 1) && (usingAccountNumbAsWhole == 1)) {
    			done.setEnabled(true);
    			done.setTextColor(Color.WHITE);
    		} else {
    			done.setEnabled(false);
    			if (getActivity() != null) {
		    		done.setTextColor(getResources().getColor(R.color.DarkGray));
    			}
    		}
		}

		public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		}

		public final void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
		}
	};

}
