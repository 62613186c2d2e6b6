/*
 * Gathers the app's shared state. The fetched protocol is held in memory only, while login,
 * first-launch and config values are persisted through PropertiesUtil. The config round-trips as
 * Gson JSON under SpKey.configData.
 */
package com.miriria.base_self_innovate.util;

import com.google.gson.Gson;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.ArticleVo;

public class AppUtil {
    /**
     * The protocol last fetched by GetUrlUtils.getProtocol, null before that.
     */
    private static ArticleVo protocolVo;

    public static ArticleVo getProtocolVo() {
        return protocolVo;
    }

    public static void setProtocolVo(ArticleVo articleVo) {
        protocolVo = articleVo;
    }

    public static void saveLogin(boolean login) {
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.LOGIN, login);
    }

    public static boolean getLogin() {
        // Defaults to logged out when nothing has been saved.
        return PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LOGIN, false);
    }

    /**
     * True until setFirst(false) is called after the consent dialog.
     */
    public static boolean isFirst() {
        return PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.isFirst, true);
    }

    public static void setFirst(boolean first) {
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.isFirst, first);
    }

    public static void saveConfigResponse(ConfigResponse configResponse) {
        // Stored as one JSON text, so config() can rebuild the whole object without a key for each
        // field.
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.configData, new Gson().toJson(configResponse));
    }

    /**
     * The saved config, or an empty one before any was saved.
     */
    public static ConfigResponse config() {
        // With the "{}" default, Gson yields a ConfigResponse whose tailVos is null rather than an
        // empty list.
        String json = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.configData, "{}");
        return new Gson().fromJson(json, ConfigResponse.class);
    }
}
