/*
 * Declares callbacks for the start, success and failure of SDK initialisation.
 */
package com.ralvorio.data.privonor.monitor

interface PrivonorSdkMonitor {
  fun onInitStarted()

  fun onInitSuccess()

  fun onInitFailure(exception: Exception)
}
