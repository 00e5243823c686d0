/*
 * Decodes an experiment assignment: an id, the Group it falls in, and optional string variables.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class Experiment(
    @SerializedName("ExperimentId")
    private val experimentId: Int,
    @SerializedName("Group")
    private val group: Group,
    @SerializedName("Variables")
    private val variables: Map<String, String>? = null
) {
    enum class Group(private val value: String) {
        @SerializedName("Control")
        Control("Control"),

        @SerializedName("Variant1")
        Variant1("Variant1"),

        @SerializedName("Variant2")
        Variant2("Variant2"),

        @SerializedName("Variant3")
        Variant3("Variant3"),

        @SerializedName("Variant4")
        Variant4("Variant4")
    }
}
