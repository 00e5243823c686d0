/*
 * Immutable holder for the list of file rows. Equality and hash code come from the list alone, so
 * two states with equal lists compare equal, and toString prints FileList(files=...).
 */
package filevault.ui.state;

import java.util.List;

public final class FileListState {
    public final List<FileItemState> files;

    public FileListState(List<FileItemState> list) {
        this.files = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileListState)) {
            return false;
        }
        // A null files list throws NullPointerException here and in hashCode.
        return this.files.equals(((FileListState) other).files);
    }

    @Override
    public final int hashCode() {
        return this.files.hashCode();
    }

    @Override
    public final String toString() {
        return unnamed.ToStringHelper.finishToString(new StringBuilder("FileList(files="), this.files, ")");
    }
}
