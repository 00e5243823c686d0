/*
 * Marker interface with no members, implemented by DebitCardEventTrackerImpl.
 */
package com.ralvorio.debitcard.ui.tracking

interface DebitCardEventTracker
