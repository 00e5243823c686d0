/*
 * Holds the data for a progress widget and lays out a scrolling landing page with a colored header
 * band and an illustration drawn over it. The data class and the composable do not refer to each
 * other here. CustomLandingPage nests an outer box, a scrolling column and a stacking box. The
 * illustration overlaps a column that holds the colored header and then the caller's content.
 */
package com.ralvorio.card.screens.waitlist.states

import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.ralvorio.data.referrals.repo.OutboundReferralsRepositoryImpl
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.tracking.models.BankAffiliateActionParameters

/**
 * Only title has no default, so it is the one required argument; progress is nullable, and no
 * range is checked here.
 */
data class ProductProgressInfo(
    val badgeTitle: BadgeTitle = BadgeTitle.MOVE_UP_WAITLIST,
    val badgeIcon: BadgeIcon = BadgeIcon.LIVE_PAY,
    val isLocked: Boolean = false,
    val progress: Float? = null,
    val title: ProgressInfoTitle,
    val progressTitle: ProgressTitle? = null,
    val buttonText: WidgetButtonText? = null,
    val additionalInfoText: AdditionalInfo? = null,
    val upsellText: UpsellText? = null,
    val hasFinishedFunnel: Boolean = false
)

@Composable
fun CustomLandingPage(
    properties: DSLandingPage.Properties,
    modifier: Modifier = Modifier,
    tags: DSLandingPage.TestTags? = null,
    leadingContent: @Composable (DS.() -> Unit)? = null,
    trailingContent: @Composable (DS.() -> Unit)? = null,
    centerContent: @Composable (DS.() -> Unit)? = null,
    content: @Composable (DS.() -> Unit)? = null
) {
    /**
     * The caller's modifier goes on this outer box, so the caller sets the page's size and
     * placement.
     */
    Box(
        modifier = modifier.background(Color.Transparent),
        contentAlignment = Alignment.TopStart,
    ) {
        // The header, illustration and content all scroll together; rememberScrollState keeps the
        // position across recompositions.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // zIndex 1 draws the illustration above the header column even though it is
                // declared first. The negative offset moves it left by the xl gap and up by the
                // medium gap, past the box's top-left corner.
                DS.IllustrationContainer(properties.illustrationContainerProperties,
                    Modifier.zIndex(1f).offset(-DS.spacing.gap.xl, -DS.spacing.gap.medium),
                    null
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This box wraps its content, so headerColor fills only the header and the
                    // 40dp spacer below it.
                    Box(
                        modifier = Modifier.background(properties.headerColor.value()),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // The three slot lambdas pass through unchanged; when tags is null,
                            // the header gets null test tags.
                            DS.PageHeader(DSPageHeader.Properties(true),
                                testTags = tags?.headerTag,
                                startContent = leadingContent,
                                middleContent = centerContent,
                                endContent = trailingContent
                            )
                            Spacer(Modifier.height(40.dp))
                        }
                    }
                    // Content sits below the colored box, so the header color never shows behind
                    // it; null content adds nothing.
                    content?.let { DS.it() }
                }
            }
        }
    }
}
