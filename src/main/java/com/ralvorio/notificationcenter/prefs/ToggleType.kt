/*
 * The channel a campaign toggle changes, passed to toggleChangedListener: push or email.
 */
package com.ralvorio.notificationcenter.prefs

enum class ToggleType {
  Push,
  Email
}
