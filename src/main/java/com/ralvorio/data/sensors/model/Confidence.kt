/*
 * Three confidence levels, ordered by value from Low 0 to High 2.
 */
package com.ralvorio.data.sensors.model

enum class Confidence(val value: Int) {
    Low(0),
    Medium(1),
    High(2);

    companion object
}
