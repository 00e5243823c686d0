/*
 * Slides each child in from 1000 pixels above its place on the overshoot curve. Children start in
 * reverse order, each delayed by 0.2 of the animation duration. The adapter is wired into the
 * animation so it hears offsets during the slide.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LayoutAnimationController;

import com.landemex.ui.adapters.PIFVertAdapter;

public class AHPifVertLayoutAnimation extends LayoutAnimationController {
	AHOvershootAnimation ourOvershootAnimation; 
	
	public AHPifVertLayoutAnimation(Context context, AttributeSet attrs, PIFVertAdapter Adapter) {
		super(context, attrs);
		
		setDelay(0.2f);
		ourOvershootAnimation = new AHOvershootAnimation(0, 0, -1000,	0);
		
		ourOvershootAnimation.setAdapter(Adapter);
		
		setAnimation(ourOvershootAnimation);

		setOrder(LayoutAnimationController.ORDER_REVERSE);
	}	
	
	/**
	 * Replaces the four-second default; the delay is a fraction of the duration, so it scales with
	 * it.
	 */
	public void setDurationMs (int duration) {
		ourOvershootAnimation.setDuration(duration);
	}
}
