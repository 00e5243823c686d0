package androidx.camera.core.impl.utils.executor

import android.view.View
import androidx.activity.R
import androidx.activity.LifecycleOwnerWithBackPressedDispatcher
import com.dalratix.docv.capturesdk.models.w
import com.dalratix.docv.capturesdk.models.x

abstract class h {

    companion object {

        @JvmField
        @Volatile
        var a: d? = null

        /**
         * Returns the first entry of the model whose type is "license", or null.
         */
        @JvmStatic
        fun a(model: x): w? {
            // Only the first match is returned; later "license" entries are ignored, and an empty
            // list gives null.
            return (model.g as Iterable<*>).firstOrNull { (it as w).d_2 == "license" } as w?
        }

        /**
         * Returns the first entry of the model whose type is "passport", or null.
         */
        @JvmStatic
        fun b(model: x): w? {
            return (model.g as Iterable<*>).firstOrNull { (it as w).d_2 == "passport" } as w?
        }

        @JvmStatic
        fun View.c(owner: LifecycleOwnerWithBackPressedDispatcher) {
            // Overwrites any owner previously tagged on this view under the same key.
            this.setTag(R.id.view_tree_on_back_pressed_owner, owner)
        }
    }
}
