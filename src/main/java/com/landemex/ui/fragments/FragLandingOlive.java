/*
 * Shows a swipeable intro pager with a left and a right button, three indicator dots and a version
 * line, and passes button taps to the hosting activity. initUIContent finds the views, puts them
 * in the first page's state and attaches a page listener that redraws the dots and, on the second
 * page, turns the version line into an FAQ link. finalizeUIContent then casts the activity to
 * ActionListener, and onClick needs that reference for left or right taps. While a swipe is being
 * dragged or is settling, the click listeners are removed; they come back once the pager is idle
 * again.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.customerservice.AHHelpshift;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.IntroOlivePagerAdapter;
import com.landemex.util.AHAppVersionCode;

public class FragLandingOlive extends AbstractSystemFragment implements View.OnClickListener {
	public static final String TAG = FragLandingOlive.class.getSimpleName();
	// Member Vars (UI)
	Button leftButton;
	Button rightButton;
	ImageButton arrowButton;
	ImageView dot1;
	ImageView dot2;
	ImageView dot3;
	TextView versionText;
	
	// Member Vars (Other)
	private LinearLayout dotsHolder;
	private ViewPager oliveViewPager;
	
	//callback to the hosting activity
	private ActionListener actionListener;
	
	
	
	/**
	 * This is an activity-callback interface that the Activity hosting this fragment
	 * must implement, in order for the fragment to communicate with the Activity
	 */
	public interface ActionListener {
		
		/**
		 * Called when the left button is tapped
		 */
		void onOliveLeftButton();
		
		/**
		 * Called when the right button is tapped
		 */
		void onOliveRightButton();
	}
	
	
	/**
	 * These lifecycle overrides only call through to the superclass and add no behaviour.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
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
        return (R.layout.frag_landing_olive);
    }
	
	
	/**
	 * Runs with the inflated frag_landing_olive view; every view field used later by onClick and
	 * the page listener is assigned here.
	 */
	@Override
    public final void initUIContent(View fragmentView) {

		/*
		 *  Left Button (Login) section
		 */
		leftButton = (Button) fragmentView.findViewById(R.id.leftbutton_olive);
		leftButton.setOnClickListener(this);
		
		
		
		/*
		 *  Right Button (Join Button) section
		 */
		rightButton = (Button) fragmentView.findViewById(R.id.rightbutton_olive);
		// This label is set in code on every inflation, so it replaces whatever text the layout
		// gives the right button.
		rightButton.setText("JOIN US");
		rightButton.setOnClickListener(this);
		
		
		
		/*
		 *  Arrow Button (Next Screen Selector) section
		 */
		arrowButton = (ImageButton) fragmentView.findViewById(R.id.arrowbutton_olive);
		arrowButton.setOnClickListener(this);
		
		dotsHolder = (LinearLayout) fragmentView.findViewById(R.id.dots_olive);
		dotsHolder.setVisibility(View.VISIBLE);
		
		dot1 = (ImageView) fragmentView.findViewById(R.id.dot1);
		dot2 = (ImageView) fragmentView.findViewById(R.id.dot2);
		dot3 = (ImageView) fragmentView.findViewById(R.id.dot3);
		
		
		// In the first page's state the version line shows the app version, has no click listener
		// and no background; onPageSelected case 0 restores exactly this state.
		versionText = (TextView) fragmentView.findViewById(R.id.txt_olive_version);

		// Make it semi-transparent
		versionText.setAlpha(0.8F);
		versionText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf"));
		versionText.setText("Version " + AHAppVersionCode.getVersionName());
		versionText.setOnClickListener(null);
		versionText.setBackgroundResource(0);
		
		
		
		oliveViewPager = (ViewPager) fragmentView.findViewById(R.id.viewpager_olive);
		
		// On load, show olive version of intro
		dotsHolder.setVisibility(View.VISIBLE);
		leftButton.setVisibility(View.VISIBLE);
		rightButton.setVisibility(View.VISIBLE);
		arrowButton.setVisibility(View.GONE);
		versionText.setVisibility(View.VISIBLE);
			
		
		
		// Create the adapter that will return a fragment for each of the intro pages
        IntroOlivePagerAdapter oliveAppPagerAdapter = new IntroOlivePagerAdapter(this.getChildFragmentManager());
        // Set up the ViewPager with the sections adapter.
       
        oliveViewPager.setOffscreenPageLimit(3);
        // An offscreen limit of 3 keeps up to three pages on each side of the current one alive,
        // so pages reached by swiping are not rebuilt while the user moves back and forth.
        oliveViewPager.setAdapter(oliveAppPagerAdapter);

        // Set Initial View Pos
        oliveViewPager.setCurrentItem(0); // starting postion is the first view

        // When swiping between pages, update the indicator dots and buttons.
        oliveViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        	
            // Position 1 makes the version line a clickable FAQ link; position 2 leaves the
            // version line alone, so it keeps the text and listener from the page shown before it.
            // Any position other than 0, 1 or 2 changes nothing.
            public void onPageSelected(int position) {
                // Set the current position on screen according to the value
                switch (position) {
                case 0:
                    dot1.setImageDrawable(getResources().getDrawable(R.drawable.indicatoron));
                    dot2.setImageDrawable(getResources().getDrawable(R.drawable.indicatoroff));
                    dot3.setImageDrawable(getResources().getDrawable(R.drawable.indicatoroff));
                    versionText.setText("Version " + AHAppVersionCode.getVersionName());
                    versionText.setOnClickListener(null);
                    versionText.setBackgroundResource(0);
                    leftButton.setVisibility(View.VISIBLE);
                	rightButton.setVisibility(View.VISIBLE);
                	arrowButton.setVisibility(View.GONE);
                    break;
                case 1:
                    dot1.setImageDrawable(getResources().getDrawable(R.drawable.indicatoroff));
                    dot2.setImageDrawable(getResources().getDrawable(R.drawable.indicatoron));
                    dot3.setImageDrawable(getResources().getDrawable(R.drawable.indicatoroff));
                	versionText.setOnClickListener(FragLandingOlive.this);
                	versionText.setText("FAQ");
                	versionText.setBackgroundResource(R.drawable.selector_links);
                	leftButton.setVisibility(View.VISIBLE);
                	rightButton.setVisibility(View.VISIBLE);
                	arrowButton.setVisibility(View.GONE);
                    break;
                case 2:
                    dot1.setImageDrawable(getResources().getDrawable(R.drawable.indicatoroff));
                    dot2.setImageDrawable(getResources().getDrawable(R.drawable.indicatoroff));
                    dot3.setImageDrawable(getResources().getDrawable(R.drawable.indicatoron));
                    leftButton.setVisibility(View.VISIBLE);
                	rightButton.setVisibility(View.VISIBLE);
                	arrowButton.setVisibility(View.GONE);
                    break;
                }
            }

            // The states are the ViewPager values 0 idle, 1 dragging and 2 settling; removing the
            // listeners in states 1 and 2 stops a finger lifted mid-swipe from also counting as a
            // button tap. The version line's listener is not touched here.
            public void onPageScrollStateChanged(int state) {
        		if (state == 0) {
        			//gone back to original position
        			rightButton.setOnClickListener(FragLandingOlive.this);
        			leftButton.setOnClickListener(FragLandingOlive.this);
        			arrowButton.setOnClickListener(FragLandingOlive.this);
        		} 
        		
        		if (state == 1) {
        			//being dragged
        			rightButton.setOnClickListener(null);
        			leftButton.setOnClickListener(null);
        			arrowButton.setOnClickListener(null);
        		}
        		
        		if (state == 2) {
        			//settling on a page
        			rightButton.setOnClickListener(null);
        			leftButton.setOnClickListener(null);
        			arrowButton.setOnClickListener(null);
        		}
        	}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
        });
        
     
	}
	
	@Override
	public final void finalizeUIContent() {	
		// The host activity must implement ActionListener, or this cast throws ClassCastException;
		// until it runs, actionListener stays null.
		this.actionListener = (ActionListener) getActivity();
	}
	
	/**
	 * Dispatches on the tapped view's id; all four cases depend on the listeners that
	 * initUIContent and onPageSelected attach.
	 */
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
			case R.id.leftbutton_olive:
				actionListener.onOliveLeftButton();
			 	break;
				
			case R.id.rightbutton_olive:
				actionListener.onOliveRightButton();
			 	break;
			 	
			case R.id.arrowbutton_olive:
				// Arrow button
				int counter = oliveViewPager.getCurrentItem();
				if (counter == 0) {
					oliveViewPager.setCurrentItem(1);
				} else if (counter == 1) {
					oliveViewPager.setCurrentItem(2);
				} else {
					oliveViewPager.setCurrentItem(0);
				}
			 	
			 	break;
			 	
			// This id only receives clicks while the page 1 state is active, because cases 0 and
			// the initial setup clear the listener.
			case R.id.txt_olive_version:
				AHHelpshift.AHHelpshiftOpenGeneralFAQ(getActivity());
				AHGoogleAnalytics.GA_Event("txt_FAQ_Landing");
				AHTracking.TrackEvent("FAQOpened", new String[]{"question_id"}, new String[]{"none"});
                break;
				
		}
		
	}
	
	
}
