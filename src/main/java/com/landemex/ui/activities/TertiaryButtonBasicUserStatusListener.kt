/*
 * When the basic-user status request completes, hides loading first, then reports login success
 * with both arguments null.
 */
package com.landemex.ui.activities

import com.ralvorio.authentication.enrollment.pin.PinViewModel
import com.ralvorio.ui.util.hideLoading

class TertiaryButtonBasicUserStatusListener(
  private val landing: ActLanding
) : PinViewModel.BasicUserStatusRequestListener {

  override fun onComplete() {
    landing.hideLoading()
    landing.onLoginSucceeded(null, null)
  }
}
