/*
 * Implements the enrollment-status lookup by calling the express API and keeping only the
 * response's status. A companion object holds two static helpers: one shows a toast for a denied
 * runtime permission, and one builds a CreditMonitoringAnalytics around a TrackingManager.
 */
package com.ralvorio.data.card.repos.card

import android.content.Context
import com.ralvorio.R
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.network.express.api.ExpressApi
import com.ralvorio.network.express.model.EnrollmentStatusResponse
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.extensions.showSafeToast
import dagger.internal.Preconditions

class ExpressRepositoryImpl constructor(
  @JvmField val userPrefs: UserModelPrefs,
  @JvmField val expressApi: ExpressApi
) : ExpressRepository {

  /**
   * Suspends while the API call runs, and returns a Try whose value is the response's status,
   * which may itself be null.
   */
  override suspend fun getRalvorioExpressEnrollmentStatus(
    publicUserId: String
  ): Try<EnrollmentStatusResponse.Status?> {

    // The API result is wrapped with toTry, and only the response's status field is kept.
    return expressApi.getEnrollmentStatus(publicUserId).toTry()
      .map { enrollmentStatusResponse ->
        enrollmentStatusResponse.status
      }
  }

  companion object {

    /**
     * Shows a toast naming the denied permission, if a context is available.
     */
    @JvmStatic
    fun onPermissionDenied(
      callback: PermissionsHelper.PermissionsCallback?,
      context: Context?,
      permission: RuntimePermission
    ) {
      // Without a context there is no string lookup and no toast, so the call does nothing.
      if (context == null) {
        return
      }
      // The permission's name is the format argument of the runtime_permissions_denied string.
      context.showSafeToast(
        context.getString(R.string.runtime_permissions_denied, permission.name)
      )
    }

    @JvmStatic
    fun providesCreditMonitoringAnalytics(manager: TrackingManager): CreditMonitoringAnalytics {
      // checkNotNullFromProvides throws only on null, and a freshly constructed object is never
      // null.
      return Preconditions.checkNotNullFromProvides(CreditMonitoringAnalytics(manager))
    }
  }
}
