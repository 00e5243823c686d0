/*
 * Maps the single- and multi-product onboarding contexts to their string values.
 */
package com.ralvorio.stepcontroller

enum class OnboardingContext(val value: String) {
    SingleProduct("single-product"),
    MultiProduct("multi-product")
}
