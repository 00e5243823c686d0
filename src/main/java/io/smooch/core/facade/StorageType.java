package io.smooch.core.facade;

/**
 * Storage type in which data will be saved locally.
 */
public enum StorageType {

    /**
     * Save data using Android's SharedPreferences API
     */
    SHARED_PREFERENCES,

    /**
     * Save data using the filesystem
     */
    FILE,
}
