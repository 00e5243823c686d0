/*
 * Item body for a lazy list, invoked with the item scope, the index, the composer and the changed
 * flags. It records whether the item and the index changed and skips the body when nothing did.
 * Otherwise it looks up the file at that index, builds a key from the file's URI, name, type and
 * index, and passes E.d a visibility flag, enter and exit transitions, and a FileGridItemContent
 * that carries the captured scope, callbacks and selected-key state. The item is hidden once its
 * key appears in the selected set.
 */
package filevault.ui.compose;

import android.net.Uri;

import androidx.compose.animation.E;
import androidx.compose.animation.Y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.ralvorio.data.filevault.model.FileType;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import filevault.ui.state.FileItemState;

public final class FileGridItems implements Function4 {
    public final List $files;
    public final MutableState $selectedKeys;
    public final CoroutineScope $scope;
    public final Function2 $itemContent;
    public final Function2 $headerContent;
    public final Function1 $onToggle;

    public FileGridItems(List list, MutableState snapshotStateSet, CoroutineScope coroutineScope, Function2 function22, Function2 function23, Function1 function1) {
        this.$files = list;
        this.$selectedKeys = snapshotStateSet;
        this.$scope = coroutineScope;
        this.$itemContent = function22;
        this.$headerContent = function23;
        this.$onToggle = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.d item = (androidx.compose.foundation.lazy.d) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int k;
        // When bits 6 are clear, the composer is asked whether the item changed: 4 means changed
        // and 2 means unchanged. Bits 48 do the same for the index, using 32 and 16.
        if ((changed & 6) == 0) {
            k = (((ComposerImpl) $composer).f(item) ? 4 : 2) | changed;
        } else {
            k = changed;
        }
        if ((changed & 48) == 0) {
            k |= ((ComposerImpl) $composer).d(index) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // k & 147 equals 146 only when the item is unchanged (2), the index is unchanged (16), bit
        // 128 is set and bit 1 is clear. In that case U is given false and the body can be skipped
        // with X.
        if (composerImpl.U(k & 1, (k & 147) != 146)) {
            // The index must lie within $files, otherwise get throws.
            FileItemState fileItemState = (FileItemState) this.$files.get(index);
            // This group start must be paired with r(false) on the same path, or the composer's
            // group structure breaks.
            composerImpl.d0(-1995600507);
            Uri uri2 = fileItemState.getUri();
            String displayName = fileItemState.getDisplayName();
            FileType fileType = fileItemState.getFileType();
            String key2 = uri2 + "_" + displayName + "_" + fileType.name() + "_" + index;
            // Items whose key is in the set are animated out.
            boolean visible = !((Set) this.$selectedKeys.getValue()).contains(key2);
            float Mosaic_Width = FileVaultDimens.mosaicWidth;
            E.d(
                    visible,
                    null,
                    Y.c(androidx.compose.animation.core.f.t(300, 0, null, 6), 2)
                            .a(Y.b(androidx.compose.animation.core.f.t(300, 0, null, 6), 14)),
                    Y.d(androidx.compose.animation.core.f.t(300, 0, null, 6), 2)
                            .a(Y.f(androidx.compose.animation.core.f.t(300, 0, null, 6), 14)),
                    null,
                    androidx.compose.runtime.internal.e.e(-770822054, new FileGridItemContent(fileItemState, key2, this.$scope, this.$itemContent, this.$headerContent, this.$onToggle, this.$selectedKeys), composerImpl), composerImpl,
                    1600512, 18
            );
            composerImpl.r(false);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
