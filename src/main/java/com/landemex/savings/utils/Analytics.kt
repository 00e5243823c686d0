/*
 * Exposes the application, cast to AnalyticsTracker, on activities and fragments; the fragment
 * version needs an attached activity.
 */
package com.landemex.savings.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ralvorio.tools.analytics.AnalyticsTracker

val AppCompatActivity.analyticsTracker: AnalyticsTracker
    get() = this.application as AnalyticsTracker

val Fragment.analyticsTracker: AnalyticsTracker
    get() = this.requireActivity().application as AnalyticsTracker
