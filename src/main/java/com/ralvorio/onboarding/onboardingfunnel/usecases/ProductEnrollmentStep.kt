package com.ralvorio.onboarding.onboardingfunnel.usecases

import androidx.fragment.app.Fragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.stepcontroller.Step

/**
 * The primary constructor is private. Each secondary constructor sets at most one of fragment,
 * fragmentKey or intentKey, so a step has no destination or exactly one. Callers name the
 * destination, whichever its kind, fragment, and the id stepId.
 */
class ProductEnrollmentStep private constructor(
    val fragment: Fragment? = null,
    val fragmentKey: FragmentKey? = null,
    val intentKey: IntentKey? = null,
    val id: String
) : Step {
    /**
     * Sets no destination, only the id.
     */
    constructor(stepId: String) : this(
        fragment = null,
        fragmentKey = null,
        intentKey = null,
        id = stepId
    )

    constructor(fragment: Fragment, stepId: String) : this(
        fragment = fragment,
        fragmentKey = null,
        intentKey = null,
        id = stepId
    )

    constructor(fragment: FragmentKey, stepId: String) : this(
        fragment = null,
        fragmentKey = fragment,
        intentKey = null,
        id = stepId
    )

    constructor(fragment: IntentKey, stepId: String) : this(
        fragment = null,
        fragmentKey = null,
        intentKey = fragment,
        id = stepId
    )
}
