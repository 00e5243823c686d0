package androidx.camera.camera2.internal

import android.util.Size
import bo.app.b3
import bo.app.l6
import com.braze.models.cards.Card
import com.braze.ui.BrazeFeedFragment
import com.ralvorio.notificationcenter.data.NotificationRepositoryImpl
import com.ralvorio.notificationcenter.models.Notification
import java.io.File
import java.util.Comparator
import zendesk.support.FlatArticle

/** Comparator whose ordering is chosen by [b]. */
class A0(
    @JvmField val b: Int
) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (b) {
            0 -> {
                val size1 = o1 as Size
                val size2 = o2 as Size
                // Areas are taken in Long so width*height and their difference cannot overflow
                // Int. For 1920x1080 against 1280x720 this is 2,073,600 − 921,600 > 0, giving 1.
                val diff = (size1.width.toLong() * size1.height) - (size2.width.toLong() * size2.height)
                if (diff > 0) 1 else if (diff < 0) -1 else 0
            }
            1 -> {
                val left = o1 as androidx.camera.core.impl.c
                val right = o2 as androidx.camera.core.impl.c
                left.a.compareTo(right.a)
            }
            2 -> {
                val left = o1 as androidx.compose.foundation.lazy.layout.h0
                val right = o2 as androidx.compose.foundation.lazy.layout.h0
                // The operands are swapped, so larger a sorts first.
                right.a.compareTo(left.a)
            }
            3 -> {
                val left = o1 as androidx.compose.foundation.lazy.layout.D
                val right = o2 as androidx.compose.foundation.lazy.layout.D
                left.index.compareTo(right.index)
            }
            4 -> {
                val left = o1 as androidx.compose.runtime.Q
                val right = o2 as androidx.compose.runtime.Q
                left.b.compareTo(right.b)
            }
            5 -> {
                val node1 = o1 as androidx.compose.ui.node.I
                val node2 = o2 as androidx.compose.ui.node.I
                val depth1 = node1.G.p.F
                val depth2 = node2.G.p.F
                // Deeper or shallower nodes are ordered by F alone. w() only breaks ties between
                // nodes at the same depth.
                if (depth1 == depth2) {
                    node1.w().compareTo(node2.w())
                } else {
                    depth1.compareTo(depth2)
                }
            }
            // Pairs are ordered by span (second − first), smallest first. For (3, 10) against (5,
            // 8), this is 7 − 3 = 4, so the first pair sorts after the second.
            6 -> {
                val p1 = o1 as Pair<*, *>
                val p2 = o2 as Pair<*, *>
                (p1.second as Number).toInt() - (p1.first as Number).toInt() -
                        ((p2.second as Number).toInt() - (p2.first as Number).toInt())
            }
            7 -> {
                val b1 = o1 as ByteArray
                val b2 = o2 as ByteArray
                // Length decides before content, so a shorter array always sorts first.
                // Equal-length arrays compare as signed bytes, so 0x80 (−128) sorts below 0x01.
                if (b1.size != b2.size) {
                    b1.size - b2.size
                } else {
                    for (index in b1.indices) {
                        val b1Value = b1[index]
                        val b2Value = b2[index]
                        if (b1Value != b2Value) return b1Value - b2Value
                    }
                    0
                }
            }
            8 -> {
                val left = o1 as b3
                val right = o2 as b3
                l6.b(left, right)
            }
            9 -> {
                val card1 = o1 as Card
                val card2 = o2 as Card
                BrazeFeedFragment.T(card1, card2)
            }
            10 -> {
                val cardA = o1 as Card
                val cardB = o2 as Card
                // Pinned cards first, then newest first.
                if (cardA.isPinned && !cardB.isPinned) {
                    -1
                } else if (!cardA.isPinned && cardB.isPinned) {
                    1
                } else {
                    // updated is compared in reverse, so newer cards come first among equally
                    // pinned cards.
                    cardB.updated.compareTo(cardA.updated)
                }
            }
            11 -> {
                val n1 = o1 as Notification
                val n2 = o2 as Notification
                NotificationRepositoryImpl.refreshSignal
                n1.compareTo(n2)
            }
            12 -> {
                val f1 = o1 as FlatArticle
                val f2 = o2 as FlatArticle
                f1.category.position - f2.category.position
            }
            13 -> {
                val f1 = o1 as FlatArticle
                val f2 = o2 as FlatArticle
                // Across categories only category position matters. Section and article order
                // apply within a single category.
                if (f1.category.id != f2.category.id) {
                    f1.category.position - f2.category.position
                } else if (f1.section.id == f2.section.id) {
                    // A null createdAt on f1 makes the two equal rather than ordered.
                    return f1.article.createdAt?.compareTo(f2.article.createdAt) ?: 0
                } else if (f1.section.position == f2.section.position) {
                    return f1.section.createdAt?.compareTo(f2.section.createdAt) ?: 0
                } else {
                    f1.section.position - f2.section.position
                }
            }
            14 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // Most recently modified files come first.
                f2.lastModified().compareTo(f1.lastModified())
            }
            15 -> {
                val f1 = o1 as com.google.firebase.crashlytics.internal.model.F
                val f2 = o2 as com.google.firebase.crashlytics.internal.model.F
                f1.a.compareTo(f2.a)
            }
            16 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // Names sort in reverse lexicographic order.
                f2.getName().compareTo(f1.getName())
            }
            else -> {
                val f1 = o1 as File
                val f2 = o2 as File
                val len = com.google.firebase.crashlytics.internal.persistence.a.f
                // Only the first len characters are compared. A name shorter than len throws
                // StringIndexOutOfBoundsException.
                val s1 = f1.getName().substring(0, len)
                val s2 = f2.getName().substring(0, len)
                s1.compareTo(s2)
            }
        }
    }
}
