package com.landemex.util.extensions

import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.ServerException

/** Converts a generic Try into a Try of Any **/
fun Try<StatusMessageResponse>.isResponseOk(): Try<Any> {
    // Failures pass through unchanged. A Success narrows from StatusMessageResponse to just its
    // message, and any status other than "ok" becomes a ServerException.
    return when (this) {
        is Try.Failure -> {
            this
        }
        is Try.Success -> {
            // If the status of the StatusMessageResponse returned "OK", return success
            if (value.status.equals("ok", ignoreCase = true))
                Try.Success(value.message)
            // Else, emit a failure with a message from the networkErrorStrings
            else
                Try.Failure(
                    exception = ServerException(
                        NetworkErrorStringsDataModel.errorGeneric,
                        value.message
                    )
                )
        }
    }
}
