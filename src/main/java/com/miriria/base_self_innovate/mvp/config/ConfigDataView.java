/*
 * Receives the config request's result: getDataSuccess with the parsed response, getDataFailed
 * with an error message.
 */
package com.miriria.base_self_innovate.mvp.config;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.mvp.BaseView;

public interface ConfigDataView extends BaseView {
    void getDataSuccess(ConfigResponse configResponse);

    void getDataFailed(String msg);
}
