/*
 * Selection callback for one file item. When invoked, it adds the item's key to the shared
 * selected-key set, so any reader that hides matching keys, as FileGridItems does, stops showing
 * that item. It then launches a DelayedRetryCoroutine on the captured scope with the toggle
 * callback, the file, the index and the key. The launch returns immediately and the coroutine runs
 * later.
 */
package filevault.ui.compose;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import filevault.ui.state.FileItemState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectionToggleAction implements Function1<Object, Unit> {
    public final String $key;
    public final CoroutineScope $scope;
    public final MutableState $selectedKeys;
    public final Function2 $onToggle;
    public final FileItemState $file;

    public SelectionToggleAction(String key, CoroutineScope scope, MutableState selectedKeys, Function2 onToggle, FileItemState file) {
        this.$key = key;
        this.$scope = scope;
        this.$selectedKeys = selectedKeys;
        this.$onToggle = onToggle;
        this.$file = file;
    }

    @Override
    public final Unit invoke(Object indexArg) {
        // The argument must be a Number; its int value is passed to the coroutine as the index.
        int index = ((Number) indexArg).intValue();
        // plus builds a new set and the state value is replaced rather than mutated. Adding a key
        // that is already present gives an equal set. The key is stored before the launch, so the
        // coroutine starts with it already in place.
        this.$selectedKeys.setValue(SetsKt.plus((Set) this.$selectedKeys.getValue(), this.$key));
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRetryCoroutine(this.$onToggle, this.$file, index, this.$key, this.$selectedKeys));
        return Unit.INSTANCE;
    }
}
