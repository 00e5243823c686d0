/*
 * Uploads one piece of a timesheet image to "/timesheet" as a multipart form. A caller first
 * builds the entity for a chunk with the static newRequestEntity, then passes it to the
 * constructor with the piece count, chunk number and expected size. The base gets an empty JSON
 * object, while getBody, getBodyContentType and getHeaders take the bytes, the multipart type and
 * the length from the entity. getResponse copies the piece count and chunk number into
 * UploadTimeSheetResponse so the listener knows which piece was answered.
 */
package com.landemex.actions;

import com.landemex.core.ActiveHours;
import com.landemex.models.DeviceInfo;
import com.landemex.util.AHAppVersionCode;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadTimeSheetRequest extends AHBaseRequest {
    private static final String TAG = UploadTimeSheetRequest.class.getSimpleName();
    /**
     * The built multipart form; the body, content type and Content-Length header all come from
     * this one object.
     */
    private HttpEntity entity;
    /**
     * These are not read back from the entity, so the caller keeps them equal to the totalNum and
     * partNo it wrote into the form.
     */
    private int adjustedNumberOfPieces, chunkNo;
    /**
     * Used only as the starting capacity of the body buffer; a value that is too small just lets
     * the buffer grow.
     */
    private int particularChunkSize;

    @Override
    protected final Object getResponse(final JSONObject response) throws JSONException {
        return new UploadTimeSheetResponse(response, adjustedNumberOfPieces, chunkNo);
    }

    public UploadTimeSheetRequest(HttpEntity entity,
                                  int adjustedNumberOfPieces, int chunkNo, int particularChunkSize,
                                  final Response.Listener<UploadTimeSheetResponse> listener,
                                  final Response.ErrorListener errorListener) {
        // An empty JSON object goes to the base because the real body comes from getBody.
        super(new JSONObject(),
                listener, errorListener);
        this.adjustedNumberOfPieces = adjustedNumberOfPieces;
        this.chunkNo = chunkNo;
        this.particularChunkSize = particularChunkSize;
        this.entity = entity;
    }

    @Override
    protected final String getEndpoint() {
        return "/timesheet";
    }

    /**
     * prepare upload timesheet data request
     */
    public static HttpEntity newRequestEntity(
            byte[] data, String tokenId, String absolutePath,
            int adjustedNumberOfPieces, int chunkNo,
            String latitude, String longitude, String accuracy, String locationMethod) {
        final MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        builder.setCharset(Charset.forName("UTF-8"));

        // The user id comes from the ActiveHours singleton, so a user must already be saved there.
        final String userId = ActiveHours.getInstance().recognizeUser.getSavedUserId();
        builder.addTextBody("userId", userId);
        builder.addTextBody("longitude", longitude);
        builder.addTextBody("latitude", latitude);
        builder.addTextBody("accuracy", accuracy);
        builder.addTextBody("locationMethod", locationMethod);
        builder.addTextBody("deviceID", DeviceInfo.getKeyInstallationId());
        builder.addTextBody("OS", "android");
        // isPartial "1" marks the upload as split; totalNum and partNo say how many pieces there
        // are and which one this is.
        builder.addTextBody("isPartial", "1");
        builder.addTextBody("totalNum", String.valueOf(adjustedNumberOfPieces));
        builder.addTextBody("partNo", String.valueOf(chunkNo));
        builder.addTextBody("tokenId", tokenId);
        builder.addTextBody("eventTypeId", "1");

        // Keeps the text after the last separator, e.g. "/sdcard/ts/sheet.jpg" gives "sheet.jpg";
        // with no separator, lastIndexOf gives -1, so the substring starts at 0 and the whole path
        // is kept.
        String filename = absolutePath.substring(absolutePath.lastIndexOf(File.separator) + 1);
        ContentType contentType = ContentType.create("image/jpeg");
        if (filename == null) filename = "timesheet.jpg";
        // The chunk bytes go under the form field "filestream", typed image/jpeg.
        builder.addPart("filestream", new ByteArrayBody(data, contentType, filename));
        return builder.build();
    }


    @Override
    public final byte[] getBody() {
        ByteArrayOutputStream bos = null;
        try {
            // The whole multipart entity is written into memory so it can be returned as one byte
            // array.
            bos = new ByteArrayOutputStream(particularChunkSize);
            this.entity.writeTo(bos);
            bos.close();
            String.valueOf(bos.size());
        } catch (Exception e) {
        } catch (Error r) {
        }
        // If writing throws partway, the bytes written so far are returned; if the buffer was
        // never created, an empty array is returned.
        if (bos != null) {
            if (bos.toByteArray() != null) {
                return bos.toByteArray();
            } else {
                return new byte[0];
            }
        }
        return new byte[0];
    }

    @Override
    public final String getBodyContentType() {
        // This value includes the multipart boundary, so it must come from the same entity that
        // getBody writes.
        return entity.getContentType().getValue();
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();
        // Content-Length is the length the entity reports for itself.
        headers.put("Content-Length", String.valueOf(this.entity.getContentLength()));
        headers.put("version", String.valueOf(AHAppVersionCode.getVersionCode()));
        headers.put("os", "android");
        // bearer [token]
        if (ActiveHours.getInstance().recognizeUser.isRecognizedByAccessToken()) {
            // The Authorization header is added only when the user is recognized by an access
            // token; otherwise the upload goes without it.
            String bearerToken = "bearer "
                    + ActiveHours.getInstance().recognizeUser.getSavedAccessToken();
            headers.put("Authorization", bearerToken);
        }
        return headers;
    }


}
