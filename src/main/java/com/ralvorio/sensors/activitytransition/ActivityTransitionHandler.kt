/*
 * Holds the JSON serializer that the activity receiver uses to encode its updates.
 */
package com.ralvorio.sensors.activitytransition

import com.ralvorio.core.utils.JsonSerializer

class ActivityTransitionHandler(val serializer: JsonSerializer) {

}
