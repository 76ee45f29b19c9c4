package com.common.common;

import com.common.common.utils.SharedPreferencesUtil;

public class BaseActivityHelper {

    /**
     * The online parameters as kept on the device, where the config server's answer is stored.
     *
     * @return the value, or null when the parameter is absent
     */
    public static String getOnlineConfigParams(String key) {
        return SharedPreferencesUtil.getInstance().getString(key, null);
    }
}
