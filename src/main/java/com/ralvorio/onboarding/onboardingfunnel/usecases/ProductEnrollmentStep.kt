package com.ralvorio.onboarding.onboardingfunnel.usecases

import androidx.fragment.app.Fragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.stepcontroller.Step

/**
 * The primary constructor is private. Each secondary constructor sets at most one of fragment,
 * fragmentKey or intentKey, so a step has no destination or exactly one.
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
    constructor(id: String) : this(
        fragment = null,
        fragmentKey = null,
        intentKey = null,
        id = id
    )

    constructor(fragment: Fragment, id: String) : this(
        fragment = fragment,
        fragmentKey = null,
        intentKey = null,
        id = id
    )

    constructor(fragmentKey: FragmentKey, id: String) : this(
        fragment = null,
        fragmentKey = fragmentKey,
        intentKey = null,
        id = id
    )

    constructor(intentKey: IntentKey, id: String) : this(
        fragment = null,
        fragmentKey = null,
        intentKey = intentKey,
        id = id
    )
}
