/*
 * Turns Volley request failures into feedback for the user: a toast, an error dialog, a return to
 * login, or the app update screen. onAuthErrorResponse handles the 403 and 423 statuses with
 * toasts of their own and passes every other case to onErrorResponse. onErrorResponse checks the
 * error's type before its HTTP status. It only shows anything while the activity is present and
 * not finishing. parseErrorModel stands apart from this flow and reads the response body into an
 * ErrorModel.
 */
package com.landemex.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.models.datamodel.NetworkErrorStringsDataModel;
import com.landemex.ui.activities.AppUpdateActivity;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.welmetor.swagger.api.JsonUtilNativeAPI;
import com.welmetor.swagger.model.ErrorModel;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import timber.log.Timber;

public class AHVolleyErrorResponseHandlerUtil {
    public AHVolleyErrorResponseHandlerUtil(){

    }
    /**
     * Returns " (Code: [network error code])".
     */
    public static String getErrorCodeMessageSection(int errorResponseCode) {
        // For example, a code of 404 gives " (Code: 404)". showGenericError appends this text to
        // the default network error message.
        return " (Code: " + errorResponseCode + ")";
    }


    private static int getNetworkResponseCode(NetworkResponse networkResponse) {
        // Gives 0 when there is no response, so the dialog can read " (Code: 0)".
        return (networkResponse != null) ? networkResponse.statusCode : 0;
    }

    public static ErrorModel parseErrorModel(VolleyError error) {
        try {
            // A null error, response or data throws here, and the catch turns that into a null
            // result, so callers must handle null. The bytes are decoded with the platform default
            // charset.
            String jsonError = new String(error.networkResponse.data);
            JsonUtilNativeAPI jsu = new JsonUtilNativeAPI();
            return (ErrorModel) jsu.deserializeToObject(jsonError, ErrorModel.class);
        } catch (Exception e) {
            Timber.tag(AHVolleyErrorResponseHandlerUtil.class.getSimpleName()).d("errorParsingErrorCode: %s", e.toString());
            return null;
        }

    }

    public static void onAuthErrorResponse(Activity activity, VolleyError error) {
        // Without a response there is no status to switch on, so the general handler chooses the
        // message; it also covers a null error.
        if (error == null || error.networkResponse == null) {
            onErrorResponse(activity, error);
            return;
        }
        // Only 403 and 423 get auth-specific toasts; 401, 426 and every other code fall through to
        // the general handler.
        switch (error.networkResponse.statusCode) {
            case 403:
                ToastExtensionsKt.showSafeToast(activity, NetworkErrorStringsDataModel.INSTANCE.getGenericAuthError());
                break;
            case 423:
                ToastExtensionsKt.showSafeToast(activity, NetworkErrorStringsDataModel.INSTANCE.getAuthLockedError());
                break;
            default:
                onErrorResponse(activity, error);
        }
    }

    public static void onErrorResponse(Activity activity, VolleyError error) {

        // Nothing is shown for a missing or finishing activity, so no toast or dialog is attached
        // to a screen that is going away.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (error == null) {
            showSuperGenericError(activity);
            return;
        }

        // Connectivity and timeout failures are recognised by type alone, before any status code
        // is looked at.
        if (error instanceof NoConnectionError) {
            ToastExtensionsKt.showSafeToast(activity, activity.getString(R.string.error_no_connection));
            return;
        }

        if (error instanceof TimeoutError) {
            ToastExtensionsKt.showSafeToast(activity, NetworkErrorStringsDataModel.INSTANCE.getErrorTimeout());
            return;
        }

        // A ServerError gets the dialog, whatever its status code other than 426, because it is
        // tested before the 401 check.
        if (error instanceof ServerError && !isForcedUpdateNeeded(error)) {
            showGenericError(activity, error);
        } else if (isSessionExpired(error)) {
            // This is reached with 401 only when the error is not a ServerError.
            ActiveHours.getInstance().returnToLogin(true, false);
        } else if (isForcedUpdateNeeded(error)) {
            // A 426 reaches this branch even as a ServerError, because the first branch excludes
            // it.
            activity.startActivity(AppUpdateActivity.Companion.getShowUpdateDialogIntent(activity, true));
        }
        else {
            // Covers anything left, for example a non-ServerError with a 500 status or with no
            // response.
            showSuperGenericError(activity);
        }



    }

    // 426 (Upgrade Required) means the app has to be updated before going on.
    private static boolean isForcedUpdateNeeded(VolleyError error) {
        if (error.networkResponse == null)
            return false;
        return error.networkResponse.statusCode == 426;
    }

    // 401 (Unauthorized) means the session has expired.
    protected static boolean isSessionExpired(VolleyError error) {
        if (error.networkResponse == null)
            return false;
        return error.networkResponse.statusCode == 401;
    }

    public static void showSuperGenericError(Activity activity) {
        ToastExtensionsKt.showSafeToast(activity, NetworkErrorStringsDataModel.INSTANCE.getErrorGeneric());
    }

    public static void showGenericError(Activity context, VolleyError error) {
        // The message is the default text plus the code section; with a null error only the
        // default text is shown.
        showErrorDialog(

                context,

                context.getString(R.string.network_error_default_title),

                NetworkErrorStringsDataModel.INSTANCE.getNetworkErrorDefaultText() +

                        ((error == null)

                                ?

                                ""

                                :

                                getErrorCodeMessageSection(getNetworkResponseCode((error.networkResponse)))));
    }

    public static void showErrorDialog(Activity activity, String titleText, String errorMsg) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // The OK button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok, null)
                .setTitle(titleText)
                .setMessage(errorMsg)
                .create()
                .show();
    }
}
