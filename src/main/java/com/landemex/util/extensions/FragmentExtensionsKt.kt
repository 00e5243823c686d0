/*
 * Two fragment helpers: one builds a transaction on the child fragment manager through a caller
 * block and commits it, the other shows a modal dialog unless a fragment with its tag is already
 * present.
 */
package com.landemex.util.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.core.design.widgets.RalvorioModalDialog

fun Fragment.fragmentTransaction(backstack: String? = null, block: FragmentTransaction.() -> Unit) {
    val tx = childFragmentManager.beginTransaction()
	block.invoke(tx)
	// A back stack entry is added only when a name is given, and commit always follows, so the
	// block itself must not commit.
	backstack?.let { tx.addToBackStack(it) }
	tx.commit()
}

fun RalvorioModalDialog.showSingleDialog(manager: FragmentManager, tag: String? = null) {
    val finalTag = tag ?: RalvorioModalDialog::class.java.name

    // Any fragment already under this tag makes the call a no-op, which keeps repeated calls to
    // one visible dialog.
    if (manager.findFragmentByTag(finalTag) != null)
        return

    show(manager, finalTag)
}
