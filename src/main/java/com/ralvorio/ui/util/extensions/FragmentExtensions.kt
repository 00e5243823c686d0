/*
 * Fragment helpers for the host activity's action bar and for dialogs that are skipped when a
 * fragment under the same tag is already in the manager. setupActionBar needs an AppCompatActivity
 * that already has a support action bar. It either configures that bar directly or, when the
 * layout has a view with id toolbar, installs and styles that toolbar as the new support action
 * bar.
 */
package com.ralvorio.ui.util.extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralvorio.R
import com.ralvorio.core.design.widgets.RalvorioModalDialog

fun Fragment.setupActionBar(
        title: CharSequence,
        showBackButton: Boolean,
        tintNavigationIcon: Boolean = true
) {
    val activity = this.activity as? AppCompatActivity ?: return

    val supportActionBar = activity.supportActionBar

    // With no support action bar at all, nothing happens, even when a toolbar view exists.
    supportActionBar?.let {

        // activity's fragment contains toolbar
        // if not activity has toolbar defined in resources
        if (this.activity?.findViewById<View>(R.id.toolbar) == null) {

            it.title = title
            if (showBackButton) {
                // If getDrawable returns null, the null is passed on to setHomeAsUpIndicator
                // untinted.
                val back = requireContext().getDrawable(R.drawable.ic_back)
                if (tintNavigationIcon) {
                    val colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                    requireContext().getColor(R.color.white),
                                    BlendModeCompat.SRC_ATOP
                            )
                    back?.colorFilter = colorFilter
                }
                it.setHomeAsUpIndicator(back)
            }
            it.setDisplayHomeAsUpEnabled(showBackButton)
            // The home display follows the back flag, so without a back button the home icon is
            // hidden too.
            it.setDisplayShowHomeEnabled(showBackButton)
            it.show()

        } else {
            activity.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
                toolbar.title = ""
                // This still acts on the old action bar, before the toolbar replaces it.
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                toolbar.setBackgroundColor(activity.getColor(R.color.lapis_lazuli))
                // Title and up button are set after this call, so they land on the bar now backed
                // by this toolbar; on this path the back icon is neither replaced nor tinted.
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.title = title
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
                activity.supportActionBar?.show()
            }

        }

    }
}


fun Fragment.showActionBar() {
    (activity as? AppCompatActivity)?.let { activity ->
        activity.supportActionBar?.show()
    }
}


fun Fragment.hideActionBar() {
    (activity as? AppCompatActivity)?.let { activity ->
        activity.supportActionBar?.hide()
    }
}


fun showDialogOnce(dialog: RalvorioModalDialog, manager: FragmentManager, tag: String?) {
    // A null tag falls back to RalvorioModalDialog's class name, so untagged dialogs share one key.
    val classTag = tag ?: RalvorioModalDialog::class.java.name
    // Returns without showing when manager.findFragmentByTag(classTag) is non-null.
    if (manager.findFragmentByTag(classTag) != null) {
        return
    }
    dialog.show(manager, classTag)
}

/** Shows the dialog unless one is already shown under the same tag; the tag defaults to the dialog's class name. */
fun DialogFragment.showSingleDialog(manager: FragmentManager, tag: String? = null) {
    // this::class is the runtime dialog class, so untagged dialogs of different classes do not
    // block each other, unlike in showDialogOnce.
    val classTag = tag ?: this::class.java.name
    if (manager.findFragmentByTag(classTag) != null) {
        return
    }
    show(manager, classTag)
}
