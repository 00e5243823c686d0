/*
 * Wraps a single employer name as a value object.
 */
package com.ralvorio.workinfo.browseemployer.models

data class EmployerNameDataModel(
    val employerName: String
)
