/*
 * Hierarchy listener with two modes, fixed by the constructor and stored in b. Mode 0 is built by
 * d with the splash activity and watches the decor view. When a SplashScreenView is added, it
 * computes window insets and then removes itself from the decor view. Mode 1 serves a ChipGroup:
 * each added Chip gets an id and the group's j checked listener, and a chip added already checked
 * is reported to the group. Removed chips lose that listener, and both add and remove are then
 * forwarded to c when it holds a listener.
 */
package androidx.core.splashscreen

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import androidx.core.view.S
import com.landemex.features.splash.SplashActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class c : ViewGroup.OnHierarchyChangeListener {
    val b: Int
    /**
     * In mode 0 this holds the d delegate. In mode 1 it starts null and holds the wrapped listener
     * once one is assigned.
     */
    var c: Any? = null
    val d: KeyEvent.Callback

    constructor(delegate: d, activity: SplashActivity) {
        b = 0
        c = delegate
        d = activity
    }

    constructor(group: ChipGroup) {
        b = 1
        d = group
    }

    private fun a(view: View, view1: View) {}

    override fun onChildViewAdded(parent: View, child: View) {
        when (b) {
            // Splash screen mode: stops listening once the splash view is attached.
            0 -> {
                // Only a SplashScreenView triggers work. Any other child is ignored and the
                // listener stays installed.
                if (child is SplashScreenView) {
                    c as d
                    val insets = androidx.compose.ui.util.a.d().build()
                    val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
                    if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
                        rect.isEmpty
                    }
                    ((d as SplashActivity).window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
                }
            }
            // ChipGroup mode: wires added chips, then forwards to the wrapped listener.
            else -> {
                val chipGroup = d as ChipGroup
                if (parent == chipGroup && child is Chip) {
                    // -1 is View.NO_ID. A chip without an id gets a generated one so the group can
                    // refer to it by id.
                    if (child.id == -1) {
                        S.a
                        child.id = View.generateViewId()
                    }
                    val chip = child
                    // A chip added already checked is reported to the group by its id through b.
                    if (chip.isChecked) {
                        (parent as ChipGroup).b(chip.id)
                    }
                    // onChildViewRemoved clears this same listener when the chip leaves the group.
                    chip.setOnCheckedChangeListenerInternal(chipGroup.j)
                }
                (c as ViewGroup.OnHierarchyChangeListener?)?.onChildViewAdded(parent, child)
            }
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        when (b) {
            // Splash mode ignores removals.
            0 -> {}
            else -> {
                // Only chips that are direct children of this group are unwired. Other children
                // pass straight to the wrapped listener.
                if (parent == d as ChipGroup && child is Chip) {
                    child.setOnCheckedChangeListenerInternal(null)
                }
                (c as ViewGroup.OnHierarchyChangeListener?)?.onChildViewRemoved(parent, child)
            }
        }
    }
}
