/*
 * Shows an enrollment prompt whose wording depends on the host activity, and forwards the user's
 * choice to that host. initUIContent binds the views and sets the copy and typefaces depending on
 * whether the host is ActSignup. It also wires both buttons to onClick and records a display event
 * and a screen view. finalizeUIContent then takes the host as the ActionListener. onClick records
 * which button was pressed, using the same source label, and calls the matching listener method.
 * The action bar is hidden on every resume.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.activities.ActSignup;

/**
 * Prompts the user to enroll in Lightning Pay. The hosting activity must implement ActionListener.
 */
public class FragLightningEnrollment extends AbstractSystemFragment implements View.OnClickListener {
    public static final String TAG = FragLightningEnrollment.class.getSimpleName();

    
    /**
     * Implemented by the hosting activity. Start is called for the enroll button and exit for the
     * close button.
     */
    public interface ActionListener {
        public void onLightningEnrollmentStart();
        public void onLightningEnrollmentExit();
    }
    
    // UI Control Variables
    private ActionListener actionListener;
    private ImageView boltIcon;
    private ImageButton xEnrollment;
    private Button enrollButton;
    private TextView lineA;
    private TextView lineB;

    /* (non-Javadoc)
     * @see android.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        // Either the activity or its action bar can be null here, so the bar is hidden only when
        // both exist.
        if (getActivity() != null && getActivity().getActionBar() != null) {
            getActivity().getActionBar().hide();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onPause()
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onStop()
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.view_lightning_enrollment;
    }

    @Override
    public final void initUIContent(View view) {
        xEnrollment = (ImageButton)view.findViewById(R.id.imgbtn_ln_enrollment_x);
        lineA = (TextView)view.findViewById(R.id.txt_ln_enrollment_a);
        lineB = (TextView)view.findViewById(R.id.txt_ln_enrollment_b);
        boltIcon = (ImageView)view.findViewById(R.id.img_ln_enrollment_bolt);
        enrollButton = (Button)view.findViewById(R.id.btn_enroll);
        
        // Copy and fonts are applied only while attached; without an activity the two lines keep
        // the text from the layout.
        if (getActivity() != null) {
            // The signup flow gets the first-time wording and any other host gets the "next time"
            // wording; the second line is the same in both cases.
            if (getActivity() instanceof ActSignup) {
                lineA.setText("You're VIP.\nSkip the wait."); 
                lineB.setText("Sign up for Lightning Pay to access your money in minutes, instead of days.");
            } else {
                lineA.setText("Next time,\nskip the wait.");
                lineB.setText("Sign up for Lightning Pay to access your money in minutes, instead of days.");
            }
            
            // Each call loads the font file from the assets again, once for each line.
            lineA.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf"));
            lineB.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf"));
            
        }
        
        xEnrollment.setOnClickListener(this);
        enrollButton.setOnClickListener(this);
        
        // Keys and values are parallel arrays paired by index: source goes with the host label,
        // outcome with "true". instanceof on a null activity is false, so a detached fragment
        // reports "Post-Activations".
        AHTracking.TrackEvent(
            	"LightningPayEnrollmentPromptDisplayed", 
            	new String[]{
            		"source",
            		"outcome"	
            	}, 
            	new String[]{
	            	getActivity() instanceof ActSignup ? "Signup" : "Post-Activations",
	            	"true"
            	}
            );
        
        AHTracking.TrackScreen("LightningPayEnrollment");
        		
    }

    @Override
    public final void finalizeUIContent() {
        // Throws ClassCastException if the host does not implement ActionListener. onClick relies
        // on this field being set before any tap arrives.
        actionListener = (ActionListener)getActivity();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgbtn_ln_enrollment_x:
            	// The keys here are in the order outcome, then source, which is the reverse of the
            	// display event. The values follow the same order, so each pair stays matched.
            	AHTracking.TrackEvent(
                    "LightningPayEnrollmentPromptActionTaken", 
                    new String[]{
                    	"outcome",
                    	"source"
                    }, 
                    new String[]{
                    	"x",
                    	getActivity() instanceof ActSignup ? "Signup" : "Post-Activations"
                    }
                );

                actionListener.onLightningEnrollmentExit();
                break;
            case R.id.btn_enroll:
            	AHTracking.TrackEvent(
                        "LightningPayEnrollmentPromptActionTaken", 
                        new String[]{
                        	"outcome",
                        	"source"
                        }, 
                        new String[]{
                        	"enroll",
                        	getActivity() instanceof ActSignup ? "Signup" : "Post-Activations"
                        }
                    );

                // Same event as the close button, but with outcome "enroll", followed by the start
                // callback.
                actionListener.onLightningEnrollmentStart();
                break;
        }
    }
    
}
