package com.ralvorio.data.home.model

/**
 * Model to hold response from the product enrollment endpoint.
 *
 * @property funnelSummaries A list of product statuses
 * @property isMultiProductEnabled Whether multi product is currently on for the user
 */
data class ProductEnrollment(
    val funnelSummaries: List<ProductEnrollmentFunnelSummary>,
    val isMultiProductEnabled: Boolean?,
)
