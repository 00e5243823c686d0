/*
 * Installs Compose content on the receiver's window. An existing ComposeView at the start of the
 * content frame is reused; otherwise a new one is created, the receiver fills any unset view-tree
 * owners on the decor view, and the view is set with wrap-content parameters.
 */
package androidx.activity.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.n
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.google.android.gms.internal.mlkit_vision_common.B2

abstract class f {
    companion object {
        @JvmField
        val wrapContentParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(-2, -2)

        @JvmStatic
        fun n.setContent2(content: androidx.compose.runtime.internal.ComposableLambdaImpl) {
            val root = window.decorView
                .findViewById<ViewGroup>(android.R.id.content)
            // getChildAt returns null for an empty content frame, and as? turns a non-Compose
            // child into null, so both cases build a new view.
            val composeView = root.getChildAt(0) as? ComposeView

            if (composeView != null) {
                // A reused view has its parent composition context cleared, as a new one does,
                // before its content is replaced.
                composeView.setParentCompositionContext(null)
                composeView.setContent(content)
            } else {
                ComposeView(this).apply {
                    setParentCompositionContext(null)
                    setContent(content)
                    // Register the activity as the decor view's owners where none is set yet
                    val decorView: View = this@setContent2.window.decorView
                    if (decorView.findViewTreeLifecycleOwner() == null) {
                        decorView.setViewTreeLifecycleOwner(this@setContent2)
                    }
                    if (decorView.findViewTreeViewModelStoreOwner() == null) {
                        decorView.setViewTreeViewModelStoreOwner(this@setContent2)
                    }
                    if (B2.a(decorView) == null) {
                        B2.b(decorView, this@setContent2)
                    }
                    // The owners are set before setContentView attaches the view, because
                    // ComposeView looks up the view-tree lifecycle owner when it is attached to a
                    // window.
                    this@setContent2.setContentView(this, wrapContentParams)
                }
            }
        }
    }
}
