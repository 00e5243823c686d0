/*
 * Lets the signed-in user edit their address, city, state, zip and phone number, then saves the
 * changes to the server. initUIContent binds the views and hooks the text and spinner listeners to
 * updateButtonState, which turns the update button on or off. finalizeUIContent then fills the
 * fields from the logged-in user held by ActiveHours. It uses the views bound in initUIContent, so
 * it must run after that method. Clicking update sends an update request. If that succeeds, a
 * follow-up profile fetch runs, and after it the host activity is told through ActionListener. The
 * string array shown in the spinner is loaded again into allStates, so spinner positions index it
 * directly.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.landemex.R;
import com.landemex.actions.GetSettingsProfileRequest;
import com.landemex.actions.GetSettingsProfileResponse;
import com.landemex.actions.UpdateSettingsProfileRequest;
import com.landemex.actions.UpdateSettingsProfileResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.SpinnerAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Arrays;

public class FragSettingsProfileEdit extends AbstractSystemFragment implements View.OnClickListener {

	/**
	 * One watcher is shared by the address, city, zip and phone fields. Only afterTextChanged
	 * acts, so the button is re-checked after every edit, including text set by code.
	 */
	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			updateButtonState();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};

	/**
	 * The button is disabled only when every check fails, and one passing field is enough to
	 * enable it. For example, zip "9021" (4 characters) fails, but a two-character city still
	 * enables the button. The phone length also counts any characters the formatting watcher
	 * inserts.
	 */
	private void updateButtonState() {
		boolean isAddress = false;
		boolean isCity = false;
		boolean isZip = false;
		boolean isPhone = false;
		boolean isState = false;

		if (address.getText().toString().length() > 1)
			isAddress = true;
		if (city.getText().toString().length() > 1)
			isCity = true;
		// Spinner position 0 counts as no state chosen.
		if (state.getSelectedItemPosition() != 0)
			isState = true;
		if (zip.getText().toString().length() == 5)
			isZip = true;
		if (phone.getText().toString().length() > 5)
			isPhone = true;

		if (!isAddress && !isCity && !isState && !isZip && !isPhone) {
			update.setEnabled(false);
			// getResources needs an attached activity, so the disabled colour is applied only
			// while one is present. The button is disabled either way.
			if (getActivity() != null)
				update.setTextColor(getResources().getColor(
						2131493054));
		} else {
			update.setEnabled(true);
			update.setTextColor(Color.WHITE);
		}
	}

	/**
	 * The host activity implements this, and it is called only after the saved profile has been
	 * fetched back successfully.
	 */
	public interface ActionListener {
		public void onUpdateProfile();
	}
	
	ActionListener actionListener;
	
	public static final String TAG = FragSettingsProfileEdit.class
			.getSimpleName();

	@Override
	public void onResume() {
		super.onResume();
		setupActionBar("Profile", true, true);
	}

	@Override
	public final int getRootLayoutResId() {
		return 2130903162;
	}

	@Override
	public final void initUIContent(View rootView) {

		((AHTextView) rootView.findViewById(R.id.title)).setTypeface(Typeface
				.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);

		update = (Button) rootView.findViewById(R.id.update);
		update.setOnClickListener(this);
		address = (SignupEditText) rootView.findViewById(R.id.address);
		city = (SignupEditText) rootView.findViewById(R.id.city);
		zip = (SignupEditText) rootView.findViewById(R.id.zip);
		phone = (SignupEditText) rootView.findViewById(R.id.phone);

		address.addTextChangedListener(watcher);
		city.addTextChangedListener(watcher);
		zip.addTextChangedListener(watcher);
		
		phone.addTextChangedListener(watcher);
		// The phone field carries both watchers, and each rewrite made by the formatter fires
		// afterTextChanged again, so the button is re-checked.
		phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
		
		state = (Spinner) rootView.findViewById(R.id.state);
		// This is the same array that finalizeUIContent loads into allStates, which keeps spinner
		// positions and array indexes in line.
		SpinnerAdapter adapters = new SpinnerAdapter(getActivity(),
				getResources().getStringArray(2131427336));
		
		state.setAdapter(adapters);
		
		state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				updateButtonState();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
		});
			
			// Touching outside the fields hides the keyboard and clears focus
			((LinearLayout) rootView.findViewById(R.id.root)).setOnTouchListener(new View.OnTouchListener() {
				// Returns false so the touch is not consumed. The keyboard is hidden for each
				// field's window, and focus is cleared, only when some view in the activity has
				// focus.
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		            if (imm!=null && getActivity().getCurrentFocus() != null) {
		                imm.hideSoftInputFromWindow(address.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(city.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(zip.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(phone.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(state.getWindowToken(), 0);
		                getActivity().getCurrentFocus().clearFocus();
		            }
					
					return false;
				}
			});
			
			AHTracking.TrackScreen("SettingsProfileEdit");
		
	}

	/**
	 * Casting the activity to ActionListener throws ClassCastException if the host does not
	 * implement it.
	 */
	@Override
	public final void finalizeUIContent() {
		
		//Action to listen to the interface of response from this page
		actionListener = (ActionListener) getActivity();
		
		String state_String = ActiveHours.getInstance().loggedInUser
				.getAddressState();

		allStates = getResources().getStringArray(2131427336);

		// A state is selected only when the stored value matches an array entry exactly. Otherwise
		// the spinner keeps its current selection.
		if (Arrays.asList(allStates).contains(state_String)) {
			int statePosition = Arrays.asList(allStates).indexOf(state_String);
			state.setSelection(statePosition, true);
		}
		
		// Each setText fires the watcher, so the button state reflects the loaded profile.
		address.setText(ActiveHours.getInstance().loggedInUser
				.getAddress1());
		city.setText(ActiveHours.getInstance().loggedInUser
				.getAddressCity());
		zip.setText(ActiveHours.getInstance().loggedInUser
				.getAddressZip());
		phone.setText(ActiveHours.getInstance().loggedInUser
				.getPhoneNumber());
	}

	private String[] allStates;
	
	private SignupEditText address;
	private SignupEditText city;
	private SignupEditText zip;
	private SignupEditText phone;
	private Spinner state;
	private Button update;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update:
			
			
			// If the selected entry equals "state", ignoring case, an empty string is sent, so the
			// placeholder is never saved. The other fields go as typed, and the phone includes its
			// formatting characters.
			sendNetRequest(new UpdateSettingsProfileRequest(phone.getText()
					.toString(), address.getText().toString(), "", city
					.getText().toString(),
					allStates[state.getSelectedItemPosition()].equalsIgnoreCase("state") ? "" : allStates[state.getSelectedItemPosition()],
							zip.getText().toString(),

					new Response.Listener<UpdateSettingsProfileResponse>() {

						@Override
						public void onResponse(
								UpdateSettingsProfileResponse response) {

							// On success the profile is fetched again before the listener is
							// notified, and the loading screen is dismissed when that fetch
							// answers.
							if (response.isSuccess()) {
								sendNetRequest(new GetSettingsProfileRequest(
										new Response.Listener<GetSettingsProfileResponse>() {

											@Override
											public void onResponse(
													GetSettingsProfileResponse response) {
												dismissFullScreenLoading();
												if (response.isSuccess()) {
													actionListener.onUpdateProfile();
													AHGoogleAnalytics.GA_Event("btn_updateProfile_SettingsProfileEdit");
												} else {
													onServerError(response);
												}
											}

										}, new Response.ErrorListener() {

											@Override
											public void onErrorResponse(
													VolleyError error) {
												FragSettingsProfileEdit.this.onErrorResponse(error);

											}

										}), false);
							} else {
								// The update-failure and update-network-error paths both dismiss
								// the loading screen before reporting the error.
								dismissFullScreenLoading();
								onServerError(response);
							}

						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							dismissFullScreenLoading();
							FragSettingsProfileEdit.this.onErrorResponse(error);
						}

					}), true, "Updating");

			break;
		default:
			break;
		}

	}
}
