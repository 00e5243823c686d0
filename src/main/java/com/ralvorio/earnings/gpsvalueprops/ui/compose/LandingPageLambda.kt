package com.ralvorio.earnings.gpsvalueprops.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.w0
import androidx.compose.foundation.layout.y
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.e
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import com.ralvorio.design_system.components.content.content.ContentKt
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.IconKt
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.LabelKt
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringDataBuilderKt
import com.ralvorio.design_system.theme.DS
import com.google.android.gms.internal.mlkit_vision_barcode.c5
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import unnamed.ToStringHelper

private object LandingPageLambda : Function3<DS, Composer, Int, Unit> {
    override fun invoke(ds: DS, composer: Composer, changed: Int) {
        var i: Int
        val composerImpl = composer as ComposerImpl
        // The DS bits are filled in only when bits 0x6 of changed are zero. Bit 8 picks h() over
        // f(), and either result is 4 or 2.
        i = changed or (if ((changed and 6) == 0) {
            if ((changed and 8) == 0) {
                if (composerImpl.f(ds)) 4 else 2
            } else {
                if (composerImpl.h(ds)) 4 else 2
            }
        } else {
            changed
        })
        // 19 is 0x13. With changed 0 and a result of 2, i is 2 and the content is always drawn.
        // Only with bit 16 set (16 or 2 = 18) can E() lead to X().
        if ((i and 19) != 18 || !composerImpl.E()) {
            // Column holding the header, the highlighted card and the perks list
            val modifier = Modifier.Companion.padding(horizontal = 24.dp)
            val modifier2 = y.a(Arrangement.Top, Alignment.Start, composer, 0)
            // init comes from T before h0(). It is used both for the check and for the write
            // below.
            val init = java.lang.Long.hashCode(composerImpl.T)
            val compositionLocals = composerImpl.l()
            val final1 = androidx.compose.ui.a.c(composer, modifier)
            val constructor = androidx.compose.ui.node.j.b
            composerImpl.h0()
            // S picks k(constructor) over r0(). Either way the same c.C writes follow.
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.r0()
            }
            // Keep this order: policy, locals, key hash, then modifier. The card row and each perk
            // row repeat the same sequence.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier2, androidx.compose.ui.node.j.g)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositionLocals, androidx.compose.ui.node.j.f)
            val setLowest = androidx.compose.ui.node.j.j
            // The hash is written on the S path or when the stored value differs from init, so an
            // unchanged value is not written again.
            if (composerImpl.S || composerImpl.P() != init) {
                ToStringHelper.setCompositeKeyHash(init, composerImpl, init, setLowest)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(final1, androidx.compose.ui.node.j.d)
            val title = stringResource(2131954551)
            val description = stringResource(2131954550)
            val size = DSContent.Size.XL
            ContentKt.renderContent(
                DS,
                DSContent.Properties(
                    size = size,
                    label = StringDataBuilderKt.rawData(title),
                    description = StringDataBuilderKt.rawData(description)
                ),
                null,
                null,
                composer,
                64,
                6
            )
            val initialValue = Modifier.Companion
            // Of the four values, only the second, the y.large spacing, is nonzero.
            val companion = initialValue.fillMaxWidth(1f).padding(top = DS.getSpacing(composer).y.large)
            val shape = RoundedCornerShape(8.dp)
            val companion3 = DS.getColors(composer).background.card.color
            // The card body is a separate composable lambda. It reads cardComposer and
            // cardChanged, not the outer composer and i.
            c5.a(
                companion, shape, companion3.resolve(composer), 0L, null, 0,
                e.e(
                    -1331126614,
                    object : Function2<Composer, Int, Unit> {
                        override fun invoke(cardComposer: Composer, cardChanged: Int) {
                            val cardComposerImpl = cardComposer as ComposerImpl
                            if ((cardChanged and 3) != 2 || !cardComposerImpl.E()) {
                                // Row holding the card's title and description
                                val rowPolicy = w0.a(Arrangement.Start, Alignment.Top, cardComposer, 0)
                                val rowHash = java.lang.Long.hashCode(cardComposerImpl.T)
                                val rowLocals = cardComposerImpl.l()
                                val rowModifier = androidx.compose.ui.a.c(cardComposer, Modifier.Companion)
                                val rowConstructor = androidx.compose.ui.node.j.b
                                cardComposerImpl.h0()
                                if (cardComposerImpl.S) {
                                    cardComposerImpl.k(rowConstructor)
                                } else {
                                    cardComposerImpl.r0()
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cardComposer).set(rowPolicy, androidx.compose.ui.node.j.g)
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cardComposer).set(rowLocals, androidx.compose.ui.node.j.f)
                                val rowSetHash = androidx.compose.ui.node.j.j
                                if (cardComposerImpl.S || cardComposerImpl.P() != rowHash) {
                                    ToStringHelper.setCompositeKeyHash(rowHash, cardComposerImpl, rowHash, rowSetHash)
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cardComposer).set(rowModifier, androidx.compose.ui.node.j.d)
                                val text = stringResource(2131954552)
                                val xxl = DSLabel.Typography.Base.Label.Size.XXL
                                val properties = DSLabel.Properties(
                                    stringData = StringDataBuilderKt.rawData(text),
                                    typography = DSLabel.Typography.Base.Label(xxl)
                                )
                                // m and m2 hold the same x spacing as the first value, so three of
                                // the four values passed to d.E are x.medium and one is 0f.
                                val m = DS.getSpacing(cardComposer).x
                                val m2 = DS.getSpacing(cardComposer).x
                                 DS.Label(properties,
                                    Modifier.Companion.padding(start = DS.getSpacing(cardComposer).x.medium, top = m.medium, bottom = m2.medium),
                                    null,
                                    cardComposer,
                                    64,
                                    4
                                )
                                val rawData = StringDataBuilderKt.rawData(
                                    stringResource(2131954553)
                                )
                                val size = DSLabel.Typography.Base.Text.Size.Small
                                val properties2 = DSLabel.Properties(
                                    stringData = rawData,
                                    typography = DSLabel.Typography.Base.Text(size)
                                )
                                 DS.Label(properties2,
                                    Modifier.Companion.padding(DS.getSpacing(cardComposer).x.small),
                                    null,
                                    cardComposer,
                                    64,
                                    4
                                )
                                // This r(true) matches the h0() opened for this row. It must stay
                                // the last call in the branch.
                                cardComposerImpl.r(true)
                            } else {
                                cardComposerImpl.X()
                            }
                        }
                    }, composer
                ), composer, 1769472,
                24
            )
            val companion2 = Modifier.Companion.padding(vertical = 6.dp)
            val data = stringResource(2131954545)
            val small = DSContent.Size.Small
            ContentKt.renderContent(
                DS,
                DSContent.Properties(
                    size = small,
                    label = StringDataBuilderKt.rawData(data)
                ),
                companion2,
                null,
                composer,
                448,
                4
            )
            // Exactly three perk texts, so the loop emits three rows.
            val perkIterator = listOf(
                stringResource(2131954546),
                stringResource(2131954547),
                stringResource(2131954548)
            ).iterator()
            // Opened before the loop and matched by r(false) after it, so all perk rows share one
            // group.
            composerImpl.d0(1823342280)
            // One row per perk: icon followed by its text
            while (perkIterator.hasNext()) {
                // This is rebuilt each pass from initialValue with the same 6f value as
                // companion2. No row reuses another row's modifier.
                val alignment = initialValue.fillMaxWidth(1f).padding(vertical = 6.dp)
                val spaceBetween = w0.a(Arrangement.Start, Alignment.Top, composer, 0)
                val init1 = java.lang.Long.hashCode(composerImpl.T)
                val compositionLocals2 = composerImpl.l()
                val final2 = androidx.compose.ui.a.c(composer, alignment)
                val constructor2 = androidx.compose.ui.node.j.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.k(constructor2)
                } else {
                    composerImpl.r0()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(spaceBetween, androidx.compose.ui.node.j.g)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositionLocals2, androidx.compose.ui.node.j.f)
                val setLowest2 = androidx.compose.ui.node.j.j
                if (composerImpl.S || composerImpl.P() != init1) {
                    ToStringHelper.setCompositeKeyHash(init1, composerImpl, init1, setLowest2)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(final2, androidx.compose.ui.node.j.d)
                val iconSize = DSIcon.Size.XS
                val lightGrey = DSIcon.Background.LightGrey
                val checkmark = DSIcons.AlertsFeedback.check
                DS.Icon(DSIcon.Properties(
                        size = iconSize,
                        background = lightGrey,
                        icon = checkmark
                    ),
                    initialValue.padding(end = 6.dp),
                    null,
                    null,
                    composer,
                    448,
                    12
                )
                val xs = DSContent.Size.XS
                // next() is called once per pass, inside the row and after the icon. Calling it
                // anywhere else would shift texts between rows, or throw NoSuchElementException
                // after the third.
                ContentKt.renderContent(
                    DS,
                    DSContent.Properties(
                        size = xs,
                        description = StringDataBuilderKt.rawData(perkIterator.next())
                    ),
                    null,
                    null,
                    composer,
                    64,
                    6
                )
                // This closes this row's h0() before the next pass opens another.
                composerImpl.r(true)
            }
            // r(false) must come before r(true): it closes the loop group from 249, then the
            // column opened at 116.
            composerImpl.r(false)
            composerImpl.r(true)
        } else {
            composerImpl.X()
        }
    }
}

// Composable lambda used as the landing page body
val landingPageContent = androidx.compose.runtime.internal.ComposableLambdaImpl(389740195, false, LandingPageLambda)
