/*
 * Shows a live camera preview on a SurfaceView that acts as its own SurfaceHolder callback.
 * setCamera stores the camera and, when its current focus mode is auto, adds tap-to-focus. The
 * surface callbacks then drive the preview: surfaceCreated attaches the holder, surfaceChanged
 * stops, reattaches and restarts the preview, and surfaceDestroyed stops it.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

import timber.log.Timber;

public class AHCameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

  public static final String TAG = AHCameraSurfaceView.class.getSimpleName();

  private Camera camera;
  private SurfaceHolder mHolder;

  public AHCameraSurfaceView(Context context) {
    super(context);

    mHolder = getHolder();
    mHolder.addCallback(this);
    // Camera preview needed push-buffer surfaces on older Android releases; newer releases set the
    // type themselves and ignore this call.
    mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
  }

  public void setCamera(Camera camera) {
    this.camera = camera;

    if (camera != null) {
      try {
        // This reads the current focus mode rather than the supported modes, so a camera already
        // in continuous-picture mode, as AHCameraUtil sets when it can, gets no tap listener.
        boolean hasAutoFocus = camera.getParameters().getFocusMode().equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_AUTO);
        if (hasAutoFocus) {
          // tap to focus
          setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
              try {
                camera.autoFocus(new Camera.AutoFocusCallback() {
                  @Override
                  public void onAutoFocus(boolean success, Camera focusedCamera) {
                    // nothing to do once focusing completes
                  }
                });
              } catch (Exception e) {
                // ignore: focusing failed
              }
              // Consuming the event means every touch event, not only the first press, reaches
              // this listener and starts another focus pass.
              return true;
            }
          });
        }
      } catch (Exception e) {
        // ignore: focus mode could not be read
      } finally {
        // In finally so a relayout is requested even when reading the parameters throws.
        requestLayout();
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // resolveSize gives the parent's size for an exact spec, the smaller of minimum and limit for
    // an at-most spec, and the minimum when unspecified.
    final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    try {
      if (camera != null) {
        camera.setPreviewDisplay(holder);
      }
    } catch (IOException e) {
      // ignore: preview display could not be set
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    if (camera != null) {
      camera.stopPreview();
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

    if (mHolder.getSurface() == null) {
      return;
    }

    // Stopping first lets the holder be reattached after a size or format change; stopping when no
    // preview runs throws and is ignored.
    try {
      camera.stopPreview();
    } catch (Exception e) {
      // ignore: tried to stop a non-existent preview
    }

    try {
      requestLayout();

      camera.setPreviewDisplay(mHolder);
      camera.startPreview();

    } catch (Exception e) {
      Timber.tag(TAG).e(e, "Error starting camera preview");
    }
  }
}
