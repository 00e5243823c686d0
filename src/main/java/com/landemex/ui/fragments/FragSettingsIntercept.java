/*
 * Shows the logged-in user's employer, bank, bank login and bank account details as a settings
 * screen with masked values, and sends taps on each section to the hosting activity. newInstance
 * packs the selected action, the intercept object and an MFA flag into arguments; onCreate
 * restores them and onSaveInstanceState writes them back under the same keys. initUIContent binds
 * the views, wires the click targets and fills them through populatePageContent, while
 * finalizeUIContent takes the activity as the ActionListener. When the MFA flag is set, onResume
 * hides the content, asks for unanswered MFA questions and shows a full-screen loader instead.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.customerservice.AHHelpshift;
import com.landemex.models.AHInterceptObject;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHClickableSpanStyle;

public class FragSettingsIntercept extends AbstractSystemFragment implements
		View.OnClickListener {
	public static final String TAG = FragSettingsIntercept.class
			.getSimpleName();
	/**
	 * These three keys are shared by newInstance, onCreate and onSaveInstanceState, so a renamed
	 * key must change in all three places or the value is lost on restore.
	 */
	private static final String PARAM_INTERCEPT_ACTION = "InterceptActionSelected";
	private static final String PARAM_INTERCEPT = "InterceptObject";
	private static final String PARAM_MFA_UPDATE = "needsUpdateMFA";
	private String InterceptActionSelected;
	private AHInterceptObject InterceptObject;
	private boolean needsUpdateMFA;

	/**
	 * Builds the fragment only through its argument bundle, so the three values survive the
	 * fragment being recreated by the system.
	 */
	public static FragSettingsIntercept newInstance(
			String InterceptActionSelected, AHInterceptObject InterceptObject,
			boolean needsUpdateMFA) {
		FragSettingsIntercept fragment = new FragSettingsIntercept();
		Bundle args = new Bundle();

		args.putString(PARAM_INTERCEPT_ACTION, InterceptActionSelected);
		args.putParcelable(PARAM_INTERCEPT, InterceptObject);
		args.putBoolean(PARAM_MFA_UPDATE, needsUpdateMFA);

		fragment.setArguments(args);

		return fragment;
	}

	private AHTextView employerLine1, bankNameLine1, bankLoginLine1, bankAccountLine1;
	private ImageView bankLogo, employerLogo;
	private AHTextView employerName, bankName;
	private AHTextView fieldOneText, fieldTwoText, fieldThreeText, fieldOneTitle, fieldTwoTitle, fieldThreeTitle,
			routingNumberText, accountNumberText, accountTypeText,
			routingNumberTitle, accountNumberTitle, accountTypeTitle;
	private LinearLayout overall, employerHolder, bankLoginHolder, bankNameHolder, bankAccountHolder;
	private TableRow fieldOneRow, fieldTwoRow, fieldThreeRow;
	private ActionListener actionListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the same three keys that newInstance and onSaveInstanceState write; a missing
		// boolean reads as false, which shows the normal content in onResume.
		Bundle args = getArguments(savedInstanceState);
		InterceptActionSelected = args.getString(PARAM_INTERCEPT_ACTION);
		InterceptObject = args.getParcelable(PARAM_INTERCEPT);
		needsUpdateMFA = args.getBoolean(PARAM_MFA_UPDATE);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(PARAM_INTERCEPT_ACTION, InterceptActionSelected);
		outState.putParcelable(PARAM_INTERCEPT, InterceptObject);
		outState.putBoolean(PARAM_MFA_UPDATE, needsUpdateMFA);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The title depends on the MFA flag, and the two final flags are passed through to the
		// base action bar setup.
		setupActionBar(
				needsUpdateMFA ? "Online bank"
						: "Activehours",
				true, true);
		// Skipped when the fragment is detached, since both the listener cast and the MFA request
		// need the activity.
		if (getActivity() != null) {
			if (needsUpdateMFA) {
				// Hidden with INVISIBLE rather than GONE, so the layout keeps its space while the
				// loader covers the screen.
				overall.setVisibility(View.INVISIBLE);
				// The hosting activity must implement the base class's mfaSettingsActionListener
				// here, or this cast throws.
				mfaSettingsActionListener = (AbstractSystemFragment.mfaSettingsActionListener) getActivity();
				getNotAnsweredSettingsMFA(ActiveHours.getInstance().loggedInUser.getBankName(), ActiveHours.getInstance().loggedInUser.getBankId(),
						"", 0, false);
				showFullScreenLoading(null);
			} else {
				overall.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public final int getRootLayoutResId() {
		return R.layout.setting_intercept;
	}

	@Override
	public final void initUIContent(View root) {
		AHTextView accountAndType = (AHTextView) root.findViewById(R.id.accountAndType);
		AHTextView bankTitle = (AHTextView) root.findViewById(R.id.bankTitle);
		// The asset is created again on every call to initUIContent; the bold look comes from the
		// Typeface.BOLD style passed below.
		Typeface RobotoBold = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
		accountAndType.setTypeface(RobotoBold, Typeface.BOLD);
		bankTitle.setTypeface(RobotoBold, Typeface.BOLD);

		employerLine1 = (AHTextView) root.findViewById(R.id.employerLine1);
		bankNameLine1 = (AHTextView) root.findViewById(R.id.bankNameLine1);
		bankLoginLine1 = (AHTextView) root.findViewById(R.id.bankLoginLine1);
		bankAccountLine1 = (AHTextView) root.findViewById(R.id.bankAccountLine1);
		
		bankName = (AHTextView) root.findViewById(R.id.BankName);
		bankLogo = (ImageView) root.findViewById(R.id.BankLogo);
		employerName = (AHTextView) root.findViewById(R.id.EmployerName);
		employerLogo = (ImageView) root.findViewById(R.id.EmployerLogo);
		
		employerHolder = (LinearLayout) root.findViewById(R.id.employerHolder);
		bankNameHolder = (LinearLayout) root.findViewById(R.id.editBank);
		bankLoginHolder = (LinearLayout) root.findViewById(R.id.loginInfoHolder);
		bankAccountHolder = (LinearLayout) root.findViewById(R.id.BankAccountHolder);

		fieldOneRow = (TableRow) root.findViewById(R.id.fieldOneRow);
		fieldTwoRow = (TableRow) root.findViewById(R.id.fieldTwoRow);
		fieldThreeRow = (TableRow) root.findViewById(R.id.fieldThreeRow);

		fieldOneTitle = (AHTextView) root.findViewById(R.id.NewfieldOneTitle);
		fieldTwoTitle = (AHTextView) root.findViewById(R.id.NewfieldTwoTitle);
		fieldThreeTitle = (AHTextView) root.findViewById(R.id.NewfieldThreeTitle);

		fieldOneText = (AHTextView) root.findViewById(R.id.NewfieldOneText);
		fieldTwoText = (AHTextView) root.findViewById(R.id.NewfieldTwoText);
		fieldThreeText = (AHTextView) root.findViewById(R.id.NewfieldThreeText);

		routingNumberText = (AHTextView) root.findViewById(R.id.NewrountingNumberText);
		accountNumberText = (AHTextView) root.findViewById(R.id.NewaccountNumberText);
		accountTypeText = (AHTextView) root.findViewById(R.id.NewaccountTypeText);

		routingNumberTitle = (AHTextView) root.findViewById(R.id.NewrountingNumberTitle);
		accountNumberTitle = (AHTextView) root.findViewById(R.id.NewaccountNumberTitle);
		accountTypeTitle = (AHTextView) root.findViewById(R.id.NewaccountTypeTitle);

		// All four holders share this fragment's onClick, which tells them apart by view id.
		employerHolder.setOnClickListener(this);
		bankNameHolder.setOnClickListener(this);
		bankLoginHolder.setOnClickListener(this);
		bankAccountHolder.setOnClickListener(this);
		
		AHTextView allCorrect = (AHTextView) root.findViewById(R.id.AllCorrect);

		SpannableString spanString = new SpannableString("All of this info is correct");

		// The span covers characters 0 to 27, the full length of the 27-character text, so the
		// whole sentence is the link.
		spanString.setSpan(new AHClickableSpanStyle(){
			@Override
			public final void onClick(View v) {
				AHHelpshift.AHHelpshiftOpenChat(getActivity(), "Intercept");
				// Uses actionListener, which is assigned only in finalizeUIContent, so a tap that
				// arrives before then would find it null.
				actionListener.endActivity();
			}
		} , 0, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		allCorrect.setText(spanString);
		// LinkMovementMethod is what makes the clickable span react to taps; without it the text
		// only looks like a link.
		allCorrect.setMovementMethod(LinkMovementMethod.getInstance());
		allCorrect.setLinkTextColor(getResources().getColor(R.color.colorAccent));
		
		overall = (LinearLayout) root.findViewById(R.id.settings_frag_container_layout);
		// Any touch on the container hides the soft keyboard and clears focus from the focused
		// view.
		overall.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (im != null && (getActivity().getCurrentFocus() != null)) {

					im.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
					getActivity().getCurrentFocus().clearFocus();
				}
				// Returning false leaves the touch unconsumed, so child views and the click
				// listeners still receive it.
				return false;
			}
		});
		AHTracking.TrackScreen("SettingsIntercept");
		populatePageContent();
	}


	@Override
	public final void finalizeUIContent() {
		// The hosting activity must implement ActionListener, or this cast throws.
		actionListener = (ActionListener) getActivity();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.BankAccountHolder:
			// The toEditBank argument picks the section: 0 for the bank name, 1 for the login info
			// and 2 for the account.
			actionListener.toEditBank(2);
			break;
		case R.id.editBank:
			actionListener.toEditBank(0);
			break;
		case R.id.loginInfoHolder:
			actionListener.toEditBank(1);
			break;
		case R.id.employerHolder:// employer holder clicked
			// The employer section goes to the parent settings screen with section 1 rather than
			// to a bank edit screen.
			actionListener.onSettingsParent(1);
			break;
		}
	}

	/**
	 * Helper method to fill all the text views from the logged-in user's stored values.
	 */
	private void populatePageContent() {
		// employer logo
		int employerId = ActiveHours.getInstance().loggedInUser.getEmployerId();
		showEmployerLogo(employerLogo, employerId);
		employerName.setText(ActiveHours.getInstance().loggedInUser.getEmployerName());
		employerName.setVisibility(View.VISIBLE);

		// bank logo
		int bankId = ActiveHours.getInstance().loggedInUser.getBankId();
		showBankLogo(bankLogo, null, bankId);
		bankName.setText(ActiveHours.getInstance().loggedInUser.getBankName());
		bankName.setVisibility(View.VISIBLE);

		// bank login info
		if (ActiveHours.getInstance().loggedInUser.getHasBankLoginField1()) {
			// Each login row is shown only when the user has that field; a hidden row uses GONE,
			// so it takes no space in the table.
			fieldOneRow.setVisibility(View.VISIBLE);
			fieldOneTitle.setText(ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel1());
		} else {
			fieldOneRow.setVisibility(View.GONE);
		}
		if (ActiveHours.getInstance().loggedInUser.getHasBankLoginField2()) {
			fieldTwoRow.setVisibility(View.VISIBLE);
			fieldTwoTitle.setText(ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel2());
		} else {
			fieldTwoRow.setVisibility(View.GONE);
		}
		if (ActiveHours.getInstance().loggedInUser.getHasBankLoginField3()) {
			fieldThreeRow.setVisibility(View.VISIBLE);
			fieldThreeTitle.setText(ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel3());
		} else {
			fieldThreeRow.setVisibility(View.GONE);
		}

		// first field shows only its last four characters; the others are always stars
		String fieldOneValue = ActiveHours.getInstance().loggedInUser.getHiddenBankLoginValue1();
		String add = "";
		String val = "";
		int length = 0;

		// A null value throws on length() and is caught here, so it is treated as length 0 and
		// shows as four stars.
		try {
			length = fieldOneValue.length();
		} catch (Exception e) {
			length = 0;
		}

		// Values of four characters or fewer show only "****"; longer ones keep their last four
		// characters behind one star per hidden character, so "123456789" (length 9) becomes
		// "*****6789".
		if (length < 5) {
			add = "****";
		} else {
			add = fieldOneValue.substring(length - 4);
			for (int i = 0; i < length - 4; i++) {
				val += "*";
			}
		}
		fieldOneText.setText(val + add);
		// Fields two and three never show any part of their value, only eight stars whatever their
		// length.
		fieldTwoText.setText("********");
		fieldThreeText.setText("********");

		// bank account info
		String routingNo = ActiveHours.getInstance().loggedInUser.getHiddenRoutingNumber();
		String accountNo = ActiveHours.getInstance().loggedInUser.getHiddenAccountNumber();
		// An empty routing or account number is shown as "N/A" instead of a blank.
		if (routingNo.contentEquals("")) {
			routingNumberText.setText("N/A");
		} else {
			routingNumberText.setText(ActiveHours.getInstance().loggedInUser.getHiddenRoutingNumber());
		}
		if (accountNo.contentEquals("")) {
			accountNumberText.setText("N/A");
		} else {
			accountNumberText.setText(ActiveHours.getInstance().loggedInUser.getHiddenAccountNumber());
		}
		// The account type is replaced by "N/A" only when both numbers are empty; if either one is
		// present the stored type is shown.
		if (routingNo.contentEquals("") && accountNo.contentEquals("")) {
			accountTypeText.setText("N/A");
		} else {
			accountTypeText.setText(ActiveHours.getInstance().loggedInUser.getUserBankAccountType());
		}
	}

	/**
	 * This interface must be implemented by activities that contain this fragment.
	 */
	public interface ActionListener {
		/**
		 * The section number tells the activity which parent settings area to open; this fragment
		 * sends 1 for the employer.
		 */
		void onSettingsParent(int section);
		/**
		 * The field number is 0 for the bank name, 1 for the login info or 2 for the bank account,
		 * as sent from onClick.
		 */
		void toEditBank(int field);
		/**
		 * Called after the support chat opens from the "All of this info is correct" link.
		 */
		void endActivity();
	}

}
