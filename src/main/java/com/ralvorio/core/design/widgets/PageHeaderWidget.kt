/*
 * Puts a Compose design-system page header inside a classic View layout, so XML screens can show a
 * header with optional back and close buttons. At construction, XML attributes seed properties
 * backed by Compose state. The hosted composition reads those properties, so assigning them later
 * recomposes the header. Clicks are routed through nullable listener lambdas that are read only
 * when a button is pressed, so listeners can be attached after inflation.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ralvorio.core.design.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class PageHeaderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Because these are Compose snapshot state, changing them after inflation redraws the header
     * without a manual invalidate.
     */
    var showBackButton by mutableStateOf(false)
    var showCloseButton by mutableStateOf(false)
    var closeButtonIcon by mutableStateOf("x-close")

    /**
     * Holds a drawable resource id. When it is set, it overrides closeButtonIcon; null means the
     * named icon is used.
     */
    var closeButtonDrawable by mutableStateOf<Int?>(null)

    /**
     * These listeners are plain fields and not state, so setting them does not recompose; the
     * click lambdas look them up on each press.
     */
    var onBackClickListener: (() -> Unit)? = null
    var onCloseClickListener: (() -> Unit)? = null

    init {
        // Missing attributes fall back to hidden buttons and the "x-close" icon name.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PageHeaderWidget,
            defStyleAttr,
            0
        ).apply {
            try {
                showBackButton = getBoolean(R.styleable.PageHeaderWidget_show_back_button, false)
                showCloseButton = getBoolean(R.styleable.PageHeaderWidget_show_close_button, false)
                closeButtonIcon =
                    getString(R.styleable.PageHeaderWidget_close_button_icon) ?: "x-close"

                // A value of 0 means the attribute is absent, so closeButtonDrawable stays null
                // and the named icon is used instead.
                getResourceId(R.styleable.PageHeaderWidget_close_button_drawable, 0)
                    .takeIf { it != 0 }
                    ?.let { res -> closeButtonDrawable = res }
            } finally {
                // The TypedArray is recycled in finally so that it is released even if reading an
                // attribute throws.
                recycle()
            }
        }

        addView(
            ComposeView(context).apply {
                // The composition is kept until the view tree's lifecycle owner is destroyed,
                // rather than being disposed each time the view detaches.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    DS.DesignSystemTheme {
                        themedSurface {
                            PageHeaderContent()
                        }
                    }
                }
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
    }

    @Composable
    private fun PageHeaderContent() {
        // The drawable id takes priority; without one, the icon is looked up by name, and the
        // result may be null.
        val closeIcon: ImageData? = closeButtonDrawable?.let(::ofResource)
            ?: DSIcons.findIcon(closeButtonIcon)

        DS.PageHeader(
            properties = DSPageHeader.Properties(transparent = true),
            startContent = if (showBackButton) {
                { renderBackButton() }
            } else null,
            endContent = if (showCloseButton && closeIcon != null) {
                { renderCloseButton(closeIcon) }
            } else null
        )
    }

    @Composable
    private fun renderBackButton() {
        // The listener is read at click time, so a listener assigned after composition still
        // fires; if none is set, the click does nothing.
        val onClick: () -> Unit = { onBackClickListener?.invoke() }

        DS.IconButton(
            DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(context = com.ralvorio.design_system.global_state.Context.Standalone, icon = DSIcons.Arrows.chevronLeft)
            ),
            DSIconButton.State(),
            onClick = onClick
        )
    }

    @Composable
    private fun renderCloseButton(icon: ImageData) {
        // Like the back button, this reads onCloseClickListener only when pressed and does nothing
        // if it is null.
        val onClick: () -> Unit = { onCloseClickListener?.invoke() }
        DS.IconButton(
            DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(icon = icon, context = com.ralvorio.design_system.global_state.Context.Standalone)
            ),
            DSIconButton.State(),
            onClick = onClick
        )
    }

}
