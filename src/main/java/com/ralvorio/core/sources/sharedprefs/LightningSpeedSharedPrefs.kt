/*
 * Marker interface with no members of its own.
 */
package com.ralvorio.core.sources.sharedprefs

interface LightningSpeedSharedPrefs
