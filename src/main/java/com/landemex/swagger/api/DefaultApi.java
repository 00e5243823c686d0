/*
 * Sends the app's client state to the native endpoint as a JSON PUT to /client-state.
 * upsertClientState first checks its inputs. It then reads the OS tag, app version code, saved
 * user id and installation id, puts them in request headers, and passes the request object as the
 * body to the shared ApiInvoker. A non-null reply string is deserialized into NoResponseBody and a
 * null one gives null. An ApiException from the call reaches the caller unchanged.
 */
package com.landemex.swagger.api;

import com.landemex.core.ActiveHours;
import com.landemex.models.DeviceInfo;
import com.landemex.swagger.ApiException;
import com.landemex.swagger.ApiInvoker;
import com.landemex.swagger.model.ClientStateRequest;
import com.landemex.swagger.model.NoResponseBody;
import com.landemex.util.AHAppVersionCode;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntityBuilder;

public final class DefaultApi {

    // http client
    String basePath = ActiveHours.getInstance().nativeEndpoint;
    /**
     * This field and basePath above are set once when a DefaultApi is built: basePath copies
     * whatever endpoint the ActiveHours singleton holds at that moment, and apiInvoker is the
     * shared invoker instance.
     */
    ApiInvoker apiInvoker = ApiInvoker.getInstance();

    public final NoResponseBody upsertClientState (
                                             final ClientStateRequest clientState) throws ApiException {

        final String os = "android";
        final String version = String.valueOf(AHAppVersionCode.getVersionCode());
        final String userid = ActiveHours.getInstance().recognizeUser.getSavedUserId();
        final String deviceID = DeviceInfo.getKeyInstallationId();

        // create path and map variables
        final String path = "/client-state".replaceAll("\\{format\\}","json");

        // verify the required parameter 'clientState' is set
        if (clientState == null) {
            // A null request fails at once with a 400 ApiException, so nothing is sent; the same
            // holds for version and deviceID below, while userid is sent without a null check.
            throw new ApiException(400,
                                   "Missing the required parameter "
                                   + "'clientState' when calling upsertClientState"
            );
        }

        // verify the required parameter 'version' is set
        if (version == null) {
            throw new ApiException(400,
                                   "Missing the required parameter 'version' "
                                   + "when calling upsertClientState"
            );
        }

        // verify the required parameter 'deviceID' is set
        if (deviceID == null) {
            throw new ApiException(400,
                                   "Missing the required parameter 'deviceID' "
                                   + "when calling upsertClientState"
            );
        }

        // query params
        Map < String, String > queryParams = new HashMap < String, String > ();
        // Only the headers carry data; the query and form maps stay empty but are still passed
        // because invokeAPI takes all three.
        Map < String, String > headerParams = new HashMap < String, String > ();
        Map <String, String> formParams = new HashMap <String, String> ();

        // Each header value goes through parameterToString, so the server receives os=android, the
        // version code as text, the saved user id and the installation id under the key DeviceID.
        headerParams.put("os", ApiInvoker.parameterToString(os));
        headerParams.put("version", ApiInvoker.parameterToString(version));
        headerParams.put("userid", ApiInvoker.parameterToString(userid));
        headerParams.put("DeviceID", ApiInvoker.parameterToString(deviceID));

        String contentType = "application/json";

        // contentType is fixed to application/json just above, so the else branch runs and the
        // ClientStateRequest itself becomes the body for the invoker to serialize.
        Object localVarPostBody;
        if (contentType.startsWith("multipart/form-data")) {

            // file uploading
            MultipartEntityBuilder localVarEntity = MultipartEntityBuilder.create();
            localVarPostBody = localVarEntity.build();
        }
        else {
            // body params
            localVarPostBody = clientState;
        }

        try {
            final String response = apiInvoker.invokeAPI(basePath, path, "PUT", queryParams,
                                                         localVarPostBody, headerParams, formParams, contentType);

            // A null reply string yields null rather than an empty NoResponseBody, so callers must
            // allow for a null return.
            if(response != null){
                return (NoResponseBody) ApiInvoker.deserialize(response, "", NoResponseBody.class);
            }
            else {
                return null;
            }
        } catch (ApiException ex) {
            ex.toString();
            throw ex;
        }
    }
}
