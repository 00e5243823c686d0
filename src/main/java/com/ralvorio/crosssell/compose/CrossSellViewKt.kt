/*
 * Renders a full-screen cross-sell promotion in Jetpack Compose from a CrossSellUiState, built
 * from design-system components. CrossSellScreen fills a Box with the state's background. At the
 * top, a column holds the close header and the intro text; the illustration and the footer are
 * both aligned to the bottom center. Data flows one way from the state into each section, and taps
 * leave only through the lambdas passed in, so no state is held here.
 */
package com.ralvorio.crosssell.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.crosssell.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag
import com.ralvorio.ui.util.images.CoilSvgImageLoader

/**
 * Shows the title as Large content tinted with titleColor at full alpha, then the subtitle as
 * Heading1 in the marketing font. The disclaimer becomes the subtitle's description:
 * rawWithDefaultStyle receives the read-more string resource and onLinkClick, which is how
 * body-link taps reach the caller.
 */
@Composable
public fun CrossSellIntroSection(title:String,titleColor:Color,subtitle:String,disclaimer:String,onLinkClick:()->Unit){Column(modifier=Modifier.padding(horizontal=DS.spacing.gap.xl)){DS.ContentV2(modifier=Modifier.padding(top=DS.spacing.gap.xxl),properties=DSContentV2.Properties(size=DSContentV2.Size.Large,label=rawData(title),overrideContentColor=colorDataRaw(titleColor,1.0f)));DS.ContentV2(modifier=Modifier.withTag("CROSS_SELL_DISCLAIMER").padding(top=DS.spacing.gap.small),properties=DSContentV2.Properties(size=DSContentV2.Size.Heading1,label=rawData(subtitle),description=disclaimer.rawWithDefaultStyle(text=stringResource(R.string.cross_sell_read_more_placeholder),onClick=onLinkClick).build(),fontType=FontType.Marketing))}}

/**
 * The legal block is drawn only when legalText is non-null. The Compose horizontal alignment maps
 * to a DSLabel alignment, and any value other than Start, CenterHorizontally or End, such as a
 * custom bias alignment, falls back to Left. A null legalLinkText uses the read-more string
 * instead. The icon name goes through DSIcons.findIcon, and if the name is null or the lookup
 * gives null, the button gets no left icon. The button is always enabled.
 */
@Composable
public fun CrossSellFooterSection(ctaText:String,legalText:String?,ctaIcon:String?,legalLinkText:String?,legalTextAlignment:Alignment.Horizontal,onCtaClick:()->Unit,onLegalLinkTap:()->Unit,modifier:Modifier){Column(modifier=modifier.fillMaxWidth().padding(horizontal=DS.spacing.gap.large,vertical=DS.spacing.gap.xl)){if(legalText!=null){DS.ContentV2(modifier=Modifier.padding(bottom=DS.spacing.gap.medium).withTag("CROSS_SELL_LEGAL_TEXT"),properties=DSContentV2.Properties(size=DSContentV2.Size.XS,alignment=when(legalTextAlignment){Alignment.Start->DSLabel.Alignment.Left;Alignment.CenterHorizontally->DSLabel.Alignment.Center;Alignment.End->DSLabel.Alignment.Right;else ->DSLabel.Alignment.Left},label=legalText.rawWithDefaultStyle(text=legalLinkText?:stringResource(R.string.cross_sell_read_more_placeholder),onClick=onLegalLinkTap).build()))};DS.Button(modifier=Modifier.fillMaxWidth().withTag("CROSS_SELL_CTA_BTN"),properties=DSButton.Properties(label=rawData(ctaText),size=DSButton.Size.Large,leftSlotIcon=ctaIcon?.let{DSIcons.findIcon(it)}?.let{DSIcon.Properties(icon=it)}),state=DSButton.State(enabled=true),onClick=onCtaClick)}}

/**
 * When placeholder is null, return@apply leaves the builder block early, so neither a placeholder
 * nor an error drawable is set. Otherwise the same resource serves for both loading and failure.
 * contentDescription is null, so accessibility services get no description for the image, and the
 * loader comes from CoilSvgImageLoader with the current context.
 */
@Composable
public fun CrossSellImage(alignment:Alignment,url:String,placeholder:Int?,modifier:Modifier){val context=LocalContext.current;Box(modifier=modifier){AsyncImage(model=ImageRequest.Builder(context).data(url).apply{placeholder(placeholder?:return@apply);error(placeholder)}.build(),imageLoader=CoilSvgImageLoader().getImageLoader(context),contentDescription=null,modifier=Modifier.fillMaxSize(),alignment=alignment)}}

/**
 * The header has only end content: a medium tertiary icon button showing xClose in its asset
 * colours that calls onCloseClick.
 */
@Composable
public fun CrossSellPageHeader(onCloseClick:()->Unit){DS.PageHeader(endContent={DS.IconButton(properties=DSIconButton.Properties(size=DSButton.Size.Medium,hierarchy=DSButton.Hierarchy.Tertiary,icon=DSIcon.Properties(size=DSIcon.Size.Medium,context=Context.Standalone,icon=DSIcons.General.xClose),iconColorOverride=IconColorOverride.AssetColor),state=DSIconButton.State(),onClick=onCloseClick)})}

/**
 * Box children draw in declaration order, so the footer, declared after the image, is painted over
 * its lower part. The top column is padded below the status bar, and the footer is padded above
 * the navigation bar. A null legalTextAlignment becomes Alignment.Start, which the footer maps to
 * Left.
 */
@Composable
public fun CrossSellScreen(state:CrossSellUiState,onCtaClick:()->Unit,onCloseClick:()->Unit,onBodyLinkTap:()->Unit,onLegalLinkTap:()->Unit){Box(modifier=Modifier.fillMaxSize().background(state.background,RectangleShape)){Column(modifier=Modifier.statusBarsPadding()){CrossSellPageHeader(onCloseClick=onCloseClick);CrossSellIntroSection(title=state.title,titleColor=state.titleColor,subtitle=state.subtitle,disclaimer=state.disclaimer,onLinkClick=onBodyLinkTap)};CrossSellImage(modifier=Modifier.align(Alignment.BottomCenter).fillMaxWidth(),url=state.illustrationUrl,alignment=state.illustrationAlignment,placeholder=state.illustrationPlaceholder);CrossSellFooterSection(modifier=Modifier.align(Alignment.BottomCenter).windowInsetsPadding(WindowInsets.navigationBars).withTag("CROSS_SELL_CTA"),ctaText=state.ctaAction,legalText=state.legalText,ctaIcon=state.ctaLeftIcon,legalLinkText=state.legalLinkText,legalTextAlignment=state.legalTextAlignment?:Alignment.Start,onCtaClick=onCtaClick,onLegalLinkTap=onLegalLinkTap)}}
