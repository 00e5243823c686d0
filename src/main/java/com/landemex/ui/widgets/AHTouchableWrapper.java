/*
 * Tells an optional listener when a touch starts and ends, then dispatches the event normally, so
 * touches are still delivered to the children.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class AHTouchableWrapper extends FrameLayout {
	private AHTouchableWrapper.OnTouchListener onTouchListener;

	public AHTouchableWrapper(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (onTouchListener != null) {
			// Only ACTION_DOWN and ACTION_UP are reported; moves, cancels and extra-pointer
			// actions go straight through.
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					onTouchListener.onTouch();
					break;
					
				case MotionEvent.ACTION_UP:
					onTouchListener.onRelease();
			}
		}	
		return super.dispatchTouchEvent(event);
	}

	public void setTouchListener(AHTouchableWrapper.OnTouchListener l) {
		onTouchListener = l;
	}

	public interface OnTouchListener {
		void onTouch();
		void onRelease();
	}
}
