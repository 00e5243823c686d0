/*
 * Returns the wrapped fragment itself, for use as an owner producer.
 */
package com.ralvorio.card.screens.manualpayment.views

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = fragment
}
