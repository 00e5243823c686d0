package com.ralvorio.network.home.model

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.theme.DS
import zs.DispatchKeys

// Re-runs ButtonGroup with the captured arguments when its composition scope restarts.
class ProductsStatusBashProductStatus1(
    private val ds: DS,
    private val properties: DSButtonGroup.Properties,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    private fun render(p: Int, vararg pArgs: Any?): Any? {
        // Only a selector that reduces to 4682 under this modulus runs ButtonGroup. Any other
        // selector returns null, and invoke depends on 180956 landing on that case.
        return when (p % (0x38ac8705 xor DispatchKeys.key())) {
            4682 -> {
                val composer = pArgs[0] as Composer
                // The lowest bit of the captured changed flags is set. The default mask is passed
                // through unchanged.
                ProductsStatusBashProductStatus.ButtonGroup(
                    ds,
                    properties,
                    modifier,
                    composer,
                    changed or 1,
                    default,
                )
                Unit
            }

            else -> null
        }
    }

    /**
     * The ignored Int is forwarded but never read by the matching branch.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        render(180956, composer, ignored)
    }

    fun dispatch(p: Int, vararg pArgs: Any?): Any? = render(p, *pArgs)
}
