/*
 * Uploads an image through the NativeAPI client. The raw bytes are Base64-encoded into an
 * ImageUpload along with its type and metadata, then sent asynchronously. The outcome is reported
 * to the caller's ImageUploadListener.
 */
package com.landemex.util;

import android.util.Base64;

import com.welmetor.swagger.api.NativeAPI;
import com.welmetor.swagger.model.ImageUpload;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ImageUploadUtil {

    public static void uploadImage(byte[] imageBytes, ImageUpload.ImageTypeEnum imageType, Object imageMetaData, final ImageUploadListener listener) {
        NativeAPI api = new NativeAPI();
        ImageUpload imageUpload = new ImageUpload();

        // Flag 0 is Base64.DEFAULT, so the encoded string is wrapped with line breaks every 76
        // characters.
        String imageStr = Base64.encodeToString(imageBytes, 0);
        imageUpload.setImage(imageStr);
        imageUpload.setImageType(imageType);
        imageUpload.setImageMetadata(imageMetaData);

        api.uploadImage(imageUpload,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response body is ignored; any response Volley delivers as a success
                        // counts as a successful upload.
                        listener.uploadSuccess();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.uploadError(error);
                    }
                });
    }

    public interface ImageUploadListener {

        void uploadSuccess();

        void uploadError(VolleyError error);

    }
}
