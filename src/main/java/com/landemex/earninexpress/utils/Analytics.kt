/*
 * Casts the host application to AnalyticsTracker, throwing if it isn't one; the fragment variant
 * also throws when detached.
 */
package com.landemex.earninexpress.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ralvorio.tools.analytics.AnalyticsTracker

val AppCompatActivity.analyticsTracker: AnalyticsTracker
    get() = application as AnalyticsTracker

val Fragment.analyticsTracker: AnalyticsTracker
    get() = requireActivity().application as AnalyticsTracker
