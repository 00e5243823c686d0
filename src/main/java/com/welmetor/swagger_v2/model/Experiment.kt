package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * User experiment
 *
 * @param experimentId User experiment identity.
 * @param group User experiment group.
 * @param variables User experiment variables.
 */
data class Experiment (

    @SerializedName("ExperimentId")
    val experimentId: kotlin.Int,

    @SerializedName("Group")
    val group: Experiment.Group,

    @SerializedName("Variables")
    val variables: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

) 
{


    /**
    * User experiment group.
    *
    * Values: Control,Variant1,Variant2,Variant3,Variant4
    */
 enum class Group(val value: kotlin.String) {
    /**
     * Wire names are capitalised. Gson maps an unknown group to null, even though the group field
     * is non-null.
     */
    @SerializedName("Control") Control("Control"),
    @SerializedName("Variant1") Variant1("Variant1"),
    @SerializedName("Variant2") Variant2("Variant2"),
    @SerializedName("Variant3") Variant3("Variant3"),
    @SerializedName("Variant4") Variant4("Variant4");
}

}
