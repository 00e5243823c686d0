/*
 * Renders the co-branded benefits screen from a view model's state flow, choosing between a
 * centered loader, a fixed error message and the full content. The data branch stacks a status bar
 * tint, a header with a back button and two logos, a title, a description and a scrollable list of
 * benefits. The background color is resolved once in DataContent and handed to both StatusBar and
 * Header so the two surfaces match. The back callback passes from CoBrandedBenefitsScreen through
 * DataContent into the header's icon button.
 */
package com.ralvorio.referrals.cobrandedbenefits.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.cobrandedbenefits.Benefit
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsViewModel
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsViewState
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.images.CoilSvgImageLoader

@Composable
fun CoBrandedBenefitsScreen(
    viewModel: CoBrandedBenefitsViewModel,
    onBackPress: () -> Unit
) {
    // collectAsState subscribes to the flow and triggers recomposition on each new emission; the
    // `by` delegate reads the latest value each time state is accessed.
    val state by viewModel.state.collectAsState()
    // The delegated property is copied into a local val because Kotlin cannot smart cast a
    // delegated property, and the Data branch needs viewState typed as Data.
    when (val viewState = state) {
        is CoBrandedBenefitsViewState.Loading -> Loading()
        is CoBrandedBenefitsViewState.Error -> ErrorContent()
        is CoBrandedBenefitsViewState.Data -> DataContent(viewState, onBackPress)
    }
}

@Composable
private fun Loading() {
    // fillMaxSize followed by wrapContentSize(Center) centers the shrunk column on the screen, so
    // the Top and Start arrangement only positions the loader inside that small column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A large loader is used here, while the partner logo placeholder uses the small size.
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large,
            )
        )
    }
}

@Composable
private fun ErrorContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same literal text is shown for every error; nothing from the Error state is read.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = rawData("An error occurred."),
            )
        )
    }
}

/**
 * JvmName pins the JVM method name to Header. Calls written as DS.Header elsewhere in this file
 * resolve to the design-system component through the DS receiver, not to this function.
 */
@Composable
@JvmName("Header")
internal fun Header(
    backgroundColor: Color,
    data: CoBrandedBenefitsViewState.Data,
    onBack: () -> Unit
) {
    // The Box paints the passed color as a plain rectangle behind the whole header, filling the
    // area left by the transparent page header.
    Box(
        modifier = Modifier.background(
            color = backgroundColor,
            shape = RectangleShape
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // transparent = true lets the Box background show through. The only action is the
            // chevron icon button in endContent, which invokes onBack.
            DS.PageHeader(
                properties = DSPageHeader.Properties(
                    transparent = true,
                ),
                endContent = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.Arrows.chevronLeft
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = onBack
                    )
                },
            )
            // Top padding is zero because the row sits directly under the page header, and the
            // large bottom padding separates the logos from the title.
            Row(
                modifier = Modifier
                    .padding(
                        start = DS.spacing.container.standalone,
                        top = 0.dp,
                        end = DS.spacing.container.standalone,
                        bottom = DS.spacing.scale.large
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both logos are 38dp square with a small gap between them: the app logo on the
                // left and the partner logo loaded from data.logo on the right.
                Logo()
                Spacer(modifier = Modifier.width(DS.spacing.gap.small))
                PartnerLogo(data.logo)
            }
        }
    }
}

@Composable
private fun Logo() {
    // A null contentDescription makes accessibility services treat the logo as decorative.
    Image(
        modifier = Modifier.size(38.dp),
        painter = DSIcons.Logo.logoLightMain.getPainter(),
        contentDescription = null
    )
}

@Composable
private fun PartnerLogo(url: String) {
    // One modifier is shared by the image and its loading placeholder, so the slot stays 38dp
    // while the request is pending and the row does not shift when the image arrives.
    val modifier = Modifier.size(38.dp)
    val context = LocalContext.current
    // The URL string from the state is passed to Coil unchanged, and a new request is built each
    // time this function recomposes.
    val request = ImageRequest.Builder(context)
        .data(url)
        .build()
    // The loading lambda is composed as a subcomposition while the request is in flight. A new
    // image loader is created from CoilSvgImageLoader on every composition of this function.
    SubcomposeAsyncImage(
        model = request,
        imageLoader = CoilSvgImageLoader().create(context),
        contentDescription = null,
        modifier = modifier,
        loading = {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                DS.Loader(
                    properties = DSLoader.Properties(
                        size = DSLoader.Size.Small,
                    )
                )
            }
        }
    )
}

@Composable
private fun Title(text: StringData) {
    // Marketing Heading2 typography with medium vertical padding sets the title apart from the
    // header above.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = text,
            typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2)
        ),
        modifier = Modifier.padding(
            horizontal = DS.spacing.container.standalone,
            vertical = DS.spacing.scale.medium
        )
    )
}

@Composable
private fun BodyText(text: StringData) {
    // The extraLarge bottom padding creates the gap between the description and the benefits list.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = text,
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
        ),
        modifier = Modifier.padding(
            start = DS.spacing.container.standalone,
            top = 0.dp,
            end = DS.spacing.container.standalone,
            bottom = DS.spacing.scale.extraLarge
        )
    )
}

@Composable
private fun BenefitsList(benefits: List<Benefit>) {
    // Only this column scrolls. The header, title and description above it stay fixed, and the
    // list scrolls within the height the parent column leaves for it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list renders an empty column. Each benefit's icon value is resolved through
        // DSIcons.getIcon, and its title is shown as raw text.
        benefits.forEach { benefit ->
            BenefitItem(
                icon = DSIcons.getIcon(benefit.icon),
                title = rawData(benefit.title)
            )
        }
    }
}

@Composable
private fun BenefitItem(
    icon: ImageData,
    title: StringData
) {
    // Each row uses the header component as a list item: the benefit text is its description, and
    // the left slot holds a small avatar wrapping a small icon on a light grey background.
    DS.Header(
        properties = DSHeader.Properties(
            context = DSHeader.Context.Standalone,
            content = DSContent.Properties(
                description = title
            ),
            leftSlot = DSAvatar.Properties(
                context = Context.Standalone,
                size = DSAvatar.Size.Small,
                type = DSAvatar.Type.IconProperties(
                    icon = DSIcon.Properties(
                        background = DSIcon.Background.LightGrey,
                        icon = icon,
                        size = DSIcon.Size.Small
                    )
                )
            )
        )
    )
}
@Composable
private fun DataContent(
    data: CoBrandedBenefitsViewState.Data,
    onBackPress: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The color is resolved once and shared, so the status bar and the header background are
        // always the same color.
        val backgroundColor = DS.colors.surface.background.resolve()
        StatusBar(backgroundColor)
        Header(
            backgroundColor,
            data,
            onBackPress
        )
        // The title and description come straight from the state as raw strings and are displayed
        // exactly as received.
        Title(text = rawData(data.title))
        BodyText(text = rawData(data.description))
        BenefitsList(benefits = data.benefits)
    }
}
