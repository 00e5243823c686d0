/*
 * Shows the early-pay disclosures as a full-screen, non-draggable bottom sheet built in Compose.
 * The companion resolves the routing key to a new sheet instance. The fragment is injected in
 * onAttach, creates a BottomSheetDialog with a full-screen dialog style, and hosts
 * DisclosuresContent, passing four callbacks built from DisclosuresClickAction with distinct
 * integer codes. DisclosuresContent puts DisclosuresTopBar above a scrolling ContentV2 whose
 * description joins several string resources into one text: three underlined clickable parts and
 * one bold part.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context as IconContext
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithClickable
import com.ralvorio.design_system.style.global.Global

class EarlyPayDisclosuresBottomSheet : BottomSheetDialogFragment() {
    /**
     * As the FragmentResolver for this key, the companion ignores the key's contents and returns a
     * new, argument-less sheet on every call.
     */
    companion object : FragmentResolver<FragmentKey.EarlyPayOnboarding.ViewDisclosuresBottomSheet> {
        override fun createFragment(key: FragmentKey.EarlyPayOnboarding.ViewDisclosuresBottomSheet): Fragment {
            return EarlyPayDisclosuresBottomSheet()
        }
    }

    /**
     * The injector fills this field in onAttach. Because it is lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var externalDocumentConfigVars: ExternalDocumentConfigVars

    // Opens the given document URL in a custom tab.
    fun openUrl(url: String) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while the sheet is attached.
        CustomTabsLauncher.launch(url, requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, so injected members are ready before onCreate
        // and before any view is built.
        getInjector().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with a full-screen dialog style instead of the default bottom-sheet
        // dialog theme.
        return BottomSheetDialog(requireContext(), R.style.RalvoRioTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        // Each callback is remembered with the same key, so it keeps one object across
        // recompositions while that key is unchanged. The integer codes are close 0, continue 1,
        // agreement 2 and privacy 3.
        DS.DesignSystemTheme {
            DisclosuresContent(
                onClose = remember(this) { DisclosuresClickAction(this, 0) },
                onPrivacy = remember(this) { DisclosuresClickAction(this, 3) },
                onAgreement = remember(this) { DisclosuresClickAction(this, 2) },
                onContinue = remember(this) { DisclosuresClickAction(this, 1) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists and turns off dragging on the sheet's behavior, so the
        // sheet cannot be swiped down.
        BottomSheetDialogFragmentExtensions.configure(this) { behavior -> behavior.isDraggable = false }
    }
}

@Composable
@Suppress("LongMethod")
fun DisclosuresContent(
    onClose: () -> Unit,
    onPrivacy: () -> Unit,
    onAgreement: () -> Unit,
    onContinue: () -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // verticalScroll comes before padding, so the space24 padding is part of the scrolled content
    // and moves with it.
    Column(
        modifier =
            Modifier
                .verticalScroll(scrollState)
                .padding(Global.Spacing.space24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title with step label + close button
        DisclosuresTopBar(onClose = onClose)

        // Disclosure content
        val linkStyle = TextStyle(textDecoration = TextDecoration.Underline)
        val boldStyle = TextStyle(fontWeight = FontWeight.SemiBold)

        // The text is assembled in reading order. It starts from a resource with an inserted
        // underlined part that calls onAgreement. Then come an underlined part calling onContinue,
        // a bold part with a no-op click, and an underlined part calling onPrivacy. build() turns
        // the chain into one StringData.
        val disclosureDescription: StringData =
            resourceWithClickable(
                2131953685,
                stringResource(2131954571),
                spanStyle = linkStyle.toSpanStyle(),
                onClick = onAgreement,
            ).appendWithDefaultStyle(
                stringResource(2131956778),
                spanStyle = linkStyle.toSpanStyle(),
                onClick = onContinue,
            ).appendWithDefaultStyle(
                stringResource(2131954423),
                spanStyle = boldStyle.toSpanStyle(),
                onClick = {},
            ).appendWithDefaultStyle(
                stringResource(2131951616),
                spanStyle = linkStyle.toSpanStyle(),
                onClick = onPrivacy,
            ).build()

        // ContentV2 renders the combined description at Large size, aligned left.
        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                description = disclosureDescription,
            ),
        )
    }
}

/**
 * Box sizes itself to its widest child. The Row fills the width, so the Box spans the full width
 * and Alignment.Center centers the label across it, while the close button, drawn after the label,
 * sits at the end edge.
 */
@Composable
fun DisclosuresTopBar(onClose: () -> Unit) {
    // Label centered, close button pushed to the end of the full-width row
    Box(
        modifier =
            Modifier
                .padding(bottom = Global.Spacing.space16),
        contentAlignment = Alignment.Center,
    ) {
        // The step label is a plain resource reference shown in medium label typography.
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(2131953686),
                typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium),
            ),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // A medium tertiary icon button shows the close icon; its click calls onClose.
            DS.IconButton(
                DSIconButton.Properties(
                    size = DSButton.Size.Medium,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon =
                        DSIcon.Properties(
                            context = IconContext.Standalone,
                            icon = DSIcons.General.xClose,
                            tintColor = DS.colors.palette.icon.primary,
                        ),
                    iconColorOverride = IconColorOverride.AssetColor,
                ),
                DSIconButton.State(),
                onClick = { onClose() },
            )
        }
    }
}
