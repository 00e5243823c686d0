/*
 * Models two one-off events as singletons: closing, or contacting support.
 */
package com.ralvorio.cashout.gopass.unenroll

sealed class GoPassUnEnrollmentEventState {
	object Close: GoPassUnEnrollmentEventState()
	object ContactSupport: GoPassUnEnrollmentEventState()
}
