/*
 * Shows a web page from RalvorioExpressDataModel.learnMoreURL in a WebView, with a back button
 * that closes the screen. Views are looked up in onViewCreated and released in onDestroy, and a
 * screen-view analytics event is sent on each resume.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ddupgrade.R
import com.ralvorio.tracking.models.AnalyticsEvent

class LearnMoreFragment : Fragment(R.layout.frag_learn_more) {

    var backButton: ImageView? = null
    var webView : WebView?=null

    /**
     * Runs on every resume, so coming back from the background also logs a view.
     */
    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Express Learn More")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton = view.findViewById(R.id.dd_info_learn_more_back)
        webView = view.findViewById(R.id.dd_info_learn_more_webView)
        webView?.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            setSupportZoom(true)
            useWideViewPort = true
            // Wide viewport with overview mode zooms the page out to fit the screen width.
            loadWithOverviewMode = true
            allowFileAccess = false
        }
        webView?.loadUrl(RalvorioExpressDataModel.learnMoreURL)
        backButton?.setOnClickListener {
            // Pops the parent manager's top back-stack entry, which returns to the previous screen
            // only if this fragment was added with addToBackStack.
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroy() {
        backButton = null

        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object
}
