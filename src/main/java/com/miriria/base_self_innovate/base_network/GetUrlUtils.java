package com.miriria.base_self_innovate.base_network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the backend. Each answer is JSON {"code", "msg", "data"}; code 0 means success.
 */
public class GetUrlUtils {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface GetprotocolListener {
        void success(ArticleVo articleVo);
    }

    /**
     * Fetches the protocol off the main thread, keeps it for AppUtil.getProtocolVo() and hands it
     * to the listener on the main thread. A failed fetch is only logged.
     */
    public static void getProtocol(GetprotocolListener listener) {
        EXECUTOR.execute(() -> {
            try {
                ArticleVo articleVo = request("api/protocol", null, ArticleVo.class);
                AppUtil.setProtocolVo(articleVo);
                runOnMain(() -> listener.success(articleVo));
            } catch (IOException e) {
                LogUtil.e("protocol: " + e);
            }
        });
    }

    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Sends a GET, or a POST of the url-encoded form when form is not null, and returns the
     * answer's data as type. A code other than 0 throws with the answer's msg.
     */
    public static <T> T request(String path, String form, Class<T> type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Constant.serverUrl() + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
        }
        JsonObject answer = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        if (answer.get("code").getAsInt() != 0) throw new IOException(answer.get("msg").getAsString());
        return new Gson().fromJson(answer.get("data"), type);
    }
}
