/*
 * Drives a timesheet photo flow: locate the device, capture a photo or pick one from the gallery,
 * recompress it, get an upload token, then hand the file to a background upload service and show
 * its progress. CURRENT_MODE is the shared state, and every change to it is followed by
 * setupInteractionButtonPanels, which maps the mode to button, spinner and preview visibility. The
 * order is: onCreate builds views and the location client, onResume opens the camera and starts
 * locating in mode 1, and a location callback moves to mode 2. A capture or pick then goes through
 * showPhotoPreview to mode 3 or 5, and Use It sends the token request in mode 4, whose success
 * calls startPhotoUpload. picturePath, isPhotoTaken, locationOfInstance and selectedImageExif
 * carry data between these steps.
 */
package com.landemex.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.SaveLocationAndGetTokenRequest;
import com.landemex.actions.SaveLocationAndGetTokenResponse;
import com.landemex.core.ActiveHours;
import com.landemex.experiment.GTMContainer;
import com.landemex.models.AHCameraInfo;
import com.landemex.models.AHSegmentInfo;
import com.landemex.models.DeviceInfo;
import com.landemex.services.PhotoUploadReceiver;
import com.landemex.services.PhotoUploadService;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHCameraSurfaceView;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHCameraUtil;
import com.landemex.util.AHDialog;
import com.landemex.util.AHDialogUtil;
import com.landemex.util.AHLocation;
import com.landemex.util.AHMasterDialog;
import com.landemex.util.AHText;
import com.landemex.util.NetworkUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tagmanager.Container;
import com.leanplum.Leanplum;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements the click and location callback interfaces itself, so the activity is passed as the
 * listener to its buttons and to the AHLocation helpers.
 */
public class ActCameraLight
    extends AbstractSystemActivity
    implements View.OnClickListener,
               GoogleApiClient.ConnectionCallbacks,
               GoogleApiClient.OnConnectionFailedListener,
               com.google.android.gms.location.LocationListener
{
    static final String TAG = ActCameraLight.class.getSimpleName();

    int CURRENT_MODE = 1;   // 5 modes: 1 = locating; 2 = camera preview; 3 = photo preview; 4 = uploading; 5 = select image preview
    /**
     * State Flags
     */
    @SuppressWarnings("FieldCanBeLocal")
    private boolean fromSignupFlow = false;

    /**
     * Interaction UI
     */
    private LinearLayout timesheetHint;
    /**
     * Shows the sample timesheet overlay; its drawable is chosen once in onCreate from the
     * logged-in user's employer id.
     */
    private ImageView sampleTimesheetImage;
    /**
     * Top hint text; showOverlay shows and hides it together with the sample image.
     */
    private AHTextView top_hint;
    /**
     * Label that hides the overlay; showOverlay keeps exactly one of this label and
     * bottomHintRightShow visible.
     */
    private AHTextView bottomHintRightHide;
    /**
     * Label that brings the overlay back; it starts GONE because the overlay is visible when the
     * screen opens.
     */
    private AHTextView bottomHintRightShow;
    /**
     * Label that opens the camera guide screen; it is hidden while the overlay is hidden.
     */
    private AHTextView bottomHintLeft;
    /**
     * Displays the decoded bitmap in modes 3, 4 and 5, and is INVISIBLE in modes 1 and 2 so the
     * live camera preview shows through.
     */
    private ImageView imagePreview;
    /**
     * Capture button; setupInteractionButtonPanels enables it in modes 2 and 5 and disables it in
     * modes 1, 3 and 4.
     */
    private ImageView middle_Capture;
    /**
     * Dual-purpose button: in mode 2 it opens the gallery picker, and in modes 3 and 5 it starts
     * the upload, with its icon swapped to match.
     */
    private ImageView left_Select_UseIt;
    /**
     * Dual-purpose button: it cancels the activity in modes 1, 2 and 4 and returns to the camera
     * in modes 3 and 5; the missing-location dialog also clicks it programmatically.
     */
    ImageView right_Cancel_Retake;
    /**
     * Visible only in mode 1, while waiting for the first location fix.
     */
    private View locatingSpinner;
    /**
     * Live preview surface; onResume gives it the opened camera, and onPause detaches it before
     * the camera is released.
     */
    private AHCameraSurfaceView cameraSurfaceView;

    /**
     * Interaction UI Data
     */
    private String picturePath;
    /**
     * Device location fix; it stays null until onConnected or onLocationChanged sets it, and
     * onResume restarts locating only while it is null. It is sent with the token request and used
     * as the upload location for camera photos.
     */
    private Location locationOfInstance;
    /**
     * Location built from a gallery image's EXIF GPS tags when the upload is started; it uses
     * provider "Album" and accuracy 0.
     */
    private Location locationOfSelectedImage;
    /**
     * True after a camera capture and false after a gallery pick. showPhotoPreview uses it to
     * choose between mode 3 and mode 5, and the upload uses it to choose between the device
     * location and EXIF checks.
     */
    private boolean isPhotoTaken;

    /**
     * Camera
     */
    private Camera mCamera;

    /**
     * Upload Dialog
     */
    AHMasterDialog beginUploadingDialog;

    /**
     * Upload Completion
     */
    boolean uploadCompleted = false;
    /**
     * Counts chunk progress broadcasts, starting from 1; the receiver in onResume wraps it back to
     * 1 once it passes total_chunks.
     */
    float chunksUploaded = 1;

    /**
     * Exif of selected image
     */
    private ExifInterface selectedImageExif = null;

    /**
     * Handles the gallery picker result. Any non-OK result, including backing out of the picker,
     * finishes the whole activity with choseTimesheetReminder false, not just the picker.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
        {
            finishActivityForResult(false);
            return;
        }
        // 20 is the request code that both picker intents in onClick use; any other code also
        // finishes the activity.
        if(requestCode == 20) // when user finish select an image from album
        {
            Uri selectedImage = null;
            String selectedPicturePath = null;

            // data or its Uri can be null, and both leave selectedPicturePath null, which leads to
            // the toast below.
            if(data != null)
            {
                selectedImage = data.getData();
            }
            if(selectedImage != null)
            {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Resolves the content Uri to a filesystem path through the DATA column, because
                // showPhotoPreview and ExifInterface both need a file path rather than a Uri.
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if(cursor != null)
                {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // Reads only the first row, the single image the Uri points to.
                    cursor.moveToFirst();
                    selectedPicturePath = cursor.getString(column_index);
                    cursor.close();
                }
                else
                {
                    selectedPicturePath = selectedImage.getPath();
                }
            }

            if(selectedPicturePath == null)
            {
                // The mode is left unchanged, so the user stays on the camera screen and can pick
                // again.
                Toast.makeText(this, "Please select photo from default Gallery", Toast.LENGTH_LONG).show();
            }
            else
            {
                // Must be cleared before showPhotoPreview, which reads EXIF and picks mode 5 only
                // for non-captured images.
                isPhotoTaken = false;

                showPhotoPreview(selectedPicturePath);
            }
        }
        else
        {
            finishActivityForResult(false);
        }
    }

    /**
     * Decodes the image asynchronously at the preview's size, recompresses it as JPEG and saves it
     * over the cached timesheet file; it then stores that path in picturePath and switches to mode
     * 3 for a capture or mode 5 for a pick. The mode changes only in the load callback, so until
     * then the previous panels stay in place.
     */
    private void showPhotoPreview(final String picturePath_param)
    {
        // if overlay is open, close it for preview
        if(timesheetHint.getVisibility() != View.GONE)
        {
            // Closing the overlay also shows the show-overlay label, so the user can bring the
            // overlay back over the preview.
            showOverlay(false);
        }

        // EXIF is read from the chosen file before recompression, because the later upload check
        // needs its GPS tags; camera photos use the device location instead.
        if(!isPhotoTaken)
        {
            try
            {
                selectedImageExif = new ExifInterface(picturePath_param);
            }
            catch (Exception e)
            {
                // An unreadable file leaves no EXIF, which the upload later treats as missing
                // location when location is required.
                selectedImageExif = null;
            }
        }

        ImageLoader loader = ActiveHours.getInstance().imageLoader;

        // The absolute path is turned into a file URI for the image loader, and the target size is
        // the preview view's current width and height.
        loader.loadImage("file:///" + picturePath_param,
                         new ImageSize(imagePreview.getWidth(), imagePreview.getHeight()),
                         new SimpleImageLoadingListener()
        {
            @SuppressWarnings("ResourceType")
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
            {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // Compression settings come from the Tag Manager container when one is loaded;
                // otherwise the defaults below apply.
                Container container = GTMContainer.getContainerGTM();
                int cameraWidthUsed = DeviceInfo.getCameraMaxWidth();
                int cameraHeightUsed = DeviceInfo.getCameraMaxHeight();

                final Double heavyThreshold;
                final Double heavyCompression;
                final Double lightCompression;
                if (container == null)
                {
                    // Default threshold, compared against the camera's largest supported picture
                    // dimension.
                    heavyThreshold = 4000.0;
                    heavyCompression = 65.0;
                    lightCompression = 90.0;
                }
                else
                {
                    heavyThreshold = container.getDouble("HeavyThreshold");
                    heavyCompression = container.getDouble("HeavyCompression");
                    lightCompression = container.getDouble("LightCompression");
                }

                Log.d(TAG, "int heavyThreshold = " + String.valueOf(heavyThreshold.intValue()));
                Log.d(TAG, "int heavyCompression = " + String.valueOf(heavyCompression.intValue()));
                Log.d(TAG, "int lightCompression = " + String.valueOf(lightCompression.intValue()));


                // The choice depends on the camera's maximum resolution, not on the loaded bitmap.
                // Example: a camera whose largest size is 4160x3120 has max 4160 > 4000, so
                // quality is 65; a 3264x2448 camera gets 90 with the defaults.
                int compressionPercentage;
                // heavy compression from GTM
                if (Math.max(cameraWidthUsed, cameraHeightUsed) > heavyThreshold.intValue())
                {
                    compressionPercentage = heavyCompression.intValue();
                }
                else
                {
                    compressionPercentage = lightCompression.intValue();
                }

                Log.d(TAG, "cameraWidthUsed = " + String.valueOf(cameraWidthUsed));
                Log.d(TAG, "cameraHeightUsed = " + String.valueOf(cameraHeightUsed));
                Log.d(TAG, "imageWidthUsed = " + String.valueOf(imagePreview.getWidth()));
                Log.d(TAG, "imageHeightUsed = " + String.valueOf(imagePreview.getHeight()));
                Log.d(TAG, "compressionPercentage = " + String.valueOf(compressionPercentage));

                // The second argument is JPEG quality from 0 to 100; the bytes are the downscaled
                // bitmap, not the original file.
                loadedImage.compress(Bitmap.CompressFormat.JPEG, compressionPercentage, stream);
                byte[] byteArray = stream.toByteArray();
                try
                {
                    stream.flush();
                    stream.close();
                }
                catch (Exception e)
                {

                }
                // overwrite picturePath with the compressed image
                picturePath = save(byteArray);

                // taken photos fill the preview, selected images keep their aspect ratio
                if(isPhotoTaken)
                {
                    // Mode 3 is the review of a camera photo, where the button becomes Retake.
                    CURRENT_MODE = 3;

                    // FIT_XY stretches the bitmap to fill the preview, so it lines up with the
                    // camera preview it replaces.
                    imagePreview.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                else
                {
                    // Mode 5 is the review of a gallery image, where the button stays Cancel.
                    CURRENT_MODE = 5;
                    // FIT_CENTER letterboxes the image so a picked image of any aspect ratio is
                    // not distorted.
                    imagePreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                imagePreview.setImageBitmap(loadedImage);

                // Applies the new mode, which makes imagePreview visible in both branches.
                setupInteractionButtonPanels();
            }
        });
    }

    /**
     * Builds the view tree, chooses the overlay, prepares the location client and shows the signup
     * prompt when requested. The camera is not opened here: onResume opens it and onPause releases
     * it each time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_camera_light);

        imagePreview = (ImageView) findViewById(R.id.act_camera_light_image_preview);
        // Hidden until showPhotoPreview has a bitmap, so the camera preview underneath is visible.
        imagePreview.setVisibility(View.INVISIBLE);
        right_Cancel_Retake = (ImageView) findViewById(R.id.act_camera_light_right_cancel_retake);
        // All three main buttons share the activity's onClick, which switches on the view id.
        right_Cancel_Retake.setOnClickListener(this);
        middle_Capture = (ImageView) findViewById(R.id.act_camera_light_middle_capture);
        middle_Capture.setOnClickListener(this);
        left_Select_UseIt = (ImageView) findViewById(R.id.act_camera_light_left_select_save);
        left_Select_UseIt.setOnClickListener(this);

        locatingSpinner = findViewById(R.id.act_camera_light_locating_spinner);

        // Create our Preview view and set it as the content of our activity.
        cameraSurfaceView = new AHCameraSurfaceView(this);
        // The surface view is created in code and added to the layout's frame; it gets its camera
        // later in onResume.
        FrameLayout preview = (FrameLayout) findViewById(R.id.act_camera_light_camera_preview);
        preview.addView(cameraSurfaceView);

        // after surfaceview is created
        timesheetHint = (LinearLayout) findViewById(R.id.act_camera_light_timesheet_hint);
        sampleTimesheetImage = (ImageView)findViewById(R.id.act_camera_light_timesheet_image);

        // setup sample timesheet overlay of certain shift plan
        final int shiftplanId = ActiveHours.getInstance().loggedInUser.getEmployerId();

        // Specific employer ids get their own sample overlay drawable; every other id falls
        // through to the default branch.
        if ((shiftplanId == 205))
        {
            sampleTimesheetImage.setImageDrawable(getResources().getDrawable(R.drawable.appliedbiosystems_timesheet_overlay));
        }
        else if ((shiftplanId == 148) || (shiftplanId == 1045))
        {
            sampleTimesheetImage.setImageDrawable(getResources().getDrawable(R.drawable.brightstar_timesheet_overlay));
        }
        else if ((shiftplanId == 128) || (shiftplanId == 113) || (shiftplanId == 1136))
        {
            sampleTimesheetImage.setImageDrawable(getResources().getDrawable(R.drawable.harveynorman_timesheet_overlay));
        }
        else if ((shiftplanId == 1059))
        {
            sampleTimesheetImage.setImageDrawable(getResources().getDrawable(R.drawable.select_support_timesheet_overlay));
        }
        else if ((shiftplanId == 101))
        {
            sampleTimesheetImage.setImageDrawable(getResources().getDrawable(R.drawable.select_support_darwin_timesheet_overlay));
        }
        else if (shiftplanId == 44)
        {
            sampleTimesheetImage.setImageDrawable(getResources().getDrawable(R.drawable.purdys_timesheet_overlay));
        }
        else // default or olive
        {
            // For the default overlay, AHCameraInfo decides which of the two generic drawables to
            // use.
            if (AHCameraInfo.getCameraOliveOverlay())
            {
                sampleTimesheetImage.setImageDrawable(getResources().getDrawable(R.drawable.example_olive_overlay));

            }
            else
            {
                sampleTimesheetImage.setImageDrawable(getResources().getDrawable(R.drawable.example_overlay));
            }
        }

        top_hint = (AHTextView) findViewById(R.id.act_camera_light_top_hint);
        // Sets the top hint text and font.
        top_hint.setText(R.string.Snap_hints);
        AHText.setRobotoLight(top_hint);

        bottomHintRightHide = (AHTextView) findViewById(R.id.act_camera_light_bottom_hint_right_hide);
        AHText.setRobotoBold(bottomHintRightHide);
        // Hides the overlay so the camera view is unobstructed.
        bottomHintRightHide.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showOverlay(false);
            }
        });
        bottomHintRightShow = (AHTextView) findViewById(R.id.act_camera_light_bottom_hint_right_show);
        AHText.setRobotoBold(bottomHintRightShow);
        bottomHintRightShow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showOverlay(true);
            }
        });
        // showOverlay later toggles this label between VISIBLE and INVISIBLE, so it uses GONE only
        // for this initial state.
        bottomHintRightShow.setVisibility(View.GONE);
        bottomHintLeft = (AHTextView) findViewById(R.id.act_camera_light_bottom_hint_left);
        AHText.setRobotoBold(bottomHintLeft);
        bottomHintLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the guide and tells it, through the fromCamera extra, that it was opened
                // from this screen.
                Intent i = new Intent(ActCameraLight.this , ActCameraGuide.class);
                Bundle b = new Bundle();
                b.putBoolean("fromCamera", true);
                i.putExtras(b);
                startActivity(i);
            }
        });

        // overlay is shown by default
        timesheetHint.setVisibility(View.VISIBLE);

        // setup location request
        mGoogleApiClient = AHLocation.setGoogleApiClient(this, this, this);
        // The request is used only when connected with no last known location, to receive updates
        // in onLocationChanged.
        locationRequest = AHLocation.setLocationRequest();

        // Without extras, or without the key, the activity behaves as the normal camera flow.
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null)
        {
            this.fromSignupFlow = bundle.getBoolean("fromSignupFlow", false);
        }
        else
        {
            this.fromSignupFlow = false;
        }

        // In the signup flow, the first button ("Remind me later") finishes with
        // choseTimesheetReminder true, the only caller that passes true. The second button and
        // cancelling only dismiss the dialog and leave the user on the camera.
        if(fromSignupFlow)
        {
            AHMasterDialog dialog = new AHMasterDialog(  this
                                                       , new AHMasterDialog.AHMasterDialogButtonListener()
                                                        {
                                                            @Override
                                                            public void onFirstButtonPressed(DialogInterface dialog)
                                                            {
                                                                dialog.dismiss();

                                                                finishActivityForResult(true);

                                                                AHGoogleAnalytics.GA_Event("dia_skip_CameraSignup");
                                                            }

                                                            @Override
                                                            public void onSecondButtonPressed(DialogInterface dialog)
                                                            {
                                                                dialog.dismiss();

                                                                AHGoogleAnalytics.GA_Event("dia_takePhoto_CameraSignup");
                                                            }
                                                        }
                                                        , "Upload a timesheet"
                                                        , "Snap a photo of your electronic timesheet at work. If you're not at work right now, no problem! You can send it later."
                                                        , "Remind me later"
                                                        , "Take photo");
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Showing a dialog on a finishing activity can fail because its window is going away,
            // so the show is skipped.
            if(!isFinishing())
            dialog.show();

            // Tracks the screen under a different name depending on whether it was reached from
            // signup.
            AHTracking.TrackScreen("CameraSignup");
        }
        else
        {
            AHTracking.TrackScreen("Camera");
        }
    }

    /**
     * Opens the camera and, while no location is held, starts locating. It also installs the
     * broadcast receiver that drives the upload dialog's text.
     */
    @Override
    protected void onResume()
    {
        // The receiver handles two broadcast kinds: a final one with upload_ended set and a
        // success flag, and per-chunk progress ones carrying total_chunks.
        photoUploadReceiver = new PhotoUploadReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // receiving broadcast event for timesheet upload completion
                if (intent != null)
                {
                    // if upload ended
                    boolean uploadEnded = intent.getBooleanExtra("upload_ended", false);

                    Log.d(TAG, "uploadEnded = " + String.valueOf(uploadEnded));

                    // Only the end broadcast decides between the completed and failed text;
                    // progress broadcasts go to the else branch.
                    if(uploadEnded)
                    {
                        // if success
                        final boolean success = intent.getBooleanExtra("success", false);

                        if(success)
                        {
                            // Records an analytics event only for a successful end broadcast.
                            Leanplum.track("Android.SuccessfulTimesheetUpload");
                        }

                        // Completed text is shown if the service reports success or if chunk
                        // counting already reached the total, so a late failure after all chunks
                        // still reads as completed.
                        boolean showSuccessMessage = success || uploadCompleted;

                        // The dialog exists only after startPhotoUpload created it; broadcasts
                        // before that only update the counters.
                        if(beginUploadingDialog != null)
                        {
                            beginUploadingDialog.updateHeadline(showSuccessMessage ? "Upload completed" : "Upload failed");
                            beginUploadingDialog.updateContent(context.getString(showSuccessMessage ? R.string.dia_upload_completed_message : R.string.dia_upload_failed_message));
                        }
                    }
                    else
                    {
                        // count received chunk broadcasts, restarting once past the total
                        final float   totalChunks       = (float)intent.getIntExtra("total_chunks", 1);

                        Log.d(TAG, "onRECEIVED chunksUploaded = " + String.valueOf(chunksUploaded));

                        // Example with total_chunks 4: the counter starts at 1, and broadcasts
                        // take it to 2, 3 and 4, giving 50%, 75% and 100%; at 4 the upload counts
                        // as completed. A further broadcast gives 5, and the next one resets it to
                        // 1. A missing extra defaults the total to 1.
                        if(chunksUploaded > totalChunks)
                        {
                            chunksUploaded = 1;
                        }
                        else
                        {
                            chunksUploaded = chunksUploaded + 1;
                        }

                        // Float division, so chunksUploaded 3 of totalChunks 4 gives round(75.0) =
                        // 75.
                        final int percentCompleted   = Math.round(100*(chunksUploaded/totalChunks));

                        Log.d(TAG, "onRECEIVED chunksUploaded Adjusted = " + String.valueOf(chunksUploaded));
                        Log.d(TAG, "onRECEIVED totalChunks = " + String.valueOf(totalChunks));
                        Log.d(TAG, "onRECEIVED percentCompleted = " + String.valueOf(percentCompleted));

                        // check for approximate 100% completion
                        if(Math.abs(chunksUploaded - totalChunks) < 0.1)
                        {
                            // Only ever set to true, so once reached it stays true for the rest of
                            // this activity instance.
                            uploadCompleted = true;
                        }

                        if(beginUploadingDialog != null)
                        {
                            if(uploadCompleted)
                            {
                                beginUploadingDialog.updateHeadline("Upload completed");
                                beginUploadingDialog.updateContent(context.getString(R.string.dia_upload_completed_message));
                            }
                            else
                            {
                                Log.d(TAG, "percentCompleted = " + String.valueOf(percentCompleted));
                                // A counter above the total, such as 2 of 1 giving 200%, shows a
                                // plain "Uploading..." instead of a percentage over 100.
                                final String progressText = (percentCompleted > 100) ? "Uploading..." : "Uploading: " + String.valueOf(percentCompleted) + "%";

                                beginUploadingDialog.updateHeadline(uploadCompleted ? "Upload completed" : progressText);
                            }
                        }
                    }
                }
            }
        };

        super.onResume();

        // Opened on every resume and released in onPause, so another app can use the camera while
        // this one is in the background.
        mCamera = AHCameraUtil.getCameraInstance();

        // Catch camera that cannot be released
        if(mCamera == null)
        {
            // Without a camera the surface gets none, and a later capture attempt lands in
            // onClick's catch block, which resets to mode 2.
            Toast.makeText(this, "Cannot access camera. Please restart your device.", Toast.LENGTH_LONG).show();
        }
        else
        {
            cameraSurfaceView.setCamera(mCamera);
        }

        // set interaction panels and google api client in most case
        if(locationOfInstance == null)
        {
            CURRENT_MODE   = 1; // pass locating mode
            setupInteractionButtonPanels();

            // first check for permissions
            if(AHLocation.isLocationPermissionAllowed(this))
            {
                // connect, or request updates if already connected
                if (mGoogleApiClient != null)
                {
                    // A new connection reports back through onConnected; an existing one requests
                    // updates directly, which arrive in onLocationChanged.
                    if (!mGoogleApiClient.isConnected())
                    {
                        mGoogleApiClient.connect();
                    }
                    else
                    {
                        AHLocation.getLocationUpdate(mGoogleApiClient, locationRequest, this);
                    }
                }
            }
            else
            {
                AHTracking.TrackScreen("CameraNoLocationFound");

                String alertMessage = "Timewise requires your current location when you submit a timesheet. Please enable location access of Battery Saving or higher to continue.";
                // Devices below KitKat get a message naming the older wireless-networks location
                // setting.
                if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
                {
                    alertMessage = "Timewise requires your current location when you submit a timesheet. Please enable location access of Wireless Networks to continue.";
                }

                // OK opens the system location settings; the activity stays in mode 1 and retries
                // when it resumes. Cancelling with back calls finish() directly, without the
                // result extra that finishActivityForResult sets.
                Dialog dialog = AHDialogUtil.oneButton(this
                                , new AHDialog.AHDialogButtonListener()
                                {
                                    @Override
                                    public void onFirstButtonPressed(DialogInterface dialog)
                                    {
                                        AHGoogleAnalytics.GA_Event("dia_NoLocationFound_Camera");

                                        dialog.dismiss();
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onSecondButtonPressed(DialogInterface dialog)
                                    {

                                    }
                                }
                                , getString(R.string.dia_connection_title)
                                , alertMessage
                                , getString(android.R.string.ok)
                                , new DialogInterface.OnCancelListener()
                                {
                                    public void onCancel(DialogInterface dialog)
                                    {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                dialog.setCancelable(true);
                // Touching outside does not cancel, so only the OK button or back closes the
                // dialog.
                dialog.setCanceledOnTouchOutside(false);
                if(!isFinishing())
                dialog.show();
            }
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    /**
     * Releases the camera on every pause. The order matters: stop the preview, detach it from the
     * surface view so the view stops using it, release it, then null the field so later
     * startPreview calls are skipped.
     */
    @Override
    protected void onPause()
    {
        // Stop the preview and release the camera. We should release the camera as soon as possible
        // so that it's immediately available for other apps.
        if (mCamera != null)
        {
            mCamera.stopPreview();
            cameraSurfaceView.setCamera(null);
            mCamera.release();
            mCamera = null;
        }

        // Hide full screen loader
        dismissFullScreenLoading();

        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Each button's action depends on CURRENT_MODE, so the same view means cancel, retake,
     * capture, select or upload at different times.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Primary
            case R.id.act_camera_light_right_cancel_retake:
            {
                // In locating, camera and uploading modes the button leaves the screen; in the two
                // review modes it discards the image and goes back to mode 2, which also clears
                // picturePath.
                if(CURRENT_MODE == 4 || CURRENT_MODE == 2 || CURRENT_MODE == 1)
                {
                    AHTracking.TrackEvent("touch_camera_cancel");

                    finishActivityForResult(false);
                }
                else
                {
                    String event;
                    if(CURRENT_MODE == 5)
                    {
                        event = "touch_image_select_cancel";
                    }
                    else
                    {
                        event = "touch_camera_retake";
                    }
                    AHTracking.TrackEvent(event);

                    CURRENT_MODE = 2;
                    setupInteractionButtonPanels();
                }
                // This event is sent for every press of this button, whatever the mode.
                AHGoogleAnalytics.GA_Event("btn_cancel_Camera");
            }break;
            case R.id.act_camera_light_middle_capture:
            {
                // get an image from the camera
                try
                {
                    AHTracking.TrackEvent("touch_camera_takepicture");

                    // Only the third callback does work: it receives the JPEG bytes. The shutter
                    // and raw callbacks are empty. The camera preview stops after a capture, and
                    // the startPreview in mode 2's panel setup restarts it.
                    mCamera.takePicture(
                                        new Camera.ShutterCallback()
                                        {
                                            @Override
                                            public void onShutter()
                                            {
                                            }
                                        }
                                        ,
                                        new Camera.PictureCallback()
                                        {
                                            @Override
                                            public void onPictureTaken(byte[] data, Camera camera)
                                            {
                                            }
                                        }
                                        ,
                                        // Handling the picture data here.
                                        new Camera.PictureCallback()
                                        {
                                            @SuppressWarnings("ResourceType")
                                            @Override
                                            public void onPictureTaken(byte[] data, Camera camera)
                                            {
                                                // Set before showPhotoPreview so it skips EXIF
                                                // reading and selects mode 3.
                                                isPhotoTaken = true;

                                                // The raw JPEG is first written to the cache file,
                                                // which showPhotoPreview then decodes and overwrites
                                                // with the recompressed version.
                                                final String picturePath     = save(data);

                                                showPhotoPreview(picturePath);
                                            }
                                        });

                }
                catch (Exception e)
                {
                    // Any failure, including a null camera or a capture already in progress,
                    // returns to mode 2 with its panels and a retry toast.
                    CURRENT_MODE = 2;
                    setupInteractionButtonPanels();
                    Toast.makeText(this, "Oops...please try again", Toast.LENGTH_LONG).show();
                }
            }break;
            case R.id.act_camera_light_left_select_save:
            {
                // Only mode 2 opens the picker; in modes 1 and 4 this button is disabled and has
                // no branch here.
                if(CURRENT_MODE == 2)
                {
                    AHTracking.TrackEvent("touch_select_image");

                    // Below API 19 a GET_CONTENT chooser is used; newer versions pick directly
                    // from the external images store. Both use request code 20, which
                    // onActivityResult handles.
                    if (Build.VERSION.SDK_INT < 19)
                    {
                        Intent intent = new Intent();
                        intent.setType("image/jpeg");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(Intent.createChooser(intent, "Select Timesheet Photo From"), 20);
                    }
                    else
                    {
                        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/jpeg");
                        startActivityForResult(intent, 20);
                    }
                }
                else if(CURRENT_MODE == 3 || CURRENT_MODE == 5)
                {
                    String event;
                    if(CURRENT_MODE == 3)
                    {
                        event = "touch_camera_upload";
                    }
                    else
                    {
                        event = "touch_image_upload";
                    }
                    AHTracking.TrackEvent(event);

                    // Upload
                    final String picturePath = this.picturePath;    // may be new selected picturePath
                    // A null path means save failed in showPhotoPreview, so the screen returns to
                    // camera mode instead of uploading.
                    if(picturePath != null)
                    {
                        // Offline: only a toast is shown, the mode stays 3 or 5 and the image is
                        // kept for another try.
                        if(NetworkUtils.isConnected(this))
                        {
                            final Location locationSelected;
                            boolean acceptable;
                            // Camera photos are taken here and now, so the device fix is used and
                            // no location check is needed.
                            if(isPhotoTaken)
                            {
                                locationSelected = locationOfInstance;
                                acceptable        = true; // give valid status directly
                                AHGoogleAnalytics.GA_Event("btn_uploadTakenPhoto_Camera");
                            }
                            else
                            {
                                // If timesheet location is not required, any selected image is accepted.
                                if (!ActiveHours.getInstance().getSegmentInfo().getBooleanSegment(AHSegmentInfo.segment_timesheetLocationRequired))
                                {
                                    // With no location, startPhotoUpload sends coordinates 0.0,
                                    // accuracy "0" and method "unknown".
                                    locationSelected = null;
                                    acceptable       = true;
                                }
                                else if(selectedImageExif == null)
                                {
                                    // Location is required but the EXIF could not be read, so the
                                    // image is rejected.
                                    locationSelected    = null;
                                    acceptable          = false;
                                }
                                else
                                {
                                    // All four GPS tags are needed to build a location; if any is
                                    // absent the image counts as having no location.
                                    final String latitude_data = selectedImageExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                                    final String latitude_ref  = selectedImageExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                                    final String longitude_data= selectedImageExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                                    final String longitude_ref = selectedImageExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                                    float latitude 		= (float) 0.0;
                                    float longitude 	= (float) 0.0;
                                    boolean latLonAvailable = false;	// whether the image has a valid latitude

                                    if(latitude_data != null && latitude_ref != null && longitude_data != null && longitude_ref != null)
                                    {
                                        // get Lat valid status
                                        latLonAvailable = true;

                                        // get Lat value
                                        if(latitude_ref.equals("N"))
                                        {
                                            latitude = AHLocation.convertToLatLonDegree(latitude_data);
                                        }
                                        else
                                        {
                                            latitude = 0 - AHLocation.convertToLatLonDegree(latitude_data);
                                        }

                                        // get Lon value
                                        if(longitude_ref.equals("E"))
                                        {
                                            longitude = AHLocation.convertToLatLonDegree(longitude_data);
                                        }
                                        else
                                        {
                                            longitude = 0 - AHLocation.convertToLatLonDegree(longitude_data);
                                        }
                                    }
                                    if(latLonAvailable)
                                    {
                                        // The "Album" provider string is later sent to the upload
                                        // service as the method extra.
                                        locationOfSelectedImage = new Location("Album");
                                        locationOfSelectedImage.setLatitude(latitude);
                                        locationOfSelectedImage.setLongitude(longitude);
                                        locationOfSelectedImage.setAccuracy((float) 0.0);

                                        locationSelected    = locationOfSelectedImage;
                                        acceptable          = true;
                                    }
                                    else
                                    {
                                        locationSelected    = null;
                                        acceptable          = false;
                                    }
                                }
                                AHGoogleAnalytics.GA_Event("btn_uploadSelectedPhoto_Camera");
                            }

                            // Accepted images get a token request first; the upload itself starts
                            // only from its success callback.
                            if(acceptable)
                            {
                                if(!isFinishing())
                                {
                                    // The request always carries the device fix, while
                                    // locationSelected (device, EXIF or null) is captured for the
                                    // upload service. Both failure paths return to mode 2 after
                                    // the activity's own error handlers run.
                                    final SaveLocationAndGetTokenRequest request = new SaveLocationAndGetTokenRequest(locationOfInstance,
                                                new Response.Listener<SaveLocationAndGetTokenResponse>()
                                                {
                                                    @Override
                                                    public void onResponse(SaveLocationAndGetTokenResponse response)
                                                    {
                                                        // The token id from a successful response is passed
                                                        // to the upload service as req_token_id.
                                                        if (response.isSuccess())
                                                        {
                                                            startPhotoUpload(picturePath, response.tokenId, locationSelected);
                                                        }
                                                        else
                                                        {
                                                            onServerError(response);

                                                            CURRENT_MODE = 2;
                                                            setupInteractionButtonPanels();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener()
                                                {
                                                    @Override
                                                    public void onErrorResponse(VolleyError error)
                                                    {
                                                        ActCameraLight.this.onErrorResponse(error);

                                                        CURRENT_MODE = 2;
                                                        setupInteractionButtonPanels();
                                                    }
                                                });

                                    // Access the RequestQueue through your singleton class.
                                    ActiveHours.getInstance().queue.add(request);

                                    // Full screen loader
                                    showFullScreenLoading();

                                    // Mode 4 disables capture and select while the request runs,
                                    // and its panel setup clears the picturePath field; the local
                                    // copy captured above is what the upload uses.
                                    CURRENT_MODE = 4; // pass upload mode
                                    setupInteractionButtonPanels();
                                }
                            }
                            else
                            {
                                // Reached only for gallery images when location is required and no
                                // usable EXIF GPS exists.
                                AHGoogleAnalytics.GA_Event("btn_rejectedSelectedPhoto_Camera");

                                AHTracking.TrackEvent("async_image_upload_not_started_no_location");

                                Dialog dialog = AHDialogUtil.oneButton(this
                                                    , new AHDialog.AHDialogButtonListener()
                                                    {
                                                        @Override
                                                        public void onFirstButtonPressed(DialogInterface dialog)
                                                        {
                                                            dialog.dismiss();

                                                            // user have to cancel the selected image and retake image with location on
                                                            right_Cancel_Retake.performClick();
                                                        }

                                                        @Override
                                                        public void onSecondButtonPressed(DialogInterface dialog)
                                                        {

                                                        }
                                                    }
                                                    , "The image you selected is missing location info"
                                                    , "To use a saved photo, enable Location-Tag before taking timesheet image."
                                                    , getString(R.string.err_alert_button_ok)
                                                    , null);
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                                if(!isFinishing())
                                dialog.show();
                            }
                        }
                        else
                        {
                            // Uses a string resource for the no-internet warning.
                            Toast.makeText(this, getString(R.string.native_timesheet_warning_no_internet), Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        // reset to previous state
                        CURRENT_MODE = 2;
                        // Applies the reset to camera mode.
                        setupInteractionButtonPanels();
                    }
                }
            }break;
        }
    }

    /**
     * Applies CURRENT_MODE to the views. Modes 1 and 2 restart the camera preview, and modes 2 and
     * 4 clear picturePath; a mode outside 1 to 5 changes nothing.
     */
    final void setupInteractionButtonPanels()
    {
        if(CURRENT_MODE == 1)
        {
            imagePreview.setVisibility(View.INVISIBLE);
            locatingSpinner.setVisibility(View.VISIBLE);
            // In locating mode only the cancel button is active, because nothing can be captured
            // or uploaded before a fix exists.
            right_Cancel_Retake.setImageResource(R.drawable.fl_ico_cancel_white_70);
            right_Cancel_Retake.setEnabled(true);
            middle_Capture.setVisibility(View.INVISIBLE);
            middle_Capture.setEnabled(false);
            left_Select_UseIt.setVisibility(View.INVISIBLE);
            left_Select_UseIt.setEnabled(false);

            // Resume Camera Preview
            if (mCamera != null)
            {
                try
                {
                    // Restarts the preview, which stops after takePicture; any exception is
                    // swallowed, so the panels are still set.
                    mCamera.startPreview();
                }
                catch (Exception e)
                {
                }
            }
        }
        else if(CURRENT_MODE == 2)
        {
            // Clears the previous image's path, so an upload needs a fresh capture or pick to set
            // it through showPhotoPreview.
            picturePath = null;

            locatingSpinner.setVisibility(View.GONE);
            imagePreview.setVisibility(View.INVISIBLE);
            right_Cancel_Retake.setImageResource(R.drawable.fl_ico_cancel_white_70);
            right_Cancel_Retake.setEnabled(true);
            middle_Capture.setVisibility(View.VISIBLE);
            middle_Capture.setEnabled(true);
            left_Select_UseIt.setImageResource(R.drawable.cs_ico_image_select);
            left_Select_UseIt.setVisibility(View.VISIBLE);
            left_Select_UseIt.setEnabled(true);

            // Resume Camera Preview
            if(mCamera != null)
            {
                try
                {
                    mCamera.startPreview();
                }
                catch (Exception e)
                {
                }
            }
        }
        else if(CURRENT_MODE == 3)
        {
            locatingSpinner.setVisibility(View.GONE);
            imagePreview.setVisibility(View.VISIBLE);
            // In photo review the right button turns into Retake, which onClick maps back to mode
            // 2.
            right_Cancel_Retake.setImageResource(R.drawable.fl_ico_retake_white_70);
            right_Cancel_Retake.setEnabled(true);
            middle_Capture.setVisibility(View.VISIBLE);  // VISUALLY appear v buttons
            // Shown but disabled, so it is visible without taking another picture over the
            // preview.
            middle_Capture.setEnabled(false);
            // The left button becomes Use It, which onClick maps to the upload branch for modes 3
            // and 5.
            left_Select_UseIt.setImageResource(R.drawable.fl_ico_use_it_white_70);
            left_Select_UseIt.setVisibility(View.VISIBLE);
            left_Select_UseIt.setEnabled(true);
        }
        else if(CURRENT_MODE == 5)
        {
            locatingSpinner.setVisibility(View.GONE);
            imagePreview.setVisibility(View.VISIBLE);
            right_Cancel_Retake.setImageResource(R.drawable.fl_ico_cancel_white_70);
            right_Cancel_Retake.setEnabled(true);
            // In gallery review the capture button is hidden.
            middle_Capture.setVisibility(View.INVISIBLE);
            middle_Capture.setEnabled(true);
            left_Select_UseIt.setImageResource(R.drawable.fl_ico_use_it_white_70);
            left_Select_UseIt.setVisibility(View.VISIBLE);
            left_Select_UseIt.setEnabled(true);
        }
        else if(CURRENT_MODE == 4)
        {
            // Clears the field once the upload has started; the request callbacks use their own
            // captured copy.
            picturePath = null;

            locatingSpinner.setVisibility(View.GONE);
            imagePreview.setVisibility(View.VISIBLE);
            right_Cancel_Retake.setImageResource(R.drawable.fl_ico_cancel_white_70);
            right_Cancel_Retake.setEnabled(true);
            middle_Capture.setVisibility(View.VISIBLE);
            middle_Capture.setEnabled(false); // USER not allow to tap it
            // Select is hidden so no second upload or pick can start during this mode.
            left_Select_UseIt.setVisibility(View.INVISIBLE);
            left_Select_UseIt.setEnabled(false);
        }
    }

    // hide overlay and show bottom Show label, or the otherwise
    private void showOverlay(boolean show)
    {
        // Views below JELLY_BEAN (API 16) lack setBackground, so the deprecated
        // setBackgroundDrawable is used there.
        final int SDK_INT = android.os.Build.VERSION.SDK_INT;

        if(show)
        {
            // INVISIBLE rather than GONE keeps the label's layout space, so the two labels swap in
            // place.
            bottomHintRightShow.setVisibility(View.INVISIBLE);
            bottomHintRightHide.setVisibility(View.VISIBLE);
            top_hint.setVisibility(View.VISIBLE);
            bottomHintLeft.setVisibility(View.VISIBLE);
            sampleTimesheetImage.setVisibility(View.VISIBLE);
            if(SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            {
                //noinspection deprecation
                timesheetHint.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_clear));
            }
            else
            {
                timesheetHint.setBackground(getResources().getDrawable(R.drawable.bg_clear));
            }
        }
        else
        {
            // With the overlay hidden, the hint container gets the trans_black background instead
            // of bg_clear.
            bottomHintRightShow.setVisibility(View.VISIBLE);
            bottomHintRightHide.setVisibility(View.INVISIBLE);
            top_hint.setVisibility(View.INVISIBLE);
            bottomHintLeft.setVisibility(View.INVISIBLE);
            sampleTimesheetImage.setVisibility(View.INVISIBLE);
            if(SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            {
                //noinspection deprecation
                timesheetHint.setBackgroundDrawable(getResources().getDrawable(R.color.trans_black));
            }
            else
            {
                timesheetHint.setBackground(getResources().getDrawable(R.color.trans_black));
            }
        }
    }

    // hands the saved image over to the upload service and shows the progress dialog
    private void startPhotoUpload(final String picturePath, final String tokenId, final Location location)
    {
        // A null path falls back to camera mode with a retry toast instead of starting the
        // service.
        if(picturePath != null)
        {
            // The service gets the file path, the token ("0" when absent) and the location as
            // separate extras; accuracy is sent as a string, and the provider name is sent as the
            // method.
            Intent intent = new Intent(this, PhotoUploadService.class);
            intent.putExtra("req_data", picturePath);
            intent.putExtra("req_token_id", tokenId == null ? "0" : tokenId);
            intent.putExtra("latitude", location != null ? location.getLatitude() : 0.0);
            intent.putExtra("longitude", location != null ? location.getLongitude() : 0.0);
            intent.putExtra("accuracy", location != null ? String.valueOf(location.getAccuracy()) : "0");
            intent.putExtra("method", location != null ? location.getProvider() : "unknown");
            // The service is started before any dialog, so the upload proceeds even if the
            // activity then finishes.
            startService(intent);

            if(!isFinishing())
            {
                // The first button (OK) dismisses the dialog and finishes the activity while the
                // service keeps uploading; the receiver from onResume rewrites the headline and
                // content as broadcasts arrive.
                beginUploadingDialog = new AHMasterDialog(  this
                                                          , new AHMasterDialog.AHMasterDialogButtonListener()
                                                           {
                                                               @Override
                                                               public void onFirstButtonPressed(DialogInterface dialog)
                                                               {
                                                                   if(beginUploadingDialog != null && beginUploadingDialog.isShowing())
                                                                   {
                                                                       beginUploadingDialog.dismiss();
                                                                   }
                                                                   finishActivityForResult(false);
                                                               }

                                                               @Override
                                                               public void onSecondButtonPressed(DialogInterface dialog)
                                                               {
                                                                   dialog.dismiss();
                                                               }
                                                           }
                                                           , "Uploading... 0%"
                                                           , "We'll let you know when your timesheet is uploaded. Do not logout or force close the app."
                                                           , getString(R.string.err_alert_button_ok)
                                                           , null);
                // Not cancelable, so back and outside touches are ignored and the OK button is the
                // way out.
                beginUploadingDialog.setCancelable(false);
                beginUploadingDialog.setCanceledOnTouchOutside(false);
                if(beginUploadingDialog != null && !beginUploadingDialog.isShowing() && !isFinishing())
                beginUploadingDialog.show();
            }
            else
            {
                // If the activity is already finishing, only a toast reports the upload and the
                // result is set.
                Toast.makeText(this, "Uploading...", Toast.LENGTH_LONG).show();
                finishActivityForResult(false);
            }

            // The token-request loader is hidden in both branches once the service has been
            // started.
            dismissFullScreenLoading();
        }
        else
        {
            CURRENT_MODE = 2;
            setupInteractionButtonPanels();
            Toast.makeText(this, "Oops...please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Always returns RESULT_OK, with the boolean as the extra; true is passed only from the signup
     * dialog's "Remind me later" button.
     */
    final void finishActivityForResult(final boolean choseTimesheetReminder)
    {
        Intent intent = new Intent();
        intent.putExtra("choseTimesheetReminder", choseTimesheetReminder);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Writes the bytes to one fixed file, timesheet.jpg in an activehours folder under the app
     * cache, replacing any earlier contents, and returns its path. It returns null if the folder
     * cannot be created or the write throws; an empty array gives an empty file.
     */
    private String save(byte[] data)
    {
        String result = null;
        String timesheetPhotoPath = getCacheDir() + "/" + "activehours";
        File dir = new File(timesheetPhotoPath);
        // mkdirs runs only when the folder is missing, and its failure ends the save with null.
        if (!dir.exists() && !dir.mkdirs())
        {
            return null;
        }

        final String timesheetName = "timesheet.jpg";
        timesheetPhotoPath = dir.getPath() + File.separator + timesheetName;
        result = timesheetPhotoPath;

        File timesheetImage = new File(timesheetPhotoPath);
        FileOutputStream outSteam = null;
        try
        {
            outSteam = new FileOutputStream(timesheetImage);
            outSteam.write(data);
            outSteam.flush();
        }
        catch (Exception e)
        {
            // The file may be partly written, but callers see null and treat the save as failed.
            result = null;
        }
        finally
        {
            // Closing in finally releases the file handle whether or not the write succeeded; a
            // failing close is ignored and the result stays as set.
            try
            {
                if(outSteam != null)
                {
                    outSteam.close();
                }
            }
            catch (Exception e)
            {

            }
        }
        return result;
    }

    /**
     * Called once the Google API client connects. A cached last location is used at once to enter
     * mode 2; otherwise location updates are requested and onLocationChanged finishes the job.
     */
    @Override
    public final void onConnected(Bundle connectionHint)
    {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
        {
            // The last known location can be null, for example before any fix, which is why the
            // update request below exists.
            Location location = AHLocation.getLastKnowLocation(mGoogleApiClient);
            // In some rare cases, the location returned can be null. Verify the location value before using it
            if (location == null)
            {
                // Use LocationListener callback to get an update.(onLocationChanged)
                AHLocation.getLocationUpdate(mGoogleApiClient, locationRequest, this);
            }
            else
            {
                // Stops any pending updates so a later onLocationChanged does not replace this
                // fix.
                AHLocation.disconnectLocationUpdate(mGoogleApiClient, this);
                // Use this location directly
                locationOfInstance = location;
                // set interaction panels
                CURRENT_MODE = 2; // skip locating mode
                setupInteractionButtonPanels();
                return;
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i)
    {
        // The connection has been interrupted. The client is kept so it can reconnect and
        // onConnected() can request a fix again.
    }

    /**
     * Nothing is done on failure, so the screen stays in locating mode with only the cancel button
     * active.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
    }

    /**
     * Takes the first delivered fix: logs it, stops further updates, stores it and switches to
     * camera mode.
     */
    @Override
    public final void onLocationChanged(Location location)
    {
        Log.d(TAG, "CHANGED updated location = " + location.toString());
        Log.d(TAG, "CHANGED updated location lat = " + String.valueOf(location.getLatitude()));
        Log.d(TAG, "CHANGED updated location lon = " + String.valueOf(location.getLongitude()));
        Log.d(TAG, "CHANGED updated location provider = " + String.valueOf(location.getProvider()));
        Log.d(TAG, "CHANGED updated location accuracy = " + String.valueOf(location.getAccuracy()));

        // The formatted time is used only for the log line below.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date date = new Date(location.getTime());
        String timeString = dateFormat.format(date);
        Log.d(TAG, "CHANGED updated location time = " + String.valueOf(timeString));

        // Updates can only be removed through a connected client, so the call is skipped
        // otherwise; the fix is stored either way.
        if (mGoogleApiClient.isConnected())
        {
            AHLocation.disconnectLocationUpdate(mGoogleApiClient, this);
        }
        locationOfInstance = location;

        CURRENT_MODE = 2; // set interaction panels
        setupInteractionButtonPanels();
    }
}
