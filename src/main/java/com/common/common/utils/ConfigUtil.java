package com.common.common.utils;

import android.text.TextUtils;

public class ConfigUtil {

    /**
     * @return value, or defValue when value is null or empty
     */
    public static String getString(String value, String defValue) {
        return TextUtils.isEmpty(value) ? defValue : value;
    }
}
