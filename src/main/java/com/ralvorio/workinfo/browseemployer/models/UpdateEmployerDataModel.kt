/*
 * Wraps one numeric employer id as a value object.
 */
package com.ralvorio.workinfo.browseemployer.models

data class UpdateEmployerDataModel(
    val employerId: Int
)
