package com.miriria.base_self_innovate.base_;

public class Constant {
    /**
     * Backend address taken from the "proxy.server.url" setting; "" means SERVER_URL is used.
     */
    public static String PROXY_SERVER_URL = System.getProperty("proxy.server.url", "");

    public static final String SERVER_URL = "https://api.barrage.example/";

    public static String serverUrl() {
        return PROXY_SERVER_URL.equals("") ? SERVER_URL : PROXY_SERVER_URL;
    }
}
