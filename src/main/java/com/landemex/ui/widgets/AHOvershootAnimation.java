/*
 * A translation animation that runs for four seconds on an overshoot curve and reports its
 * vertical offset to a PIFVertAdapter on every frame. applyTransformation lets the superclass
 * build the translation matrix and reads the X and Y translation from it. It then passes the Y
 * part and a view id to the adapter; a positive return value becomes the id for later frames.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import com.landemex.ui.adapters.PIFVertAdapter;

public class AHOvershootAnimation extends TranslateAnimation {

	/**
	 * Holds the row-major 3x3 matrix copy, where indices 2 and 5 are the X and Y translation.
	 */
	private float	matrixValues[] = new float[9];
	private float	actualDx;
	private float	actualDy;
	
	PIFVertAdapter	mOurAdapter = null;
	private int ourViewId;
	
	
	public AHOvershootAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
		super(fromXDelta, toXDelta, fromYDelta, toYDelta);
		ourViewId = View.NO_ID;

		// Create the interpolator
		OvershootInterpolator interpolator = new OvershootInterpolator(0.7f);
		setInterpolator(interpolator);

		setDuration(4000); // 4 seconds
	}
	
	/**
	 * This constructor leaves ourViewId at its default of 0 rather than View.NO_ID.
	 */
	public AHOvershootAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Create the interpolator
		OvershootInterpolator interpolator = new OvershootInterpolator(0.7f);
		setInterpolator(interpolator);

		setDuration(4000); // 4 seconds
	}
	
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {		
		super.applyTransformation(interpolatedTime, t);

        // pass the animated Y offset back to the adapter
        int top = 0; 
        
        t.getMatrix().getValues(matrixValues);
        actualDx = matrixValues[2];
        actualDy = matrixValues[5];
        
        if (mOurAdapter == null) return;
        
        top = mOurAdapter.setViewTopOffsetByAnimation(ourViewId, this, actualDy);
        // A zero or negative result keeps the previous id.
        if (top > 0) {
        	ourViewId = top;
        }
	}

	public void setAdapter (PIFVertAdapter Adapter) {
		mOurAdapter=Adapter; 
	}

}
