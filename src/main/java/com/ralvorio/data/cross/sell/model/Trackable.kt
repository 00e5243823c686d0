/*
 * Lets a model supply the parameter map attached to its analytics events.
 */
package com.ralvorio.data.cross.sell.model

interface Trackable {

    val eventParameters: Map<String, Any?>

    companion object
}
