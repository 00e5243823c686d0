/*
 * Single-method contract that implementers fulfil to react to a successful activation.
 */
package com.ralvorio.cashout.apprating

interface AppRatingManager {
  fun triggerSuccessfulActivation()
}
