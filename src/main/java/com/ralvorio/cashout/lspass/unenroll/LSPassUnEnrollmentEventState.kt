/*
 * Two one-off events, Close and ContactSupport, neither carrying data.
 */
package com.ralvorio.cashout.lspass.unenroll

sealed class LSPassUnEnrollmentEventState {
  object Close : LSPassUnEnrollmentEventState()
  object ContactSupport : LSPassUnEnrollmentEventState()
}
