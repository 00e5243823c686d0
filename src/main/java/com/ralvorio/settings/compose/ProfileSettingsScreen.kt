/*
 * Renders the profile settings screen in Compose. ProfileSettingsScreen collects the view model's
 * profile and limits states and passes plain values and callbacks down to profileContent.
 * profileContent stacks the contact section, the transferred-out amounts and the account section,
 * with dividers between them. While its data is null, each of the first two sections falls back to
 * its preview composable, so the layout appears before loading finishes. Phone, email and address
 * tiles share titledTile, whose badge and action label come from boolean flags passed through
 * tileTitleRow into actionTile.
 */
package com.ralvorio.settings.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.format
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.settings.R
import com.ralvorio.settings.profile.v2.LimitsInfoModel
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState
import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2

@Composable
fun ProfileSettingsScreen(
    viewModel: SettingsProfileViewModelV2,
    onPrimaryBadgeClicked: () -> Unit,
) {
    // Both states are read with collectAsState, so a new emission from either one recomposes the
    // whole screen.
    val profileResultState by viewModel.profileState.collectAsState()
    val limits by viewModel.limitsState.collectAsState()

    RalvorioTheme {

        // Any result other than Result.Success gives null here, so profileContent shows the empty
        // contact section with inert callbacks. The primary badge callback comes from the caller
        // rather than the view model.
        val profileData = (profileResultState as? Result.Success<*>)?.data as ProfileContactInfoViewState?

        profileContent(
            profileData,
            limits,
            viewModel::onPhoneVerificationClicked,
            viewModel::onEmailVerificationClicked,
            viewModel::onEditAddressClicked,
            onPrimaryBadgeClicked,
            viewModel::onCloseAccountClicked,
        )
    }
}

@Composable
fun profileContent(
    profileData: ProfileContactInfoViewState?,
    limits: LimitsInfoModel?,
    onPhoneVerificationClicked: () -> Unit,
    onEmailVerificationClicked: () -> Unit,
    onEditAddressClicked: () -> Unit,
    onPrimaryBadgeClicked: () -> Unit,
    onCloseAccountClicked: () -> Unit,
) {
    // A single vertical scroll container holds every section. Its scroll state is remembered here,
    // so it survives recomposition but resets if profileContent leaves the composition.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // While profile data is missing, the preview section is drawn instead. It passes null
        // state, so each tile shows its title, the plain icon where one is drawn, the add-item
        // label and an empty value, and none of its callbacks do anything.
        if (profileData == null) {
            previewContactInfoSection()
        } else {
            contactInfoSection(
                profileData,
                onPhoneVerificationClicked,
                onEmailVerificationClicked,
                onEditAddressClicked,
                onPrimaryBadgeClicked,
            )
        }

        // Padding is applied before the width, so the 16dp gap sits above the divider line.
        Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.N200)
        )

        // Null limits reach amountCashedOutRow as blank strings, which it replaces with the
        // loading text.
        if (limits == null) {
            previewAmountCashedOutRow()
        } else {
            // The daily pair fills the first row and the pay-period pair fills the second. Each
            // shows the used amount, a slash, then the limit, both formatted by the imported
            // format extension.
            amountCashedOutRow(
                "${limits.dailyUsed.format()} / ${limits.dailyLimit.format()}",
                "${limits.payPeriodUsed.format()} / ${limits.payPeriodLimit.format()}"
            )
        }

        Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.N200)
        )

        accountSection(onCloseAccountClicked)
    }
}

/**
 * Tiles appear in the order phone, email, address. onPrimaryBadgeClicked is passed as the phone
 * and email tiles' onLongClick, which ends up as the learn-more badge's click rather than a long
 * press.
 */
@Composable
fun contactInfoSection(
    profileData: ProfileContactInfoViewState?,
    onPhoneVerificationClicked: () -> Unit,
    onEmailVerificationClicked: () -> Unit,
    onEditAddressClicked: () -> Unit,
    onPrimaryBadgeClicked: () -> Unit
) {

    Column(modifier = Modifier.fillMaxWidth()) {
        RalvorioText(
            text = stringResource(id = R.string.profile_contact_info_label),
            typography = RalvorioTypography.H3,
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp)
                .testTag("TAG CONTACT INFO"),
        )

        Spacer(modifier = Modifier.height(16.dp))

        phoneTile(
            profileData,
            onPhoneVerificationClicked,
            onPrimaryBadgeClicked,
        )

        emailTile(
            profileData,
            onEmailVerificationClicked,
            onPrimaryBadgeClicked,
        )

        // With loadingMode and flagMode both false, the address tile draws no verification icon.
        // actionTile then gets actionEnabled true, so the label is always the add-item text. One
        // line with an ellipsis keeps long addresses from wrapping.
        titledTile(
            title = stringResource(id = R.string.profile_address_item_title),
            value = profileData?.addressText,
            actionEnabled = profileData?.showAddAdress == true,
            icon = R.string.profile_add_address_title,
            modifier = Modifier.testTag("TAG ADDRESS TILE"),
            loadingMode = false,
            flagMode = false,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onClick = onEditAddressClicked,
        )
    }
}

/**
 * Flags reach titledTile by position: showAddEmail switches to the lone add label, isEmailVerified
 * becomes verifiedBadgeVisible, and showEmailPrimary becomes primaryBadgeVisible. A null state
 * makes every flag false and the value empty.
 */
@Composable
fun emailTile(
    emailItem: ProfileContactInfoViewState?,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        titledTile(
            stringResource(id = R.string.profile_mail_item_title),
            emailItem?.email,
            emailItem?.showAddEmail == true,
            R.string.profile_add_email_title,
            Modifier.testTag("TAG EMAIL ADDRESS TILE"),
            emailItem?.isEmailVerified == true,
            emailItem?.showEmailPrimary == true,
            onClick = onClick,
            onLongClick = onLongClick,
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Works like emailTile but with the phone fields; the trailing 16dp spacer separates it from the
 * email tile.
 */
@Composable
fun phoneTile(
    phoneItem: ProfileContactInfoViewState?,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        titledTile(
            stringResource(id = R.string.profile_phone_item_title),
            phoneItem?.phoneText,
            phoneItem?.showAddPhone == true,
            R.string.profile_add_phone_title,
            Modifier.testTag("TAG PHONE NUMBER TILE"),
            phoneItem?.isPhoneVerified == true,
            phoneItem?.showPhonePrimary == true,
            onClick = onClick,
            onLongClick = onLongClick
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Chooses between two layouts. When actionEnabled is true, only the clickable add label from the
 * icon string resource appears, and the title, value and badges are skipped. Otherwise it shows
 * the title row and the value text. loadingMode and flagMode default to true, which turns on the
 * verification icon and the badge path that the phone and email tiles rely on.
 */
@Composable
fun titledTile(
    title: String,
    value: String?,
    actionEnabled: Boolean,
    @StringRes
    icon: Int,
    modifier: Modifier,
    verifiedBadgeVisible: Boolean = false,
    primaryBadgeVisible: Boolean = false,
    loadingMode: Boolean = true,
    flagMode: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {}
) {
    // Padding comes before the caller's modifier, so anything passed in applies inside the 24dp
    // horizontal inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .then(modifier)
    ) {
        if (actionEnabled) {
            RalvorioText(
                text = stringResource(id = icon),
                typography = RalvorioTypography.Cta1,
                modifier = Modifier
                    .testTag("TAG TILE ADD ACTION")
                    .clickable(onClick = onClick),
            )
        } else {
            tileTitleRow(
                title = title,
                verifiedBadgeVisible = verifiedBadgeVisible,
                primaryBadgeVisible = primaryBadgeVisible,
                loadingMode = loadingMode,
                flagMode = flagMode,
                onActionClick = onClick,
                onPrimaryBadgeClick = onLongClick,
            )

            Spacer(modifier = Modifier.height(5.dp))

            // A null value renders as empty text rather than removing the line.
            RalvorioText(
                text = value.orEmpty(),
                typography = RalvorioTypography.BodyM,
                modifier = Modifier.testTag("TAG TILE VALUE"),
                overflow = overflow,
                maxLines = maxLines,
            )
        }
    }
}

/**
 * Worked cases for phone or email, with loadingMode and flagMode at their default of true.
 * Verified and primary gives the done icon, the add-item label and the learn-more badge. Verified
 * but not primary gives the set-as-primary label alone. Unverified gives the plain icon and the
 * add-item label, plus the badge if primary.
 */
@Composable
fun tileTitleRow(
    title: String,
    verifiedBadgeVisible: Boolean,
    primaryBadgeVisible: Boolean,
    loadingMode: Boolean,
    flagMode: Boolean,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit,
    onPrimaryBadgeClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // IntrinsicSize.Min makes the inner row only as tall as its children need, so the 16dp
        // icon and the title center on one line.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // loadingMode only decides whether an icon is drawn; verifiedBadgeVisible picks which
            // drawable is used.
            if (loadingMode) {
                Image(
                    painter = painterResource(
                        id = if (verifiedBadgeVisible) R.drawable.ic_verified_badge_done else R.drawable.ic_verified
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height(16.dp)
                        .padding(end = 4.dp)
                        .testTag("TAG TILE ICON"),
                )
            }

            RalvorioText(text = title, typography = RalvorioTypography.Cta1)
        }

        Spacer(modifier = Modifier.width(12.dp))

        // Arguments here are positional, and actionTile's parameters are in a different order.
        // actionEnabled gets !verifiedBadgeVisible, verifiedBadgeVisible gets loadingMode,
        // loadingMode gets primaryBadgeVisible, and verifiedFlag gets flagMode. Reordering either
        // parameter list changes which label and badge appear.
        actionTile(
            !verifiedBadgeVisible,
            loadingMode,
            primaryBadgeVisible,
            flagMode,
            onActionClick,
            onPrimaryBadgeClick,
        )
    }
}

/**
 * The first branch needs both verifiedFlag and loadingMode, which from tileTitleRow means flagMode
 * and primaryBadgeVisible. It shows the add-item label followed by the learn-more badge wired to
 * onPrimaryBadgeClick. Otherwise only a label appears, reading set-as-primary just when
 * actionEnabled is false and verifiedBadgeVisible is true.
 */
@Composable
fun actionTile(
    actionEnabled: Boolean,
    verifiedBadgeVisible: Boolean,
    loadingMode: Boolean,
    verifiedFlag: Boolean,
    onActionClick: () -> Unit,
    onPrimaryBadgeClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (verifiedFlag && loadingMode) {
            RalvorioText(
                text = stringResource(id = R.string.profile_add_item_title),
                typography = RalvorioTypography.Cta1,
                modifier = Modifier
                    .clickable(onClick = onActionClick)
                    .padding(end = 8.dp)
                    .testTag("TAG TILE ACTION"),
                color = colorResource(id = R.color.flair)
            )

            learnMoreLink(
                onClick = onPrimaryBadgeClick,
                modifier = Modifier.testTag("TAG TILE BADGE")
            )
        } else {
            // Both possible labels call onActionClick, so one callback serves set-as-primary and
            // add-item taps alike.
            RalvorioText(
                text = stringResource(
                    id = if (!actionEnabled && verifiedBadgeVisible) {
                        R.string.profile_set_as_primary
                    } else {
                        R.string.profile_add_item_title
                    }
                ), typography = RalvorioTypography.Cta1,
                modifier = Modifier
                    .clickable(onClick = onActionClick)
                    .testTag("TAG TILE ACTION"),
                color = colorResource(id = R.color.flair),
            )
        }
    }
}

/**
 * Clip runs before background, so the fill takes the circle shape. Clickable comes before the
 * caller's modifier, so the whole pill is the touch target and the test tag applies inside it.
 */
@Composable
fun learnMoreLink(onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(colorResource(id = R.color.primary_badge_background))
            .height(IntrinsicSize.Min)
            .clickable { onClick() }
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        RalvorioText(
            stringResource(id = R.string.z_learn_more),
            typography = RalvorioTypography.BodyS,
            modifier = Modifier.padding(
                start = RalvorioTheme.dimensions.paddingXSmall,
                end = RalvorioTheme.dimensions.paddingXxSmall
            ),
            color = colorResource(id = R.color.virgil)
        )

        // fillMaxHeight(0.7f) is measured against the row's intrinsic minimum height, so the arrow
        // scales to about 70 percent of the text line.
        Image(
            painter = painterResource(id = R.drawable.ic_learn_more_right_arrow),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight(0.7f)
                .padding(end = RalvorioTheme.dimensions.paddingXSmall)
        )
    }
}

/**
 * Blank inputs show the shared loading text, which is how both the null-limits path and the
 * preview show missing data. Each value text fills the width left after its label and aligns
 * right, putting the amount at the row's end.
 */
@Composable
fun amountCashedOutRow(
    amountTransferredOut: String,
    amountCashedOut: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        RalvorioText(
            text = "Amount Transferred Out",
            typography = RalvorioTypography.H3,
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp)
                .testTag("TAG AMOUNT CASHED OUT"),
        )

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
            RalvorioText(
                text = stringResource(id = R.string.profile_amount_transferred_out_sub_label),
                typography = RalvorioTypography.BodyM,
            )

            RalvorioText(
                text = amountTransferredOut.ifBlank {
                    stringResource(id = R.string.common_loading_data)
                },
                typography = RalvorioTypography.BodyM,
                color = RalvorioTheme.colors.textSecondary,
                textAlign = TextAlign.Right,
                modifier = Modifier.fillMaxWidth()
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
            RalvorioText(
                text = stringResource(id = R.string.profile_amount_cashed_out_sub_label),
                typography = RalvorioTypography.BodyM,
            )

            RalvorioText(
                text = amountCashedOut.ifBlank {
                    stringResource(id = R.string.common_loading_data)
                },
                typography = RalvorioTypography.BodyM,
                color = RalvorioTheme.colors.textSecondary,
                textAlign = TextAlign.Right,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The close-account row has a click handler whose indication is null, so taps show no ripple. Its
 * interaction source is remembered so it persists across recompositions.
 */
@Composable
fun accountSection(onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        RalvorioText(
            text = stringResource(id = R.string.profile_account_label),
            typography = RalvorioTypography.H3,
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp)
                .testTag("TAG ACCOUNT"),
        )

        // Padding precedes clickable, so the 24dp and 10dp margins lie outside the touch area.
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 10.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            RalvorioText(
                text = stringResource(id = R.string.profile_account_item_title),
                typography = RalvorioTypography.BodyM,
                modifier = Modifier.testTag("TAG CLOSE MY ACCOUNT BUTTON")
            )

            Image(
                painter = painterResource(id = R.drawable.ic_access_settings_info_right_arrow),
                contentDescription = null
            )
        }
    }
}

/**
 * Besides being a preview, this is what profileContent draws while profile data is null, so
 * changes here also alter the real screen's loading layout.
 */
@Preview(showSystemUi = true)
@Composable
fun previewContactInfoSection() {
    contactInfoSection(
        null,
        onPhoneVerificationClicked = {},
        onEmailVerificationClicked = {},
        onEditAddressClicked = {},
        onPrimaryBadgeClicked = {},
    )
}

/**
 * profileContent also calls this when limits are null; the empty strings trigger the loading text
 * in both rows.
 */
@Preview(showSystemUi = true)
@Composable
fun previewAmountCashedOutRow() {
    amountCashedOutRow("", "")
}

/**
 * Wraps the content in a Box with the virgil background color, so the preview shows it against
 * that color.
 */
@Preview
@Composable
private fun ProfileSettingsScreenPreview() {
    val state = previewState
    val limits = previewLimits
    RalvorioTheme {
        Box(modifier = Modifier.background(colorResource(id = R.color.virgil))) {
            profileContent(
                state,
                limits,
                onPhoneVerificationClicked = {},
                onEmailVerificationClicked = {},
                onEditAddressClicked = {},
                onPrimaryBadgeClicked = {},
                onCloseAccountClicked = {}
            )
        }
    }
}

const val DEFAULT_INDEX = 0
private val previewAddress = AddressModel("", "", "", "", "")
/**
 * The constructor arguments are positional, so their meaning follows ProfileContactInfoViewState's
 * parameter order, and reordering those parameters silently changes this preview.
 */
private val previewState = ProfileContactInfoViewState(
    "",
    "preview@mail.com",
    false,
    true,
    true,
    R.drawable.ic_verified_badge_done,
    true,
    R.string.profile_add_item_title,
    true,
    true,
    "",
    "",
    false,
    false,
    false,
    R.drawable.ic_verified_badge_done,
    false,
    R.string.profile_add_item_title,
    false,
    false,
    previewAddress,
    "21 Jump Street",
    false,
    true,
    true,
    true,
    false
)

/**
 * The four amounts feed the two used-and-limit rows, with their roles set by LimitsInfoModel's
 * constructor order.
 */
private val previewLimits = LimitsInfoModel(
    Cents(10L), Cents(11L), Cents(12L), Cents(13L)
)
