package com.ralvorio.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * A button that pulses to grab the users attention.
 */
public class PulseButton extends RelativeLayout {

	/**
	 * With the defaults, one circle starts every 7000 / 4 = 1750 ms.
	 */
	private static final int DEFAULT_COUNT = 4;
	private static final int DEFAULT_DURATION = 7000;

	/**
	 * This one Paint is shared by all PulseViews. Each sets its own color just before drawing.
	 */
	public final Paint paint;
	public final ArrayList<View> pulseViews = new ArrayList<>();

	public float contentWidth;
	public float contentHeight;
	public float centerX;
	public float centerY;
	public float radius;

	public Path clipPath;

	public AnimatorSet animatorSet;
	public int count = DEFAULT_COUNT;
	public int duration = DEFAULT_DURATION;

	public final boolean syncDelays = true;
	public int color = 0xFFFFFFFF;
	public boolean reverse;
	/**
	 * This holds a color resource id, resolved with getColor, not an ARGB value.
	 */
	public int semiTransparentColor = 2131100628;
	public int interpolatorType = 0;

	public boolean animating;

	public final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
		@Override
		public void onAnimationStart(final Animator animation) {
			animating = true;
		}

		@Override
		public void onAnimationEnd(final Animator animation) {
			animating = false;
		}

		@Override
		public void onAnimationCancel(final Animator animation) {
			animating = false;
		}

		@Override
		public void onAnimationRepeat(final Animator animation) {

		}

	};

	public PulseButton(final Context context) {
		this(context, null, 0);
	}

	public PulseButton(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PulseButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Normal fill paint
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);

		setupAnimators();

		setClipChildren(false);
	}

	/**
	 * Sets up the animators used in this View.
	 */
	public final void setupAnimators() {
		// Each circle fills the content area and scales about its own pivot.
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		// Reverse swaps both the scale and the color endpoints, so circles shrink inward.
		final float scaleStart = reverse ? 1 : 0;
		final float scaleEnd = reverse ? 0 : 1;

		final Context context = getContext();
		final int colorEnd = context.getColor(2131100629);
		final int colorStart = context.getColor(semiTransparentColor);
		final int fromColor = reverse ? colorEnd : colorStart;
		final int toColor = reverse ? colorStart : colorEnd;

		final ArrayList<Animator> animatorSets = new ArrayList<>();

		// A count of 0 adds no children and leaves an empty set. This method builds the set but
		// does not start it.
		for (int index = 0; index < count; ++index) {
			final PulseView pulseView = new PulseView(context);
			pulseView.setScaleX(scaleStart);
			pulseView.setScaleY(scaleStart);
			pulseView.color = fromColor;
			pulseView.invalidate();

			addView(pulseView, index, params);
			pulseViews.add(pulseView);

			// each circle starts a bit later than the previous one
			final long delay = (index * duration) / count;

			final ObjectAnimator scaleXAnimator = ObjectAnimator
					.ofFloat(pulseView, "ScaleX", scaleStart, scaleEnd);
			scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
			scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
			scaleXAnimator.setStartDelay(delay);
			animatorSets.add(scaleXAnimator);

			final ObjectAnimator scaleYAnimator = ObjectAnimator
					.ofFloat(pulseView, "ScaleY", scaleStart, scaleEnd);
			scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
			scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
			scaleYAnimator.setStartDelay(delay);
			animatorSets.add(scaleYAnimator);

			final ValueAnimator colorAnimator = ValueAnimator
					.ofObject(new ArgbEvaluator(), fromColor, toColor);
			colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
			colorAnimator.setRepeatMode(ValueAnimator.RESTART);
			colorAnimator.setStartDelay(delay);
			// PulseView draws from its own color field, so it must be invalidated for each new
			// value to show.
			colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(final ValueAnimator animation) {
					final int snippetColor = (Integer)animation.getAnimatedValue();
					pulseView.color = snippetColor;
					pulseView.invalidate();
				}
			});
			animatorSets.add(colorAnimator);
		}

		animatorSet = new AnimatorSet();
		animatorSet.playTogether(animatorSets);

		Interpolator interpolator;
		switch (interpolatorType) {
			case 1:
				interpolator = new AccelerateInterpolator();
				break;
			case 2:
				interpolator = new DecelerateInterpolator();
				break;
			case 3:
				interpolator = new AccelerateDecelerateInterpolator();
				break;
			case 0:
			default:
				interpolator = new LinearInterpolator();
				break;
		}
		animatorSet.setInterpolator(interpolator);
		// The set's duration and interpolator override those of every child animator.
		animatorSet.setDuration(duration);
		animatorSet.addListener(animatorListener);
	}
	
	/**
	 * Should be called when the user changes animation values.
	 */
	public final void restartAnimation() {
		// Records whether the pulse was running, then ends it. The listener clears animating, so
		// the later !animating check passes. The views are then rebuilt, and the set restarts only
		// if it was running before.
		final boolean wasAnimating;
		synchronized (this) {
			wasAnimating = animatorSet != null && animating;
		}

		synchronized (this) {
			if (animatorSet != null && animating) {
				animatorSet.end();
			}
		}

		for (final View view : pulseViews) {
			removeView(view);
		}
		pulseViews.clear();

		setupAnimators();
		if (wasAnimating) {
			synchronized (this) {
				if (animatorSet != null && !animating) {
					animatorSet.start();
					if (!syncDelays) {
						/* Synchronise the delays when out of sync */
						for (final Animator animator : animatorSet.getChildAnimations()) {
							final ObjectAnimator objectAnimator = (ObjectAnimator)animator;
							final long startDelay = objectAnimator.getStartDelay();
							objectAnimator.setStartDelay(0);
							objectAnimator.setCurrentPlayTime(duration - startDelay);
						}
					}
				}
			}
		}
	}

	@Override
	public final boolean drawChild(Canvas canvas, final View child, final long drawingTime) {
		// Children are clipped to the content rectangle from onMeasure even though setClipChildren
		// is false.
		if (clipPath != null) {
			canvas.clipPath(clipPath);
		}
		return super.drawChild(canvas, child, drawingTime);
	}

	/**
	 * Get the animation color of this PulseButton.
	 *
	 * @return The color in ARGB format.
	 */
	public int getColor() {
		return color;
	}

	/**
	 * Get the number of circles that are drawn around this PulseButton.
	 *
	 * @return The number of circles drawn.
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Get the duration of the animation that is done in this PulseButton.
	 *
	 * @return The duration in milliseconds.
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * Get the interpolator that is used in this PulseButton.
	 *
	 * @return The interpolator type, a value from 0 to 3.
	 */
	public int getInterpolator() {
		return interpolatorType;
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// Once detached, the pulse stays stopped: restartAnimation then finds animating false and
		// does not start the new set.
		if (animatorSet != null) {
			animatorSet.cancel();
			animatorSet = null;
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		contentHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

		centerX = contentWidth * 0.5f;
		centerY = contentHeight * 0.5f;
		// The radius is half the larger side. A 200x100 view gives radius 100 at (100, 50), and
		// the clip trims the overflow.
		radius = Math.max(contentWidth, contentHeight) * 0.5f;

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		RectF clip = new RectF(0, 0, contentWidth, contentHeight);

		clipPath = new Path();
		clipPath.setFillType(Path.FillType.EVEN_ODD);
		clipPath.addRect(clip, Path.Direction.CW);
	}

	/**
	 * Set the color of the circle that animates around the rim of this PulseButton.
	 *
	 * @param color A color in ARGB format.
	 */
	public void setColor(final int color) {
		if (color != this.color) {
			this.color = color;
			if (paint != null) {
				paint.setColor(color);
			}
		}
	}

	/**
	 * Set the number of circles that are drawn around this PulseButton.
	 *
	 * @param count The number of circles to draw.
	 */
	public void setCount(final int count) {
		// Zero is allowed and removes all circles.
		if (count < 0) {
			throw new IllegalArgumentException("Count cannot be negative");
		}

		if (count != this.count) {
			this.count = count;
			restartAnimation();
			invalidate();
		}
	}

	/**
	 * Sets the duration of the animation in PulseButton.
	 *
	 * @param duration Duration in milliseconds. Must not be negative.
	 */
	public void setDuration(int duration) {
		if (duration < 0) {
			throw new IllegalArgumentException("Duration cannot be negative");
		}

		if (duration != this.duration) {
			this.duration = duration;
			restartAnimation();
			invalidate();
		}
	}

	/**
	 * Set the interpolator that is to be used in this PulseButton.
	 *
	 * @param interpolatorType The interpolator type, a value between 0 and 3.
	 */
	public void setInterpolator(final int interpolatorType) {
		if (interpolatorType != this.interpolatorType) {
			this.interpolatorType = interpolatorType;
			restartAnimation();
			invalidate();
		}
	}

	/**
	 * Sets the reversed state of the animator in PulseButton. By default the animator radiates from the center outwards. If this state is set to true
	 * the animator starts from the edge heading towards the center.
	 *
	 * @param reverse Set to true to reverse the direction of the animator.
	 */
	public void setReverse(boolean reverse) {
		// This rebuilds even when the value is unchanged, as setSemiTransparentColor also does.
		this.reverse = reverse;
		restartAnimation();
	}

	public void setSemiTransparentColor(int semiTransparentColor) {
		this.semiTransparentColor = semiTransparentColor;
		restartAnimation();
	}

	public class PulseView extends View {

		public int color;

		public PulseView(final Context context) {
			super(context);
		}

		@Override
		public final void onDraw(final Canvas canvas) {
			paint.setColor(color);
			canvas.drawCircle(centerX, centerY, radius, paint);
		}
	}
}
