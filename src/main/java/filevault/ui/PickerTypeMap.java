/*
 * Builds a lookup from picker-type ordinals to case numbers: FilePicker maps to 1, ImagePicker to
 * 2, and any other constant to 0. Each assignment sits in its own try block, so if a constant is
 * missing its slot stays 0 instead of failing class initialisation.
 */
package filevault.ui;

import com.ralvorio.routing.IntentKey;

public abstract class PickerTypeMap {
    public static final int[] $SwitchMap$com$ralvorio$routing$IntentKey$FileVault$Landing$PickerType;

    static {
        int[] map = new int[IntentKey.FileVault.Landing.PickerType.values().length];
        try {
            map[IntentKey.FileVault.Landing.PickerType.FilePicker.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[IntentKey.FileVault.Landing.PickerType.ImagePicker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralvorio$routing$IntentKey$FileVault$Landing$PickerType = map;
    }
}
