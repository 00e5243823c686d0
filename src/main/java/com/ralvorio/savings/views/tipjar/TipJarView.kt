/*
 * Frame layout that inflates the jar layout, passes its image and two animation views to a
 * TipJarAnimationControllerImpl, and forwards both controller calls to it.
 */
package com.ralvorio.savings.views.tipjar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralvorio.savings.R

class TipJarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): FrameLayout(context, attrs, defStyle), TipJarAnimationController {

    private val controller: TipJarAnimationControllerImpl

    /**
     * The setter also copies the listener into the controller, which init has already built before
     * any outside assignment.
     */
    var celebrationListener: (() -> Unit)? = null
        set(value) {
            controller.celebrationListener = value
            field = value
        }

    init {
        // Must run before the lookups below, which need these ids in the inflated layout.
        inflate(context, R.layout.ralvorio_sv_tip_jar_animation_view, this)
        controller = TipJarAnimationControllerImpl(
            findViewById(R.id.tipImage),
            findViewById(R.id.celebrationAnim),
            findViewById(R.id.addTipAnim),
        )
    }

    override fun updateTipJar(progress: Float) = controller.updateTipJar(progress)

    override fun waveAtTipJar() = controller.waveAtTipJar()
}
