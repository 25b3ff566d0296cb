/*
 * Application subclass that unlocks the full version by storing true under CONSTANTS.FULL_VERSION
 * in the default shared preferences.
 */
package com.om.fb;

import android.app.Application;
import android.preference.PreferenceManager;

import com.om.fb.setting.CONSTANTS;

public class EmojiApplication extends Application {

    public void setFullVesionSupport() {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(CONSTANTS.FULL_VERSION, true).apply();
    }
}
