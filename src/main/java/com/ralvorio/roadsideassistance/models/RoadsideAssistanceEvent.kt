package com.ralvorio.roadsideassistance.models

/**
 * Events used to coordinate navigation and flow within
 * the Roadside Assistance feature.
 */
internal sealed class RoadsideAssistanceEvent {

    /**
     * Navigate to a general web page.
     *
     * @property webUrl The URL to open in the embedded web view.
     */
    data class WebPage(val webUrl: String) : RoadsideAssistanceEvent()

    /**
     * Launches the WAY subscription flow in a web page screen.
     *
     * @property webUrl The URL of the subscription flow experience.
     */
    data class LaunchWayPage(val webUrl: String) : RoadsideAssistanceEvent()

    /**
     * Exits or closes the Roadside Assistance flow.
     */
    object Exit : RoadsideAssistanceEvent()
}
