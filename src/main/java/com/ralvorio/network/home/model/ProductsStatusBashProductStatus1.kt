package com.ralvorio.network.home.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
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
                // The lowest bit of the captured changed flags is set; every argument is given,
                // so the default mask is not needed.
                val content: @Composable () -> Unit = { ds.ButtonGroup(properties, modifier) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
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
