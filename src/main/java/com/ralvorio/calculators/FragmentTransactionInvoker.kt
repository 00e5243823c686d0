/*
 * A transaction callback, usable wherever a (FragmentTransaction) -> Unit is expected, that
 * applies one fixed placement chosen by an integer case. The cases differ in target container
 * (android.R.id.content, R.id.content, R.id.fragment_container or R.id.fragmentContainerView), in
 * add versus replace, in tag, in default animations and in back stack use. invoke only records
 * operations on the given transaction and never commits it, so committing is left to whoever runs
 * the transaction.
 */
package com.ralvorio.calculators

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.earninpayroll.RalvoRioPayrollWebViewActivity
import com.ralvorio.ui.util.extensions.setDefaultAnimations

// Places the fragment into the container used by the screen that caseId selects.
class FragmentTransactionInvoker(
    private val fragment: Fragment,
    private val caseId: Int
) : (FragmentTransaction) -> Unit {
    /**
     * Any case number not listed falls to else, which behaves like case 1.
     */
    override fun invoke(transaction: FragmentTransaction) {
        when (caseId) {
            0 -> {
                // Replaces whatever sits in the activity's root content view, so an earlier
                // fragment there is removed rather than stacked.
                transaction.replace(
                    android.R.id.content,
                    fragment,
                    null
                )
            }

            1 -> {
                transaction.replace(
                    R.id.fragment_container,
                    fragment,
                    null
                )
            }

            2 -> {
                // The animations are set first, because FragmentTransaction applies custom
                // animations only to operations added after them.
                transaction.setDefaultAnimations()
                transaction.replace(
                    R.id.fragment_container,
                    fragment,
                    null
                )
            }

            3 -> {
                transaction.setDefaultAnimations()
                // Uses add, so the fragment already in the container stays underneath the new one.
                transaction.add(
                    R.id.fragment_container,
                    fragment,
                    null
                )
            }

            // Cases 4, 5 and 6 are identical. fragment.tag is null for a fragment that has not yet
            // been added, so a tag is kept only when the fragment already has one.
            4 -> {
                transaction.replace(
                    R.id.content,
                    fragment,
                    fragment.tag
                )
            }

            5 -> {
                transaction.replace(
                    R.id.content,
                    fragment,
                    fragment.tag
                )
            }

            6 -> {
                transaction.replace(
                    R.id.content,
                    fragment,
                    fragment.tag
                )
            }

            // Cases 7, 8, 12, 13 and else all match case 1.
            7 -> {
                transaction.replace(
                    R.id.fragment_container,
                    fragment,
                    null
                )
            }

            8 -> {
                transaction.replace(
                    R.id.fragment_container,
                    fragment,
                    null
                )
            }

            // Same placement and animations as case 2.
            9 -> {
                transaction.setDefaultAnimations()
                transaction.replace(
                    R.id.fragment_container,
                    fragment,
                    null
                )
            }

            10 -> {
                // Tagged with WEBVIEW_TAG so that the fragment can be looked up by that tag later.
                transaction.replace(
                    R.id.fragment_container,
                    fragment,
                    RalvoRioPayrollWebViewActivity.WEBVIEW_TAG
                )
            }

            11 -> {
                // Tagged with the fragment class's simple name, so for example a fragment of class
                // CalcFragment gets the tag "CalcFragment".
                transaction.add(
                    R.id.fragment_container,
                    fragment,
                    fragment::class.java.simpleName
                )
            }

            12 -> {
                transaction.replace(
                    R.id.fragment_container,
                    fragment,
                    null
                )
            }

            13 -> {
                transaction.replace(
                    R.id.fragment_container,
                    fragment,
                    null
                )
            }

            14 -> {
                transaction.add(
                    R.id.fragmentContainerView,
                    fragment,
                    null
                )
                // This is the only case that records a back stack entry, so Back reverses the add
                // and removes the fragment.
                transaction.addToBackStack(null)
            }

            else -> {
                transaction.replace(
                    R.id.fragment_container,
                    fragment,
                    null
                )
            }
        }
    }
}
