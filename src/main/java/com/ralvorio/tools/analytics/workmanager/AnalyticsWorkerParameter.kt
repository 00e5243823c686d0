/*
 * Carries an access token and tracking map as one serializable work input.
 */
package com.ralvorio.tools.analytics.workmanager

data class AnalyticsWorkerParameter(val accessToken: String = "", val trackingParams: Map<String, Any>) {
    companion object {
        const val PARAMETER_TAG = "PARAMETER_TAG"
    }
}
