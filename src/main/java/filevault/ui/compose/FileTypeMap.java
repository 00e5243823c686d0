/*
 * Maps file-type ordinals to case numbers: PDF to 1, JPG to 2, PNG to 3, and any other type to 0.
 * Each assignment has its own try block, so a missing constant only leaves its slot at 0.
 */
package filevault.ui.compose;

import com.ralvorio.data.filevault.model.FileType;

public abstract class FileTypeMap {

    public static final int[] $SwitchMap$com$ralvorio$data$filevault$model$FileType;

    static {
        int[] map = new int[FileType.values().length];
        try {
            map[FileType.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileType.JPG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileType.PNG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralvorio$data$filevault$model$FileType = map;
    }
}
