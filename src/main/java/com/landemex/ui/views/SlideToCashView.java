/*
 * A SeekBar drawn as a slide-to-confirm control. The thumb is a state drawable with a text bitmap
 * layered over it. The background is a rounded bar with the amount text, coloured by progress.
 * When the finger is lifted, a progress above 90 snaps to 100. The validation rule then either
 * calls the validate listener or animates the bar back to zero. The drawables are rebuilt when a
 * touch starts, when it ends and when the size changes, because they bake in the current state.
 */
package com.landemex.ui.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.SeekBar;

import com.landemex.R;
import com.landemex.core.ActiveHours;

public class SlideToCashView extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    /*Region: Private Fields*/
    private int _desiredHeight;

    /**
     * Shown under the slide text; a value below 0.1 stops validation.
     */
    private float _hours;
    private float _amount;

    private boolean _isTouched;

    public static final String TAG = SlideToCashView.class.getSimpleName();

    /**
     * This listener is never registered as the view's click listener; onStopTrackingTouch calls it
     * directly to apply the release rule.
     */
    private View.OnClickListener _onClickListener;
    private ValidateListener _validateListener;
    /**
     * A no-op listener that stands in whenever none is set, so onValidated can be called without a
     * null check.
     */
    private ValidateListener _stubValidateListener;

    /*End Region: Private Fields*/

    /*Region: Constructors*/

    public interface ValidateListener{
        void onValidated();
    }

    public void setValidateListener(ValidateListener validateListener){
        _validateListener = validateListener;

        // Passing null puts the no-op listener back rather than leaving the field null.
        if(_validateListener == null)
        {
            _validateListener = _stubValidateListener;
        }
    }

    public SlideToCashView(Context context)
    {
        super(context);

        _stubValidateListener = new ValidateListener() {
            @Override
            public void onValidated() {
                /*Nothing*/
            }
        };


        _validateListener = _stubValidateListener;

        _onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Release rule: with 2.5 hours, progress 95 validates and progress 85 slides back.
                // Progress of exactly 90 is not snapped to 100, because the snap needs more than
                // 90, yet it still validates, since only values below 90 slide back.
                if (_hours < .1) {/*Zero Hours worked, don't validate*/
                    slideBackwards();
                } else if (getProgress() < 90) {
                    slideBackwards();
                } else {
                    _validateListener.onValidated();
                }
            }
        };

        _isTouched = false;
        initialize();
    }

    /**
     * Repeats the one-argument constructor's setup. A change to the release rule must be made in
     * all three constructors.
     */
    public SlideToCashView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        _stubValidateListener = new ValidateListener() {
            @Override
            public void onValidated() {
                /*Nothing*/
            }
        };

        _validateListener = _stubValidateListener;

        _onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_hours < .1) {/*Zero Hours worked, don't validate*/
                    slideBackwards();
                } else if (getProgress() < 90) {
                    slideBackwards();
                } else {
                    _validateListener.onValidated();
                }
            }
        };

        _isTouched = false;
        initialize();
    }

    /**
     * Same setup again, for the style-taking constructor.
     */
    public SlideToCashView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        _stubValidateListener = new ValidateListener() {
            @Override
            public void onValidated() {
                /*Nothing*/
            }
        };

        _validateListener = _stubValidateListener;

        _onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_hours < .1) {/*Zero Hours worked, don't validate*/
                    slideBackwards();
                } else if (getProgress() < 90) {
                    slideBackwards();
                } else {
                    _validateListener.onValidated();
                }
            }
        };

        _isTouched = false;
        initialize();
    }

    /*End Region: Constructors*/

    /*Region: Public Methods*/

    public final void slideBackwards()
    {
        // A single target value makes the animator start from the current progress and step
        // setProgress down to 0 over 800 ms, slowing as it ends.
        ObjectAnimator animation = ObjectAnimator.ofInt(this, "progress", 0);
        animation.setDuration(800);
        animation.setInterpolator(new DecelerateInterpolator(0.75f));
        animation.start();
    }

    /*End Region: Public Methods*/

    /*Region: Private Methods*/

    private void initialize()
    {
        // The view listens to its own tracking callbacks, so the snap and validation logic run for
        // every drag.
        setOnSeekBarChangeListener(this);

        _desiredHeight = getContext().getResources().getDimensionPixelSize(R.dimen.vst_seek_bar_height);
        _hours = 0.0f;
        _amount = 0.0f;

        // Width is usually 0 during construction. The drawables are then first built in
        // onSizeChanged, since a zero-sized bitmap cannot be created.
        if(getWidth() > 0){
            configureDrawables();
        }
    }

    private void configureDrawables()
    {
        Typeface robotoRegular = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Regular.ttf");
        Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Thin.ttf");
        Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Light.ttf");

        Drawable thumbDrawable = null;

        // With a height of 80 px, the radius, padding and centre are all 40, so the thumb bitmap's
        // middle is (40, 40).
        int radius = _desiredHeight/2;

        int padding = radius;

        int centerX = _desiredHeight/2;
        int centerY = _desiredHeight/2;

        // If either side is short, both sides are set to the radius, so the thumb is not clipped
        // at either end. For example, left 50 and right 10 with radius 40 both become 40.
        if(getPaddingLeft() < padding || getPaddingRight() < padding)
        {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }

        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(robotoRegular);
        paint.setTextSize(getResources().getDimension(R.dimen.vst_slide_seekbar_text_size));

        Bitmap thumbBitmap = Bitmap.createBitmap(_desiredHeight, _desiredHeight, Bitmap.Config.ARGB_8888);
        Canvas thumbCanvas = new Canvas(thumbBitmap);

        paint.setColor(getResources().getColor(R.color.white));
        // drawText takes a baseline, and with centred alignment x = padding = radius is the
        // thumb's middle. The slide text sits on the vertical centre, and the hours line one text
        // size lower.
        thumbCanvas.drawText(getResources().getString(R.string.vst_slide_text), padding, centerX, paint);

        paint.setColor(getResources().getColor(R.color.warm_grey));
        thumbCanvas.drawText(getResources().getString(R.string.vst_slide_text_hours, _hours), padding, centerX + paint.getTextSize(), paint);

        BitmapDrawable thumbOverlayDrawable = new BitmapDrawable(getResources(), thumbBitmap);

        // Touch takes priority over the finished look, which needs progress of at least 99, in
        // practice only after the snap to 100.
        if(_isTouched)
        {
            thumbDrawable = getResources().getDrawable(R.drawable.vp_seekbar_thumb_touched);
        }
        else if(getProgress() >= 99)
        {
            thumbDrawable = getResources().getDrawable(R.drawable.vp_seekbar_thumb_released);
        }
        else
        {
            thumbDrawable = getResources().getDrawable(R.drawable.vp_seekbar_thumb_normal);
        }

        // The state drawable comes first, so the text overlay is drawn above it.
        LayerDrawable thumbLayerDrawable = new LayerDrawable(new Drawable[]{
                thumbDrawable,
                thumbOverlayDrawable
        });

        setThumb(thumbLayerDrawable);

        RectF rect = new RectF(0.0f, 0.0f, getWidth(), getHeight());

        // Sized to the whole view, so this needs a non-zero width and height; onSizeChanged
        // ensures that.
        Bitmap layerBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas backCanvas = new Canvas(layerBitmap);

        backCanvas.drawARGB(0,0,0,0);

        // The bar turns green at the same 99 threshold that picks the finished thumb.
        if(getProgress() >= 99)
        {
            paint.setColor(getResources().getColor(R.color.transparent_green));
        }
        else
        {
            paint.setColor(getResources().getColor(R.color.transparent_yellow));
        }

        // Both corner radii equal half the height, so the bar's ends are semicircles.
        backCanvas.drawRoundRect(rect, radius, centerY, paint);

        paint.setColor(getResources().getColor(R.color.warm_grey));
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.vst_slide_text_label_size));

        // Horizontally centred; the baseline is moved down by half the text size to bring the text
        // near the vertical middle.
        backCanvas.drawText(getResources().getString(R.string.vst_amount_text, _amount), getWidth()/2, getHeight()/2 + paint.getTextSize()/2, paint);

        BitmapDrawable backDrawable = new BitmapDrawable(getResources(), layerBitmap);

        //Set background from apicheck
        if (android.os.Build.VERSION.SDK_INT < 16){
            setBackgroundDrawable(backDrawable);
        } else{
            setBackground(backDrawable);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

        // The width follows the parent's size from the spec, but the height is always the resource
        // height, whatever the spec allows.
        setMeasuredDimension(parentWidth, _desiredHeight);
    }
    /*End Region: Private Methods*/

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        /*Nothing*/
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        _isTouched = true;
        // Rebuilt so the touched thumb appears as soon as dragging starts.
        configureDrawables();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        _isTouched = false;

        // Progress from 91 to 99 jumps to 100 before the release rule runs, so both the rule and
        // the redraw see 100.
        if(getProgress() > 90)
        {
            setProgress(100);
        }

        _onClickListener.onClick(this);
        configureDrawables();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        // This is normally the first call with real dimensions, and it rebuilds the bitmaps for
        // the new size.
        configureDrawables();
    }
}
