/*
 * Draws the letters-and-notices screen by collecting a view model's state and switching between a
 * list of notice rows, an error modal, a loader and an empty screen. The content, error and
 * loading paths each wrap their body in DocumentCenterBackground under the same title string. Each
 * row's isViewed flag picks its typography and whether a new tag shows. User actions leave only
 * through the callbacks passed in.
 */
package com.ralvorio.documents.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.data.document.model.DisputeType
import com.ralvorio.data.document.model.RalvoRioLetterNotices
import com.ralvorio.data.document.model.LetterNoticesType
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.documents.R
import com.ralvorio.documents.model.LettersAndNoticesActivityViewState
import com.ralvorio.documents.ui.shared.DocumentCenterBackground
import com.ralvorio.documents.ui.shared.DocumentCenterEmptyScreen
import com.ralvorio.documents.ui.shared.RenderErrorModal
import com.ralvorio.documents.viewmodel.LettersAndNoticesViewModel

/**
 * Entry point for the screen; the caller supplies every action. onRowClicked and onCloseIconClick
 * reach only the content state, and the retry and cancel callbacks reach only the error state.
 */
@Composable
internal fun LetterAndNoticesScreen(
    viewModel: LettersAndNoticesViewModel,
    onRowClicked: (RalvoRioLetterNotices) -> Unit,
    onModalRetryClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onCloseIconClick: () -> Unit,
) {
    // collectAsState subscribes to the view model's StateFlow and recomposes this function on each
    // new value.
    val state by viewModel.state.collectAsState()
    // Binding the delegated state to a local val lets each is-branch smart-cast it, so the Content
    // branch can read notices.
    when (val localState = state) {
        is LettersAndNoticesActivityViewState.Content -> {
            RenderContent(
                notices = localState.notices,
                onRowClicked = onRowClicked,
                onCloseIconClick = onCloseIconClick,
            )
        }
        is LettersAndNoticesActivityViewState.Error -> {
            RenderError(
                onRetryClick = onModalRetryClicked,
                onCancelClick = onCancelClicked,
            )
        }
        is LettersAndNoticesActivityViewState.Loading -> {
            RenderLoading()
        }
        is LettersAndNoticesActivityViewState.Empty -> {
            // The empty state uses the shared empty screen, with the same title plus a
            // no-documents message, and keeps the real close callback.
            DocumentCenterEmptyScreen(
                title = stringResource(R.string.letter_and_notices_documents_title),
                data = rawData(stringResource(R.string.letter_and_notices_no_documents)),
                onCloseIconClick = onCloseIconClick,
            )
        }
    }
}

@Composable
fun LetterNoticesItem(notices: RalvoRioLetterNotices, onRowClick: (RalvoRioLetterNotices) -> Unit) {
    // Maps each notice type to its own title string; UNKNOWN gets its own fallback string rather
    // than a blank.
    val title = when (notices.type) {
            LetterNoticesType.RESOLUTION -> stringResource(R.string.letter_and_notices_item_title_resolution)
            LetterNoticesType.ACKNOWLEDGMENT -> stringResource(R.string.letter_and_notices_item_title_acknowledgement)
            LetterNoticesType.UPDATE -> stringResource(R.string.letter_and_notices_item_title_update)
            LetterNoticesType.UNKNOWN -> stringResource(R.string.letter_and_notices_item_title_unknow)
        }
    val subTitleDisputeType = when (notices.disputeType) {
            DisputeType.CREDIT_REPORT -> stringResource(R.string.letter_and_notices_item_subtitle_dispute_type_credit)
            DisputeType.CARD -> stringResource(R.string.letter_and_notices_item_subtitle_dispute_type_card)
            // An unknown dispute type adds no text, so the subtitle below then starts with the
            // separator, as " • " followed by the case-number text.
            DisputeType.UNKNOWN -> ""
        }
    // Builds "<dispute text> • <case text>", where the case string resource is formatted with
    // claimNumber as its argument.
    val subTitleText = subTitleDisputeType +
            " \u2022 " +
            stringResource(id = R.string.letter_and_notices_item_subtitle_case_number, notices.claimNumber)
    // Viewed notices use the Text typography family and unviewed ones the Label family, at the
    // same size step; the subtitle and date styles below follow this same rule.
    val textTitleStyle = if (notices.isViewed){
        textStyle(DSLabel.Typography.Base.Text.Size.Medium)
    }else {
        labelStyle(size = DSLabel.Typography.Base.Label.Size.Medium)
    }
    val textSubTitleStyle = if (notices.isViewed){
        textStyle(size = DSLabel.Typography.Base.Text.Size.XS)
    }else {
        labelStyle(size = DSLabel.Typography.Base.Label.Size.XS)
    }

    val textDateStyle = if (notices.isViewed){
        textStyle(size = DSLabel.Typography.Base.Text.Size.Small)
    }else {
        labelStyle(size = DSLabel.Typography.Base.Label.Size.Small)
    }

    // The Column's weight makes it a weighted child, so the unweighted date label is measured
    // first and the Column takes all the width left over. clickable comes before padding, so the
    // padded area also responds to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable {
                // Hands the whole notice back, so the caller decides what opening it means.
                onRowClick(notices)
            }
            .padding(DS.theme.spacing.medium),
    ) {
        // Title & subtitle
        Column(modifier = Modifier.weight(0.7f)) {
            Row {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(title),
                        typography = textTitleStyle,
                    ),
                )

                //Tag
                if (!notices.isViewed) {
                    // A small yellow "new" tag is drawn beside the title only while the notice is
                    // unviewed.
                    DS.TagInformative(
                        properties = DSTagInformative.Properties(
                            type = DSTagInformative.Type.Label(resourceData(R.string.letter_and_notices_item_tag_new)),
                            color = DSTagInformative.Color.Yellow(),
                            size = DSTagInformative.Size.XXS,
                        ),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = DS.theme.spacing.small),
                    )
                }
            }
            // The subtitle sits under the title row, styled by the viewed state.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(subTitleText),
                    typography = textSubTitleStyle,
                ),
            )
        }

        //date
        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData(notices.createdAtLocalFormatted),
                typography = textDateStyle,
            ),
            modifier = Modifier
                .align(Alignment.Top)
                .padding(start = DS.theme.spacing.small),
        )
    }
}

/**
 * Wraps the design-system Label typography constructor for the given size.
 */
@Composable
fun labelStyle(size: DSLabel.Typography.Base.Label.Size) = DSLabel.Typography.Base.Label(size)

/**
 * Wraps the design-system Text typography constructor for the given size.
 */
@Composable
fun textStyle(size: DSLabel.Typography.Base.Text.Size) = DSLabel.Typography.Base.Text(size)

@Composable
fun RenderContent(
    notices: List<RalvoRioLetterNotices>,
    onRowClicked: (RalvoRioLetterNotices) -> Unit,
    onCloseIconClick: () -> Unit,
) {
    DocumentCenterBackground(
        onCloseIconClick = onCloseIconClick,
        title = stringResource(R.string.letter_and_notices_documents_title),
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth(1f)) {
            // Rows are addressed by position only, with no stable keys, and each one, the last
            // included, is followed by a divider.
            items(notices.count()) { index ->
                LetterNoticesItem(
                    notices = notices[index],
                    onRowClick = onRowClicked,
                )
                DS.divider()
            }
        }
    }
}

@Composable
fun RenderError(
    onRetryClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The error and loading states pass an empty close lambda, so the close icon does nothing
    // there; only the content state passes the caller's callback.
    DocumentCenterBackground(onCloseIconClick = {}, title = stringResource(R.string.letter_and_notices_documents_title)) {
        Box(modifier = Modifier.fillMaxHeight(1f)) {
            // Retry maps to the modal's primary action and cancel to its secondary one.
            RenderErrorModal(
                title = "Error",
                description = stringResource(R.string.letters_and_notices_get_data_error),
                onPrimaryClick = onRetryClick,
                onSecondaryClick = onCancelClick,
            )
        }
    }
}

@Composable
fun RenderLoading() {
    DocumentCenterBackground(
        onCloseIconClick = {},
        title = stringResource(R.string.letter_and_notices_documents_title),
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The loader is placed inside a Box that fills the whole content area of the
                // background.
                LoaderLambda()
            }
        },
    )
}
