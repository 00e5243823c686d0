/*
 * Immutable state for an explainer screen: page titles, explainer items, an optional bottom sheet,
 * a call to action, a disclaimer, an illustration and legal text with links. Only items lacks a
 * default, so every caller must supply it.
 */
package com.ralvorio.onboarding.card.shared.v2

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerButton

/**
 * Change one field with copy(). All flags default to false except useTransparentStatusBar, which
 * defaults to true.
 */
data class ExplainerV2ViewState(
    val loading: Boolean = false,
    val pageTitle: String = "",
    val pageSubtitle: String = "",
    val items: List<ExplainerItem>,
    val showBottomSheet: Boolean = false,
    val bottomSheetTitle: String = "",
    val bottomSheetDescription: String = "",
    val ctaTitle: String = "",
    val disclaimerText: String = "",
    val disclaimerClickableText: String = "",
    val illustration: Int? = null,
    val removeIllustrationPadding: Boolean = false,
    val useTransparentStatusBar: Boolean = true,
    val showCloseButton: Boolean = false,
    val dynamicButtons: List<CashOutLinkExplainerButton>? = null,
    val legalText: String = "",
    val legalTextLinks: List<Pair<String, String>> = emptyList(),
    val useBulletPoints: Boolean = false,
    val isForCashoutLink: Boolean = false,
    val isEarlyPayEnrolled: Boolean = false
)
