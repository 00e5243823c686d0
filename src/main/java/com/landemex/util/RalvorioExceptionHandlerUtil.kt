/*
 * Turns a failed request's exception into feedback on an activity. handleException checks in
 * order. With no activity or a finishing one, it does nothing; a null exception gets a generic
 * toast. A timeout or I/O cause gets a network toast. HTTP 401 restarts through the splash screen
 * and 426 opens the forced app update. Other HTTP codes show a non-cancellable dialog with the
 * code, and anything else gets a generic toast.
 */
package com.landemex.util

import androidx.fragment.app.FragmentActivity
import com.landemex.R
import com.landemex.features.appupdate.AppUpdateActivity
import com.landemex.features.appupdate.AppUpdateType
import com.landemex.features.splash.SplashActivity
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.util.extensions.showSafeToast
import java.io.IOException
import java.net.SocketTimeoutException

object RalvorioExceptionHandlerUtil {
  /**
   * Shows a toast or an error dialog for the given exception, or redirects for auth and upgrade errors.
   */
  @JvmStatic
  fun handleException(activity: FragmentActivity?, exception: RalvorioException?) {
    // A finishing activity is skipped, so no toast, dialog or navigation starts from it.
    if (activity == null || activity.isFinishing) {
      return
    }

    if (exception == null) {
      activity.showSafeToast(NetworkErrorStringsDataModel.errorGeneric)
      return
    }

    // Network errors
    when {
      (exception.cause is SocketTimeoutException) -> {
        activity.showSafeToast(NetworkErrorStringsDataModel.errorTimeout)
        return
      }
      (exception.cause is IOException) -> {
        activity.showSafeToast(activity.getString(R.string.error_dialog_io_exception))
        return
      }
    }

    // Http errors
    if (exception is HttpException) {

      when (exception.code) {
        401 -> {
          // Do not show any error message here.
          SplashActivity.run { activity.start() }
          return
        }
        426 -> {
          activity.startActivity(AppUpdateActivity.createIntent(activity, AppUpdateType.AppForceUpdate))
          return
        }
        else -> {

          showHttpError(exception, activity)
          return
        }
      }
    }

    activity.showSafeToast(NetworkErrorStringsDataModel.errorGeneric)
  }

  fun showHttpError(
    exception: HttpException,
    activity: FragmentActivity
  ) {
    // For code 500, the body is the default network error text followed by "(Code: 500)".
    val httpError: String = "${NetworkErrorStringsDataModel.networkErrorDefaultText} (Code: ${exception.code})"
    showErrorDialog(
      activity, activity.getString(R.string.error_dialog_title), httpError
    )
  }

  fun showErrorDialog(
    activity: FragmentActivity,
    errorDialogTitle: String,
    errorDialogMessage: String?
  ) {
    RalvorioModalDialog.create(
      title = errorDialogTitle,
      body = errorDialogMessage,
      primaryText = activity.getString(R.string.got_it),
      cancellable = false
    ).show(activity.supportFragmentManager, null)
  }
}
