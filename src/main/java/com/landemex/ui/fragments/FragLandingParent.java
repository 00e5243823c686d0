/*
 * Landing screen with an intro ViewPager, six page dots and two action buttons whose labels and
 * actions depend on whether the current user is recognized. initUIContent wires the views, fades
 * them in for unrecognized users and tracks page changes. onResume reads the recognition flag and
 * labels the buttons. onClick logs tracking events and forwards button taps to the hosting
 * activity, which finalizeUIContent casts to ActionListener, so the host must implement it. The
 * buttons lose their click listener while the pager is dragging or settling, and the version text
 * becomes an FAQ link once page 1 is selected.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.customerservice.AHHelpshift;
import com.landemex.experiment.GTMContainer;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.IntroPozPagerAdapter;
import com.landemex.util.AHAppVersionCode;
import com.google.android.gms.tagmanager.Container;

public class FragLandingParent extends AbstractSystemFragment implements android.view.View.OnClickListener
{
	public static final String TAG = FragLandingParent.class.getSimpleName();
	
	///Flag for recognition status for current user. 
	private boolean isRecognizedUser; 
	
	
	private LinearLayout dotsHolder;
	
	/**
	 * dot5 and dot6 are bound to the album dot ids; together the six dots stand for pager
	 * positions 0 to 5.
	 */
	ImageView dot1, dot2, dot3, dot4, dot5, dot6;
	private ViewPager introViewPager;
	
	Button topButton;
	Button bottomButton;
	
	TextView versionText;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
	
	
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// The flag sets both the button labels here and which callback branch onClick takes.
		isRecognizedUser = ActiveHours.getInstance().recognizeUser.isRecognizedByUserId();

		if (isRecognizedUser) {
			topButton.setText("CASH HOURS");
			bottomButton.setText("SEND TIMESHEET");
		} else {
			// Unrecognized users get the top label from the tag manager container's
			// landing_page_main_button key, and a fixed label when no container is available.
			Container container = GTMContainer.getContainerGTM();
			if (container == null) {
				topButton.setText("JOIN US");
			} else {
				String landingMainButton = container.getString("landing_page_main_button");
				topButton.setText(landingMainButton);
			}
			bottomButton.setText("LOGIN");
		}
	}
	
	
	
	@Override
	public void onPause()
	{
		super.onPause();
	}
	
	
	
	@Override
	public void onStop()
	{
		super.onStop();
	}
	
	
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	
	
	
	@Override
	public final int getRootLayoutResId()
	{
		return R.layout.frag_landing_parent;
	}
	
	
	
	/* =================
	 * OVERRIDE METHODS
	 * ================= */
	
	@Override
	public final void initUIContent(View layoutView)
	{
		topButton = (Button) layoutView.findViewById(R.id.btnJoinUs);
		topButton.setOnClickListener(this);
		bottomButton = (Button) layoutView.findViewById(R.id.btnLearnMore);
		bottomButton.setOnClickListener(this);
		dotsHolder = (LinearLayout) layoutView.findViewById(R.id.dotsHolder);
		dotsHolder.setVisibility(View.VISIBLE);
		dot1 = (ImageView) layoutView.findViewById(R.id.dot1);
		dot2 = (ImageView) layoutView.findViewById(R.id.dot2);
		dot3 = (ImageView) layoutView.findViewById(R.id.dot3);
		dot4 = (ImageView) layoutView.findViewById(R.id.dot4);
		dot5 = (ImageView) layoutView.findViewById(R.id.dot_album1);
		dot6 = (ImageView) layoutView.findViewById(R.id.dot_album2);
		
		versionText=(TextView)layoutView.findViewById(R.id.versionText);
		versionText.setAlpha((float)0.8);
		// Needs an attached activity for its assets; there is no null check here.
		versionText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"OpenSans-Regular.ttf"));
		versionText.setText("Version " + AHAppVersionCode.getVersionName());
		// Page 0 state: plain version text with no click and no background. onPageSelected
		// restores this same state when the pager returns to position 0.
		versionText.setOnClickListener(null);
		versionText.setBackgroundResource(0);
		
		introViewPager = (ViewPager) layoutView.findViewById(R.id.introViewPager);

		// Recognized users see the controls at once. Others get a single AlphaAnimation shared by
		// all four views, fading in over 1500 ms after a 300 ms delay.
		if (ActiveHours.getInstance().recognizeUser.isRecognizedByUserId()) {
			dotsHolder.setVisibility(View.VISIBLE);
			topButton.setVisibility(View.VISIBLE);
			bottomButton.setVisibility(View.VISIBLE);
			versionText.setVisibility(View.VISIBLE);
		}
	else{
        AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
		animation1.setDuration(1500);
		animation1.setStartOffset(300);
		dotsHolder.startAnimation(animation1);
		topButton.startAnimation(animation1);
		bottomButton.startAnimation(animation1);
		versionText.startAnimation(animation1);
	}

		// Keeps up to three pages on each side of the current one alive instead of rebuilding them
		// on swipe.
		introViewPager.setOffscreenPageLimit(3);
		introViewPager.setAdapter(new IntroPozPagerAdapter(getChildFragmentManager()));
		introViewPager.setCurrentItem(0);
		introViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int state) {
				// buttons only react while the pager is idle.
				if(state == 0){
					topButton.setOnClickListener(FragLandingParent.this);
					bottomButton.setOnClickListener(FragLandingParent.this);
				}

				if(state == 1){
					topButton.setOnClickListener(null);
					bottomButton.setOnClickListener(null);
				}

				if(state == 2){
					topButton.setOnClickListener(null);
					bottomButton.setOnClickListener(null);
				}
			}

			@Override
			public void onPageScrolled(int position,
					float positionOffset, int positionOffsetPixels) {

			}
			@Override
			public void onPageSelected(int position) {
				// Exactly one dot gets the selected drawable for positions 0 to 5, and other
				// positions change nothing. Only positions 0 and 1 touch versionText, so pages 2
				// to 5 keep the version text state of the page they were reached from.
				switch (position) {
					case 0:
						dot1.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_selected));
						dot2.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot3.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot4.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot5.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot6.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						versionText.setText("Version " + AHAppVersionCode.getVersionName());
						versionText.setOnClickListener(null);
						versionText.setBackgroundResource(0);
						break;

					case 1:
						dot1.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot2.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_selected));
						dot3.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot4.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot5.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot6.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						// With this fragment as its listener, a tap on the FAQ text reaches the
						// versionText case in onClick.
						versionText.setOnClickListener(FragLandingParent.this);
						versionText.setText("FAQ");
						versionText.setBackgroundResource(R.drawable.rounded_holder_transparent);
						break;

					case 2:
						dot1.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot2.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot3.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_selected));
						dot4.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot5.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot6.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						break;

					case 3:
						dot1.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot2.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot3.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot4.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_selected));
						dot5.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot6.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						break;

					case 4:
						dot1.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot2.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot3.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot4.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot5.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_selected));
						dot6.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						break;

					case 5:
						dot1.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot2.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot3.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot4.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot5.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unselected));
						dot6.setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_selected));
						break;
				}
			}

		});

	}
	
	
	
	@Override
	public final void finalizeUIContent()
	{
		// Throws if the host activity doesn't implement ActionListener. It must run before any
		// click, since onClick calls actionListener without a null check.
		actionListener = (ActionListener) getActivity();
	}
	

	
	private ActionListener actionListener;
	
	
	/**
	 * Implemented by the host activity. Each call passes the recognition flag from the last
	 * resume, so the host can choose the recognized or unrecognized path.
	 */
	public static interface ActionListener
	{
		public void onPozIntroScreenTopButton(boolean isRecognized);
		public void onPozIntroScreenBottomButton(boolean isRecognized);
	}
	
	
	
	/* =================
	 * MISC HELPER METHODS
	 * ================= */
	
	@Override
	public void onClick(View v)
	{
		String actionMethod;
		
		switch (v.getId())
		{
			case R.id.btnJoinUs:
				// Recognized users log the cash_hours method and others join_us; either way an
				// AppStarted event and an analytics event go out before the host is notified.
				if (isRecognizedUser) {
					actionMethod = "cash_hours";
					AHTracking.TrackEvent("AppStarted",
							new String[]{ "method" },
							new String[]{ actionMethod });
					AHGoogleAnalytics.GA_Event("btn_cashHours_Landing");
				} else {
					actionMethod = "join_us";
					AHTracking.TrackEvent("AppStarted",
							new String[]{ "method" },
							new String[]{ actionMethod }); //Send method to tracking for joinus and login
					AHGoogleAnalytics.GA_Event("btn_joinUs_Landing");
				}

				actionListener.onPozIntroScreenTopButton(isRecognizedUser);
				break;
			
			case R.id.btnLearnMore:
				// Same pattern for the bottom button: send_timesheet for recognized users and
				// login for others.
				if (isRecognizedUser) {
					actionMethod = "send_timesheet";
					AHTracking.TrackEvent("AppStarted",
							new String[]{ "method" },
							new String[]{ actionMethod }); //Send method to tracking for timesheet and login
					AHGoogleAnalytics.GA_Event("btn_timesheet_Landing");
				} else {
					actionMethod = "login";
					AHTracking.TrackEvent("AppStarted",
							new String[]{ "method" },
							new String[]{ actionMethod }); //Send method to tracking for timesheet and login
					AHGoogleAnalytics.GA_Event("btn_learnMore_Landing");
				}

				actionListener.onPozIntroScreenBottomButton(isRecognizedUser);
				break;

			// Only reachable while versionText has this fragment as its listener, that is, after
			// position 1 was selected.
			case R.id.versionText:
					AHHelpshift.AHHelpshiftOpenGeneralFAQ(getActivity());
				AHGoogleAnalytics.GA_Event("txt_FAQ_Landing");
                AHTracking.TrackEvent("FAQOpened", new String[]{ "question_id" }, new String[]{ "none" });
				break;

		}

	}
}
