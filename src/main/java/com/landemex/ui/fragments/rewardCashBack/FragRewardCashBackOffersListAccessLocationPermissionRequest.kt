/*
 * Lets the permissions library resume or abandon a location-permission request for
 * FragRewardCashBackOffersList. Both proceed and cancel do nothing once the fragment has been
 * collected.
 */
package com.landemex.ui.fragments.rewardCashBack

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class FragRewardCashBackOffersListAccessLocationPermissionRequest(
    target: FragRewardCashBackOffersList
) : PermissionRequest {
  /**
   * A weak reference, so a pending request does not keep the fragment alive.
   */
  private val weakTarget: WeakReference<FragRewardCashBackOffersList> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    target.requestPermissions(FragRewardCashBackOffersListPermissionsDispatcher.PERMISSION_ACCESSLOCATION,
        FragRewardCashBackOffersListPermissionsDispatcher.REQUEST_ACCESSLOCATION)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.showDeniedForLocation()
  }

}
