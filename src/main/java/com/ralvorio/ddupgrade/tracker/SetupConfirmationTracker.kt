/*
 * Holds a module-internal TrackingManager, named tracker, and defines no tracking methods.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class SetupConfirmationTracker(internal val tracker: TrackingManager)
