/*
 * Parcelable holder for the domain attached to each web view trace.
 */
package com.ralvorio.ui.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewMetricsData(
    val domain: String
) : Parcelable
