/*
 * Builds the bullet variant of the landing front page: a fixed headline, a subline and three
 * bullet lines over an animated background, all fading in together. initUIContent binds the five
 * text views and their fonts, sets the background with a fallback, starts the fade, and records a
 * screen view. onResume then fills in the fixed copy. Unlike the greeting version, it reads no
 * user state for either the copy or the background. A logo tap in debug builds clears the stored
 * user data and closes the activity.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHTracking;
import com.helpshift.Helpshift;
import com.localytics.android.Localytics;

/**
 * Front page of the landing pager showing the bullet-point copy. In debug builds, tapping the
 * logo clears the stored user data and closes the activity.
 */
public class FragPozPagerAdapterFrontBullets extends AbstractSystemFragment implements View.OnClickListener {
	public static final String TAG = FragPozPagerAdapterFrontBullets.class.getSimpleName();
		
	
    // UI Controls	
	private ImageView ahLogo;
	private TextView lineZeroA, lineZeroB, lineOne, lineTwo, lineThree;
	private LinearLayout layoutBackground;
		
	// Content
	private String lineZeroAString, lineZeroBString, lineOneString, lineTwoString, lineThreeString;	

	
	
	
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

		// The strings are constant, so refilling them on every resume rewrites the same text. The
		// views must already be bound by initUIContent.
		lineZeroAString = "Unlock Your Pay";
		lineZeroBString = "Take control of your earnings";
		lineOneString = "Don't Wait for Payday";
		lineTwoString = "Cash Out Your Earnings";
		lineThreeString =  "Pay What's Fair";
		
		
		//Content
		lineOne.setText(lineOneString);
		lineTwo.setText(lineTwoString);
		lineThree.setText(lineThreeString);
		
		lineZeroA.setText(lineZeroAString);
		lineZeroB.setText(lineZeroBString);
		
		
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
		return R.layout.view_landing_pager_front_bullets;
	}
	
	@Override
	public final void initUIContent(View view) {
		
		ahLogo = (ImageView)view.findViewById(R.id.img_pz_pager_adpater_logo);
		
		// The listener is registered only in debug builds, so in other builds onClick never runs
		// for the logo.
		if(ActiveHours.getInstance().isDebugVersion()){		
			ahLogo.setOnClickListener(this);		
		}
		
		lineZeroA = (TextView)view.findViewById(R.id.txt_pz_pager_adpater_content_0a);
		lineZeroB = (TextView)view.findViewById(R.id.txt_pz_pager_adpater_content_0b);
		
		lineOne = (TextView)view.findViewById(R.id.txt_pz_pager_adpater_content_1);
		lineTwo = (TextView)view.findViewById(R.id.txt_pz_pager_adpater_content_2);
		lineThree = (TextView)view.findViewById(R.id.txt_pz_pager_adpater_content_3);
		// The headline uses the light font and the subline the regular font; the three bullets
		// below all use the bold font.
		lineZeroA.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"OpenSans-Light.ttf"));
		lineZeroB.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"OpenSans-Regular.ttf"));
		
		lineOne.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"OpenSans-Bold.ttf"));
		lineTwo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"OpenSans-Bold.ttf"));
		lineThree.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"OpenSans-Bold.ttf"));
		

		layoutBackground = (LinearLayout)view.findViewById(R.id.layout_pz_pager_adpater_front);
		

		// The cast works only if transition_ah inflates to a TransitionDrawable. The crossfade
		// runs for 1500 ms, and if the cast or the call throws, the catch falls back to
		// gradient_ah_3.
		layoutBackground.setBackgroundResource(R.drawable.transition_ah);
		try {
       		 ((TransitionDrawable)layoutBackground.getBackground()).startTransition(1500);	                
        } 
        catch (Exception e) {
        	// setBackground exists only from API 16 (Jelly Bean); older versions use
        	// setBackgroundDrawable.
        	int sdk = android.os.Build.VERSION.SDK_INT;
            if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
	            layoutBackground.setBackgroundDrawable( getResources().getDrawable(R.drawable.gradient_ah_3) );
	            
	        } else {
	            layoutBackground.setBackground(getResources().getDrawable(R.drawable.gradient_ah_3));

	        }        }
        finally {
            // One shared animation drives all five lines. Each line is fully visible 1800 ms after
            // start: 300 ms of offset plus 1500 ms of fade. finally runs it whichever background
            // was set.
            AlphaAnimation fadeIn = new AlphaAnimation(0.0f,1.0f);	                    
            fadeIn.setDuration(1500);
            fadeIn.setStartOffset(300);	            
            lineOne.startAnimation(fadeIn);	
            lineTwo.startAnimation(fadeIn);
            lineThree.startAnimation(fadeIn);
            lineZeroA.startAnimation(fadeIn);
            lineZeroB.startAnimation(fadeIn);
        }
	        
	    // The screen is recorded under the same name as the greeting version of this page.
	    AHTracking.TrackScreen("Landing");
	    
	         
	}
	
	@Override
	public final void finalizeUIContent() {
		
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.img_pz_pager_adpater_logo:

			try{
				// Clears the stored user and recognition state and resets the support identity.
				// Any exception is swallowed, which leaves the later steps undone.
				ActiveHours.getInstance().loggedInUser.clear();
				ActiveHours.getInstance().recognizeUser.clear();
				Helpshift.setNameAndEmail(null, null);
				if (getActivity() != null) {
					getActivity().finish();	
				}
				// Still runs after finish(), which only asks the activity to close.
				Localytics.setIdentifier("username", null);
				
			}
			catch (Exception ex){

			}
	        break;
		}
	}

	
	
}
