/*
 * Plays a looping logo animation until asked to stop, then plays a final burst and tells the host
 * it is done. onCreateView loads three animations, registers this fragment as the listener on
 * each, and starts the zoom-in. From then on onAnimationEnd drives a small state machine. Zoom-in
 * and zoom-out alternate until wantExplode is set. The next animation end then starts the explode
 * animation and sets timeToFinish, and the end of that animation calls the host's ActionListener.
 * The hosting activity must implement ActionListener.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;

import com.landemex.R;

/**
 * This fragment displays the splash animation for application landing purposes.
 */
public class FragLandingSplashScreen extends AbstractSystemFragment implements Animation.AnimationListener {
    public static final String TAG = FragLandingSplashScreen.class.getSimpleName();

    /**
     * Implemented by the hosting activity and called once, after the final explode animation ends.
     */
    public interface ActionListener {
        public void onFragLandingSplashCompleted();
    }

    // UI Control Variables
    private ActionListener actionListener;
    private ImageView logoImage;
    private Animation zoomIn;
    private Animation zoomOut;
    private Animation explodeAnim;
    /**
     * Set to true from outside to request the ending. It is read and cleared on the next animation
     * end, so it takes effect only after the zoom animation currently running finishes.
     */
    public boolean wantExplode = false;
    /**
     * Becomes true only when the explode animation is started, so the animation end that follows
     * is recognized as the last one.
     */
    private boolean timeToFinish = false;
    private Handler timeToFinishFragmentHandler = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(getRootLayoutResId(), container, false);
        
        logoImage = (ImageView)rootView.findViewById(R.id.img_landing_splash_logo);
        Activity activity = getActivity();
        zoomIn = AnimationUtils.loadAnimation(activity, R.anim.zoomin);
        zoomOut = AnimationUtils.loadAnimation(activity, R.anim.zoomout);
        explodeAnim = AnimationUtils.loadAnimation(activity, R.anim.explode);
        zoomIn.setAnimationListener(this);
        zoomOut.setAnimationListener(this);
        explodeAnim.setAnimationListener(this);
        
        // A tension of 0.3 makes the explode animation pull back slightly before it moves forward.
        AnticipateInterpolator ai = new AnticipateInterpolator(0.3f);
        explodeAnim.setInterpolator(ai);
        
        // This starts the loop; every later animation is started from onAnimationEnd.
        logoImage.startAnimation(zoomIn);
        
        return rootView;
    }
    
    /* (non-Javadoc)
     * @see android.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host does not implement ActionListener. The field is
        // read only when the explode animation ends.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.view_landing_splash_screen_main;
    }

    @Override
    public final void initUIContent(View view) {
    	
    }

    @Override
    public final void finalizeUIContent() {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // unused
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // wantExplode is checked before anything else, so a request cuts the loop at whichever
        // zoom animation just ended. Example: the request is set while zoom-out runs, zoom-out
        // ends, explode starts instead of zoom-in, and explode's own end reaches the timeToFinish
        // branch.
        if (wantExplode) {
        	wantExplode = false;
        	timeToFinish = true;
            logoImage.startAnimation(explodeAnim);
        } else {
        	if (timeToFinish) {
        		 actionListener.onFragLandingSplashCompleted();
        	} else {
	            // Comparing identity against the stored instances picks the opposite animation, so
	            // zoom-in, zoom-out, zoom-in repeats.
	            if (animation == zoomOut) {
	                logoImage.startAnimation(zoomIn);
	        
	            } else if (animation == zoomIn) {
	                logoImage.startAnimation(zoomOut);
	            }
        	}
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // unused
    }
}
