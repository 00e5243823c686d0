package com.ralvorio.lib.roadsideassistance.model

/**
 * The two roadside assistance plans the flow offers; TRAVEL is the default selection.
 */
enum class RoadsideAssistancePlan {
    LOCAL,
    TRAVEL
}
