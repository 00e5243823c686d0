/*
 * Holds only the employer name as a plain string.
 */
package com.ralvorio.jobchange.ui.model

data class JobChangeLandingModel(
    val employerName: String,
)
