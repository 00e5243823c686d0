/*
 * Collects a bank routing and account number during signup and runs a three-step server check
 * before handing control back to the host activity. It first fetches suggested numbers; with them
 * it offers a routing-number picker dialog and an account spinner, and without them it offers
 * plain text fields. Submit sends the numbers together with how each was chosen. On success it
 * starts the GetDebitVerify poll handled by DebitVerifyCheckListener, which ends in
 * DebitVerifyPostListener. Those listeners work through this fragment's package fields, the
 * inherited loading bar and actionListener, which finalizeUIContent sets from the activity.
 */
package com.landemex.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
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
import android.widget.RelativeLayout;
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
import com.landemex.util.AHDialog;
import com.landemex.util.AHDialogUtil;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

public class FragSignupBankAccountOlive extends AbstractSystemFragment implements View.OnClickListener {

	public static final String TAG = FragSignupBankAccountOlive.class.getSimpleName();
	/**
	 * submitBankNumbers, moveOnDV, bankName_String, errorRedBox, errorRedText, actionListener,
	 * trackingSubEvent and animSideDown are package-private because the debit-verify listeners in
	 * this package read or change them.
	 */
	AHButton submitBankNumbers;

    /**
     * Cached GetBankNumbers result. When it is set, initUIContent rebuilds the pickers from it
     * instead of fetching again, and submit uses it to look up selection methods; while it is null
     * both methods are ManuallyEntered.
     */
    GetBankNumbersResponse bankNumbersResponse;
    private EditText routingInput;
    private ImageButton routingSuggestion;
    /**
     * Shared with DebitVerifyCheckListener. Once true, the next poll response posts the
     * verification without waiting for canVerify; it is set when the loading bar's progress
     * exceeds 25.
     */
    boolean moveOnDV;
    private EditText accountInput;
    private RelativeLayout accountEntry;
    /**
     * Replaces accountInput when the server suggests account numbers. Position 0 is a placeholder
     * row and the last position opens a free-entry dialog.
     */
    Spinner accountSpinner;
    
    
    
    /**
     * Routing-number picker built by bankNumbersLoaded. It stays null until a non-null
     * bank-numbers response arrives, so the suggestion button does nothing before then.
     */
    private AlertDialog alertDialogRouting;
   
    /**
     * The account number sent on submit while accountInput is hidden; it is empty until the user
     * picks a spinner row or types a number into the dialog.
     */
    private String accountNumberInUse = "";
    /**
     * True after a number was typed into the free-entry dialog; it tells the spinner's placeholder
     * row to show that number instead of the placeholder text.
     */
    private boolean userTypedInAccountNumberWithSuggestion;
    
	private RelativeLayout bankNameEntry;
	private RelativeLayout routingEntry;
    
	private ImageView routingIcon;
	private ImageView accountIcon;
	String bankName_String;
    private AHTextView securityMessageTextView;
    private AHTextView bankNameTextView;
    private ImageView bankLogoIcon;
    private AHTextView pageHeadlineTextView;
    private ImageView securityIcon;
    
    private ImageView infoIcon;
    private AHTextView infoText;
    /**
     * Starts true in onCreate and flips on each tap of the info icon, choosing which icon is
     * shown.
     */
    private boolean isInfoClosed;
    
    /**
     * The field in the account-number dialog, kept so the spinner's placeholder row can show the
     * typed number again later.
     */
    private EditText userInputAccountNumber;
    LinearLayout errorRedBox;
    AHTextView errorRedText;
    
    ActionListener actionListener;
    
    /**
     * Read once in onCreate and passed to showBankLogo in finalizeUIContent.
     */
    private int bankId_int;

    /**
     * Sent as the AttributeKey_sub_event value in DebitVerifyPostListener's tracking event.
     */
    String trackingSubEvent = "none";

	/**
	 * animSideDown slides the error box in when an error is shown; animSideUp slides it out when
	 * the user submits again.
	 */
	Animation animSideDown;
    private Animation animSideUp;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 // Bank name and ID come from the logged-in user once per fragment instance, before any
		 // view exists.
		 isInfoClosed = true;
		 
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
		// The title is the bank name when getIsBankGrid() is true, otherwise a generic label.
		setupActionBar(ActiveHours.getInstance().loggedInUser.getIsBankGrid() ? bankName_String :  "Bank Account info", true, true);
		// Without setHasOptionsMenu the fragment's menu callbacks, and so the overflow item, would
		// not run.
		setHasOptionsMenu(true); 
        setMenuVisibility(true);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public final int getRootLayoutResId() {
		return R.layout.frag_signup_bank_olive;
	}

	/**
	 * Binds the views, sets up focus, editor and touch behaviour, then either reuses the cached
	 * bank numbers or requests them. The pickers are built in bankNumbersLoaded in both cases.
	 */
	@Override
	public final void initUIContent(View rootView) {
		
        routingInput = (EditText) rootView.findViewById(R.id.routing_number_input);
        accountInput = (EditText) rootView.findViewById(R.id.account_number_input);
        
        routingSuggestion = (ImageButton) rootView.findViewById(R.id.routing_suggestion);
        routingSuggestion.setOnClickListener(this);
        
        accountSpinner = (Spinner) rootView.findViewById(R.id.account_spinner);
        
		routingInput.addTextChangedListener(watcher);
        accountInput.addTextChangedListener(watcher);
        
        routingIcon = (ImageView) rootView.findViewById(R.id.routing_input_icon);
        accountIcon = (ImageView) rootView.findViewById(R.id.account_input_icon);
        
        securityIcon = (ImageView) rootView.findViewById(R.id.bank_security_icon);
        // getActivity() is null while the fragment is detached, so the icon is set only when an
        // activity is present.
        if (getActivity() != null) {
        	securityIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ad_social_proof_grey));
        	}
        
        bankLogoIcon = (ImageView) rootView.findViewById(R.id.bank_logo_icon);
        
        infoIcon = (ImageView) rootView.findViewById(R.id.bank_info_toggle);
        infoIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_bank_closed));
        infoIcon.setOnClickListener(this);
        
        pageHeadlineTextView = (AHTextView) rootView.findViewById(R.id.page_headline);
        
        bankNameTextView = (AHTextView) rootView.findViewById(R.id.bank_name_text);
        securityMessageTextView = (AHTextView) rootView.findViewById(R.id.security_text);
        
        securityMessageTextView.setText("Activehours uses bank-level security\n" +
        		"with strict 256-bit encryption."); 
        
        bankNameEntry = (RelativeLayout) rootView.findViewById(R.id.bank_logo_and_name);
        routingEntry = (RelativeLayout) rootView.findViewById(R.id.routing_number_entry);
        accountEntry = (RelativeLayout) rootView.findViewById(R.id.account_number_entry);
        
        errorRedBox = (LinearLayout) rootView.findViewById(R.id.red_error_bank_container);
        // The error box starts hidden; the submit flow and DebitVerifyPostListener reveal it with
        // animSideDown.
        errorRedBox.setVisibility(View.GONE);
        errorRedText = (AHTextView) rootView.findViewById(R.id.red_error_bank_text);
        errorRedText.setText("We could not verify your routing and/or account number at this time. Please try again later or contact us for assistance.");
        
        submitBankNumbers = (AHButton) rootView.findViewById(R.id.button_submit);
        submitBankNumbers.setOnClickListener(this);
        
        infoText = (AHTextView) rootView.findViewById(R.id.bank_info_text);
        infoText.setText("This allows us to confirm your pay\n" +
        		"info and your pay dates.");
        infoText.setVisibility(View.INVISIBLE);
        
        
        animSideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.sidedown);
        animSideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.sideup);
	    	
	        LinearLayout emptySpace = (LinearLayout) rootView.findViewById(R.id.top_container_bankaccount_signup);
        // Touching the empty top area hides the keyboard and clears focus. Returning false leaves
        // the touch unconsumed, so other handlers still receive it.
        emptySpace.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hide the keyboard only when a view has focus
				if ((imm != null) && (getActivity().getCurrentFocus() != null)){
				        imm.hideSoftInputFromWindow(routingInput.getWindowToken(), 0);
				        imm.hideSoftInputFromWindow(accountInput.getWindowToken(), 0);
				        getActivity().getCurrentFocus().clearFocus();
				    }
				
				return false;
			}
		});
        
        routingInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		        @Override
		        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		            // Next on the routing keyboard moves focus to the account field. Only Next
		            // returns true, so other actions keep their default handling.
		            boolean handled = false;

		            if (actionId == EditorInfo.IME_ACTION_NEXT) {
		            	routingInput.clearFocus();
			         	accountInput.requestFocus();
		                handled = true;
		            }
		            
		            return handled;
		        }
	    	});
        
        accountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            boolean handled = false;

	            // On the account field, Next only drops focus.
	            if (actionId == EditorInfo.IME_ACTION_NEXT) {
	        		accountInput.clearFocus();
	        		handled = true;
	            }
	            
	            return handled;
	        }
    	});
        
        // Each field's icon turns red while the field has focus and grey otherwise; the null check
        // skips the change while there is no activity.
        routingInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (getActivity() != null)
				{
				if (hasFocus) {
					routingIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bank_red));
				} else {
					routingIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bank_grey));
				}
				}
			}
		});
        
        accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (getActivity() != null)
				{
				if (hasFocus) {
					accountIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bank_red));
				} else {
					accountIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bank_grey));
				}
				}
			}
		});
        
        // A response cached from an earlier view is reused, so the request is not repeated.
        if(bankNumbersResponse !=null){
        	 bankNumbersLoaded(bankNumbersResponse);
        } else {
	        sendNetRequest(new GetBankNumbersRequest(new Response.Listener<GetBankNumbersResponse>() {
				@Override
				public void onResponse(GetBankNumbersResponse response) {
					
					dismissFullScreenLoading();
					
					// Any API failure or network error passes null to bankNumbersLoaded, which
					// falls back to plain text fields.
					if (response.isSuccess()) {
						bankNumbersResponse = response;
						bankNumbersLoaded(response);
						
						 // Starts the spinner on its placeholder row.
						 accountSpinner.setSelection(0);
						
					} else {
						bankNumbersLoaded(null);
						 accountSpinner.setSelection(0);
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					
					bankNumbersLoaded(null);
					 accountSpinner.setSelection(0);
				}
			}));
        }
        
        
        
		submitBankNumbers.setEnabled(true);
    	submitBankNumbers.setTextColor(Color.WHITE);
		
		AHTracking.TrackScreen("BankAccount");
        
	}// END OF INITUICONTENT

	@Override
	public final void finalizeUIContent() {
		
		
        // The host activity is cast to ActionListener here, so an activity that does not implement
        // it throws ClassCastException. DebitVerifyPostListener and the overflow dialog call
        // through this field.
        actionListener = (ActionListener) getActivity();
        
        showBankLogo(bankLogoIcon, null, bankId_int);
        bankNameTextView.setText(bankName_String);
        bankNameTextView.setVisibility(View.VISIBLE);
        
        routingInput.requestFocus();
     
	}// END OF FINALIZEUICONTENT

	
	

	 @Override
	 public void onClick(View v) {
		 // Declared final at the top of onClick so that the OK button's anonymous listener can
		 // capture it; it is assigned only in the info-toggle case.
		 final MaterialDialog mMaterialDialog;
		 switch (v.getId()) {
		 
	 	case R.id.routing_suggestion:
	 		// The picker exists only after bank numbers loaded with a non-null response; before
	 		// that, the tap does nothing.
	 		if(alertDialogRouting!=null){
                alertDialogRouting.show();
            }
            break;
	 		
	 	case R.id.bank_info_toggle:
	 		
	 		if (isInfoClosed) {
	 			infoText.setVisibility(View.INVISIBLE);
	 			infoIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_bank_open));
	 			} else {
	 				infoText.setVisibility(View.INVISIBLE);
	 				infoIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_bank_closed));
	 				}
	 		// Flipped after the icon swap, so the next tap shows the other icon.
	 		isInfoClosed = !isInfoClosed;
	 		
            // Each tap also opens a dialog showing where the routing and account numbers appear on
            // a cheque; OK or a tap outside closes it.
            mMaterialDialog = new MaterialDialog(getActivity());
            mMaterialDialog.setPositiveButton("OK", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.mAlertDialog.dismiss();
                }
            });
             
           View chequeView = getActivity().getLayoutInflater().inflate(R.layout.included_cheque, null);
            
           mMaterialDialog.setTitle("Here's where you can find your Routing and Account Number");
            mMaterialDialog.setContentView(chequeView);
            mMaterialDialog.setCanceledOnTouchOutside(true);
            mMaterialDialog.show();
            AHKeyboard.hideKeyboardNoFocus(getActivity());
            
	 		break;   
	        
	 	case R.id.button_submit:

	 		AHKeyboard.hideKeyboardKeepFocus(getActivity());
	 		
	 		// An error box left over from an earlier attempt slides away before the new request
	 		// goes out.
	 		if (errorRedBox.getVisibility() == View.VISIBLE) {
	 			errorRedBox.startAnimation(animSideUp);
				}
	 		
	 		String sendRoutingNumber;
			String sendAccountNumber;
			String routingSelectionMethod;
			String accountSelectionMethod;
	 		
	 		sendRoutingNumber = routingInput.getText().toString();
	 			// When the spinner has replaced accountInput, the number comes from
	 			// accountNumberInUse, which the spinner or its entry dialog sets.
	 			if (accountInput.getVisibility() == View.VISIBLE){
			 		sendAccountNumber = accountInput.getText().toString();
			 		} else {
			 			sendAccountNumber = accountNumberInUse;
			 			}
	 			// Selection methods are sent with the request and passed on for tracking. A number
	 			// that exactly matches a server suggestion takes that suggestion's
	 			// SelectionMethod; anything else is ManuallyEntered. For example, a routing entry
	 			// picked from the dialog writes only its last nine characters, which match that
	 			// suggestion's RoutingNumber, but changing one digit makes it ManuallyEntered.
	 			if(bankNumbersResponse!=null){
	 				List<AHBankRoutingNumbers> BankRoutingNumbers = bankNumbersResponse.bankRoutingNumbersListArray;
	 				int routingIndex = -1;
	 				for (int i = 0; i < BankRoutingNumbers.size(); i++) {
	 					if (sendRoutingNumber.equals(BankRoutingNumbers.get(i).RoutingNumber)) {
	 						routingIndex = i;
	 						break;
	 					}
	 				}
	 				if (routingIndex >= 0) {
	 					routingSelectionMethod = BankRoutingNumbers.get(routingIndex).SelectionMethod;
	 					} else {
	 						routingSelectionMethod = "ManuallyEntered";
	 						}
	 				List<AHBankAccountNumbers> BankAccountNumbers = bankNumbersResponse.bankAccountNumbersListArray;
	 				int accountIndex = -1;
	 				for (int i = 0; i < BankAccountNumbers.size(); i++) {
	 					if (sendAccountNumber.equals(BankAccountNumbers.get(i).AccountNumber)) {
	 						accountIndex = i;
	 						break;
	 					}
	 				}
	 				if (accountIndex >= 0) {
	 					accountSelectionMethod = BankAccountNumbers.get(accountIndex).SelectionMethod;
	 					} else {
	 						accountSelectionMethod = "ManuallyEntered";
	 						}
	 				} else {
	 					// Without a bank-numbers response there is nothing to match against, so
	 					// both numbers count as typed.
	 					routingSelectionMethod = "ManuallyEntered";
	 					accountSelectionMethod = "ManuallyEntered";
	 					}
	 			
	 			// First server step: save the account and routing numbers. The listener continues
	 			// to the debit-verify poll only when SetBankAccountResult is Success.
	 			RegistrationBankAccountRequest request = new RegistrationBankAccountRequest(
	 					sendAccountNumber, sendRoutingNumber, routingSelectionMethod, accountSelectionMethod,
								
					new Response.Listener<RegistrationBankAccountResponse>() {

						@Override
						public void onResponse(RegistrationBankAccountResponse response) {
							
							if (response.isSuccess()) {
								AHKeyboard.hideKeyboardKeepFocus(getActivity());
								if (response.SetBankAccountResult.equalsIgnoreCase("Success")) {
									// Success starts the GetDebitVerify poll, whose responses go
									// to DebitVerifyCheckListener.
									RegistrationGetDebitVerifyRequest request = new RegistrationGetDebitVerifyRequest(
											new DebitVerifyCheckListener (FragSignupBankAccountOlive.this, 
														routingSelectionMethod, accountSelectionMethod),
														new DebitVerifyCheckErrorListener (FragSignupBankAccountOlive.this));
												// Same threshold as DebitVerifyCheckListener: if the
												// bar is already past 25, the first poll response
												// goes straight to the post step.
												if (loadingFragmentWithBar.mProgressBar.getProgress() > 25) {
													moveOnDV = true;
													};
												sendNetRequest(request, false);
										} else {
											
											// Any other SetBankAccountResult ends the flow here.
											// The loaders close and the error box shows
											// ResultText, or the generic message when ResultText
											// is empty.
											dismissFullScreenLoading();
											dismissFullScreenLoadingWithBar();
											
											boolean dvFailed = false;
											if(response.ResultText.contentEquals("")){
												errorRedText.setText("We could not verify your routing and/or account number at this time. Please try again later or contact us for assistance.");
											} else {
												errorRedText.setText(response.ResultText);
											}
											
											errorRedBox.setVisibility(View.VISIBLE);
											errorRedBox.startAnimation(animSideDown);
											submitBankNumbers.setText("Submit Changes");
											if (dvFailed){
												AHGoogleAnalytics.GA_Event("api_dvFailed_BankAccount");
											} else {
												AHGoogleAnalytics.GA_Event("api_bankAccountFailed_BankAccount");
											}
											
										}
									} else {
										 // If errors occurred with our API
										FragSignupBankAccountOlive.this.onServerError(response);
										 }
								}
							}, new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError error) {
							
								// Network failures go to the inherited onErrorResponse, as they do
								// in the debit-verify error listeners.
								FragSignupBankAccountOlive.this.onErrorResponse(error);
								
								}
							});
	 			
			sendNetRequest(request, false);
			
			// The loading bar is shown right after the request is queued. The debit-verify
			// listeners later read its progress and stop its timer.
			showFullScreenLoadingWithBar("Verifying your account info. This may take a few moments...");
			
			break;
	 		}
	 }// END OF ONCLICK

	
	 @Override
	 public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);
    }
	
	
	 /**
	  * Makes the overflow item visible when the menu contains it; that item opens the finish-later
	  * dialog.
	  */
	 public void onPrepareOptionsMenu(Menu menu) {
		 MenuItem test = menu.findItem(R.id.overflow_menu);
	     if (test != null) test.setVisible(true);
	        
    }
	 

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface ActionListener {
      	/**
      	 * Called by DebitVerifyPostListener for every verification status except Failed.
      	 */
      	public void onBankAccount();
    	/**
    	 * Called when the user confirms Ok in the overflow menu's Finish this later dialog.
    	 */
    	public void onBankAccountNumberFinishLater();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
    	// true marks the overflow item as handled; any other item goes to the base class.
    	boolean returnVal = true;

        switch(item.getItemId()) {

            case R.id.overflow_menu:
	            // The first button, Go back, only closes the dialog. The second, Ok, hands control
	            // to the activity through onBankAccountNumberFinishLater and tracks the skip as
	            // incomplete_skip.
	            final Dialog dialog = AHDialogUtil.twoButtons(getActivity(), new AHDialog.AHDialogButtonListener() {
				
	            @Override
				public void onFirstButtonPressed(DialogInterface dialog) {
					dialog.dismiss();
					
					// Tracking
					AHGoogleAnalytics.GA_Event("dia_goBack_BankAccount");
					}
	
				@Override
				public void onSecondButtonPressed(DialogInterface dialog) {
					dialog.dismiss();
					
					actionListener.onBankAccountNumberFinishLater();
					AHTracking.TrackEvent("BankNumbersSubmitted",new String[] { "outcome"}, new String[] {"incomplete_skip"});
					
					// Tracking
					AHGoogleAnalytics.GA_Event("dia_skipForNow_BankAccount");
					}
	
				}, 
				"Finish this later?", 
				"You can log back in later to finish registration when you have your " +
				"bank account info available.",
				"Go back",
				"Ok");
    	
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
				break;
	
            default:
                returnVal = super.onOptionsItemSelected(item);
                break;
        }

        return returnVal;
    }


	 /**
	  * Builds the entry UI from a bank-numbers response. With null, both text fields show and are
	  * cleared, and the spinner hides. Otherwise the routing suggestion button shows only when
	  * there is at least one routing number, and the account spinner replaces accountInput only
	  * when there is at least one account number.
	  */
	 final void bankNumbersLoaded(GetBankNumbersResponse response) {
		 
		 if (response!=null){
		 
		 List<AHBankRoutingNumbers> BankRoutingNumbers = response.bankRoutingNumbersListArray;
        
        // A null list counts as zero entries, so the display array is empty and the loop below
        // does not run.
        final int numberOfRoutNumsFound = BankRoutingNumbers != null ? BankRoutingNumbers.size() : 0;
        
        if (numberOfRoutNumsFound>0){
        	
        	 routingSuggestion.setVisibility(View.VISIBLE);
        } else {
			 routingSuggestion.setVisibility(View.GONE);
			 }
       
        
        routingInput.setVisibility(View.VISIBLE);
        
        List<AHBankAccountNumbers> BankAccountNumbers = response.bankAccountNumbersListArray;
        
        final int numberOfAcctNumsFound = BankAccountNumbers != null ? BankAccountNumbers.size() : 0;
        
        if(numberOfAcctNumsFound>0){
        	accountSpinner.setVisibility(View.VISIBLE);
        	accountInput.setVisibility(View.GONE);
        } else {
        	accountSpinner.setVisibility(View.GONE);
        	accountInput.setVisibility(View.VISIBLE);
        }
        
        final String[] displayRoutingArray = new String[numberOfRoutNumsFound];
        
        for (int i = 0; i < numberOfRoutNumsFound; i++) {
        	// Each routing entry shows as Region - number, or as the number alone when Region is
        	// empty.
        	if (BankRoutingNumbers.get(i).Region.contentEquals("")){
   
        	displayRoutingArray[i] = BankRoutingNumbers.get(i).RoutingNumber;
        	} else {
        	
        	displayRoutingArray[i] = BankRoutingNumbers.get(i).Region + " - " + BankRoutingNumbers.get(i).RoutingNumber;
        	}
        }
        
       List<String> entriesRoutingList = new ArrayList<String>(Arrays.asList(displayRoutingArray));
        
       // Entries are sorted alphabetically and the manual-entry line is then put first, so dialog
       // position 0 is always that line and positions 1..n are the sorted entries.
       Collections.sort(entriesRoutingList);
       entriesRoutingList.add(0, "I will enter my routing number");
        
        /*
         * CONVERT ARRAYLIST TO ARRAY AND MAKE AN UNCHANGED CLONE
         */
        String[] sortedRoutingEntries;
        sortedRoutingEntries = new String[entriesRoutingList.size()];
        sortedRoutingEntries = entriesRoutingList.toArray(sortedRoutingEntries);
        // The click handler reads this clone by list position, which matches the adapter's order.
        final String[] sortedRoutingEntriesClone = sortedRoutingEntries.clone();
        
        
        LayoutInflater routingInflater = LayoutInflater.from(getActivity());
        View promptsView = routingInflater.inflate(R.layout.dialog_select_routing_number, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
       
        
        alertDialogBuilder.setView(promptsView);
       
        final ListView diaRoutingList = (ListView) promptsView.findViewById(R.id.dialog_routing_list);
       
        /*
         * The header line at position 0 stays selectable; choosing it clears the
         * routing input and closes the dialog.
         */
        diaRoutingList.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.list_item_selectable_routing, R.id.dialog_bank_item_text, sortedRoutingEntries));
      
        alertDialogBuilder.setCancelable(true);
         
        alertDialogRouting = alertDialogBuilder.create();
 
        diaRoutingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
           	 if (position == 0) {
           		 routingInput.setText("");
           	 } else {
           		// The routing number is taken as the last nine characters of the entry, which
           		// drops any region prefix: North - 123456789 gives 123456789.
           		routingInput.setText(sortedRoutingEntriesClone[position].substring(sortedRoutingEntriesClone[position].length() - 9, sortedRoutingEntriesClone[position].length()));
                 	// Focus and keyboard move to the account field only when it is showing, not
                 	// when the spinner has replaced it.
                 	if (accountInput.getVisibility() == View.VISIBLE) {
                 		accountInput.requestFocus();
     					AHKeyboard.showKeyboardNoFocus(getActivity());
   						}
           		 }
           	 
           	 
           	 // The dialog closes after every choice, the manual-entry line included.
           	 if (alertDialogRouting!=null){
                     alertDialogRouting.dismiss();
        }
            }
        });
        
        final String[] displayAccountArray = new String[numberOfAcctNumsFound];
        
        for (int i2 = 0; i2 < numberOfAcctNumsFound; i2++) {
        	// Account entries show as nickname - number, or the number alone when the nickname is
        	// empty. Unlike routing entries they stay in server order, so spinner position p maps
        	// to BankAccountNumbers index p - 1.
        	if (BankAccountNumbers.get(i2).AccountNickName.contentEquals("")){
        		
        		displayAccountArray[i2] = BankAccountNumbers.get(i2).AccountNumber;
        		} else {
        			displayAccountArray[i2] = BankAccountNumbers.get(i2).AccountNickName + " - " + BankAccountNumbers.get(i2).AccountNumber;
        			}	
        }
        
        List<String> entriesAccountList = new ArrayList<String>(Arrays.asList(displayAccountArray));
        // The placeholder goes first and the free-entry option last. With two accounts the spinner
        // holds four rows: position 3 opens the entry dialog, and positions 1 and 2 are the
        // accounts.
        entriesAccountList.add(0, "Direct deposit account");
        entriesAccountList.add(entriesAccountList.size(), "None of these are correct");
        /*
         * CONVERT ARRAYLIST TO ARRAY AND MAKE AN UNCHANGED CLONE
         */
        String[] sortedAccountEntries;
        sortedAccountEntries = new String[entriesAccountList.size()];
        sortedAccountEntries = entriesAccountList.toArray(sortedAccountEntries);
        final String[] sortedAccountEntriesClone = sortedAccountEntries.clone();
        
        final SpinnerAdapter accountNumberAdapter = new SpinnerAdapter(getActivity(),
                sortedAccountEntries);
        accountSpinner.setAdapter(accountNumberAdapter);
        accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
            	 if (position == sortedAccountEntriesClone.length-1) {
            		 
            		 LayoutInflater li = LayoutInflater.from(getActivity());
                     View promptsView = li.inflate(R.layout.dialog_input_account_number, null);
                     AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    
                     alertDialogBuilder.setView(promptsView);
                     
                     userInputAccountNumber = (EditText) promptsView.findViewById(R.id.account_number_inpu_field);
                     userInputAccountNumber.setText("");
 
                     // Submit writes the typed number onto the selected row's text, marks it as
                     // typed and returns the spinner to position 0, whose branch below shows the
                     // typed number in black.
                     alertDialogBuilder.setCancelable(false).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                             public void onClick(DialogInterface dialog,int id) {

                                 ((AHTextView) v.findViewById(R.id.popup_item_text_selected)).setText(userInputAccountNumber.getText());
                                 userTypedInAccountNumberWithSuggestion = true;
                                 accountNumberInUse = userInputAccountNumber.getText().toString();
                                 accountSpinner.setSelection(0);
                                 AHKeyboard.hideKeyboardKeepFocus(getActivity());
                             }
                             } )
                             .setNegativeButton("Go back", 
                             		 new DialogInterface.OnClickListener() {
                             	 // Go back discards any typed number and returns to the
                             	 // placeholder row.
                             	 public void onClick(DialogInterface dialog, int id) {
                             		 		dialog.cancel();
                             		 		userTypedInAccountNumberWithSuggestion = false;
                                            accountNumberInUse = "";
                             		 		accountSpinner.setSelection(0);
                             	 			
                             		 }
                                 });
                     
                      
                         final AlertDialog alertDialogAccountNumInput = alertDialogBuilder.create();
                        
                         // Asks for the keyboard to be shown whenever the dialog window gains
                         // focus.
                         alertDialogAccountNumInput.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                         
                         userInputAccountNumber.addTextChangedListener(new TextWatcher() {
                        	 
                        	 
         					@Override
         					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         						
         					}
         					@Override
         					public void onTextChanged(CharSequence s, int start, int before, int count) {
         						
         					}
         					@Override
         					public void afterTextChanged(Editable s) {
         						
         						// Submit stays disabled while the field is empty.
         						if (userInputAccountNumber.getText().length()==0) {
         							alertDialogAccountNumInput.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
         							} else {
         								alertDialogAccountNumInput.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
         								}
         						}	
         					});

                         
                         alertDialogAccountNumInput.show();
        				 // AlertDialog creates its buttons only in show(), so the initial disable
        				 // has to come after it; the text watcher turns Submit on once something
        				 // is typed.
        				 alertDialogAccountNumInput.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            	
            	 		} else if (position == 0) {
            	
            		 			// At the placeholder row, a number typed earlier is shown in black
            		 			// and reused as accountNumberInUse; without one, the row shows the
            		 			// grey placeholder text.
            		 			if (userTypedInAccountNumberWithSuggestion) {
            		 				if (userInputAccountNumber!=null){
            		 					((AHTextView) v.findViewById(R.id.popup_item_text_selected)).setText(userInputAccountNumber.getText());
            		 					((AHTextView) v.findViewById(R.id.popup_item_text_selected)).setTextColor(getResources().getColor(R.color.ah_spinner_text_black_theme));
            		 					accountNumberInUse = userInputAccountNumber.getText().toString();
            		 					} else {
                   		 					((AHTextView) v.findViewById(R.id.popup_item_text_selected)).setText("Direct deposit account");
                   		 					((AHTextView) v.findViewById(R.id.popup_item_text_selected)).setTextColor(getResources().getColor(R.color.ah_spinner_text_grey_theme));
                   		 					}
                   		 					
            		 				} else {
               	 						((AHTextView) v.findViewById(R.id.popup_item_text_selected)).setText("Direct deposit account");
               	 						((AHTextView) v.findViewById(R.id.popup_item_text_selected)).setTextColor(getResources().getColor(R.color.ah_spinner_text_grey_theme));
               	 						}
            	 					} else {
            	 						// A real account row clears the typed flag and selects
            	 						// BankAccountNumbers[position - 1], so position 1 is the
            	 						// first server account.
            	 						userTypedInAccountNumberWithSuggestion = false;
            	 						accountNumberInUse = BankAccountNumbers.get(position-1).AccountNumber;
            	 						}
            
        			AHKeyboard.hideKeyboardKeepFocus(getActivity());
            }
           
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
           
        });
	 		} else {
	 			
	 			// No response: plain routing and account fields, both cleared, with focus on the
	 			// routing field.
	 			routingInput.setVisibility(View.VISIBLE);
				routingInput.requestFocus();
				routingInput.setText("");
				accountInput.setVisibility(View.VISIBLE);
				accountSpinner.setVisibility(View.GONE);
				accountInput.setText("");
	 			}
	 	 }
    
    /**
     * Attached to both routingInput and accountInput in initUIContent.
     */
    private final TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            
        }
    };

   
}
