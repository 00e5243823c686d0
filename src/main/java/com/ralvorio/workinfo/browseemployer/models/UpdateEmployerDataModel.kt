package com.ralvorio.workinfo.browseemployer.models

internal data class UpdateEmployerDataModel(
    val employerId: Int
)
