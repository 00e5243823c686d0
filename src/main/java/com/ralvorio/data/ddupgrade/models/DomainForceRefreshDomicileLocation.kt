/*
 * Three eligibility and blocking flags, with data-class value equality and copy.
 */
package com.ralvorio.data.ddupgrade.models

data class DomainForceRefreshDomicileLocation(
    val blocked: Boolean,

    val bewaEligible: Boolean,

    val earlyPayEligible: Boolean
)
