/*
 * Shows the screen that offers fingerprint login enrollment. Its texts come from a parcelable
 * FingerEnrollmentViewModel stored in the arguments. Each text that is present fills and shows its
 * view, and each missing text hides it. Taps on enable, deny and the help controls are passed to
 * the host activity through ActionListener, which is cast in onActivityCreated. On each resume the
 * toolbar is restyled: a visible action bar gets an empty title and the royal color; otherwise the
 * layout's own header is shown.
 */
package com.landemex.ui.fragments.landing;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.landemex.R;
import com.landemex.models.viewmodel.FingerEnrollmentViewModel;
import com.landemex.ui.fragments.FragBaseAuth;
import com.ralvorio.ui.util.AHStatusBarUtil;

public class FragFingerprintEnrollment extends FragBaseAuth {
	public static final String TAG = FragFingerprintEnrollment.class.getSimpleName();
	/**
	 * Host activity cast in onActivityCreated; both buttons, the help menu item and the fallback
	 * header's help button call into it.
	 */
	private ActionListener mActionListener;
	private TextView mContentTextView;
	private Button mEnableButton;
	private TextView mDenyButton;
	/**
	 * Read from the arguments in both onCreate and onCreateView; it stays null without arguments,
	 * and then onCreateView leaves the texts as the layout defines them.
	 */
	private FingerEnrollmentViewModel viewModel;
	/**
	 * The layout's own header, used in place of the action bar when no action bar exists or it is
	 * not showing.
	 */
	protected RelativeLayout header;

	public interface ActionListener {
		void onCustomerServicePressed();
		void onEnrollFingerPrint();
		void onDenyFingerprint();
	}

	/**
	 * Stores the model under "viewModel", the key that onCreate and onCreateView read.
	 */
	public static FragFingerprintEnrollment newInstance(FingerEnrollmentViewModel model) {
		FragFingerprintEnrollment fragment = new FragFingerprintEnrollment();
		Bundle args = new Bundle();
		args.putParcelable("viewModel", model);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so that onCreateOptionsMenu is called and the help item is added.
		setHasOptionsMenu(true);

		Bundle bundle = getArguments();
		if (bundle != null) {
			viewModel = bundle.getParcelable("viewModel");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		styleToolbar();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_fingerprint_enrollment, null);

		if (getArguments() != null) {
			viewModel = getArguments().getParcelable("viewModel");
		}

		mContentTextView = (TextView)view.findViewById(R.id.manage_fingerprint_content);
		mEnableButton = (Button)view.findViewById(R.id.manage_fingerprint_main_button);
		mDenyButton = (TextView)view.findViewById(R.id.manage_fingerprint_secondary_button);
		header = view.findViewById(R.id.header);

		mDenyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActionListener.onDenyFingerprint();
			}
		});

		mEnableButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActionListener.onEnrollFingerPrint();
			}
		});

		// Each of the three texts is handled separately: a non-null text is set and its view
		// shown, a null text hides its view. For example, with no secondary text only the enable
		// button and the content text appear.
		if (viewModel != null) {
			if (viewModel.getMainButtonText() != null) {
				mEnableButton.setText(viewModel.getMainButtonText());
				mEnableButton.setVisibility(View.VISIBLE);
			} else {
				mEnableButton.setVisibility(View.GONE);
			}
			if (viewModel.getSecondaryButtonText() != null) {
				mDenyButton.setText(viewModel.getSecondaryButtonText());
				// Adds the talkback label suffix to the deny control's content description, so
				// screen readers announce it with that label.
				mDenyButton.setContentDescription(viewModel.getSecondaryButtonText() + " " + getString(R.string.talkback_button_label_extention));
				mDenyButton.setVisibility(View.VISIBLE);
			} else {
				mDenyButton.setVisibility(View.GONE);
			}
			if (viewModel.getContentText() != null) {
				mContentTextView.setText(viewModel.getContentText());
				mContentTextView.setVisibility(View.VISIBLE);
			} else {
				mContentTextView.setVisibility(View.GONE);
			}
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mActionListener = (ActionListener)getActivity();
	}

	/**
	 * Called from onResume, so the styling is applied again each time the screen comes back.
	 */
	private void styleToolbar() {
		ActionBar actionBar = getSupportActionBar();

		// A non-null activity is needed for the status bar and color lookups; without one, or with
		// no visible action bar, the fallback header is used.
		if (getActivity() != null && actionBar != null && actionBar.isShowing()) {
			actionBar.setTitle("");
			AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_royal);
			actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.ralvorio_royal)));
		} else {
			initializeOldToolbar();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.manage_login_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * Returns true for every item, so any selection is treated as consumed here, even though only
	 * menu_help triggers an action.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_help) {
			mActionListener.onCustomerServicePressed();
		}
		return true;
	}

	/**
	 * Shows the embedded header with its back button hidden, so customer service can still be
	 * reached without an action bar.
	 */
	private void initializeOldToolbar() {
		header.setVisibility(View.VISIBLE);
		header.findViewById(R.id.back_button).setVisibility(View.GONE);
		header.findViewById(R.id.customer_service_button).setOnClickListener(view -> {
			mActionListener.onCustomerServicePressed();
		});
	}
}
