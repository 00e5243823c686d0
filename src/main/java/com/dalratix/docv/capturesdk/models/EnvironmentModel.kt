/*
 * Pairs an optional numeric id with an optional name; either may be null.
 */
package com.dalratix.docv.capturesdk.models

data class EnvironmentModel(
    val id: Int?,
    val name: String?
)
