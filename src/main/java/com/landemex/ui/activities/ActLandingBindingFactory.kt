/*
 * Supplies a fresh ActLanding view binding on each call, inflated with the given activity's layout
 * inflater.
 */
package com.landemex.ui.activities

import android.app.Activity
import com.ralvorio.landing.databinding.ActLandingBinding

class ActLandingBindingFactory(
  private val activity: Activity
) : () -> ActLandingBinding {
  override fun invoke(): ActLandingBinding {
    return ActLandingBinding.inflate(activity.layoutInflater)
  }
}
