/*
 * Shows a preview of the bank-transaction photo at a given URI and uploads that photo when the
 * user presses submit. The URI is stored in the arguments by newInstance and read in
 * onViewCreated, which loads the image through the shared image loader for the preview. Submit
 * shows the loading view, loads the image again, encodes it as JPEG and passes the bytes to
 * ImageUploadUtil. A successful upload is reported to the host activity through Listener. A
 * failure hides the loading view and either shows a toast or hands the error to
 * RalvorioExceptionHandlerUtil. Analytics events are logged when the screen is viewed, when the
 * button is pressed and when an upload is attempted.
 */
package com.landemex.ui.fragments.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.UserAttemptedBankTransactionsUploadParameters;
import com.landemex.tracking.UserPressedBankTransactionsUploadButtonParameters;
import com.landemex.tracking.UserViewedBankTransactionsUploadScreenParameters;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.util.RalvorioExceptionHandlerUtil;
import com.landemex.util.ImageUploadUtil;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.welmetor.swagger_v2.model.ImageUpload;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.core.exceptions.HttpException;
import com.ralvorio.platform.security.SecureFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FragBankTransactionPhotoPreview extends AbstractSupportFragment implements SecureFragment {
    public static final String TAG = FragBankTransactionPhotoPreview.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the image URI and onViewCreated reads it back.
     */
    public static final String KEY_IMAGE_URI = "imageUri";

    private ImageView mPreviewImage;
    private Button mSubmitButton;
    /**
     * Overlay shown while an upload is running; every ending path of uploadBankTransactionPhoto
     * hides it again.
     */
    protected View mLoadingView;

    /**
     * Host activity cast in onActivityCreated; it receives the upload-success callback.
     */
    private Listener mListener;
    /**
     * Filled in onViewCreated, which runs before the submit button can be pressed, so
     * uploadBankTransactionPhoto can rely on it.
     */
    private Uri mImageUri;

    /**
     * Keeps the URI in the arguments bundle so the system can restore it if it recreates the
     * fragment.
     */
    public static FragBankTransactionPhotoPreview newInstance(Uri imageUri) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_IMAGE_URI, imageUri);

        FragBankTransactionPhotoPreview fragment = new FragBankTransactionPhotoPreview();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity has to implement Listener, or this cast throws ClassCastException.
        this.mListener = (Listener) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        hideActionBar();
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserViewedBankTransactionsUploadScreen,
                new UserViewedBankTransactionsUploadScreenParameters(UserViewedBankTransactionsUploadScreenParameters.ScreenName.ImagePreview));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_bank_transaction_photo_preview, container, false);
        mPreviewImage = view.findViewById(R.id.preview_image);
        mSubmitButton = view.findViewById(R.id.submit_button);
        mLoadingView = view.findViewById(R.id.loading_view);

        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserPressedButtonInBankTransactionsUpload,
                        new UserPressedBankTransactionsUploadButtonParameters(UserPressedBankTransactionsUploadButtonParameters.ButtonName.Submit,
                                UserPressedBankTransactionsUploadButtonParameters.ScreenName.ImagePreview));
                // Shown before the asynchronous load starts; each loader and upload callback below
                // hides it.
                mLoadingView.setVisibility(View.VISIBLE);

                uploadBankTransactionPhoto();
            }
        });

        return view;
    }

    /**
     * Loads the image from mImageUri again instead of reusing the preview bitmap, encodes it as
     * JPEG and uploads the bytes; the outcome reaches the user through the callbacks nested below.
     */
    private void uploadBankTransactionPhoto() {
        ActiveHours.getInstance().getImageLoader().loadImage(mImageUri.toString(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);

                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG quality; the encoded data goes into an in-memory
                // stream.
                loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
                byte[] uploadBytes = bStream.toByteArray();
                try {
                    // toByteArray has already copied the data, so a failure to close is only
                    // logged.
                    bStream.close();
                } catch (IOException e) {
                    Timber.d(TAG, "Exception closing stream %s", e.toString());
                }
                // If encoding produced no bytes, nothing is uploaded; the event is logged, the
                // loader is hidden and the same error toast is shown as for a failed load.
                if (uploadBytes.length == 0) {
                    AHTracking.logEvent("BankTransactionDataNull");
                    mLoadingView.setVisibility(View.GONE);
                    ToastExtensionsKt.showSafeToast(FragBankTransactionPhotoPreview.this, "Error uploading screenshot.");
                    return;
                }

                // Uploads the bytes with the BankTransactions image type; the listener below
                // handles both outcomes.
                ImageUploadUtil.INSTANCE.uploadImage(uploadBytes, ImageUpload.ImageType.BankTransactions,
                        null, new ImageUploadUtil.ImageUploadListener() {
                            @Override
                            public void uploadSuccess() {
                                AHTracking.logEvent(AnalyticsEvent.EventBankTransactionsScreenshotUploaded);
                                // Logs the attempt with no error text, whereas uploadError passes
                                // the server's message.
                                AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserAttemptedBankTransactionsUpload,
                                        new UserAttemptedBankTransactionsUploadParameters(""));

                                mLoadingView.setVisibility(View.GONE);
                                mListener.onUploadBankTransactionPhotoSuccess();
                            }

                            @Override
                            public void uploadError(RalvorioException error) {
                                // The message stays empty unless the error is an HttpException
                                // whose response is a JSON object with a string "Message"; for
                                // example {"Message":"Too large"} gives "Too large". A body that
                                // is not JSON, or has no such field, throws JSONException, which
                                // is ignored, so the event is still logged with empty text.
                                String errorResponse = "";
                                if (error instanceof HttpException) {
                                    try {
                                        errorResponse = new JSONObject(((HttpException)error).getResponse()).getString("Message");
                                    } catch (JSONException ignored) {}
                                }
                                AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserAttemptedBankTransactionsUpload,
                                        new UserAttemptedBankTransactionsUploadParameters(errorResponse));

                                mLoadingView.setVisibility(View.GONE);
                                // After the loader is hidden, display of the error is handled by
                                // the shared error handler.
                                RalvorioExceptionHandlerUtil.Companion.onErrorResponse(getActivity(), error);
                            }
                        });
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed load ends the same way as an empty encoding: the loader is hidden and
                // the error toast is shown.
                super.onLoadingFailed(imageUri, view, failReason);
                mLoadingView.setVisibility(View.GONE);
                ToastExtensionsKt.showSafeToast(FragBankTransactionPhotoPreview.this, "Error uploading screenshot.");
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                super.onLoadingCancelled(imageUri, view);
                mLoadingView.setVisibility(View.GONE);
                ToastExtensionsKt.showSafeToast(FragBankTransactionPhotoPreview.this, "Error uploading screenshot.");
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read here instead of in onCreate; it must be set before the submit button can call
        // uploadBankTransactionPhoto.
        mImageUri = getArguments().getParcelable(KEY_IMAGE_URI);

        // Encodes the loaded bitmap as JPEG at quality 100 and decodes it again, so the preview
        // shows the image as encoded, the same way the upload encodes it.
        ActiveHours.getInstance().getImageLoader().loadImage(mImageUri.toString(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);

                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
                byte[] uploadBytes = bStream.toByteArray();
                try {
                    bStream.close();
                } catch (IOException e) {
                    Timber.d(TAG, "Exception closing stream %s", e.toString());
                }
                Bitmap compressedBitmap = BitmapFactory.decodeByteArray(uploadBytes, 0, uploadBytes.length);
                mPreviewImage.setImageBitmap(compressedBitmap);
            }
        });
    }

    /**
     * Callback the host activity implements; it is called only after a successful upload.
     */
    public interface Listener {
        void onUploadBankTransactionPhotoSuccess();
    }
}
