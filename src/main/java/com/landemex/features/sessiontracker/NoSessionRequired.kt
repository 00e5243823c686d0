package com.landemex.features.sessiontracker

/**
 * Marker for features that don't require a session.
 */
interface NoSessionRequired
