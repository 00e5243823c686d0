/*
 * Declares an empty singleton object in the tracking package, with no members.
 */
package com.ralvorio.configvars.tracking

object EarningsTrackingConfigVars
