/*
 * Draws a circular avatar as a composable extension on DS. It picks a diameter from the context
 * (contained or standalone) and the size, paints a circular background, and draws one kind of
 * content: a photo, a headshot, a logo drawable, an icon, initials or a Lottie animation. It can
 * then add a badge at the top-end corner and an affiliation logo at the bottom-end corner.
 * Typography, badge size, border width and affiliation size are each chosen from the same size and
 * context pair.
 */
package com.ralvorio.design_system.components.content.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvorio.design_system.R
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.utils.applyIf

/**
 * Everything is placed inside one Box so that the content, badge and affiliation image can align
 * to its centre and corners. When tags is null, every tag lookup yields null, so no test tag is
 * added and null is passed on to Icon and Label.
 */
@Composable
fun DS.Avatar(
    properties: DSAvatar.Properties,
    modifier: Modifier = Modifier,
    tags: DSAvatar.TestTags? = null,
) {
    // Only Context.Contained uses the contained sizing set; Standalone and any other context fall
    // through to the standalone set.
    val sizingType = when (properties.context) {
        is Context.Contained -> sizing.contained
        else -> sizing.standalone
    }
    // This when and most of the later ones list all six sizes with no else branch, so a new Size
    // value will not compile until each of them handles it.
    val avatarSize = when (properties.size) {
        DSAvatar.Size.XXL -> sizingType.xxl
        DSAvatar.Size.XL -> sizingType.xl
        DSAvatar.Size.Large -> sizingType.large
        DSAvatar.Size.Medium -> sizingType.medium
        DSAvatar.Size.Small -> sizingType.small
        DSAvatar.Size.XS -> sizingType.xs
    }

    // The circle background is painted on the Box before any content. Image, Headshot and Lottie
    // avatars use ColorData.Empty so that only their own pixels show. An Initial avatar uses its
    // override colour and falls back to the secondary background.
    Box(
        modifier = modifier
            .size(avatarSize)
            .background(
                color = when (val type = properties.type) {
                    is DSAvatar.Type.Image,
                    is DSAvatar.Type.Headshot,
                    -> ColorData.Empty
                    is DSAvatar.Type.Initial -> type.overrideBackgroundColor ?: colors.background.secondary
                    is DSAvatar.Type.Company -> colors.background.accent.yellow.medium
                    is DSAvatar.Type.Icon -> colors.background.secondary
                    is DSAvatar.Type.IconProperties -> type.icon.backgroundColor
                    is DSAvatar.Type.LottieAnimation -> ColorData.Empty
                }.resolve(),
                shape = CircleShape,
            ),
    ) {
        // Each branch centres its content. Image, Company and Headshot fill the circle with
        // ContentScale.Crop and a circular clip, so a non-square picture is cut rather than
        // stretched. The Icon branch builds new icon properties on a light grey background. The
        // IconProperties branch copies the caller's icon properties but replaces their size,
        // context and tint with the avatar's values.
        when (val type = properties.type) {
            is DSAvatar.Type.Image -> Image(
                painter = type.image.getPainter(),
                contentDescription = type.image.contentDescription.toAnnotatedString().text,
                modifier = Modifier
                    .clip(CircleShape)
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .let { imageModifier -> tags?.imageTestTag?.let { imageModifier.testTag(it) } ?: imageModifier },
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            is DSAvatar.Type.Company -> Image(
                painter = ofResource(R.drawable.ic_modal_logo).getPainter(),
                contentDescription = "Brand Logo",
                modifier = Modifier
                    .clip(CircleShape)
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .let { imageModifier -> tags?.companyTestTag?.let { imageModifier.testTag(it) } ?: imageModifier },
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            is DSAvatar.Type.Headshot -> Image(
                painter = type.image.getPainter(),
                contentDescription = type.image.contentDescription.toAnnotatedString().text,
                modifier = Modifier
                    .clip(CircleShape)
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .let { imageModifier -> tags?.headshotTestTag?.let { imageModifier.testTag(it) } ?: imageModifier },
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            is DSAvatar.Type.Icon -> Icon(
                properties = DSIcon.Properties(
                    size = properties.getIconSize(),
                    context = properties.context,
                    background = DSIcon.Background.LightGrey,
                    icon = type.icon,
                    tintColor = properties.overrideContentColor,
                ),
                modifier = Modifier.align(Alignment.Center),
                tags?.iconPropertiesTag,
            )
            is DSAvatar.Type.IconProperties -> Icon(
                properties = type.icon.copy(
                    size = properties.getIconSize(),
                    context = properties.context,
                    tintColor = properties.overrideContentColor,
                ),
                modifier = Modifier.align(Alignment.Center),
                tags?.iconPropertiesTag,
            )
            is DSAvatar.Type.Initial -> {
                // The avatar-level override wins first, then the initial's own colour, then the
                // primary content colour.
                val contentColor = properties.overrideContentColor ?: type.contentColor ?: colors.content.primary
                // The second initial is only shown where the avatar has room for it.
                val second = if (properties.context is Context.Standalone) {
                    // For example, first "A" and second "B" show "AB" when standalone at any size,
                    // and just "A" when contained at Small or XS.
                    type.second
                } else when (properties.size) {
                    DSAvatar.Size.Medium,
                    DSAvatar.Size.Large,
                    DSAvatar.Size.XL,
                    DSAvatar.Size.XXL,
                    -> type.second
                    DSAvatar.Size.Small,
                    DSAvatar.Size.XS,
                    -> ""
                }
                // With an override colour, a rectangle of that colour is also drawn behind the
                // text, on top of the circle of the same colour painted by the outer Box.
                val labelModifier = Modifier.align(Alignment.Center)
                    .let { m -> type.overrideBackgroundColor?.let { m.background(it.resolve(), RectangleShape) } ?: m }
                // Contained avatars use only label styles: Small for XXL and XS for every other
                // size.
                val typography: DSLabel.Typography.Base = if (properties.context is Context.Contained) {
                    when (properties.size) {
                        DSAvatar.Size.XXL ->
                            DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small)
                        DSAvatar.Size.XL,
                        DSAvatar.Size.Large,
                        DSAvatar.Size.Medium,
                        DSAvatar.Size.Small,
                        DSAvatar.Size.XS,
                        -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.XS)
                    }
                } else {
                    // Standalone avatars step down as the size shrinks. XXL uses Heading2, XL uses
                    // Heading3, and Large through XS use the label size of the same name, so a
                    // Medium avatar gets Label Medium.
                    when (properties.size) {
                        DSAvatar.Size.XXL ->
                            DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading2)
                        DSAvatar.Size.XL ->
                            DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3)
                        DSAvatar.Size.Large ->
                            DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Large)
                        DSAvatar.Size.Medium ->
                            DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium)
                        DSAvatar.Size.Small ->
                            DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small)
                        DSAvatar.Size.XS ->
                            DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.XS)
                    }
                }
                // The two initials are joined with no separator before being passed as raw string
                // data, so "J" and "D" become "JD".
                Label(
                    properties = DSLabel.Properties(
                        stringData = "${type.first}$second".rawData(),
                        typography = typography,
                        color = contentColor,
                        alignment = DSLabel.Alignment.Center,
                    ),
                    modifier = labelModifier,
                    tags?.initialTestTag,
                )
            }
            is DSAvatar.Type.LottieAnimation -> {
                // The composition is loaded from the raw resource id and kept across
                // recompositions.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(type.resource))
                // When looping, Int.MAX_VALUE iterations stand in for endless play; otherwise the
                // animation runs once. While isPlaying is false, progress does not advance.
                val progress by animateLottieCompositionAsState(
                    composition = composition,
                    isPlaying = type.isPlaying,
                    iterations = if (type.isLooping) Int.MAX_VALUE else 1,
                )

                // The inner Box stacks its children, so the optional overlay is drawn above the
                // animation.
                Box {
                    LottieAnimation(
                        composition = composition,
                        progress = progress,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxSize()
                            .applyIf(Modifier.testTag(tags?.animationTestTag ?: ""), tags?.animationTestTag != null),
                    )
                    // Unlike the other types, the override colour here is painted over the
                    // animation as a full circle rather than behind it, so an opaque colour covers
                    // the animation entirely.
                    type.overrideBackgroundColor?.let { overlayColor ->
                        Box(
                            Modifier
                                .align(Alignment.Center)
                                .fillMaxSize()
                                .background(overlayColor.resolve(), CircleShape),
                        )
                    }
                }
            }
        }

        // The badge is composed after the content, so it draws above it, aligned to the top-end
        // corner.
        if (properties.showBadge) {
            // getOffset is read as an x, y pair, and the same pair is used to shift the
            // affiliation image.
            val badgeModifier = Modifier
                .align(Alignment.TopEnd)
                .offset(properties.getOffset().first, properties.getOffset().second)
            // Only Small and XS avatars in a context other than Standalone get the thin border;
            // every other combination uses the regular width.
            val badgeBorderWidth = when (properties.size) {
                DSAvatar.Size.Small,
                DSAvatar.Size.XS,
                -> if (properties.context is Context.Standalone) borderWidth.regular else borderWidth.thin
                else -> borderWidth.regular
            }
            val standalone = properties.context is Context.Standalone
            // For example, a Medium badge is 11 dp when standalone and 8 dp otherwise. XXL ranges
            // from 14 dp down to 9 dp.
            val badgeSize = when (properties.size) {
                DSAvatar.Size.XXL -> if (standalone) 14.dp else 9.dp
                DSAvatar.Size.XL -> if (standalone) 12.dp else 9.dp
                DSAvatar.Size.Large -> if (standalone) 11.dp else 8.dp
                DSAvatar.Size.Medium -> if (standalone) 11.dp else 8.dp
                DSAvatar.Size.Small -> if (standalone) 9.dp else 6.dp
                DSAvatar.Size.XS -> if (standalone) 8.dp else 6.dp
            }
            // The badge is filled with the enabled danger colour. Its ring in the surface colour
            // separates it from the avatar underneath.
            Badge(
                modifier = badgeModifier
                    .border(badgeBorderWidth, colors.background.surface.resolve(), CircleShape)
                    .size(badgeSize)
                    .clip(CircleShape),
                backgroundColor = colors.foreground.system.danger.enable.resolve(),
            )
        }

        // Small contained avatars have no room for the affiliation mark.
        val showAffiliation = (
            (properties.size !is DSAvatar.Size.XS && properties.size !is DSAvatar.Size.Small) ||
                properties.context !is Context.Contained
            ) && properties.showAffiliation
        // The affiliation image sits at the bottom-end corner and is shifted by the same offset
        // pair as the badge.
        if (showAffiliation) {
            val affiliationModifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(properties.getOffset().first, properties.getOffset().second)
            val standalone = properties.context is Context.Standalone
            // For example, Large is 16 dp standalone and 12 dp otherwise; every contained size
            // from Medium up is 12 dp.
            val affiliationSize = when (properties.size) {
                DSAvatar.Size.XXL -> if (standalone) 18.dp else 12.dp
                DSAvatar.Size.XL -> if (standalone) 17.dp else 12.dp
                DSAvatar.Size.Large -> if (standalone) 16.dp else 12.dp
                DSAvatar.Size.Medium -> if (standalone) 14.dp else 12.dp
                DSAvatar.Size.Small -> if (standalone) 12.dp else 1.dp
                DSAvatar.Size.XS -> if (standalone) 12.dp else 1.dp
            }
            // The affiliation uses the same logo drawable as the Company type. It is cropped to a
            // circle and always ringed with a regular-width border in the surface colour.
            Image(
                painter = ofResource(R.drawable.ic_modal_logo).getPainter(),
                contentDescription = "Brand Logo Affiliation",
                modifier = affiliationModifier
                    .border(borderWidth.regular, colors.background.surface.resolve(), CircleShape)
                    .size(affiliationSize)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
