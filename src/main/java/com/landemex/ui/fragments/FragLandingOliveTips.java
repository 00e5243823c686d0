/*
 * Shows fifteen tip thumbnails in a horizontal scroll view, scrolls the strip one pixel every 30
 * ms, and lets a tap enlarge one thumbnail before the scrolling resumes. finalizeUIContent adds
 * the images, then measures the scroll range once layout is done and starts the scroll timer. A
 * tap stops that timer and plays a grow animation, and two timers follow. One sends a message to
 * faceScaleHandler 750 ms after the grow ends, which shrinks the tip back. The other restarts
 * auto-scroll 1500 ms after the tap. isFaceDown blocks new taps from the start of the grow until
 * the shrink ends, and onDestroy cancels all three timers.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;

import java.util.Timer;
import java.util.TimerTask;

public class FragLandingOliveTips extends AbstractSystemFragment {
	public static final String TAG = FragLandingOliveTips.class.getSimpleName();
	
	/**
	 * The scroll view whose scrollX the tick reads and advances; its measured width is subtracted
	 * from the content width to get scrollMax.
	 */
	HorizontalScrollView horizontalScrollview;
	// max scroll amount.
	int scrollMax;
	// current scroll position.
	int scrollPos = 0;
	
	private LinearLayout horizontalOuterLayout;
	private TimerTask scrollerSchedule;
	
	// Tips UI
	private TextView tipsHeadline;
	private TextView tipsMessage;
	/**
	 * Filled by finalizeUIContent, one slot per drawable; the drawable array there must not grow
	 * past these 15 slots.
	 */
	private ImageView[] imageEntries = new ImageView[15];
	// Tip currently clicked.
	ImageView clickedImage = null;

	/**
	 * Null means scrolling is stopped; startAutoScrolling only creates a timer when this is null,
	 * so at most one scroll timer runs at a time.
	 */
	Timer scrollTimer = null;
	/**
	 * Carries the one-shot auto-scroll restart after a tap; each accepted tap cancels the previous
	 * one and makes a new one.
	 */
	Timer clickTimer = null;
    /**
     * Carries the one-shot shrink trigger, created when the grow animation ends.
     */
    Timer faceTimer=null;
	TimerTask clickSchedule;
    TimerTask faceAnimationSchedule;
    
    /**
     * True while no tip is enlarged. The grow animation's start clears it and the shrink
     * animation's end sets it again; taps are ignored while it is false.
     */
    Boolean isFaceDown=true;
	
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
		// Timer threads are not tied to the fragment lifecycle, so each timer is cancelled here to
		// keep pending tasks from firing after destruction.
		if (clickTimer != null) {
			clickTimer.cancel();
			clickTimer = null;
		}
		if (faceTimer != null) {
			faceTimer.cancel();
			faceTimer = null;
		}
		if (scrollTimer != null) {
			scrollTimer.cancel();
			scrollTimer = null;
		}
	}
	
	@Override
	public final int getRootLayoutResId() {
		return R.layout.frag_landing_olive_tips;
	}
	
	/* =================
	 * OVERRIDE METHODS
	 * ================= */
	
	Handler faceScaleHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
                // Only a tapped tip is selected, and clickedImage is assigned before its grow
                // animation starts, so it is set by the time this message arrives.
                if (clickedImage.isSelected()) {
                    // Reverses the tap's 1.2x grow about the view centre over the same 500 ms, so
                    // the tip ends at its normal size.
                    Animation transition = new ScaleAnimation(
                        1.2f, 1.0f, // Start and end values for the X axis scaling
                        1.2f, 1.0f, // Start and end values for the Y axis scaling
                        Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                        Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                    transition.setDuration(500); // animation duration in milliseconds
                    transition.setFillAfter(true);
                    transition.setInterpolator(new AccelerateInterpolator());
                    transition.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            // tip is back to its resting size.
                            isFaceDown=true;
                            // Back to the 0.8 resting alpha that every thumbnail starts with,
                            // after the tap raised it to full opacity.
                            clickedImage.setAlpha((float) 0.8);
                        }
                    });
                    clickedImage.startAnimation(transition); // Apply Transition defined to Image View, starts the animation.
                }
			};
	};
	
	@Override
	public final void initUIContent(View layoutView) {
		horizontalScrollview = (HorizontalScrollView)layoutView.findViewById(R.id.horizontalScrollview);
		horizontalOuterLayout = (LinearLayout)layoutView.findViewById(R.id.horizontalOuterLayout);

		horizontalScrollview.setHorizontalScrollBarEnabled(false);

		
		// Tips UI
		tipsHeadline = (TextView)layoutView.findViewById(R.id.tipsHeadline);
		tipsMessage = (TextView)layoutView.findViewById(R.id.tipsMessage);
		// Typefaces come from the activity's assets, so they are only applied while the fragment
		// is attached.
		if (getActivity() != null) {
			tipsHeadline.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf"));
			tipsMessage.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"));
		}
	}
	
	@Override
	public final void finalizeUIContent() {
		if (getActivity() != null) {
			// Four thumbnails repeat in order, with the last three entries breaking the pattern;
			// the 15 entries fill imageEntries exactly.
			Drawable[] imageSrcs = {
                getActivity().getResources().getDrawable(R.drawable.physical_activity_thumb),
                getActivity().getResources().getDrawable(R.drawable.tax_thumb),
                getActivity().getResources().getDrawable(R.drawable.effort_thumb),
                getActivity().getResources().getDrawable(R.drawable.income_thumb),
                getActivity().getResources().getDrawable(R.drawable.physical_activity_thumb),
                getActivity().getResources().getDrawable(R.drawable.tax_thumb),
                getActivity().getResources().getDrawable(R.drawable.effort_thumb),
                getActivity().getResources().getDrawable(R.drawable.income_thumb),
                getActivity().getResources().getDrawable(R.drawable.physical_activity_thumb),
                getActivity().getResources().getDrawable(R.drawable.tax_thumb),
                getActivity().getResources().getDrawable(R.drawable.effort_thumb),
                getActivity().getResources().getDrawable(R.drawable.income_thumb),
                getActivity().getResources().getDrawable(R.drawable.physical_activity_thumb),
                getActivity().getResources().getDrawable(R.drawable.physical_activity_thumb),
                getActivity().getResources().getDrawable(R.drawable.tax_thumb)
            };
			

			
			// add images to layout manually.
			for (int i=0;i<imageSrcs.length;i++) {
				imageEntries[i] = new ImageView(getActivity());
				imageEntries[i].setImageDrawable(imageSrcs[i]);
				imageEntries[i].setTag(i);
                imageEntries[i].setPadding(20, 5, 20, 5);
                // 0.8 is the resting look; a tap raises the tapped tip to 1.0 and the end of the
                // shrink restores 0.8.
                imageEntries[i].setAlpha((float) 0.8);
				
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				// assign onClick listener to highlight the tapped tip.
				imageEntries[i].setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// start click scroller.
                        if (isFaceDown) {
                            // A pending restart from an earlier tap is cancelled so that only this
                            // tap's restart fires.
                            if (clickTimer != null) {
                                clickTimer.cancel();
                                clickTimer = null;
                            }
                            // Stored for faceScaleHandler, which shrinks this same view later.
                            clickedImage = (ImageView) v;

                            // Stopping and nulling the scroll timer freezes the strip while the
                            // tip is enlarged, and lets startAutoScrolling create a fresh timer
                            // later.
                            if (scrollTimer != null) {
                                scrollTimer.cancel();
                                scrollTimer = null;
                            }

                            // set animation.
                            Animation transition = new ScaleAnimation(
                                1.0f, 1.2f, // Start and end values for the X axis scaling
                                1.0f, 1.2f, // Start and end values for the Y axis scaling
                                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                            transition.setDuration(500); // animation duration in milliseconds
                            transition.setFillAfter(true);
                            transition.setInterpolator(new AccelerateInterpolator());
                            transition.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationStart(Animation animation) {
                                    // From here until the shrink animation ends, further taps fail
                                    // the isFaceDown check and do nothing.
                                    isFaceDown = false;
                                }

                                public void onAnimationRepeat(Animation animation) {
                                }

                                public void onAnimationEnd(Animation animation) {
                                    if (faceTimer != null) {
                                        faceTimer.cancel();
                                        faceTimer = null;
                                    }
                                    // Example timeline: tap at 0 ms, grow ends at 500 ms, shrink
                                    // message at 1250 ms, shrink ends at 1750 ms, while the scroll
                                    // restarts at 1500 ms, during the shrink.
                                    faceTimer = new Timer();

                                    // start face down animation timer.
                                    if (faceAnimationSchedule != null) {
                                        faceAnimationSchedule.cancel();
                                        faceAnimationSchedule = null;
                                    }

                                    faceAnimationSchedule = new TimerTask() {
                                        @Override
                                        public void run() {
                                            // The TimerTask runs on the Timer thread, so it only
                                            // posts a message and leaves the animation to
                                            // faceScaleHandler.
                                            faceScaleHandler.sendEmptyMessage(0);
                                        }
                                    };
                                    faceTimer.schedule(faceAnimationSchedule, 750);
                                }
                            });
                            clickedImage.startAnimation(transition); // Apply Transition defined to Image View, starts the animation.

                            // set selection properties.
                            clickedImage.setSelected(true);
                            // The tapped tip stays fully opaque until the shrink animation ends.
                            clickedImage.setAlpha((float) 1.0);

                            clickTimer = new Timer();
                            if (clickSchedule != null) {
                                clickSchedule.cancel();
                                clickSchedule = null;
                            }
                            clickSchedule = new TimerTask() {
                                @Override
                                public void run() {
                                    // Works because the tap nulled scrollTimer; the new timer's
                                    // task hands each tick to the UI thread.
                                    startAutoScrolling();
                                }
                            };
                            clickTimer.schedule(clickSchedule, 1500);
                        }
					}
				});

				
				imageEntries[i].setLayoutParams(params);
				
				// add view.
				horizontalOuterLayout.addView(imageEntries[i]);
			}
		}
		
		// Widths are only known after layout. With a live observer they are read on the next
		// global layout; otherwise they are read at once.
		final ViewTreeObserver vto = horizontalOuterLayout.getViewTreeObserver();
		boolean isAlive = false;
		try {
			// Any exception from the check is treated as a dead observer, which falls back to
			// measuring immediately.
			isAlive = vto.isAlive();
		}catch (Exception eee) {
			isAlive = false;
		} finally {
				// wait for layout before measuring, if the observer is usable.
				if (isAlive) {
					vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
	
						@SuppressWarnings("deprecation")
						public void onGlobalLayout() {
							// The listener removes itself first so later layouts don't measure and
							// restart again; the removal method was renamed at JELLY_BEAN.
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
								horizontalOuterLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							} else {
								horizontalOuterLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							}
						
							// Measuring first means the first scroll tick already compares against
							// the real scrollMax.
							getScrollMaxAmount();
							startAutoScrolling();
						}
					});
				} else {
					getScrollMaxAmount();
					startAutoScrolling();
				}
		}
	}
	
	/** get maximum scroll amount for calculating autoscroller */
	public final void getScrollMaxAmount()
	{
		// Scrolling wraps at the end of the content: its width minus the scroll view's visible width.
		int actualWidth = (horizontalOuterLayout.getMeasuredWidth() - horizontalScrollview.getMeasuredWidth());
		// Example: content 3000 px wide in a 1080 px view gives 1920. If the content is narrower
		// than the view, the value is zero or negative.
		scrollMax = actualWidth;
	}
	
	public final void startAutoScrolling()
	{    
		// A call while a timer already exists does nothing, so ticks never double up.
		if (scrollTimer == null) {
			scrollTimer = new Timer();

			// define handler/runnable for thread.
			final Runnable Timer_Tick = new Runnable() {
				public void run() {
					//This method runs in the same thread as the UI.
					scrollPos = (int)(horizontalScrollview.getScrollX() + 1.0);
					// Each tick advances 1 px. At scrollMax the position wraps back to 0.
					if (scrollPos >= scrollMax) {
						// Example with scrollMax 1920: scrollX 1918 gives 1919, which is scrolled
						// to; scrollX 1919 gives 1920, which wraps to 0. With scrollMax zero or
						// negative, every tick scrolls to 0.
						scrollPos = 0;
					}

					horizontalScrollview.scrollTo(scrollPos, 0); 
				}
			};

			// timer task will run on another thread.
			// if we need to run on UI thread, we need to create a runnable and call runOnUiThread() with it.
			if (scrollerSchedule != null) {
				scrollerSchedule.cancel();
				scrollerSchedule = null;
			}
			scrollerSchedule = new TimerTask() {
				@Override
				public void run() {
					// After the fragment detaches, ticks are skipped; the timer itself is
					// cancelled in onDestroy.
					if (getActivity() != null) {
						getActivity().runOnUiThread(Timer_Tick);
					}
				}
			};

			// The first tick comes after 30 ms, then one every 30 ms, about 33 px per second.
			scrollTimer.schedule(scrollerSchedule, 30, 30);
		}
	}
}
