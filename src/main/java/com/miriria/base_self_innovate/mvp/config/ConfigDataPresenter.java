/*
 * Fetches the config for a ConfigDataView. onBegin runs on the caller's thread and the request
 * runs on GetUrlUtils.EXECUTOR. In both outcomes onFinish comes before getDataSuccess or
 * getDataFailed, posted through runOnMain.
 */
package com.miriria.base_self_innovate.mvp.config;

import com.miriria.base_self_innovate.base_network.GetUrlUtils;
import com.miriria.base_self_innovate.model.ConfigResponse;

import java.io.IOException;

public class ConfigDataPresenter {
    private final ConfigDataView view;

    public ConfigDataPresenter(ConfigDataView view) {
        this.view = view;
    }

    /**
     * Requests the config off the main thread; the result reaches the view on the main thread.
     */
    public void getConfigData() {
        view.onBegin();
        GetUrlUtils.EXECUTOR.execute(() -> {
            try {
                // No body is sent, and the reply is parsed into ConfigResponse.
                ConfigResponse configResponse = GetUrlUtils.request("api/config", null, ConfigResponse.class);
                GetUrlUtils.runOnMain(() -> {
                    view.onFinish();
                    view.getDataSuccess(configResponse);
                });
            } catch (IOException e) {
                GetUrlUtils.runOnMain(() -> {
                    view.onFinish();
                    view.getDataFailed(e.getMessage());
                });
            }
        });
    }
}
