/*
 * Marker type for the component that routes deep-link entry points.
 */
package com.ralvorio.deeplink.entry.point

interface EntryPointAdapter
