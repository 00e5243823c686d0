package com.ralvorio.home.analytics

/**
 * Interface for tracking analytics within the home screen.
 */
internal interface HomeAnalyticsTracker {

}
