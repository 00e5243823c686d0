/*
 * Enumerates the tracked file vault UI elements, each holding the label getElementName returns,
 * such as "Done Button" for FILE_VAULT_DONE_BUTTON.
 */
package filevault.ui.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingElement {
    FILE_VAULT_BACK_BUTTON("Back Button"),
    FILE_VAULT_DONE_BUTTON("Done Button"),
    FILE_ROW_CLICK("File Row Clicked"),
    FILE_RETRY_BUTTON("Retry Button"),
    FILE_REMOVE_BUTTON("Remove Button"),
    HARDWARE_BACK_PRESS("Hardware back press");

    private final String elementName;

    /**
     * Built once from values(), so getEntries keeps declaration order and returns the same list on
     * each call.
     */
    private static final EnumEntries<TrackingElement> $ENTRIES = EnumEntriesKt.enumEntries(values());

    TrackingElement(String elementName) {
        this.elementName = elementName;
    }

    public static EnumEntries<TrackingElement> getEntries() {
        return $ENTRIES;
    }

    public final String getElementName() {
        return this.elementName;
    }
}
