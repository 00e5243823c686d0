package com.ralvorio.earnings.gpsvalueprops.ui.compose

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.e
import androidx.compose.ui.graphics.x
import com.ralvorio.card.screens.manualpayment.compose.PreviewScreensLambda
import com.ralvorio.creditmonitoring.hardinquiries.compose.ScreenContentLambda
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButtonKt
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPageKt
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.ActionDispatchLambda
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ColorDataKt
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageDataKt
import com.ralvorio.design_system.resources.StringDataBuilderKt
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.getstarted.compose.IndexedAction
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsViewModel
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function3
import unnamed.FlaggedScreenRouter

fun BackButton(changed: Int, composer: Composer, onBack: () -> Unit) {
    val composerImpl = composer as ComposerImpl
    composerImpl.f0(1885726360)
    // With changed 0, dirty is 2 or 4, depending only on h(onBack).
    val dirty = (if (composerImpl.h(onBack)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composerImpl.E()) {
        composerImpl.X()
    } else {
        val icon = DSIcon.Properties(
            context = Context.Standalone,
            icon = DSIcons.General.xClose,
        )
        // (dirty shl 15) and 0x70000 moves the onBack bits up. For example, dirty 4 becomes
        // 0x20000, and ORing it with 0x40 gives 0x20040.
        DS.IconButton(DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = icon,
            ),
            DSIconButton.State(),
            null,
            null,
            onBack,
            composerImpl,
            0x40 or ((dirty shl 15) and 0x70000),
            12
        )
    }
    // When v() returns a scope, its d gets a lambda built from onBack and the incoming changed,
    // not dirty.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = PreviewScreensLambda(onBack, changed, 14)
    }
}

fun GpsValuePropsView(
    viewModel: GpsValuePropsViewModel,
    onBackPressed: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.f0(-255043237)
    val dirty = (if (composerImpl.h(viewModel)) 4 else 2) or changed or
        (if (composerImpl.h(onBackPressed)) 32 else 16)
    // Only bits 0x13 count here, and the h() results 4 and 32 fall outside that mask. With changed
    // 0, 2 or 16 is 18, so E() alone decides.
    if ((dirty and 0x13) == 18 && composerImpl.E()) {
        composerImpl.X()
    } else {
        // Remembered per view model instance
        composerImpl.d0(5004770)
        // A different viewModel makes h() true and replaces the stored ActionDispatchLambda even
        // though the slot is not empty.
        val viewModelChanged = composerImpl.h(viewModel)
        var value = composerImpl.P()
        if (viewModelChanged || value == Composer.Empty) {
            value = ActionDispatchLambda(viewModel, 5)
            composerImpl.o0(value)
        }
        val onPrimary = value as () -> Unit
        composerImpl.r(false)
        // dirty and 0x70 keeps only the onBackPressed bits (16 or 32) for View's onSecondary slot.
        // The onPrimary slot is 0, so View checks that action with h().
        View(onPrimary, onBackPressed, composerImpl, dirty and 0x70)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // This scope lambda also gets the incoming changed, not dirty.
        scope.d = ScreenContentLambda(viewModel, onBackPressed, changed, 15)
    }
}

fun View(
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.f0(-1282692325)
    // With changed 54, bits 0x6 and 0x30 are both set, so dirty stays 54 and 54 and 0x13 is 18.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(onPrimary)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onSecondary)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.E()) {
        composerImpl.X()
    } else {
        val background = ColorDataKt.colorDataRaw(x.e(4294965983L), 1f)
        val size = DSLandingPage.Size.Medium
        val header = DSPageHeader.Properties()
        val illustration = DSIllustrationContainer.Properties(
            illustration = ImageDataKt.drawableResource(2131232649),
            position = DSIllustrationContainer.Position.CenterLeft,
        )
        val type = DSTile.Type.FullBleed
        val buttonProperties = DSButton.Properties(
            label = StringDataBuilderKt.rawData(stringResource(2131954549)),
            size = DSButton.Size.Large,
        )
        val buttonState = DSButton.State(enabled = true)
        // Click handler remembered until onPrimary changes
        composerImpl.d0(5004770)
        // This is true only when the onPrimary bits equal 4. With 54, 54 and 0xe is 6, so a stored
        // IndexedAction is kept once it exists.
        val primaryChanged = (dirty and 0xe) == 4
        var value = composerImpl.P()
        if (primaryChanged || value == Composer.Empty) {
            // The button gets this wrapper, so a new onPrimary reaches the click only when this
            // branch runs.
            value = IndexedAction(9, onPrimary)
            composerImpl.o0(value)
        }
        val onClick = value as () -> Unit
        composerImpl.r(false)
        val buttons = listOf(
            DSButtonGroup.Button(
                properties = buttonProperties,
                state = buttonState,
                onClick = onClick,
            )
        )
        val groupProperties = DSButtonGroup.Properties(
            buttons = buttons,
            stretched = true,
        )
        val footer = DSTile.Footer(properties = groupProperties)
        val tile = DSTile.Properties(
            type = type,
            footer = footer,
        )
        val properties = DSLandingPage.Properties(background, size, header, illustration, tile)
        val topContent = e.e(
            -1540490654,
            object : Function3<DS, Composer, Int, Unit> {
                override fun invoke(ds: DS, topComposer: Composer, topChanged: Int) {
                    // 0x11 is 17. Only topChanged 16 with E() true takes the X() path.
                    if ((topChanged and 0x11) != 16 || !(topComposer as ComposerImpl).E()) {
                        // Passing 0 means BackButton's dirty comes from h(onSecondary) alone.
                        BackButton(0, topComposer, onSecondary)
                    } else {
                        (topComposer as ComposerImpl).X()
                    }
                }
            },
            composerImpl
        )
        DS.LandingPage(properties,
            null,
            null,
            null,
            null,
            topContent,
            landingPageContent,
            null,
            composerImpl,
            14155840,
            158
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = FlaggedScreenRouter(onPrimary, onSecondary, changed, 10)
    }
}
