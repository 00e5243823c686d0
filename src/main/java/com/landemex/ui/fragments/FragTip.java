/*
 * Shows five preset deposit amounts as icons, lets the user pick one, and sends an activation
 * request with the chosen amount. newInstance packs the hours, instant flag, amount text, tip list
 * and registration flag into arguments. onCreate reads them back under the same keys, and
 * onSaveInstanceState writes them again. initUIContent binds the views and builds a gray and a
 * colored drawable for each tip. onResume then posts a single click on the first default tip. Each
 * icon click swaps the highlights, places the caption through tipChangeListener and stores
 * selectedTipAmount; the confirm click sends the request and, on success, logs analytics and hands
 * the result to the host activity's ActionListener.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landemex.R;
import com.landemex.actions.ActivateRequest;
import com.landemex.actions.ActivateResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHTipObject;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHMath;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.appevents.AppEventsLogger;
import com.leanplum.Leanplum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;

/**
 * The fragment is its own click listener for the five icons and the confirm button, and its own
 * animation listener for the bolt icon chain in onAnimationEnd.
 */
public class FragTip extends AbstractSystemFragment implements View.OnClickListener, Animation.AnimationListener {

	/**
	 * Assigned in finalizeUIContent by casting the host activity, so any activity hosting this
	 * fragment must implement ActionListener or that cast throws ClassCastException.
	 */
	ActionListener actionListener;

	/**
	 * Stays 0.0 until an icon click sets it. If no tip is marked default and the user never taps
	 * an icon, confirm sends 0.0.
	 */
	double selectedTipAmount;
	
	private double hoursToActivate;
	private boolean CanActivationBeInstant;
	String activateAmount_String;

	public static final String TAG = FragTip.class.getSimpleName();

	private AHTextView tipsPageTitle;
	Button confirm;
	private AHTextView iconText;
	private AHTextView tipIconPrice1;
	private AHTextView tipIconPrice2;
	private AHTextView tipIconPrice3;
	private AHTextView tipIconPrice4;
	private AHTextView tipIconPrice5;

	/**
	 * Read by fixed indexes 0 to 4 in onResume, initUIContent and onClick, so the list must hold
	 * at least five entries or those reads throw IndexOutOfBoundsException.
	 */
	private List<AHTipObject> tipObjectListArray;

	private ImageView tipImage1;
	private ImageView tipImage2;
	private ImageView tipImage3;
	private ImageView tipImage4;
	private ImageView tipImage5;
	
    /**
     * Parallel arrays indexed like tipObjectListArray: the gray drawable for an unselected icon
     * and the colored one for the selected icon.
     */
    private Drawable[] regularTipIcons;
    private Drawable[] selectedTipIcons;

	private AHTextView activateAmount_TV;

	private AHTextView date;
	
	private Animation animFadeIn;
	
	private boolean fullyRegistered;

	/**
	 * Reset to false in initUIContent, so each newly built view gets the default tip applied once,
	 * even though onResume can run many times.
	 */
	private boolean defaultTipApplied;
	
	/**
	 * The argument keys written here must match the keys read in onCreate and written in
	 * onSaveInstanceState. The list is cast to Serializable, so a list type that does not
	 * implement it throws ClassCastException here.
	 */
	public static FragTip newInstance(double hoursToActivate,
			boolean CanActivationBeInstant, String activateAmount,
			List<AHTipObject> tipObjectListArray, boolean fullyRegistered) {

		FragTip fragment = new FragTip();

		// Supply num input as an argument.
		Bundle args = new Bundle();
		args.putDouble("com.landemex.tip.numberofhours", hoursToActivate);
		args.putBoolean("com.landemex.CanActivationBeInstant",
				CanActivationBeInstant);
		args.putString("com.landemex.tip.activateamount", activateAmount);
		args.putSerializable("com.landemex.tip.object",
				(Serializable) tipObjectListArray);
		args.putBoolean("com.landemex.registered", fullyRegistered);

		fragment.setArguments(args);

		return fragment;
	}

	public FragTip() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments takes savedInstanceState, and onSaveInstanceState writes the same five
		// keys, so either bundle carries everything read below.
		Bundle args = getArguments(savedInstanceState);
		hoursToActivate = args.getDouble("com.landemex.tip.numberofhours");
		CanActivationBeInstant = args
				.getBoolean("com.landemex.CanActivationBeInstant");
		activateAmount_String = args.getString("com.landemex.tip.activateamount");
		// Unchecked cast: the element type is not verified when the serialized list is read back.
		tipObjectListArray = (List<AHTipObject>) args
				.getSerializable("com.landemex.tip.object");
		fullyRegistered = args.getBoolean("com.landemex.registered");

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putDouble("com.landemex.tip.numberofhours", hoursToActivate);
		outState.putBoolean("com.landemex.CanActivationBeInstant",
				CanActivationBeInstant);
		outState.putString("com.landemex.tip.activateamount", activateAmount_String);
		outState.putSerializable("com.landemex.tip.object",
				(Serializable) tipObjectListArray);
		outState.putBoolean("com.landemex.registered", fullyRegistered);
	}

	@Override
	public void onResume() {
		super.onResume();

		final String buttonText;
		buttonText = "Confirm";
		setupActionBar(buttonText, true, true);
		
		if (getView() != null) {
			// Posting delays the simulated click to a later message on the main thread, so it runs
			// after the view is attached. tipChangeListener needs the icon's on-screen position.
			getView().post(new Runnable() {
				
				@Override
				public void run() {
					// onResume runs on every return to the fragment, and this guard keeps a later
					// resume from overwriting the user's own choice with the default.
					if (defaultTipApplied) {
						return;
					}
					defaultTipApplied = true;
					// Only the first tip marked IsDefault among indexes 0 to 4 is clicked. If none
					// is marked, no icon is highlighted and selectedTipAmount keeps its value.
					if(tipObjectListArray.get(0).IsDefault)
					{
						tipImage1.performClick();
					}else if(tipObjectListArray.get(1).IsDefault)
					{
						tipImage2.performClick();
					}else if(tipObjectListArray.get(2).IsDefault)
					{
						tipImage3.performClick();
					}else if(tipObjectListArray.get(3).IsDefault)
					{
						tipImage4.performClick();
					}else if(tipObjectListArray.get(4).IsDefault)
					{
						tipImage5.performClick();
					}
				}
			});
		}
		
		setHasOptionsMenu(true);
		setMenuVisibility(true);
		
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
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final int getRootLayoutResId() {
		return R.layout.frag_tip;
	}

	@Override
	public final void initUIContent(View root) {

		defaultTipApplied = false;
		tipsPageTitle = (AHTextView) root.findViewById(R.id.tvtipspage_title);
		iconText = (AHTextView) root.findViewById(R.id.tviptopText);

		activateAmount_TV = (AHTextView) root
				.findViewById(R.id.tvtipspage_activateAmount);
		activateAmount_TV.setText(activateAmount_String);

		date = (AHTextView) root.findViewById(R.id.tvtipspage_date);

		Calendar now = Calendar.getInstance();

		// Calendar.MONTH is zero based, hence the +1. The result is month/day/year with no zero
		// padding, for example 3/5 rather than 03/05.
		int month = now.get(Calendar.MONTH) + 1;
		int day = now.get(Calendar.DAY_OF_MONTH);
		int year = now.get(Calendar.YEAR);

		String today = String.valueOf(month) + "/" + String.valueOf(day) + "/"
				+ String.valueOf(year);

		date.setText(today);

		confirm = (Button) root.findViewById(R.id.tipBottomButton);
		confirm.setOnClickListener(this);

		tipIconPrice1 = (AHTextView) root.findViewById(R.id.tvTip_Price1);
		tipIconPrice2 = (AHTextView) root.findViewById(R.id.tvTip_Price2);
		tipIconPrice3 = (AHTextView) root.findViewById(R.id.tvTip_Price3);
		tipIconPrice4 = (AHTextView) root.findViewById(R.id.tvTip_Price4);
		tipIconPrice5 = (AHTextView) root.findViewById(R.id.tvTip_Price5);

		tipImage1 = (ImageView) root.findViewById(R.id.ttipIcon1);
		tipImage2 = (ImageView) root.findViewById(R.id.ttipIcon2);
		tipImage3 = (ImageView) root.findViewById(R.id.ttipIcon3);
		tipImage4 = (ImageView) root.findViewById(R.id.ttipIcon4);
		tipImage5 = (ImageView) root.findViewById(R.id.ttipIcon5);

		tipImage1.setOnClickListener(this);
		tipImage2.setOnClickListener(this);
		tipImage3.setOnClickListener(this);
		tipImage4.setOnClickListener(this);
		tipImage5.setOnClickListener(this);

        // Sized to the whole list, although onClick only ever reads indexes 0 to 4.
        regularTipIcons = new Drawable[tipObjectListArray.size()] ;
        selectedTipIcons = new Drawable[tipObjectListArray.size()] ;
		
		for (int i = 0; i < tipObjectListArray.size(); i++) {

			String iconName = tipObjectListArray.get(i).IconName;

            // Initialize the drawables for each tipIconName
			if  (iconName.contentEquals("burger")) {
                regularTipIcons[i] = getResources().getDrawable(R.drawable.tipburger_gray);
                selectedTipIcons[i] = getResources().getDrawable(R.drawable.tipburger);

            } else if (iconName.contentEquals("drink")) {
                regularTipIcons[i] = getResources().getDrawable(R.drawable.tipdrink_gray);
                selectedTipIcons[i] = getResources().getDrawable(R.drawable.tipdrink);
            } else if (iconName.contentEquals("gas")) {
                regularTipIcons[i] = getResources().getDrawable(R.drawable.tipgas_gray);
                selectedTipIcons[i] = getResources().getDrawable(R.drawable.tipgas);

            } else if (iconName.contentEquals("icecream")) {
                regularTipIcons[i] = getResources().getDrawable(R.drawable.tipicecream_gray);
                selectedTipIcons[i] = getResources().getDrawable(R.drawable.tipicecream);

            } else if (iconName.contentEquals("sad")) {
                regularTipIcons[i] = getResources().getDrawable(R.drawable.tipsad_gray);
                selectedTipIcons[i] = getResources().getDrawable(R.drawable.tipsad);

            } else if (iconName.contentEquals("ticket")) {
                regularTipIcons[i] = getResources().getDrawable(R.drawable.tipticket_gray);
                selectedTipIcons[i] = getResources().getDrawable(R.drawable.tipticket);

            } else if (iconName.contentEquals("beer")) {
                regularTipIcons[i] = getResources().getDrawable(R.drawable.tipbeer_gray);
                selectedTipIcons[i] = getResources().getDrawable(R.drawable.tipbeer);
            } else {
                regularTipIcons[i] = getResources().getDrawable(R.drawable.tipticket_gray);
                selectedTipIcons[i] = getResources().getDrawable(R.drawable.tipticket);
            }

		}

		LinearLayout outerLayout = (LinearLayout) root.findViewById(R.id.tipOuterLayout);
		// Tapping the background hides the soft keyboard and clears focus. Returning false leaves
		// the touch unconsumed, so normal touch handling continues.
		outerLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				if(imm != null)
				{
					if(getActivity().getCurrentFocus() != null) {
						imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
						getActivity().getCurrentFocus().clearFocus();
					}
				}
				return false;
			}
		});

		// A zero amount is shown as "$0.00". The other slots print String.valueOf of the amount as
		// it is, with no currency formatting.
		if (tipObjectListArray.get(0).Amount == 0) {
			tipIconPrice1.setText("$0.00");
		} else {
			tipIconPrice1.setText("$"
					+ String.valueOf(tipObjectListArray.get(0).Amount));
		}

		tipIconPrice2.setText("$"
				+ String.valueOf(tipObjectListArray.get(1).Amount));
		tipIconPrice3.setText("$"
				+ String.valueOf(tipObjectListArray.get(2).Amount));
		tipIconPrice4.setText("$"
				+ String.valueOf(tipObjectListArray.get(3).Amount));
		tipIconPrice5.setText("$"
				+ String.valueOf(tipObjectListArray.get(4).Amount));

		// The bolt stays hidden here. Only the onAnimationEnd chain drives it.
		boltIcon = (ImageView) root.findViewById(R.id.tipLightningAnim);
		boltIcon.setVisibility(View.GONE);

		tipsPageTitle.setText("Deposit to your account");
		
		AHTracking.TrackScreen("Tip");

	}

	@Override
	public final void finalizeUIContent() {
		actionListener = (ActionListener) getActivity();
	}

	public interface ActionListener {
		public void onRealActivateComplete(String thisAmount, boolean isSB,
				String activateDate,boolean showLightningPayEnrolement);
	}

	/**
	 * Sets the caption text to the clicked tip's Text and moves it horizontally under or over the
	 * clicked icon. The index (0 to 4) chooses the alignment rule: the first and last icons are
	 * held to the screen edges, and the middle ones are centered.
	 */
	private void tipChangeListener(int idaOfImagrClicked,
			ImageView imageClickedView) {

		// Returns early when the fragment is detached, since the window manager comes from the
		// activity.
		if (getActivity() == null) {
			return;
		}

		Point size = new Point();
		WindowManager w = getActivity().getWindowManager();

		int screenWidth;

		// API 13 added Display.getSize. Older devices use the deprecated getWidth instead.
		if (Build.VERSION.SDK_INT >= 13) {
			w.getDefaultDisplay().getSize(size);
			screenWidth = size.x;
			int y = size.y;
		} else {
			Display d = w.getDefaultDisplay();
			screenWidth = d.getWidth();
			int y = d.getHeight();
		}

		float iconWidth;

		float iconTextWidth;

		int[] img_coordinates = new int[2];

		// WRAP_CONTENT combined with measure(0, 0), an unspecified measure spec, makes
		// getMeasuredWidth report the text's natural width. The width is switched to MATCH_PARENT
		// only after setX has placed it.
		iconText
				.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		iconText.setText(tipObjectListArray.get(idaOfImagrClicked).Text);
		iconText.measure(0, 0);
		imageClickedView.measure(0, 0);
		iconWidth = imageClickedView.getMeasuredWidth();
		// Each of the five icons takes an equal share of the screen width
		iconWidth = screenWidth / 5;
		iconTextWidth = iconText.getMeasuredWidth();

		imageClickedView.getLocationOnScreen(img_coordinates);

		float extraSpaceBothSides = iconWidth - iconTextWidth;
		new StringBuilder().append("from X = ").append(img_coordinates[0]);
		float textStart;

		// Worked example: with screenWidth 1080, iconWidth is 216. With text width 120, the extra
		// space is 96. A middle icon at x=432 puts the text at 480. The first icon starts the text
		// 4 past its left edge, and the last adds the full extra space minus 4. For other icons,
		// text wider than the cell gives a negative extra space and starts left of the icon.
		if (idaOfImagrClicked == 4) {

			textStart = img_coordinates[0] + extraSpaceBothSides - 4f;

		} else if (idaOfImagrClicked == 0) {
			textStart = img_coordinates[0] + 4f;
		} else {
			textStart = img_coordinates[0] + extraSpaceBothSides / 2f;
		}

		new StringBuilder().append("textStart = ").append(
				String.valueOf(textStart));
		iconText.setX(textStart);
		iconText
				.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		// The fade-in replaces the fade-out that onClick set just before, so after an icon click
		// only the fade-in stays on the caption.
		animFadeIn = AnimationUtils.loadAnimation(ActiveHours.getInstance(),
				android.R.anim.fade_in);
		iconText.setAnimation(animFadeIn);

	}

	@Override
	public void onClick(View v) {

		// For the confirm button this fade-out is the last animation set on the caption. For icon
		// clicks tipChangeListener replaces it.
		Animation animFadeOut = AnimationUtils.loadAnimation(
				ActiveHours.getInstance(), android.R.anim.fade_out);
		iconText.setAnimation(animFadeOut);

		// Each icon case follows the same steps: it puts the colored drawable on the clicked icon
		// and gray ones on the rest, dims the others' backgrounds, highlights the clicked one,
		// positions the caption, then records that tip's Amount.
		switch (v.getId()) {
		case R.id.ttipIcon1:

		    tipImage1.setImageDrawable(selectedTipIcons[0]);
			tipImage2.setImageDrawable(regularTipIcons[1]);
			tipImage3.setImageDrawable(regularTipIcons[2]);
			tipImage4.setImageDrawable(regularTipIcons[3]);
			tipImage5.setImageDrawable(regularTipIcons[4]);


			tipImage2.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage3.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage4.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage5.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			// tip_circle is expected to give a TransitionDrawable, which fades in over 400 ms. If
			// the background is any other type, the cast throws and the catch falls back to a
			// plain orange background.
			tipImage1.setBackgroundResource(R.drawable.tip_circle);
			
			try {
				((TransitionDrawable) tipImage1.getBackground())
						.startTransition(400);
			} catch (Exception e) {
				tipImage1
						.setBackgroundColor(getResources().getColor(R.color.aha_background_orange));
			}

			tipChangeListener(0, tipImage1);

			selectedTipAmount = tipObjectListArray.get(0).Amount;

			break;

		// Same steps as the first icon, for index 1.
		case R.id.ttipIcon2:

		    tipImage1.setImageDrawable(regularTipIcons[0]);
            tipImage2.setImageDrawable(selectedTipIcons[1]);
            tipImage3.setImageDrawable(regularTipIcons[2]);
            tipImage4.setImageDrawable(regularTipIcons[3]);
            tipImage5.setImageDrawable(regularTipIcons[4]);

			tipImage1.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage3.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage4.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage5.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage2.setBackgroundResource(R.drawable.tip_circle);
			
			try {
				((TransitionDrawable) tipImage2.getBackground())
						.startTransition(400);
			} catch (Exception e) {
				tipImage2
						.setBackgroundColor(getResources().getColor(R.color.aha_background_orange));
			}

			tipChangeListener(1, tipImage2);

			selectedTipAmount = tipObjectListArray.get(1).Amount;

			break;
		case R.id.ttipIcon3:

            tipImage1.setImageDrawable(regularTipIcons[0]);
            tipImage2.setImageDrawable(regularTipIcons[1]);
            tipImage3.setImageDrawable(selectedTipIcons[2]);
            tipImage4.setImageDrawable(regularTipIcons[3]);
            tipImage5.setImageDrawable(regularTipIcons[4]);

			tipImage1.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage2.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage4.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage5.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage3.setBackgroundResource(R.drawable.tip_circle);
			
			try {
				((TransitionDrawable) tipImage3.getBackground())
						.startTransition(400);
			} catch (Exception e) {
				tipImage3
						.setBackgroundColor(getResources().getColor(R.color.aha_background_orange));
			}

			tipChangeListener(2, tipImage3);

			selectedTipAmount = tipObjectListArray.get(2).Amount;

			break;
		case R.id.ttipIcon4:

            tipImage1.setImageDrawable(regularTipIcons[0]);
            tipImage2.setImageDrawable(regularTipIcons[1]);
            tipImage3.setImageDrawable(regularTipIcons[2]);
            tipImage4.setImageDrawable(selectedTipIcons[3]);
            tipImage5.setImageDrawable(regularTipIcons[4]);

			tipImage1.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage2.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage3.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage5.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage4.setBackgroundResource(R.drawable.tip_circle);
			
			try {
				((TransitionDrawable) tipImage4.getBackground())
						.startTransition(400);
			} catch (Exception e) {
				tipImage4
						.setBackgroundColor(getResources().getColor(R.color.aha_background_orange));
			}

			tipChangeListener(3, tipImage4);

			selectedTipAmount = tipObjectListArray.get(3).Amount;

			break;
		case R.id.ttipIcon5:

		    tipImage1.setImageDrawable(regularTipIcons[0]);
            tipImage2.setImageDrawable(regularTipIcons[1]);
            tipImage3.setImageDrawable(regularTipIcons[2]);
            tipImage4.setImageDrawable(regularTipIcons[3]);
            tipImage5.setImageDrawable(selectedTipIcons[4]);


			tipImage1.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage2.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage3.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage4.setBackgroundColor(getResources().getColor(
					R.color.white_opaque_20));

			tipImage5.setBackgroundResource(R.drawable.tip_circle);
			
			try {
				((TransitionDrawable) tipImage5.getBackground())
						.startTransition(400);
			} catch (Exception e) {
				tipImage5
						.setBackgroundColor(getResources().getColor(R.color.aha_background_orange));
			}

			tipChangeListener(4, tipImage5);

			selectedTipAmount = tipObjectListArray.get(4).Amount;

			break;

		case R.id.tipBottomButton:

			// Turning off clicks and removing the listener stops a double tap from sending a
			// second request. Only the server-error and network-error paths turn them back on.
			// After success the button stays disabled.
			confirm.setClickable(false);
			confirm.setOnClickListener(null);

			// The hours pass through AHMath.truncateFloorTwoDecimals before sending. The amount
			// sent is the tip amount held in selectedTipAmount.
			sendNetRequest(new ActivateRequest(
					AHMath.truncateFloorTwoDecimals(hoursToActivate),
					CanActivationBeInstant, selectedTipAmount,
					new Response.Listener<ActivateResponse>() {
						@Override
						public void onResponse(ActivateResponse response) {
							dismissFullScreenLoading();

							if (response.isSuccess()) {

								Leanplum.track("Android.SuccessfulActivationResponse");
								// Activation type id 2 counts as a lightning activation. Every
								// other id is logged as standard.
								boolean isLightning = response.ActivationTypeId == 2 ? true : false;
								
								String eventName = "fb_mobile_purchase";
								// Dont activate fb on debugging
								if (!ActiveHours.getInstance().isDebugVersion()) {
		                            try {
										AppEventsLogger logger = AppEventsLogger.newLogger(getActivity()); 
										logger.logEvent(eventName); 

										if (isLightning) {
											logger.logEvent("LightningActivation");
										}else {
											logger.logEvent("StandardActivation");
										}

										// The purchase value is the selected tip amount in USD,
										// not activateAmount_String.
										logger.logPurchase(BigDecimal.valueOf(selectedTipAmount), Currency.getInstance("USD"));

									} catch (Exception e) {
										// Analytics failures must not block the activation flow
									}
								}
								
								// The host receives the original activation amount text, not the
								// tip, along with the lightning flag and the server's date and
								// enrollment flag.
								actionListener.onRealActivateComplete(activateAmount_String,
										isLightning, response.ActivationDate,response.ShowLightningPayEnrollment);

							} else {
								// A response that reached the server but failed restores the
								// confirm button so the user can try again.
								onServerError(response);
								confirm.setClickable(true);
								confirm.setOnClickListener(FragTip.this);
							}
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							// On a network or Volley failure, the button is restored before the
							// shared error handling runs.
							confirm.setClickable(true);
							confirm.setOnClickListener(FragTip.this);
							FragTip.this.onErrorResponse(error);
						}

					}));

			break;

		default:
			break;
		}

	}

	/**
	 * Fields for the bolt animation chain. onAnimationEnd tells the animations apart by reference.
	 */
	private ImageView boltIcon;

	private Animation zoomin;

	private Animation lightningDrop;

	private Animation zoomout;

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {

		// Each end starts the next animation. lightningDrop leads into zoomout, and then zoomout
		// and zoomin alternate with no stopping condition.
		if (animation == zoomout) {
			boltIcon.startAnimation(zoomin);
		} else if (animation == zoomin) {
			boltIcon.startAnimation(zoomout);
		} else if (animation == lightningDrop) {
			boltIcon.startAnimation(zoomout);
		}

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {

		// Hides both refresh actions when the host's menu contains them. A missing item gives null
		// and is skipped.
		MenuItem generalSettings = menu.findItem(R.id.action_refresh);

		if (generalSettings != null) {
			generalSettings.setVisible(false);
		}

		MenuItem payment = menu.findItem(R.id.action_refresh_desktop);

		if (payment != null) {
			payment.setVisible(false);
		}
	}
}
