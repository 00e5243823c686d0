/*
 * Builds the landing pager's front page. It picks greeting copy and a background based on whether
 * the stored user is recognized, then fades in the text and shimmers the third line. initUIContent
 * binds the views and fonts, chooses the background once, and prepares the Shimmer with a start
 * delay that fits the chosen path. onResume re-reads the recognition state and stored names each
 * time, fills the three lines, and starts the shimmer. In debug builds a logo tap clears the
 * stored user, the support identity and the analytics identity, then finishes the activity.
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
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Front page of the landing pager. Greets a recognized user by name, otherwise shows generic
 * copy. In debug builds, tapping the logo clears the stored user data and closes the activity.
 */
public class FragPozPagerAdapterFront extends AbstractSystemFragment implements View.OnClickListener {
	public static final String TAG = FragPozPagerAdapterFront.class.getSimpleName();
		
	
    // UI Controls	
	private ImageView ahLogo;
	private TextView lineOne, lineTwo;
	private ShimmerTextView lineThree;
	private LinearLayout layoutBackground;
	
	/**
	 * Created in initUIContent and started on lineThree in each onResume.
	 */
	private Shimmer shimmer;
	// Content
	private String lineOneString, lineTwoString, lineThreeString;
	
	/**
	 * Refreshed on every resume and read only within onResume.
	 */
	private boolean isRecognizedUser=false;
	
	
	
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
				
		// Recomputed on each resume so the copy follows the current stored user. The background,
		// by contrast, was chosen once in initUIContent.
		isRecognizedUser = ActiveHours.getInstance().recognizeUser.isRecognizedByUserId();
		
		if (isRecognizedUser){
			String savedFirstName =  ActiveHours.getInstance().loggedInUser.getFirstName();
			String savedLastName =  ActiveHours.getInstance().loggedInUser.getLastName();
			
			// The personal greeting needs both names to be non-null and non-empty. For example, a
			// first name that is set with an empty last name falls back to the generic strings.
			if (savedFirstName!=null && savedLastName!=null) {
				if (savedFirstName.contentEquals("") || savedLastName.contentEquals("")){
					setGenericStrings();
				}
				else {
					lineOneString = "Hello,";
					lineTwoString = savedFirstName+" "+savedLastName;
					lineThreeString = "Tap a button, get your pay.";
				}
			}
			else{
				setGenericStrings();
			}			
		}
		else{
			setGenericStrings();				
		}
		
		
		
		//Content
		lineOne.setText(lineOneString);
		lineTwo.setText(lineTwoString);
		lineThree.setText(lineThreeString);		
		

		
		
		// shimmer is created in initUIContent, so this check skips only when that has not run.
		if (shimmer != null) {
			final ShimmerTextView shimmerView = lineThree;
		    shimmer.start(shimmerView);
		}
		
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
		return R.layout.view_landing_pager_front;
	}
	
	@Override
	public final void initUIContent(View view) {
		
		ahLogo = (ImageView)view.findViewById(R.id.img_pz_pager_adpater_logo);
		
		if(ActiveHours.getInstance().isDebugVersion()){
		
			// The listener is registered only in debug builds, so in other builds onClick never
			// runs for the logo.
			ahLogo.setOnClickListener(this);
		
		}
		
		lineOne = (TextView)view.findViewById(R.id.txt_pz_pager_adpater_content_1);
		lineTwo = (TextView)view.findViewById(R.id.txt_pz_pager_adpater_content_2);
		lineThree = (ShimmerTextView)view.findViewById(R.id.txt_pz_pager_adpater_content_3);
		lineOne.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"OpenSans-Light.ttf"));
		lineTwo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"OpenSans-Bold.ttf"));
		lineThree.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"OpenSans-Regular.ttf"));
		

		layoutBackground = (LinearLayout)view.findViewById(R.id.layout_pz_pager_adpater_front);
		shimmer = new Shimmer();
		// A repeat count of 0 plays the shimmer sweep once per start.
		shimmer.duration = 3300;
		shimmer.repeatCount = 0;
		
		
		
		if(ActiveHours.getInstance().recognizeUser.isRecognizedByUserId()){			
			// setBackground exists only from API 16 (Jelly Bean); older versions use
			// setBackgroundDrawable.
			int sdk = android.os.Build.VERSION.SDK_INT;
	        if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
	            layoutBackground.setBackgroundDrawable( getResources().getDrawable(R.drawable.gradient_ah_random_colors) );
	            
	        } else {
	            layoutBackground.setBackground(getResources().getDrawable(R.drawable.gradient_ah_random_colors));


	        }
			// A short delay is enough because no fade-in runs on this path.
			shimmer.startDelay = 170;
			

		} else {						
			// The cast works only if transition_ah inflates to a TransitionDrawable. If the cast
			// or the call throws, the catch falls back to the static gradient_ah_3 background.
			layoutBackground.setBackgroundResource(R.drawable.transition_ah);
			try {
	       		 ((TransitionDrawable)layoutBackground.getBackground()).startTransition(1500);	                
	        } 
	        catch (Exception e) {
	        	int sdk = android.os.Build.VERSION.SDK_INT;
	            if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
		            layoutBackground.setBackgroundDrawable( getResources().getDrawable(R.drawable.gradient_ah_3) );
		            
		        } else {
		            layoutBackground.setBackground(getResources().getDrawable(R.drawable.gradient_ah_3));

		        }
	        }
	        finally {
	            // finally makes the fade run whichever background ended up set. One AlphaAnimation
	            // is shared, so the three lines start together and each fades over 1500 ms after a
	            // 300 ms offset.
	            AlphaAnimation fadeIn = new AlphaAnimation(0.0f,1.0f);	                    
	            fadeIn.setDuration(1500);
	            fadeIn.setStartOffset(300);	            
	            lineOne.startAnimation(fadeIn);	
	            lineTwo.startAnimation(fadeIn);
	            lineThree.startAnimation(fadeIn);
	        }
			
			// 1800 equals the 300 ms offset plus the 1500 ms fade, so the shimmer delay spans the
			// whole fade-in.
			shimmer.startDelay = 1800;
		}
	        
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

				// Any exception is swallowed, which leaves the remaining steps undone. finish()
				// only asks the activity to close, so the Localytics call after it still runs.
				ActiveHours.getInstance().loggedInUser.clear();
				ActiveHours.getInstance().recognizeUser.clear();
				Helpshift.setNameAndEmail(null, null);
				
				if (getActivity() != null) {
					getActivity().finish();
				}
				
				Localytics.setIdentifier("username", null);
				
			}
			catch (Exception ex){

			}
	        break;
		}
	}
		
	/**
	 * Sets strings to be displayed in case there isn't previous login data.
	 */
	private void setGenericStrings(){
		lineOneString = "Tap a button,";
		lineTwoString = "Get your pay";
		lineThreeString =  "No fees. Pay what you think is fair.";	
	}
	
	
	
}
