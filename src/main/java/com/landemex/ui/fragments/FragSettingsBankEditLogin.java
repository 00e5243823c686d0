/*
 * Shows a bank-login form of up to three fields and submits it either as a login to a new bank or
 * as a fresh login to the user's current bank. newInstance packs the bank name, id, per-field
 * required flags, labels and the mode flag into the arguments. onCreate reads them back, and
 * onSaveInstanceState writes them again under the same keys. initUIContent binds the views and
 * listeners, finalizeUIContent shows, hides and labels the fields from the flags, and onResume
 * sets up the state for the chosen mode. Each text change re-runs updateButtonState, and onClick
 * sends one of two requests whose responses either save the bank and go on to MFA options or show
 * an error.
 */
package com.landemex.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.UpdateSettingsBankAllNewRequest;
import com.landemex.actions.UpdateSettingsBankAllNewResponse;
import com.landemex.actions.UpdateSettingsBankLoginRequest;
import com.landemex.actions.UpdateSettingsBankLoginResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHButton;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHDialog;
import com.landemex.util.AHDialogUtil;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FragSettingsBankEditLogin extends AbstractSystemFragment implements
		View.OnClickListener {
	private AHButton update;
	/**
	 * Bank id sent with a new-bank request and saved to the logged-in user after a successful
	 * response.
	 */
	int bankId_int;
	String bankName_String;
	private LinearLayout bankEntry;
	private SignupEditText field_one;
	private SignupEditText field_two;
	private SignupEditText field_three;
	private ImageView bankLogo_IMV;
	private TextView bankName_TV;
	/**
	 * Attempt counter shared by both response handlers; each response passes its current value on
	 * and then increments it.
	 */
	int count = 0;
	/**
	 * Selects the mode: true is a login to a new bank with all fields editable, false is a login
	 * to the current bank with field one read-only.
	 */
	boolean isChangeToNewBank;
	/**
	 * Indexed 0 to 2, one entry per field; finalizeUIContent and updateButtonState read all three
	 * indexes, so both arrays need at least three entries.
	 */
	private String[] fieldLabels;
	private boolean[] fieldRequired;

	public static final String TAG = FragSettingsBankEditLogin.class.getSimpleName();

	private static final String ARG_IS_NEW_BANK = "isChangeToNewBank";
	private static final String ARG_BANK_NAME = "bankName";
	private static final String ARG_BANK_ID = "bankId";
	private static final String ARG_FIELD_REQ = "fieldRequired";
	private static final String ARG_FIELD_LABELS = "fieldLabels";

	/**
	 * All five values go into the arguments bundle so they can be rebuilt if the system recreates
	 * the fragment.
	 */
	public static FragSettingsBankEditLogin newInstance(String bankName,
			int bankId, boolean[] fieldRequired, String[] fieldLabels,
			boolean isChangeToNewBank) {
		FragSettingsBankEditLogin fragment = new FragSettingsBankEditLogin();
		final Bundle arguments = new Bundle();
		arguments.putBoolean(ARG_IS_NEW_BANK, isChangeToNewBank);
		arguments.putString(ARG_BANK_NAME, bankName);
		arguments.putInt(ARG_BANK_ID, bankId);
		arguments.putBooleanArray(ARG_FIELD_REQ, fieldRequired);
		arguments.putStringArray(ARG_FIELD_LABELS, fieldLabels);
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fields are filled from whatever bundle getArguments returns here, using the same
		// keys that onSaveInstanceState writes.
		final Bundle arguments = getArguments(savedInstanceState);
		this.isChangeToNewBank = arguments.getBoolean(ARG_IS_NEW_BANK);
		this.bankName_String = arguments.getString(ARG_BANK_NAME);
		this.bankId_int = arguments.getInt(ARG_BANK_ID);
		this.fieldRequired = arguments.getBooleanArray(ARG_FIELD_REQ);
		this.fieldLabels = arguments.getStringArray(ARG_FIELD_LABELS);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(ARG_IS_NEW_BANK, this.isChangeToNewBank);
		outState.putString(ARG_BANK_NAME, this.bankName_String);
		outState.putInt(ARG_BANK_ID, this.bankId_int);
		outState.putBooleanArray(ARG_FIELD_REQ, this.fieldRequired);
		outState.putStringArray(ARG_FIELD_LABELS, this.fieldLabels);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The underline view is looked up in the activity's layout, not in this fragment's root
		// view.
		LinearLayout underline = (LinearLayout) getActivity().findViewById(
				R.id.underline);
		// Relies on initUIContent having bound the three field views already.
		if (isChangeToNewBank) {
			field_one.setText("");
			underline.setVisibility(View.GONE);
			field_one.requestFocus();
		} else {
			// The stored login value is shown only as a masked hint. The field is disabled because
			// the current-bank request sends the stored value, not field one's text.
			String value1 = ActiveHours.getInstance().loggedInUser
					.getHiddenBankLoginValue1();
			int valueLength = 0;
			String lastFour = "";
			String middle = "";
			try {
				// If value1 is null, the exception is swallowed and valueLength stays 0, which
				// leads to the plain "****" hint.
				valueLength = value1.length();
			} catch (Exception e) {
			}
			// Values shorter than five characters show no real characters. For example, "12345678"
			// has length 8, so lastFour is "5678", middle is four stars, and the hint is
			// "****5678"; "abcd" gives "****".
			if (valueLength < 5) {
				middle = "****";
			} else {
				lastFour = value1.substring(valueLength - 4);
				for (int i = 0; i < valueLength - 4; i++) {
					middle = middle + "*";
				}
			}
			String result = middle + lastFour;
			field_one.setHint(result);
			field_one.setHintTextColor(getResources().getColor(
					R.color.white_transp_light));
			field_one.setBackgroundResource(R.drawable.field_textbox_readonly);
			field_one.setEnabled(false);
			
			underline.setVisibility(View.VISIBLE);
			field_two.requestFocus();
		}
		// Fields two and three are cleared on every resume, so the user must type them again each
		// time the screen returns.
		field_two.setText("");
		field_three.setText("");
		
		String title;
		if (isChangeToNewBank) {
			title = "New bank";
		} else {
			title = "Online bank";
		}
		setupActionBar(title, true, true);
		// Called directly because field one's enabled state and the cleared text can change
		// whether the button is allowed.
		updateButtonState();
	}

	@Override
	public int getRootLayoutResId() {
		return (R.layout.frag_settings_bank_edit_bank_login);
	}

	@Override
	public void initUIContent(View rootView) {
		this.update = (AHButton) rootView
				.findViewById(R.id.signup_button_band_continue);
		this.update.setOnClickListener(this);
		this.field_one = (SignupEditText) rootView
				.findViewById(R.id.signup_input_underline_field_one);
		this.field_two = (SignupEditText) rootView
				.findViewById(R.id.signup_input_underline_field_two);
		this.field_three = (SignupEditText) rootView
				.findViewById(R.id.signup_input_underline_field_three);
		this.bankEntry = (LinearLayout) rootView
				.findViewById(R.id.signup_input_bank_login);
		this.bankLogo_IMV = (ImageView) rootView
				.findViewById(R.id.preload_bank_imv);
		this.bankName_TV = (TextView) rootView
				.findViewById(R.id.signup_input_name_of_bank);
		AHTextView bankHeader = (AHTextView) rootView
				.findViewById(R.id.bandactivation_header);
		AHTextView bankSubHeader = (AHTextView) rootView
				.findViewById(R.id.bandactivation_subheader);
		bankHeader.setTypeface(
				Typeface.createFromAsset(getActivity().getAssets(),
						"Roboto-Regular.ttf"), Typeface.BOLD);
		bankSubHeader.setTypeface(
				Typeface.createFromAsset(getActivity().getAssets(),
						"Roboto-Regular.ttf"), Typeface.BOLD);
		if (isChangeToNewBank) {
			bankHeader.setText("YOUR NEW BANK");
		} else {
			bankHeader.setText("CURRENT BANK");
		}
		field_one.addTextChangedListener(watcher);
		field_two.addTextChangedListener(watcher);
		field_three.addTextChangedListener(watcher);
		LinearLayout bankContainer = (LinearLayout) rootView
				.findViewById(R.id.container_layout);
		// Tapping the container background hides the keyboard and clears focus. Returning false
		// lets the touch go on to normal handling.
		bankContainer.setOnTouchListener(new RelativeLayout.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(getActivity().INPUT_METHOD_SERVICE);
				// Hiding is skipped when nothing has focus, which also avoids calling clearFocus
				// on null.
				if (imm != null && getActivity().getCurrentFocus() != null) {
					imm.hideSoftInputFromWindow(field_one.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(field_two.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(field_three.getWindowToken(), 0);
					getActivity().getCurrentFocus().clearFocus();
				}
				return false;
			}
		});
		field_one.setOnTouchListener(new EditText.OnTouchListener() {
			// keeps the soft keyboard shown once the field is touched
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				getActivity()
						.getWindow()
						.setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				return false;
			}
		});
		field_two.setOnTouchListener(new EditText.OnTouchListener() {
			// keeps the soft keyboard shown once the field is touched
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				getActivity()
						.getWindow()
						.setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				return false;
			}
		});
		field_three.setOnTouchListener(new EditText.OnTouchListener() {
			// keeps the soft keyboard shown once the field is touched
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				getActivity()
						.getWindow()
						.setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				return false;
			}
		});
		// NEXT moves focus from field one to field two, or to field three when field two is
		// hidden. Other actions fall through to the default handling.
		field_one
				.setOnEditorActionListener(new EditText.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						if (actionId == EditorInfo.IME_ACTION_NEXT) {
							field_one.clearFocus();
							// Checks visibility because finalizeUIContent hides field two when its
							// required flag is false.
							if (field_two.getVisibility() == View.VISIBLE) {
								field_two.requestFocus();
							} else {
								field_three.requestFocus();
							}
							return true;
						}
						return false;
					}
				});
		field_two
				.setOnEditorActionListener(new EditText.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						if (actionId == EditorInfo.IME_ACTION_NEXT) {
							field_two.clearFocus();
							field_three.requestFocus();
							return true;
						}
						return false;
					}
				});
		AHTracking.TrackScreen("SettingsBankEditBankLogin");
	}

	@Override
	public void finalizeUIContent() {
		// The hosting activity must implement mfaSettingsActionListener, or this cast throws.
		mfaSettingsActionListener = (mfaSettingsActionListener) getActivity();
		if (fieldRequired[0]) {
			field_one.setVisibility(View.VISIBLE);
			if (fieldLabels[0] != null) {
				field_one.setHint(fieldLabels[0]);
			} else {
				field_one.setHint("");
			}
		} else {
			field_one.setVisibility(View.GONE);
		}
		// IME actions are set so the last visible field shows DONE and earlier ones show NEXT. For
		// example, required {true, false, true}: field one gets NEXT, field two is hidden, and
		// field three gets DONE, so NEXT on field one jumps straight to field three.
		if (fieldRequired[1]) {
			field_one.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			field_two.setVisibility(View.VISIBLE);
			if (fieldLabels[1] != null) {
				field_two.setHint(fieldLabels[1]);
				// Field two's input is masked when its label contains "pass", "Pass", "PIN" or
				// "pin". Field one is never masked.
				if (fieldLabels[1].contains("pass")
						|| fieldLabels[1].contains("Pass")
						|| fieldLabels[1].contains("PIN")
						|| fieldLabels[1].contains("pin")) {
					field_two
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
				}
			} else {
				field_two.setHint("");
			}
		} else {
			field_two.setVisibility(View.GONE);
			field_one.setImeOptions(fieldRequired[2] ? EditorInfo.IME_ACTION_NEXT
					: EditorInfo.IME_ACTION_DONE);
		}
		if (fieldRequired[2]) {
			field_two.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			field_three.setImeOptions(EditorInfo.IME_ACTION_DONE);
			field_three.setVisibility(View.VISIBLE);
			if (fieldLabels[2] != null) {
				field_three.setHint(fieldLabels[2]);
				if (fieldLabels[2].contains("pass")
						|| fieldLabels[2].contains("Pass")
						|| fieldLabels[2].contains("PIN")
						|| fieldLabels[2].contains("pin")) {
					field_three
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
				}
			} else {
				field_three.setHint("");
				field_two.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			}
		} else {
			field_three.setVisibility(View.GONE);
			field_two.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		showBankLogo(bankLogo_IMV, null, bankId_int);
		bankName_TV.setText(bankName_String);
		bankName_TV.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.signup_button_band_continue:
			if (isChangeToNewBank) {
				// A non-zero stored bank id means a bank is already saved, so the user confirms
				// the overwrite first. A zero id goes straight to newBankLogin.
				if (ActiveHours.getInstance().loggedInUser.getBankId() != 0) {
					Dialog dialog = AHDialogUtil.twoButtons(
							getActivity(),
							new AHDialog.AHDialogButtonListener() {

								// The first button (Cancel) only dismisses. The second (Continue)
								// dismisses and sends the new-bank request.
								@Override
								public void onFirstButtonPressed(
										DialogInterface dialog) {
									AHKeyboard
											.hideKeyboardKeepFocus(getActivity());
									dialog.dismiss();
								}

								@Override
								public void onSecondButtonPressed(
										DialogInterface dialog) {
									AHKeyboard
											.hideKeyboardKeepFocus(getActivity());
									dialog.dismiss();
									try {
										newBankLogin();
									} catch (Exception e) {
										Toast.makeText(
												getActivity(),
												"Cannot connect to your bank at this time, please try again later or contact support@payapp.example",
												Toast.LENGTH_LONG).show();
									}
								}
							}, "Change your bank?",
							"This action will overwrite your existing bank info on Payapp. Do you want to proceed?",
							"Cancel", "Continue");
					// The dialog can be closed with back but not by tapping outside it.
					dialog.setCancelable(true);
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
					break;
				} else {
					// User did not sign up with a bank
					AHKeyboard.hideKeyboardKeepFocus(getActivity());
					try {
						newBankLogin();
					} catch (Exception e) {
						Toast.makeText(
								getActivity(),
								"Cannot connect to your bank at this time, please try again later or contact support@payapp.example",
								Toast.LENGTH_LONG).show();
					}
				}
			} else {
				try {
					// For the current bank, the stored login value is sent in place of field one's
					// text, together with the new values from fields two and three.
					sendNetRequest(
							new UpdateSettingsBankLoginRequest(
									ActiveHours.getInstance().loggedInUser
											.getHiddenBankLoginValue1(), field_two
											.getText().toString(), field_three
											.getText().toString(),

									new Response.Listener<UpdateSettingsBankLoginResponse>() {
										@Override
										public void onResponse(
												UpdateSettingsBankLoginResponse response) {

											// The response handler cancels the loading bar's
											// timer, so it depends on showFullScreenLoadingWithBar
											// having run right after the request was queued.
											AHKeyboard
													.hideKeyboardKeepFocus(getActivity());
											loadingFragmentWithBar.mCountDownTimer
													.cancel();
											loadingFragmentWithBar.mProgressBar
													.setProgress(42);
											dismissFullScreenLoading();
											dismissFullScreenLoadingWithBar();
											boolean isFailed = false;
											if (!response.isSuccess()) {
												isFailed = true;
											}
											// On success, the bank name and id are saved to the
											// logged-in user before moving to the MFA options. On
											// failure, the response and isFailed, which is true
											// here, go to showBankLoginError.
											if (response.isSuccess()) {
												ActiveHours.getInstance().loggedInUser
														.saveBankName(bankName_String);
												ActiveHours.getInstance().loggedInUser
														.saveBankId(bankId_int);
												mfaSettingsMasterOptions(
														bankName_String,
														bankId_int,
														null,
														count++,
														response.masterMFAObject,
														mfaSettingsActionListener,
														isChangeToNewBank);
											} else {
												showBankLoginError(
														getActivity(),
														count++, response,
														isFailed);
											}
										}
									}, new Response.ErrorListener() {
										public void onErrorResponse(
												VolleyError error) {
											FragSettingsBankEditLogin.this
													.onErrorResponse(error);
										}
									}), false);
					// Shown after sendNetRequest returns. If building or queuing the request
					// throws, the toast appears and no loader is shown.
					showFullScreenLoadingWithBar("Establishing a secure connection with your bank. This may take a few moments...");
				} catch (Exception e) {
					Toast.makeText(
							getActivity(),
							"Cannot connect to your bank at this time, please try again later or contact support@payapp.example",
							Toast.LENGTH_LONG).show();
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sends all three field values with the bank id and a fixed "Other" value. Its response
	 * handling matches the current-bank path in onClick.
	 */
	private void newBankLogin() {
		UpdateSettingsBankAllNewRequest request = new UpdateSettingsBankAllNewRequest(
				bankId_int, "Other", field_one.getText().toString(),
				field_two.getText().toString(), field_three.getText()
						.toString(),
				new Response.Listener<UpdateSettingsBankAllNewResponse>() {
					@Override
					public void onResponse(
							UpdateSettingsBankAllNewResponse response) {

						AHKeyboard.hideKeyboardKeepFocus(getActivity());
						loadingFragmentWithBar.mCountDownTimer.cancel();
						loadingFragmentWithBar.mProgressBar.setProgress(42);
						dismissFullScreenLoading();
						dismissFullScreenLoadingWithBar();
						boolean isFailed = false;
						if (!response.isSuccess()) {
							isFailed = true;
						}
						if (response.isSuccess()) {
							ActiveHours.getInstance().loggedInUser
									.saveBankName(bankName_String);
							ActiveHours.getInstance().loggedInUser
									.saveBankId(bankId_int);
							mfaSettingsMasterOptions(bankName_String, bankId_int,
									null, count++, response.masterMFAObject,
									mfaSettingsActionListener, isChangeToNewBank);
						} else {
							showBankLoginError(getActivity(), count++, response,
									isFailed);
						}
					}
				}, new Response.ErrorListener() {
					public void onErrorResponse(VolleyError error) {
						FragSettingsBankEditLogin.this.onErrorResponse(error);
					}
				});
		sendNetRequest(request, false);
		showFullScreenLoadingWithBar("Establishing a secure connection with your bank. This may take a few moments...");
	}

	/**
	 * Shared by all three fields, so any edit re-checks whether the submit button should be
	 * enabled.
	 */
	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			updateButtonState();
		}
	};

	/**
	 * Enables the button only when every required, visible field is non-empty. For example, in
	 * new-bank mode with required {true, true, false}, field one "abc" and field two empty, field
	 * two fails and the button is disabled and dimmed.
	 */
	private void updateButtonState() {
		boolean field_one_OK = false;
		boolean field_two_OK = false;
		boolean field_three_OK = false;
		if (isChangeToNewBank) {
			if (!fieldRequired[0]) {
				field_one_OK = true;
			} else {
				try {
					if (field_one.getText().toString().length() > 0) {
						field_one_OK = true;
					}
				} catch (Exception e) {
					field_one_OK = true;
				}
			}
		} else {
			// In current-bank mode, field one always counts as filled because its value comes from
			// the stored login, not from user input.
			field_one_OK = true;
		}
		if (!fieldRequired[1]) {
			field_two_OK = true;
		} else {
			try {
				if (field_two.getText().toString().length() > 0) {
					field_two_OK = true;
				}
			} catch (Exception e) {
				// If field two's text cannot be read, the field counts as filled.
				field_two_OK = true;
			}
		}
		if (!fieldRequired[2]) {
			field_three_OK = true;
		} else {
			try {
				if (field_three.getText().toString().length() > 0) {
					field_three_OK = true;
				}
			} catch (Exception e) {
				field_three_OK = true;
			}
		}
		if (field_one_OK == true && field_two_OK == true
				&& field_three_OK == true) {
			update.setEnabled(true);
			update.setTextColor(Color.WHITE);
		} else {
			update.setEnabled(false);
			// The dimmed color is set only while the fragment is attached, because getResources
			// needs an activity.
			if (getActivity() != null) {
				update.setTextColor(getResources().getColor(
						R.color.white_transp_fullalpha));
			}
		}
	}

}
