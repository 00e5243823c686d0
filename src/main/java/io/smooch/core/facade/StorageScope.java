package io.smooch.core.facade;

/**
 * Hierarchy level for which data is being scoped.
 */
public enum StorageScope {

    /**
     * Most general hierarchy scope.
     */
    UNSCOPED("general"),

    /**
     * Storage scope for a specific application ID.
     */
    APP_ID("app_id"),

    /**
     * Storage scope for a specific user ID.
     */
    USER_ID("user_id"),
    /**
     * Ordinals are resolved at runtime by ScopeSwitchMap, so reordering constants keeps its case
     * numbers.
     */
    ;

    private final String directoryName;

    StorageScope(String directoryName) {
        this.directoryName = directoryName;
    }

    /**
     * Each scope returns a distinct fixed name string.
     */
    public String getDirectoryName() {
        return directoryName;
    }
}
