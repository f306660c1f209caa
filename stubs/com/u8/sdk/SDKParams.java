// Stand-in for the host game SDK's SDKParams, which can't be had: the game's key=value settings.
package com.u8.sdk;

import java.util.Properties;

public class SDKParams {

    private final Properties values;

    public SDKParams(Properties values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.getProperty(key);
    }

    /** 0 for an absent key; text that is not a number throws. */
    public int getInt(String key) {
        String value = values.getProperty(key);
        return value == null ? 0 : Integer.parseInt(value);
    }
}
