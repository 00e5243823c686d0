package com.ralvorio.workinfo.browseemployer.models

internal data class EmployerNameDataModel(
    val employerName: String
)
