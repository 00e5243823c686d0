/*
 * Wraps a no-argument callback as another Function0 that runs the callback and returns a result
 * chosen by kind. Kind 3 returns Boolean.TRUE. Every other kind, including any value no case
 * matches, returns Unit.INSTANCE. Only kinds 13 and 14 check the wrapped callback for null, so
 * every other kind throws a NullPointerException on invoke if it was built with a null action.
 */
package unnamed;

import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionWrapper implements Function0 {
    /**
     * The wrapped callback is stored as given with no null check, and it runs at most once per
     * invoke.
     */
    public final Function0 action;
    // Selects the result returned and whether a null action is tolerated
    public final int kind;

    /**
     * Accepts any kind without validation; values outside 0 to 28 reach the default branch.
     */
    public ClickActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            // Kind 3 is the only branch whose result is not Unit. The action runs first, then
            // Boolean.TRUE is returned, so a caller expecting a Boolean-returning handler sees
            // true.
            case 3:
                Function0 callback = this.action;
                callback.invoke();
                return Boolean.TRUE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            // Kinds 13 and 14 treat a null action as nothing to do and still return Unit, so the
            // wrapper can stand in for an absent click handler.
            case 13:
                Function0 optionalAction = this.action;
                if (optionalAction != null) {
                    optionalAction.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                Function0 optionalCallback = this.action;
                if (optionalCallback != null) {
                    optionalCallback.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                int i = ActivityListItemKt.zero;
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Reached by any kind not listed, for example -1 or 29; it behaves exactly like the
            // plain Unit-returning cases.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
