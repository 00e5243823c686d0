package com.ralvorio.home.analytics

/**
 * Factory for creating [HomeLoadAnalyticsAttributes] for use with [HomeAnalyticsTracker].
 */
internal class HomeLoadAnalyticsAttributesFactory
