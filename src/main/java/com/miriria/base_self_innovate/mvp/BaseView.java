/*
 * Callbacks a presenter calls around one request and to show messages.
 */
package com.miriria.base_self_innovate.mvp;

public interface BaseView {
    void onBegin();

    void onFinish();

    void onMessageShow(String message);
}
