/*
 * Base for the app's activities. Each instance is registered with ActivityCollector from onCreate
 * until onDestroy. It also offers a short toast, a loading dialog that is created lazily, and a
 * reachability check for two URLs. The check runs on GetUrlUtils' shared executor and reports its
 * result on the main thread.
 */
package com.miriria.base_self_innovate.base_;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.miriria.base_self_innovate.base_network.GetUrlUtils;
import com.miriria.base_self_innovate.util.ActivityCollector;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created by the first showProgressDlg call and reused by later calls; it stays null until
     * then.
     */
    private ProgressDialog progressDlg;

    public interface RequestListener {
        void success();

        void fail();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate so the activity is registered; MainActivity does
        // this first.
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens before super.onDestroy, so the activity leaves the collector
        // before its teardown runs.
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    public void showCustomToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDlg() {
        if (progressDlg == null) {
            // The dialog is created once, together with its message, so later calls only show it
            // again.
            progressDlg = new ProgressDialog(this);
            progressDlg.setMessage("加载中...");
        }
        progressDlg.show();
    }

    public void dissmissProgressDlg() {
        // Does nothing if showProgressDlg has never been called.
        if (progressDlg != null) progressDlg.dismiss();
    }

    /**
     * Calls success on the main thread when either URL answers, else fail.
     */
    public void checkUrl(String urlOne, String urlTwo, RequestListener listener) {
        GetUrlUtils.EXECUTOR.execute(() -> {
            // The || short-circuits: urlTwo is tried only when urlOne gives no 200. At worst, the
            // two connection attempts run one after the other.
            boolean answered = answers(urlOne) || answers(urlTwo);
            // The callback is chosen on the worker thread but posted to the main looper, so
            // success and fail run on the UI thread.
            GetUrlUtils.runOnMain(answered ? listener::success : listener::fail);
        });
    }

    private static boolean answers(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting is limited to 5000 ms. Only status 200 counts as an answer; any other
            // status, such as 204 or 404, returns false.
            connection.setConnectTimeout(5000);
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return false;
        }
    }
}
