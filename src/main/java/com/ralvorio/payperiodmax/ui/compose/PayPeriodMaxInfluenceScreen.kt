/*
 * Renders a scrolling screen that explains what shapes a pay period max value. The entry
 * composable collects the view model's state and passes its screen model to a stateless renderer,
 * which can also be called directly with a plain model. The renderer picks the header's nav icon
 * and click handler from the model's back-nav type. It lays out fixed title and body sections and
 * draws the optional driver items through renderDriverItem. It also tells the caller, through
 * toggleDebugTabs, whenever the content moves between resting at the top and being scrolled.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS
import com.ralvorio.payperiodmax.ui.compose.shared.BackNavIconType
import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxScreenHeader
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceScreenModel
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel

@Composable
fun PayPeriodMaxInfluenceScreen(
    viewModel: PayPeriodMaxExplanationViewModel,
    onBackIconClick: () -> Unit,
    onCloseIconClick: () -> Unit,
    toggleDebugTabs: (Boolean) -> Unit
) {
    // collectAsState subscribes to the view model's state, so each new value recomposes this
    // function and re-renders with the new screenModel.
    val viewState = viewModel.state.collectAsState().value

    // The renderer takes only the model and callbacks, never the view model, so it can be composed
    // with a hand-built model.
    RenderPayPeriodMaxInfluenceScreen(
        model = viewState.screenModel,
        onBackIconClick = onBackIconClick,
        onCloseIconClick = onCloseIconClick,
        toggleDebugTabs = toggleDebugTabs
    )
}

@Composable
fun RenderPayPeriodMaxInfluenceScreen(
    model: PayPeriodMaxInfluenceScreenModel,
    onBackIconClick: () -> Unit,
    onCloseIconClick: () -> Unit,
    toggleDebugTabs: (Boolean) -> Unit = {}
) {
    // The scroll state is remembered so the offset survives recomposition. The same state drives
    // verticalScroll below and the isScrolled derivation.
    val scrollState = rememberScrollState()

    // Reports to the caller whenever the scrolled state of the content changes
    val currentToggleDebugTabs by rememberUpdatedState(toggleDebugTabs)
    // canScrollBackward turns true once the offset is above zero. derivedStateOf only yields a new
    // value when that boolean flips, so scrolling 10px and then 200px more gives one change, not
    // two.
    val isScrolled = remember { derivedStateOf { scrollState.canScrollBackward } }
    // The effect is keyed on the boolean, so it restarts and calls back only on transitions, plus
    // once on first composition with false. rememberUpdatedState above lets it call the newest
    // lambda without restarting when the caller passes a new one.
    LaunchedEffect(isScrolled.value) {
        currentToggleDebugTabs(isScrolled.value)
    }

    // These two styles are shared by every section: the XL label for headers and the small text
    // for bodies.
    val mainHeader = DSLabel.Typography.Base.Label(
        size = DSLabel.Typography.Base.Label.Size.XL
    )
    val mainBody = DSLabel.Typography.Base.Text(
        size = DSLabel.Typography.Base.Text.Size.Small
    )

    val screenTitle = stringResource(2131955569)

    // Both whens switch on the same value, so the icon and its action always match: BACK pairs the
    // chevron with onBackIconClick, and CLOSE pairs the x with onCloseIconClick. As
    // when-expressions over the enum they must be exhaustive, so a new BackNavIconType needs a
    // branch in each.
    val navIcon = when (model.backNavIconType) {
        BackNavIconType.BACK -> DSIcons.Arrows.chevronLeft
        BackNavIconType.CLOSE -> DSIcons.General.xClose
    }
    val navAction = when (model.backNavIconType) {
        BackNavIconType.BACK -> onBackIconClick
        BackNavIconType.CLOSE -> onCloseIconClick
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DS.colors.background.primary.color, RectangleShape)
            .verticalScroll(scrollState)
    ) {
        // The header sits inside the scrolling column, so it scrolls away with the content rather
        // than staying pinned.
        PayPeriodMaxScreenHeader(
            title = screenTitle,
            data = navIcon,
            onClick = navAction
        )

        // The 18dp horizontal inset applies only to the body sections, not to the header.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, end = 18.dp)
        ) {

            Spacer(modifier = Modifier.height(24.dp))
            Row {
                Column {
                    DS.Label(DSLabel.Properties(model.payPeriodMaxIntroTitle.toStringData(), mainHeader))
                    Spacer(modifier = Modifier.height(28.dp))
                    DS.Label(DSLabel.Properties(model.payPeriodMaxIntroBody.toStringData(), mainBody))
                }
            }

            Spacer(modifier = Modifier.height(30.dp))
            Row(
                modifier = Modifier.fillMaxSize()
            ) {
                Column {
                    DS.Label(DSLabel.Properties(model.payPeriodMaxChangeTitle.toStringData(), mainHeader))
                    Spacer(modifier = Modifier.height(28.dp))
                    DS.Label(DSLabel.Properties(model.payPeriodMaxChangeBody.toStringData(), mainBody))
                }
            }

            // Exactly one 8dp gap precedes the first driver present. With a bank balance, the
            // order is 8dp, the bank item, then 0dp before payroll. With only payroll, the 8dp
            // goes before payroll. Each item adds its own 12dp vertical padding.
            model.bankBalanceInfluence?.also {
                Spacer(modifier = Modifier.height(8.dp))
                renderDriverItem(it)
            }
            val spacerHeight = if (model.bankBalanceInfluence == null) 8.dp else 0.dp
            model.payrollInfluence?.also {
                Spacer(modifier = Modifier.height(spacerHeight))
                renderDriverItem(it)
            }

            Spacer(modifier = Modifier.height(30.dp))
            Row {
                Column {
                    DS.Label(DSLabel.Properties(model.payPeriodMaxTrustTitle.toStringData(), mainHeader))
                    Spacer(modifier = Modifier.height(28.dp))
                    // Tenure text shows only when tenureInfluence is non-null. It carries its own
                    // trailing 28dp spacer, so the static body keeps the same gap either way.
                    model.tenureInfluence?.also {
                        DS.Label(DSLabel.Properties(it.description.toStringData(), mainBody))
                        Spacer(modifier = Modifier.height(28.dp))
                    }
                    DS.Label(DSLabel.Properties(model.payPeriodMaxTrustBodyStatic.toStringData(), mainBody))
                }
            }

            Spacer(modifier = Modifier.height(30.dp))
            Row {
                Column {
                    DS.Label(DSLabel.Properties(model.payPeriodExtraMaxTitle.toStringData(), mainHeader))
                    Spacer(modifier = Modifier.height(28.dp))
                    DS.Label(DSLabel.Properties(model.payPeriodExtraMaxBody.toStringData(), mainBody))
                }
            }

            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}

// region Driver Item Render

@Composable
fun renderDriverItem(
    item: PayPeriodMaxInfluenceDriverItem
) {
    // Top alignment keeps the icon level with the title when the description wraps to several
    // lines.
    Row(
        modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is optional. Its 8dp end padding exists only with it, so the text starts flush
        // left when there is no icon.
        item.iconImageData?.also {
            DS.Icon(
                DSIcon.Properties(
                    size = DSIcon.Size.Large,
                    context = Context.Contained,
                    icon = it
                ),
                Modifier.padding(end = 8.dp)
            )
        }

        Column {
            // Empty title or description strings are skipped instead of drawn as blank labels. If
            // both are empty, only the icon and the row padding remain.
            if (item.title.isNotEmpty()) {
                DS.Label(
                    DSLabel.Properties(
                        item.title.toStringData(),
                        DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small)
                    )
                )
            }

            if (item.description.isNotEmpty()) {
                DS.Label(
                    DSLabel.Properties(
                        item.description.toStringData(),
                        DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small)
                    )
                )
            }
        }
    }
}

//endregion
