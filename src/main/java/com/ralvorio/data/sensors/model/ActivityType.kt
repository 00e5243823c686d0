/*
 * Enumerates movement activity kinds, each paired with a lowercase string value.
 */
package com.ralvorio.data.sensors.model

enum class ActivityType(val value: String) {
    Stationary("stationary"),
    Automotive("automotive"),
    Walking("walking"),
    Running("running"),
    Cycling("cycling");

    companion object
}
