/*
 * Parcelable settings for one web page: URL, optional title, zoom toggle, deep-link schemes and
 * optional metrics data.
 */
package com.ralvorio.ui.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebPageConfig(
    val url: String,
    val title: String? = null,
    val enableZoom: Boolean = true,
    val deepLinkSchemes: List<String> = emptyList(),
    val metricsData: WebViewMetricsData? = null
) : Parcelable
