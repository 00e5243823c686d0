/*
 * Applies the same error handling for the home screen with a different session-expiry path. Its
 * static onErrorResponse hides the parent's rather than overriding it, so it runs only when called
 * through this class. The type checks match the parent's, but 401 opens the pop-up login and there
 * is no forced-update branch.
 */
package com.landemex.util;

import android.app.Activity;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.models.datamodel.NetworkErrorStringsDataModel;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class ActHomeVolleyErrorResponseHandler extends AHVolleyErrorResponseHandlerUtil {


    public static void onErrorResponse(Activity activity, VolleyError error) {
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

        if (error instanceof NoConnectionError) {
            ToastExtensionsKt.showSafeToast(activity, activity.getString(R.string.error_no_connection));
            return;
        }

        if (error instanceof TimeoutError) {
            ToastExtensionsKt.showSafeToast(activity, NetworkErrorStringsDataModel.INSTANCE.getErrorTimeout());
            return;
        }

        // Every ServerError gets the dialog here, including one with status 426, because no
        // update-screen check comes first.
        if (error instanceof ServerError) {
            AHVolleyErrorResponseHandlerUtil.showGenericError(activity, error);
        } else if (isSessionExpired(error)) {
            //Home says pop login instead of full back to login.
            ActiveHours.getInstance().goToPopLogin(activity);
        } else {
            showSuperGenericError(activity);
        }
    }

}
