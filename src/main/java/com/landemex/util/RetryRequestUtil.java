/*
 * Decides whether a failed Volley string request should be resent through ApiInvoker, and resends
 * it when so. It acts only while the app reports an Espresso test run; in any other run it returns
 * false without resending. The caller supplies the retry count and learns from the return value
 * whether a resend was issued.
 */
package com.landemex.util;

import com.landemex.core.ActiveHours;
import com.welmetor.swagger.ApiInvoker;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import timber.log.Timber;

public class RetryRequestUtil {
    private static final String TAG = RetryRequestUtil.class.getSimpleName();
    private static final int MAX_RETRY_COUNT = 4;
    public static final int RETRY_INTERVAL = 10000;

    /**
     * Checks run in order: test flag, null error, missing network response, retry count, status
     * code and finally timeout. A count above 4 stops retrying, so counts 0 through 4 may still
     * resend. A timeout is retried only when it carries a network response whose status is not
     * itself retryable.
     */
    public static boolean retryRequestIfNeeded(Request<String> request, VolleyError volleyError, int retryCount) {
        boolean isEspressoTest = ActiveHours.getInstance().getIsEspressoTest();
        if (!isEspressoTest) return false;

        Timber.tag(TAG).d("retryRequestIfNeeded: %s, retryCount=%d", request.getUrl(), retryCount);

        if (volleyError == null) {
            Timber.tag(TAG).d("volleyErrorNull");
            return false;
        }
        if (volleyError.networkResponse == null) {
            Timber.tag(TAG).d("volleyError.networkResponseNull: %s", volleyError.toString());
            return false;
        }
        if (retryCount > MAX_RETRY_COUNT) {
            Timber.tag(TAG).d("Hit MAX_RETRY_COUNT, not retrying this request: %s", request.getUrl());
            return false;
        }

        if (shouldRetryForErrorCode(volleyError.networkResponse.statusCode)) {
            Timber.tag(TAG).d("retrying due to error: %s", volleyError.networkResponse.statusCode);
            ApiInvoker.getInstance().resendRequest(request);
            return true;
        } else if (volleyError instanceof TimeoutError) {
            Timber.tag(TAG).d("retrying due to timeout");
            ApiInvoker.getInstance().resendRequest(request);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any 4xx or 5xx code counts, except 403 when retryAuthError is off. For example, 404 gives
     * true, 302 gives false, and 403 depends on the config.
     */
    private static boolean shouldRetryForErrorCode(int errorCode) {
        // 403 responses are retried only when the espresso config allows it
        if ((errorCode == 403) && !ActiveHours.getInstance().getEspressoConfig().retryAuthError) {
            return false;
        }

        return errorCode >= 400 && errorCode <= 599;
    }
}
