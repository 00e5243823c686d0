/*
 * Paints a bitmap over the layout's whole area in onDraw and fades it in by raising the paint
 * alpha on each frame. startAnimation sizes the source and destination rects to the view's current
 * size and resets the alpha to zero. onDraw then draws, adds 4 to the alpha and calls invalidate
 * to ask for another frame, until the alpha reaches 255. The XML constructors run initialize,
 * which converts dp sizes to pixels and reads the bitmap's dimensions. They also set the flag that
 * makes every later draw repaint the bitmap.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class AHAnimatedRelativeLayout extends RelativeLayout {

	private int blurInc = 255;
	private boolean animationInProgress;
	private int increment = 0;
	private BackgroundAnimationListener animationListener;
	private Rect rectSource, rectDest, blurSrc;
	private Bitmap blur_bitmap;
	private int imageHeight;
	private int imageWidth;
	private int INCREMENT_STEP;
	private Bitmap saved_bitmap;
	private int blurOffset;

	/**
	 * Converts a dp count to pixels using the display density and keeps the fraction; for example,
	 * 2 dp at density 1.5 gives 3.0.
	 */
	public static float getPixelFactorOfDpi(int pDpi, Context pContext) {
		float pixel_dpi_factor = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, (float) pDpi, pContext
						.getResources().getDisplayMetrics());
		return pixel_dpi_factor;
	}

	/**
	 * Does the same conversion but truncates toward zero through the int cast, so 55 dp at density
	 * 1.5 gives 82, not 82.5.
	 */
	public static int getPixelValueOfDpi(int pDpi, Context pContext) {
		int pixel_dpi_value = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, (float) pDpi, pContext
						.getResources().getDisplayMetrics());
		return pixel_dpi_value;
	}

	private int blurPadding = 0;
	private void initialize() {

		INCREMENT_STEP = getPixelValueOfDpi(2, getContext());
		blurOffset = getPixelValueOfDpi(55, getContext());
		rectSource = new Rect();
		rectDest = new Rect();
		blurSrc = new Rect();
		blurInc = 0;

		this.imageWidth = this.saved_bitmap.getWidth();
		this.imageHeight = this.saved_bitmap.getHeight();

	}

	private boolean animationDone = false;
	Paint paint = null, paintBlur = null;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The XML constructors set this, so those instances draw the bitmap on every pass; while a
		// fade runs, it is drawn twice per frame.
		if (animationDone) {
			// draw the blur_bitmap in its entirety
			canvas.drawBitmap(blur_bitmap, rectSource, rectDest, paint);
		}
		if (animationInProgress) {
			canvas.drawBitmap(blur_bitmap, rectSource, rectDest, paint);
			// The new alpha takes effect on the next frame's draw, so frames use 0, 4, ..., 252.
			// After the 64th draw, blurInc becomes 256 and the loop stops instead of requesting
			// another frame.
			blurInc+=4;
			paint.setAlpha(blurInc);
			if (blurInc < 255)
				invalidate();
			else
				animationInProgress = false;
		}

	}

	public void setBackgrounAnimationListener(BackgroundAnimationListener l) {
		this.animationListener = l;
	}

	/**
	 * Rebuilds the paints and rects from getWidth and getHeight, so it needs the view to be laid
	 * out first. Before layout both are 0 and the rects are empty.
	 */
	public void startAnimation() {
		animationInProgress = true;
		blurInc = 0;
		paint = new Paint();
		paint.setAlpha(blurInc);
		paintBlur = new Paint();
		paintBlur.setAlpha(255 - blurInc);
		int width = getWidth();
		int height = getHeight();

		rectSource = new Rect();
		rectDest = new Rect();
		blurSrc = new Rect();

		// Source and destination are the same rect, so the bitmap's top-left width-by-height
		// region is drawn at one-to-one scale.
		rectDest.set(0, 0, width, height);
		rectSource.set(0, 0, width, height);

		invalidate();

	}

	/**
	 * This constructor skips initialize and leaves animationDone false, so nothing is painted
	 * until startAnimation.
	 */
	public AHAnimatedRelativeLayout(Context context) {
		super(context);
	}

	public AHAnimatedRelativeLayout(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
		initialize();
		animationDone = true;
	}

	public AHAnimatedRelativeLayout(Context pContext, AttributeSet pAttrs,
			int pStyle) {
		super(pContext, pAttrs, pStyle);
		initialize();
		animationDone = true;
	}

	public static interface BackgroundAnimationListener {
		public void onBackgroundAnimationFinished();
	}

}
