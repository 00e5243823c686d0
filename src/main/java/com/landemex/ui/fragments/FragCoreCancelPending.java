/*
 * Asks the user to confirm cancelling a pending activation, with texts taken from an
 * AHCoreCancelPendingInfo passed in through newInstance. "No" returns straight to the host
 * activity through ActionListener. "Yes" sends a CancelActivationRequest and reports completion
 * only when the server response is a success. The host activity must implement ActionListener, and
 * the fragment must be built with newInstance so its arguments exist when onCreate reads them
 * back.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.AHResponse;
import com.landemex.actions.CancelActivationRequest;
import com.landemex.models.AHCoreCancelPendingInfo;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AHText;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FragCoreCancelPending extends AbstractSupportFragment
		implements View.OnClickListener {

	public static final String TAG = FragCoreCancelPending.class.getSimpleName();

	public interface ActionListener {
		void onFragCoreCancelPendingCompleted();
	}

	ActionListener actionListener;
	private AHCoreCancelPendingInfo coreCancelPendingInfo;
	private TextView headline, subHead;
	private Button leftButton, rightButton;

	/**
	 * Stores the info under a key that onCreate reads back, so the two strings must match. A null
	 * info is stored as is and leads onCreateView to leave the layout's default texts.
	 */
	public static FragCoreCancelPending newInstance(
			AHCoreCancelPendingInfo coreActiveInfo) {
		FragCoreCancelPending fCCAInstance = new FragCoreCancelPending();
		Bundle args = new Bundle();
		args.putParcelable("com.landemex.core.cancelpending",
				coreActiveInfo);
		fCCAInstance.setArguments(args);
		return fCCAInstance;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() returns null unless the fragment was built by newInstance, and in that
		// case this line throws NullPointerException.
		coreCancelPendingInfo = getArguments().getParcelable(
				"com.landemex.core.cancelpending");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Reference the inflated view
		View view = inflater.inflate(R.layout.fragment_core_cancel_pending_ux1,
				container, false);

		// ================ START Reference controls on the activity ====
		headline = (TextView) view.findViewById(R.id.container_header)
				.findViewById(R.id.textview_section_headline);
		subHead = (TextView) view.findViewById(R.id.container_header)
				.findViewById(R.id.textview_section_subhead);

		AHText.setRobotoLight(headline);
		AHText.setRobotoLight(subHead);

		leftButton = (Button) view.findViewById(R.id.activation_cancel_button);
		rightButton = (Button) view.findViewById(R.id.activation_ok_button);

		AHText.setRobotoBold(leftButton);
		AHText.setRobotoBold(rightButton);
		
		setPrimaryRippleEffect(rightButton);
		setPrimaryRippleEffect(leftButton);
		
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);

		// Without info, the header and both buttons keep whatever text the layout defines,
		// including the button labels.
		if (coreCancelPendingInfo != null) {

			AHText.setText(headline, coreCancelPendingInfo.headlineText,
					coreCancelPendingInfo.headlineTextFormat, null);
			AHText.setText(subHead, coreCancelPendingInfo.subheadText,
					coreCancelPendingInfo.subheadTextFormat, null);
			AHText.setText(leftButton, "No");
			AHText.setText(rightButton, "Yes");

		}
		// ================ END Reference controls on the activity ====
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The host must implement ActionListener or this cast throws ClassCastException.
		actionListener = (ActionListener) getActivity();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();

		AHTracking.TrackScreen("Screen_Core_CancelPending");
		
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

		if (actionBar != null)
			actionBar.setTitle("");
		
		// Notify Options Menu Changes
		setHasOptionsMenu(true);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {

		// Only the done action and the overflow items are visible on this screen; help and
		// settings are hidden.
		showMenuItem(false, menu, R.id.action_options_help);
		showMenuItem(true, menu, R.id.action_options_done);
		showMenuItem(false, menu, R.id.action_options_settings);

		showOverflowMenuItems(true, menu);
	}

	// ///////////////////////////////////////////////
	// /// BACK BUTTON PRESSED IMPLEMENTATION
	// ///////////////////////////////////////////////
	@Override
	public final boolean onFragmentBackPressed() {

		// Records the back press for analytics before returning false.
		AHTracking.TrackEvent("touch_cancelpending_back_button");
		
		return false;
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		// "No" finishes without contacting the server, leaving the pending activation as it is.
		case R.id.activation_cancel_button:

			actionListener.onFragCoreCancelPendingCompleted();

			break;

		case R.id.activation_ok_button:

			// "Yes" sends the cancel request; the host is notified only when the response reports
			// success.
			sendRequest(new CancelActivationRequest(new Response.Listener<AHResponse>() {

				@Override
				public void onResponse(AHResponse response) {
					// The loading view is dismissed first on both the success and the failure
					// paths.
					dismissSupportLoadingFragment();
					if (response.isSuccess()) {
						// called when the server successfully cancelled the
						// user's pending activation
						actionListener.onFragCoreCancelPendingCompleted();
					} else {
						// A failed response goes to onServerError and the user stays on this
						// screen, so the request can be sent again.
						onServerError(response);
					}
				}
			}, new Response.ErrorListener() {
				// A transport error only dismisses the loading view; no completion callback fires
				// and nothing is shown from here.
				@Override
				public void onErrorResponse(VolleyError err) {
					// dismiss loading
					dismissSupportLoadingFragment();
				}
			}));

			break;

		}

	}
}
