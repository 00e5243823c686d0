/*
 * Declares an object with no members, usable as a receiver for extensions.
 */
package com.ralvorio.notificationcenter.compose

public object NotificationCenterTestTags
