/*
 * Declares an empty singleton object with no state or members.
 */
package com.ralvorio.data.home

object DebugOverrideHomeState
