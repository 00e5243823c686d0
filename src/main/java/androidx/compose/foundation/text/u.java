/*
 * Holds the arguments of one of four composable calls so a recomposition scope can restart it. b
 * picks which call. Each constructor fixes b and fills the shared Object slots f, g, h, i and j
 * with its own types. invoke casts those slots back for the chosen kind. Kind 0 calls f0.c, kind 1
 * calls OutlineButton on the stored CardActivationSharedComponents, kind 2 calls
 * ReturningUserLandingScreenKt.ActionButton, and the remaining kind calls TysInfoModal.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.landing.compose.ReturningUserLandingScreenKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.TysInfoModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of several composables with the captured arguments; {@code b} selects which one.
 */
public final class u implements Function2 {

    /**
     * Set only by the constructor that was used: 2, 0, 1 and 3 in declaration order.
     */
    public final int b;
    /**
     * These slots have no single type. If a constructor puts a value into the wrong slot, the
     * result is a ClassCastException, and it appears only when invoke runs at recomposition.
     */
    public final Object g;
    public final Object f;
    public final Object h;
    public final Object i;
    public final Object j;
    public final boolean c_2;
    /**
     * For kinds 1 to 3, d holds the caller's changed flags and e the defaults mask; kind 0 instead
     * passes d and e to f0.c as ordinary arguments.
     */
    public final int d;
    public final int e;

    public u(Modifier g, StringData f, Function0 h, DSButton.Hierarchy i, DSButton.Size j, boolean flag, int d, int e) {
        this.b = 2;
        this.g = g;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.c_2 = flag;
        this.d = d;
        this.e = e;
    }

    /**
     * The trailing int is not stored. Here j holds a second callback, while the other kinds put a
     * DSButton.Size or a String in it.
     */
    public u(androidx.compose.ui.text.AnnotatedString f, Modifier g, androidx.compose.ui.text.U h, boolean flag, int d, int e, Function1 i, Function1 j, int ignored) {
        this.b = 0;
        this.f = f;
        this.g = g;
        this.h = h;
        this.c_2 = flag;
        this.d = d;
        this.e = e;
        this.i = i;
        this.j = j;
    }

    public u(CardActivationSharedComponents f, Function0 g, StringData h, boolean flag, androidx.compose.ui.Modifier i, String j, int d, int e) {
        this.b = 1;
        this.f = f;
        this.g = g;
        this.h = h;
        this.c_2 = flag;
        this.i = i;
        this.j = j;
        this.d = d;
        this.e = e;
    }

    public u(boolean flag, String f, String g, String h, String j, Function1 i, int d, int e) {
        this.b = 3;
        this.c_2 = flag;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.i = i;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every slot is read up front so each branch can pick out just the ones its kind filled.
        int d = this.d;
        Unit unit = Unit.INSTANCE;
        Object j = this.j;
        Object h = this.h;
        Object g = this.g;
        Object f = this.f;
        Object i = this.i;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 always restarts with changed flags built from 1, independent of d, since
                // d is forwarded to f0.c as a plain value.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) f;
                Function1 callback = (Function1) i;
                Function1 otherCallback = (Function1) j;
                f0.c(text, (Modifier) g, (androidx.compose.ui.text.U) h, this.c_2, this.d, this.e, callback,
                        otherCallback, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CardActivationSharedComponents instance = CardActivationSharedComponents.INSTANCE;
                // Bit 0 is added to the stored flags, so a stored d of 4 is normalised from 5.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(d | 1);
                StringData data = (StringData) h;
                String tag = (String) j;
                int e = this.e;
                ((CardActivationSharedComponents) f)
                        .OutlineButton((Function0) g, data, this.c_2, (androidx.compose.ui.Modifier) i, tag, composer, changed, e);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag handling as kind 1; e is passed as the defaults mask after the
                // Composer.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(d | 1);
                StringData data = (StringData) f;
                boolean flag = this.c_2;
                int e = this.e;
                ReturningUserLandingScreenKt.ActionButton((Modifier) g, data, (Function0) h,
                        (DSButton.Hierarchy) i, (DSButton.Size) j, flag, composer, changed, e);
                return unit;
            }
            // Kind 3 lands here. So would any b outside 0 to 2, but only the four constructors set
            // b, and they use just 0 to 3.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(d | 1);
                Function1 callback = (Function1) i;
                int e = this.e;
                TysInfoModalKt.TysInfoModal(this.c_2, (String) f, (String) g, (String) h, (String) j, callback, composer,
                        changed, e);
                return unit;
            }
        }
    }
}
