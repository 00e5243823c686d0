/*
 * Job change experiment groups chosen by resolveVariant; Control disables the override.
 */
package com.ralvorio.domain.home.alert.jobchange

enum class JobChangeFeatureVariant {
    VariantDDA,
    VariantLBA,
    Control,
}
