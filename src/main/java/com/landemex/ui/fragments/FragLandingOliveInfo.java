/*
 * Fills a vertical scroll view with 20 icon images and scrolls it automatically, restarting at the
 * top each time it reaches the end. initUIContent finds the scroll view, its inner layout and the
 * two text views; finalizeUIContent adds the images and then waits for a layout pass, when the
 * view tree is alive, before measuring the scrollable range and starting the scroller. A Timer
 * fires on a background thread every 11 ms after a 2 s delay and hands each step to the UI thread.
 * onDestroy cancels every task and timer and nulls them, so a later start would build a fresh
 * Timer.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landemex.R;

import java.util.Timer;
import java.util.TimerTask;

public class FragLandingOliveInfo extends AbstractSystemFragment {
	public static final String TAG = FragLandingOliveInfo.class.getSimpleName();

	private TextView infoHeadline;
	private TextView infoMessage;

	private LinearLayout verticalOuterLayout;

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
		// Cancelling the tasks and timers stops background ticks from posting scroll steps after
		// the fragment is gone; the helpers accept null, since only the scroller's pair is ever
		// created in this class.
		clearTimerTaks(clickSchedule);
		clearTimerTaks(scrollerSchedule);
		clearTimerTaks(faceAnimationSchedule);
		clearTimers(scrollTimer);
		clearTimers(clickTimer);
		clearTimers(faceTimer);
		clickSchedule = null;
		scrollerSchedule = null;
		faceAnimationSchedule = null;
		scrollTimer = null;
		clickTimer = null;
		faceTimer = null;
		super.onDestroy();
	}
	

	@Override
    public final int getRootLayoutResId() {
        return (R.layout.frag_landing_olive_info);
    }
	
	
	@Override
    public final void initUIContent(View fragmentView) {

		
		//*** verticalScroll section ***
		verticalScrollview = (ScrollView) fragmentView.findViewById(R.id.verticalScrollView_olive_info);
		verticalOuterLayout = (LinearLayout) fragmentView.findViewById(R.id.layoutInsideSV);

		
		//*** Dynamic Text Transitions ***
		infoHeadline = (TextView) fragmentView.findViewById(R.id.copyHeadline_olive_info);
		infoMessage = (TextView) fragmentView.findViewById(R.id.copyMessage_olive_info);
		// The typefaces are loaded from the app's assets, which need an attached activity, so the
		// fonts are skipped when none is attached.
		if (getActivity() != null) {
			infoHeadline.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf"));
			infoMessage.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"));
		}
	}
	
	@Override
	public final void finalizeUIContent() {	
		// load the reasons to use Olive into the scroller
		if (getActivity() != null) {
			// numImages must not exceed the length of drawables (20 here, the same ten icons
			// listed twice), or the loop throws ArrayIndexOutOfBoundsException.
			int numImages = 20;
			Drawable[] drawables = {
					getActivity().getResources().getDrawable(R.drawable.iconmap),
					getActivity().getResources().getDrawable(R.drawable.iconbrand),
					getActivity().getResources().getDrawable(R.drawable.iconbarcode),
					getActivity().getResources().getDrawable(R.drawable.iconcomment),
					getActivity().getResources().getDrawable(R.drawable.icondevice),
					getActivity().getResources().getDrawable(R.drawable.iconearnpoints),
					getActivity().getResources().getDrawable(R.drawable.iconexport),
					getActivity().getResources().getDrawable(R.drawable.iconhumidity),
					getActivity().getResources().getDrawable(R.drawable.iconmessage),
					getActivity().getResources().getDrawable(R.drawable.iconbirthday),
					
					getActivity().getResources().getDrawable(R.drawable.iconmap),
					getActivity().getResources().getDrawable(R.drawable.iconbrand),
					getActivity().getResources().getDrawable(R.drawable.iconbarcode),
					getActivity().getResources().getDrawable(R.drawable.iconcomment),
					getActivity().getResources().getDrawable(R.drawable.icondevice),
					getActivity().getResources().getDrawable(R.drawable.iconearnpoints),
					getActivity().getResources().getDrawable(R.drawable.iconexport),
					getActivity().getResources().getDrawable(R.drawable.iconhumidity),
					getActivity().getResources().getDrawable(R.drawable.iconmessage),
					getActivity().getResources().getDrawable(R.drawable.iconbirthday)
					};
			
			for (int i = 0; i < numImages; i++) {
				ImageView imageView = new ImageView(getActivity());
				imageView.setImageDrawable(drawables[i]);
				// Each image is tagged with its index 0 to 19 and appended below the previous one
				// in the vertical layout.
				imageView.setTag(i);
				imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				verticalOuterLayout.addView(imageView);
			}
			
		}
		

		// Measured heights are only valid after a layout pass, so when the observer is alive the
		// measurement and scrolling start are deferred to the next global layout.
		final ViewTreeObserver vto = verticalOuterLayout.getViewTreeObserver();
		boolean alive;
		try {
			alive = vto.isAlive();
		} catch (Exception e) {
			getScrollMaxAmount();
			startAutoScrolling();
			return;
		} catch (Throwable e) {
			getScrollMaxAmount();
			startAutoScrolling();
			throw e;
		}
		if (alive) {
					vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

						@SuppressWarnings("deprecation")
						@Override
						public void onGlobalLayout() {
							// removeOnGlobalLayoutListener only exists from API 16 on
							int apiVersion = Build.VERSION.SDK_INT;
							// The listener removes itself on the first layout so the measurement
							// and start run once; the older method name is used below API 16.
							if (apiVersion < Build.VERSION_CODES.JELLY_BEAN) {
								verticalOuterLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							} else {
								verticalOuterLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							}

							getScrollMaxAmount();
							startAutoScrolling();
						}
					});
		} else {
			getScrollMaxAmount();
			startAutoScrolling();
		}
	}
	
	
	//timers and tasks driving the scrolling and animations
	private TimerTask clickSchedule;
	private TimerTask scrollerSchedule;
	private TimerTask faceAnimationSchedule;
	private Timer scrollTimer = null;
	private Timer clickTimer = null;
	private Timer faceTimer = null;
	 //the button that gets clicked
	private Button clickedButton = null;
	ScrollView verticalScrollview;
	
	int scrollPos = 0;
	/**
	 * isFaceDown and clickedButton are only used by faceScaleHandler.
	 */
	Boolean isFaceDown = true;
	/**
	 * Set by getScrollMaxAmount and read on every scroll tick as the wrap point.
	 */
	int verticalScrollMax;
	
	//scales the selected clicked button back to its normal size
	private Handler faceScaleHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Shrinks the selected clickedButton from 1.2x back to 1.0x around its centre over 500
			// ms, keeps the final size, and sets isFaceDown when the animation ends.
			if (clickedButton.isSelected()) {
				Animation animation = new ScaleAnimation(1.2F, 1.0F, 1.2F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
				animation.setDuration(500);
				animation.setFillAfter(true);
				animation.setInterpolator(new AccelerateInterpolator());
				animation.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation anim) {
					}

					@Override
					public void onAnimationRepeat(Animation anim) {
					}

					@Override
					public void onAnimationEnd(Animation anim) {
						isFaceDown = true;
					}
				});
				clickedButton.startAnimation(animation);
			}
		}
	};
	
	private static void clearTimers(Timer t) {
		if (t != null) {
			t.cancel();
		}
	}
	
	private static void clearTimerTaks(TimerTask tt) {
		if (tt != null) {
			tt.cancel();
		}
	}
    
    public final void getScrollMaxAmount() {
    	// scrollable range: content height minus the scroll view's visible height
    	int actualWidth = (verticalOuterLayout.getMeasuredHeight() - verticalScrollview.getMeasuredHeight());
    	// For example, a 1500 px inner layout in a 1000 px scroll view gives 500; when the content
    	// is shorter than the view the value is zero or negative.
    	verticalScrollMax = actualWidth;
    }
    
    // Auto Scroller for information screen
    public final void startAutoScrolling() {
    	// AUTOSCROLL
    	if (scrollTimer == null) {
    		// The null check means repeated calls start only one timer until onDestroy clears it.
    		scrollTimer = new Timer();
    		
    		final double step = 1.0; //smaller = slower and more smooth
        	// Scroll Sequence
        	// set up the repetitive scrolling routines
        	//this Timer_Tick will be executed repeatedly to perform the scrolling
        	final Runnable Timer_Tick = new Runnable() {
    			public void run() {
    				// Each tick moves one pixel down from the current scroll position; with
    				// verticalScrollMax 500, scrollY 499 gives 500, which is not below the
    				// maximum, so the view jumps back to 0. If verticalScrollMax is zero or less,
    				// every tick scrolls to 0.
    				scrollPos = (int) (verticalScrollview.getScrollY() + step);
    				if (scrollPos >= verticalScrollMax) {
    					scrollPos = 0;
    				}
    				verticalScrollview.scrollTo(0, scrollPos);
    			}
    		};
    		
    		// Define Scroller Timer
    		
			if (scrollerSchedule != null) {
				scrollerSchedule.cancel();
				scrollerSchedule = null;
			}
			
    		// The Timer calls this task off the UI thread, so it posts Timer_Tick to the UI thread
    		// and skips the step when no activity is attached; the task is scheduled to run after
    		// 2000 ms and then every 11 ms.
    		scrollerSchedule = new TimerTask() {
    			@Override
    			public void run() {
    				if (getActivity() != null) {
    					getActivity().runOnUiThread(Timer_Tick);
    				}
    			}
    		};
    		
    		// Scheduling the task at the interval to do the scrolling.
    		scrollTimer.schedule(scrollerSchedule, 2000, 11);
    	}
	}
}
