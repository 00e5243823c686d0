/*
 * Velocity input with three optional flags, unspecified, standard and instant; the class does not
 * limit how many of them are set.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterVelocityInput (
    val unspecified: Optional<Boolean?> = Optional.Absent,
    val standard: Optional<Boolean?> = Optional.Absent,
    val instant: Optional<Boolean?> = Optional.Absent
)
