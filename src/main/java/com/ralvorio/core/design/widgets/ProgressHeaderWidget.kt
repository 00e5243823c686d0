/*
 * Wraps a Compose progress header in a classic FrameLayout so that XML layouts can use it. Each
 * setting is held in Compose snapshot state. The init block copies the XML attributes into that
 * state through the public setters, then adds a ComposeView whose content reads the same state, so
 * later setter calls recompose the header. Back and close taps go through the listener fields,
 * which are read only when a tap happens, so listeners can be set before or after the view is
 * shown. The composition is disposed when the view detaches from the window.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ralvorio.core.design.R
import com.ralvorio.core.design.compose.ui.component.ProgressHeader
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * ProgressHeaderWidget is used to show progress of a process,
 * along with a back & close button.
 *
 * ## Attributes
 * `progressFrom` - The starting progress value, between 0.0 and 1.0 (default 0.0)
 *
 * `progressTo` - The ending progress value, between 0.0 and 1.0 (default 0.0)
 *
 * `showBackButton` - Whether to show the back button (default false)
 *
 * `showCloseButton` - Whether to show the close button/icon (default false)
 *
 * `closeButtonIcon` - Icon id / name to display for the close button (default "x-close")
 *
 * `closeButtonDrawable` - Drawable resource to use for the close button icon (optional, overrides closeButtonIcon)
 *
 * `animationEnabled` - Whether to animate progress changes (default true)
 *
 */
class ProgressHeaderWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These states back the public properties, so reads inside the composable are tracked and a
     * write through any setter triggers recomposition.
     */
    private var progressFromState = mutableFloatStateOf(0f)
    private var progressToState = mutableFloatStateOf(0f)
    private var showBackButtonState = mutableStateOf(false)
    private var showCloseButtonState = mutableStateOf(false)
    private var animationEnabledState = mutableStateOf(true)
    private var closeButtonIconState = mutableStateOf("x-close")
    private var closeButtonDrawableState = mutableStateOf<Int?>(null)

    /**
     * The setter clamps to the range 0 to 1, so 1.4 is stored as 1.0 and -0.2 as 0.0. The value is
     * passed to ProgressHeader as progress.
     */
    var progressFrom: Float
        get() = progressFromState.floatValue
        set(value) { progressFromState.floatValue = value.coerceIn(0f, 1f) }

    /**
     * Clamped the same way as progressFrom and passed to ProgressHeader as maxProgress.
     */
    var progressTo: Float
        get() = progressToState.floatValue
        set(value) { progressToState.floatValue = value.coerceIn(0f, 1f) }

    var showBackButton: Boolean
        get() = showBackButtonState.value
        set(value) { showBackButtonState.value = value }

    var showCloseButton: Boolean
        get() = showCloseButtonState.value
        set(value) { showCloseButtonState.value = value }

    var animationEnabled: Boolean
        get() = animationEnabledState.value
        set(value) { animationEnabledState.value = value }

    /**
     * Looked up with DSIcons.findIcon only while closeButtonDrawable is null. If that lookup finds
     * nothing, no close button is shown, even when showCloseButton is true.
     */
    var closeButtonIcon: String
        get() = closeButtonIconState.value
        set(value) { closeButtonIconState.value = value }

    /**
     * A drawable resource id. When it is non-null it takes precedence over closeButtonIcon.
     */
    var closeButtonDrawable: Int?
        get() = closeButtonDrawableState.value
        set(value) { closeButtonDrawableState.value = value }

    /**
     * Read when the button is tapped. If it is null, the tap does nothing.
     */
    var backClickListener: (() -> Unit)? = null
    var closeClickListener: (() -> Unit)? = null

    init {
        // Parse attributes from XML
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomProgressHeaderWidget,
            defStyleAttr,
            0
        ).apply {
            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                progressFrom = getFloat(R.styleable.CustomProgressHeaderWidget_progress_from, 0f).coerceIn(0f, 1f)
                progressTo = getFloat(R.styleable.CustomProgressHeaderWidget_progress_to, 0f).coerceIn(0f, 1f)
                showBackButton = getBoolean(R.styleable.CustomProgressHeaderWidget_show_back_button, false)
                showCloseButton = getBoolean(R.styleable.CustomProgressHeaderWidget_show_close_button, false)
                animationEnabled = getBoolean(R.styleable.CustomProgressHeaderWidget_animation_enabled, true)
                // getString returns null when the attribute is absent, so the default falls back
                // to the same name the state starts with.
                closeButtonIcon = getString(R.styleable.CustomProgressHeaderWidget_close_button_icon) ?: "x-close"

                // Get drawable resource ID
                val drawableResId = getResourceId(R.styleable.CustomProgressHeaderWidget_close_button_drawable, 0)
                // getResourceId returns the supplied default of 0 when the attribute is absent.
                // Zero therefore means unset and leaves the drawable null, so the icon name is
                // used instead.
                drawableResId.takeIf { it != 0 }?.let { closeButtonDrawable = it }
            } finally {
                recycle()
            }
        }

        // Create the Compose view
        val composeView = ComposeView(context).apply {
            // The composition is released when the view leaves the window rather than being kept
            // alive with the FrameLayout.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                ProgressHeaderContent()
            }
        }

        // The header fills the parent's width, and its height follows the Compose content.
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    @Composable
    private fun ProgressHeaderContent() {
        DS.DesignSystemTheme {
            themedSurface {
                // The icon is resolved on every composition: a drawable id is wrapped with
                // ofResource, and otherwise the name is looked up. Changing either state picks a
                // new icon.
                val iconImageData = closeButtonDrawableState.value?.let {
                    ofResource(it)
                } ?: DSIcons.findIcon(closeButtonIconState.value)

                // progressFrom maps to progress, progressTo to maxProgress, and animationEnabled
                // to enabled. A null slot means the header receives no back or close button at
                // all.
                ProgressHeader(
                    progress = progressFrom,
                    maxProgress = progressTo,
                    enabled = animationEnabled,
                    leadingSlot = if (showBackButton) { { renderBackButton() } } else null,
                    trailingSlot = if (showCloseButton && iconImageData != null) {
                        { renderCloseButton(iconImageData) }
                    } else {
                        // The close slot is dropped both when showCloseButton is false and when no
                        // icon could be resolved.
                        null
                    }
                )
            }
        }
    }

    @Composable
    private fun renderCloseButton(iconImageData: com.ralvorio.design_system.resources.ImageData) {
        // The close button is a tertiary icon button using the resolved icon. Its click forwards
        // to closeClickListener.
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = com.ralvorio.design_system.global_state.Context.Standalone,
                    icon = iconImageData,
                )
            ),
            state = DSIconButton.State(),
            onClick = { closeClickListener?.invoke() }
        )
    }

    @Composable
    private fun renderBackButton() {
        // The back button always uses the chevronLeft arrow icon, independent of the close-icon
        // settings.
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = com.ralvorio.design_system.global_state.Context.Standalone,
                    icon = DSIcons.Arrows.chevronLeft,
                )
            ),
            state = DSIconButton.State(),
            onClick = { backClickListener?.invoke() }
        )
    }

    /**
     * Equivalent to assigning backClickListener directly. Passing null makes back taps do nothing.
     */
    fun setOnBackClickListener(listener: (() -> Unit)?) {
        this.backClickListener = listener
    }

    /**
     * Equivalent to assigning closeClickListener directly. Passing null makes close taps do
     * nothing.
     */
    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        this.closeClickListener = listener
    }
}
