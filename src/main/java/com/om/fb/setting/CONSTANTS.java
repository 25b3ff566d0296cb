/*
 * Holds shared preference keys, read and written through the default SharedPreferences.
 */
package com.om.fb.setting;

public interface CONSTANTS {
    /* Preference key: true once the full version is bought */
    String FULL_VERSION = "full_version";
}
