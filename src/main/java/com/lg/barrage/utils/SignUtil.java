/*
 * Reads and writes the support state through the shared PropertiesUtil store, one key per value.
 * Each setter writes a key that its matching getter reads back. PropertiesUtil must already be set
 * up, which App.onCreate does before any activity runs.
 */
package com.lg.barrage.utils;

import com.miriria.base_self_innovate.util.PropertiesUtil;

/**
 * The joined stars' names, and per star name its sign and bullet dates; absent values read "".
 */
public class SignUtil {
    public static String getHit() {
        // The whole joined list is a single string under the key "hit"; MySupportDialog checks
        // names against it with contains.
        return PropertiesUtil.getInstance().getString("hit", "");
    }

    public static void setHit(String hit) {
        PropertiesUtil.getInstance().setString("hit", hit);
    }

    public static String getSignTime(String name) {
        // The key is the prefix plus the star name, e.g. name "star1" gives "sign_star1". The
        // "sign_" and "bullet_" prefixes keep one star's two dates from sharing a key with each
        // other or with "hit".
        return PropertiesUtil.getInstance().getString("sign_" + name, "");
    }

    public static void setSignTime(String name, String time) {
        PropertiesUtil.getInstance().setString("sign_" + name, time);
    }

    public static String getBulletTime(String name) {
        return PropertiesUtil.getInstance().getString("bullet_" + name, "");
    }

    public static void setBulletTime(String name, String time) {
        PropertiesUtil.getInstance().setString("bullet_" + name, time);
    }
}
