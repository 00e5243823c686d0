/*
 * Zero-argument callback whose action is picked by b, with c as a flag and d as the target. Kind 0
 * emits Unit into the flow from an f, but only when c is true and the flow is non-null. Kind 1
 * returns a Boolean. Other kinds send OnSeeMore(c) to a LevelUpCardListener. The two-argument
 * constructor always picks kind 2.
 */
package androidx.compose.foundation.text;

import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryCardEvent;
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class y implements Function0 {

    public final int b;
    public final Object d;
    public final boolean c;

    public y(LevelUpCardListener listener, boolean flag) {
        this.b = 2;
        this.d = listener;
        this.c = flag;
    }

    public y(boolean flag, Object target, int kind) {
        this.b = kind;
        this.c = flag;
        this.d = target;
    }

    @Override
    public final Object invoke() {
        switch (b) {
            case 0:
                Unit unit = Unit.INSTANCE;
                if (c) {
                    kotlinx.coroutines.flow.MutableSharedFlow value = ((androidx.compose.foundation.text.input.internal.f) d).a();
                    if (value != null) {
                        ((kotlinx.coroutines.flow.s0) value).a(unit);
                    }
                }
                return unit;
            case 1:
                // Short-circuits: when c is true, d is never read. With c false, an e.k() of 0.6
                // gives true and exactly 0.5 gives false.
                boolean result = c || ((androidx.compose.material.pullrefresh.j) d).e.k() > 0.5f;
                return result;
            default:
                ProductDiscoveryCardEvent.OnSeeMore event = new ProductDiscoveryCardEvent.OnSeeMore(c);
                ((LevelUpCardListener) d).onEvent(event);
                return Unit.INSTANCE;
        }
    }
}
