/*
 * Shows a screen telling the user that signup is not yet supported, with the reason given when the
 * fragment is made and three buttons that hand a web link to the hosting activity. newInstance
 * stores the reason in the arguments, and onCreate reads it back under the same "reason" key.
 * initUIContent binds the views and click handlers, and finalizeUIContent then reads the stored
 * reason and the activity-backed listener. Taps route through onClick to the listener, and each
 * tap also logs an analytics event.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.landemex.R;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;

public final class FragSignupUnsupported extends AbstractSystemFragment
		implements View.OnClickListener {

	public static final String TAG =
			FragSignupReturn.class.getSimpleName();

	private String reason;
	private ActionListener actionListener;

	private AHTextView	message;
	private Button		done;
	private ImageView	facebook;
	private ImageView	twitter;

	//----------------
	// Fragment
	//----------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = this.getArguments(savedInstanceState);
		reason = bundle.getString("reason");
	}

	/**
	 * The key written here must match the one read in onCreate.
	 */
	public static FragSignupUnsupported newInstance(String unsupportedReason) {
		FragSignupUnsupported frag = new FragSignupUnsupported();

		Bundle args = new Bundle();
		args.putString("reason", unsupportedReason);
		frag.setArguments(args);

		return frag;
	}

	@Override
	public void onResume() {
		super.onResume();
		setupActionBar("Message", false, false);
		// Turning on the options menu is what makes the framework call onCreateOptionsMenu and
		// onPrepareOptionsMenu below.
		setHasOptionsMenu(true);
		setMenuVisibility(true);
	}

	@Override
	public int getRootLayoutResId() {
		return R.layout.frag_signupunsupported;
	}

	@Override
	public void initUIContent(View root) {
		((AHTextView) root.findViewById(R.id.txtTitle)).setTypeface(Typeface
				.createFromAsset(this.getActivity().getAssets(),
						"Roboto-Light.ttf"), Typeface.BOLD);
		message = (AHTextView) root.findViewById(R.id.txtMessage);
		done = (Button) root.findViewById(R.id.btnDone);
		done.setOnClickListener(this);
		facebook = (ImageView) root.findViewById(R.id.btnFb);
		twitter = (ImageView) root.findViewById(R.id.btnTw);
		facebook.setOnClickListener(this);
		twitter.setOnClickListener(this);

		AHTracking.TrackScreen("Thanks");
	}

	@Override
	public void finalizeUIContent() {
		// The host activity must implement ActionListener, or this cast throws ClassCastException.
		actionListener = (ActionListener) this.getActivity();

		// Uses the message view bound in initUIContent. A null reason is rendered as the text
		// "null" by string concatenation.
		String text = "We're not yet able to work with\n" +
				reason +
				"\n\nWe've added you to our future invite list in the mean time.";
		message.setText(text);
	}

	//------------------
	// I-am-listener
	//------------------

	public interface ActionListener {
		void onNotSupportedToSocial(String url);
	}

	@Override
	public void onClick(View v) {
		// Listener calls happen only while the fragment is attached to an activity, and they rely
		// on finalizeUIContent having set actionListener.
		if (this.getActivity() != null) {
			switch (v.getId()) {
			// Each button passes its own destination link to the host and logs its own analytics
			// event name.
			case R.id.btnDone:
				// Send Done
				actionListener.onNotSupportedToSocial("https://www.app.example");
				AHGoogleAnalytics.GA_Event("btn_done_Thanks");
				break;
			case R.id.btnTw:
				// Send Twitter
				actionListener.onNotSupportedToSocial("https://twitter.com/ExampleApp");
				AHGoogleAnalytics.GA_Event("img_tw_Thanks");
				break;
			case R.id.btnFb:
				// Send Facebook
				actionListener.onNotSupportedToSocial("https://www.facebook.com/exampleapp");
				AHGoogleAnalytics.GA_Event("img_fb_Thanks");
				break;
			}
		}
	}

	//----------------
	// Bar stuff
	//----------------

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem logout = menu.findItem(R.id.action_contact);
		// The contact item exists only if some inflated menu defines it, so a missing item is
		// skipped.
		if (logout != null) logout.setVisible(true);
	}
}
