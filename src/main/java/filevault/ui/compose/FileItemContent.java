/*
 * Captures every argument of one file-row call so it can run again as a composable. Each invoke
 * replays FileRowKt.fileRow with the stored values and the composer it is given. The $changed
 * argument of invoke is ignored; the stored flag words are reused instead.
 */
package filevault.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.data.filevault.model.FileType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileItemContent implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final FileType fileType;
    public final String subtitle;
    public final long sizeBytes;
    public final long lastModified;
    public final String path;
    public final long date;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl trailingContent;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long id;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public FileItemContent(final Modifier modifier, final String title, final FileType fileType, final String subtitle, final long sizeBytes, final long lastModified, final String path, final long date, final androidx.compose.runtime.internal.ComposableLambdaImpl trailingContent, final kotlin.jvm.functions.Function0 onClick, final long id, final int changed, final int changed1, final int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.fileType = fileType;
        this.subtitle = subtitle;
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
        this.path = path;
        this.date = date;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.id = id;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        Composer composer = (Composer) $composer;
        // Bit 1 is forced on in the first flag word before it passes through updateChangedFlags.
        // The second word passes through unmodified.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // trailingContent is passed on as a plain Function2, and defaults is forwarded exactly as
        // captured.
        FileRowKt.fileRow(this.modifier, this.title, this.fileType, this.subtitle, this.sizeBytes, this.lastModified, this.path, this.date, (Function2) this.trailingContent, this.onClick, this.id, composer, changed, changed1, this.defaults);
        return Unit.INSTANCE;
    }
}
