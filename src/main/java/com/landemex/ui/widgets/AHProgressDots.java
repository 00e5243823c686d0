/*
 * Animates three dots as a step indicator: one dot at a time pulses by alternating the shared
 * zoom-in and zoom-out animations, whose end callbacks drive all progress. currentIndex is the
 * pulsing dot and tickIndex, set by the caller, is how many steps are done. When a dot's zoom-out
 * ends and tickIndex has passed it, the dot turns white, the next turns blue and starts pulsing,
 * and the listener gets nextAfter; the third dot ends with onFinalizeProgress. setListener must
 * come before the first step is passed, since the listener is called directly.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landemex.R;

public final class AHProgressDots extends LinearLayout implements Animation.AnimationListener{
	private Animation zoomin;
	private Animation zoomout;
	private ImageView circle1;
	private ImageView circle2;
	private ImageView circle3;
	public int currentIndex = 0;
	/**
	 * Example: with tickIndex 0 the first dot pulses forever; setting it to 1 moves to the second
	 * dot when the first dot's next zoom-out ends. Setting it straight to 3 still advances only
	 * one dot per pulse.
	 */
	public int tickIndex = 0;
	public DotProgressListener listener;
	
	public void setListener(DotProgressListener listener) {
		this.listener = listener;
	}

	public AHProgressDots(Context context) {
		super(context);
		init(context);
	}
	
	public AHProgressDots(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    init(context);
	}
	
	public AHProgressDots(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    init(context);
	}

	private void init(Context context) {
		View v = LayoutInflater.from(context).inflate(R.layout.ah_progress_circle_layout, this, true);
		circle1 = (ImageView) v.findViewById(R.id.ah_progress_circle_dot_1);
		circle2 = (ImageView) v.findViewById(R.id.ah_progress_circle_dot_2);
		circle3 = (ImageView) v.findViewById(R.id.ah_progress_circle_dot_3);
		this.zoomin = AnimationUtils.loadAnimation(context, R.anim.ah_progress_anim_zoomin);
		this.zoomout = AnimationUtils.loadAnimation(context, R.anim.ah_progress_anim_zoomout);
		zoomin.setAnimationListener(this);
		zoomout.setAnimationListener(this);
		// Pulsing begins on the first dot with a zoom-out.
		circle1.startAnimation(zoomout);
	}

	public interface DotProgressListener {
		public void onStartProgress();
		public void nextAfter(int index);
		public void onFinalizeProgress();
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		switch(currentIndex) {
		case 0:
			if(animation == zoomin) {
				circle1.startAnimation(zoomout);
			}
			else {
				// The first dot is left only once the caller reports at least one finished step.
				if(tickIndex >= 1) {
					circle1.clearAnimation();
					circle1.setImageResource(R.drawable.ah_dot_white_circle);
					circle2.startAnimation(zoomin);
					circle2.setImageResource(R.drawable.ah_dot_blue_circle);
					listener.nextAfter(currentIndex);
					currentIndex = 1;
				}
				else {
					circle1.startAnimation(zoomin);
				}
			}
			break;
		
		case 1:
			if(animation == zoomin) {
				circle2.startAnimation(zoomout);
			}
			else {
				if(tickIndex >= 2) {
					circle2.clearAnimation();
					circle2.setImageResource(R.drawable.ah_dot_white_circle);
					circle3.startAnimation(zoomin);
					circle3.setImageResource(R.drawable.ah_dot_blue_circle);
					listener.nextAfter(currentIndex);
					currentIndex = 2;
				}
				else {
					circle2.startAnimation(zoomin);
				}
			}
			break;
		
		case 2:
			if(animation == zoomin) {
				circle3.startAnimation(zoomout);
			}
			else {
				if(tickIndex >= 3) {
					// currentIndex becomes 3, which matches no case, so later animation ends do
					// nothing and the pulsing stops for good.
					tickIndex++;
					currentIndex++;
					circle3.clearAnimation();
					circle3.setImageResource(R.drawable.ah_dot_white_circle);
					listener.onFinalizeProgress();
				}
				else {
					circle3.startAnimation(zoomin);
				}
			}
			break;
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
}
