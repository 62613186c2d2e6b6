/*
 * Keeps a single shared instance that reads and writes one private SharedPreferences file named by
 * fileName. init must run before any other method, since the preferences and the editor stay null
 * until then. Keys come either from SpKey's text or from a raw string, and both reach the same
 * store, so SpKey.LOGIN and the string "login" name the same entry. Each write or removal is
 * committed at once through one shared editor.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences
 */
public class PropertiesUtil {


    /**
     * Returns null until init has been called.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Each constant carries the stored key text; changing a text value orphans data saved under
     * the old key.
     */
    public enum SpKey {
        configData("configData"),
        LOCATION_PATH("locationPath"),
        WORK_PATH("workPath"),
        SHOW_LOGIN("showLogin"),
        TEENAGER_TIME("teenagerTime"),
        TEENAGER_PASSWORD("teenagerPassword"),
        isFirst("isFirst"),
        SHOW_MAKE_FRIEND_TIP("showMakeFriendTip"),
        FRIEND_TIPS("friendTips"),
        MY_MOOD("myMood"), WORK_LOCAL("workLocal"), LOGIN("login");
        public String text;

        SpKey(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }


    }

    private static final String fileName = "txprop";

    private PropertiesUtil() {
    }

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private Context context;

    /**
     * Calling init again replaces the context, preferences and editor with new ones.
     */
    public void init(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    private static PropertiesUtil INSTANCE;

    /**
     * Creates the instance lazily on the first call; later calls return that same object.
     */
    public static PropertiesUtil getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PropertiesUtil();
        }
        return INSTANCE;
    }


    public void remove(SpKey spKey){
        editor.remove(spKey.getText());
        // commit writes synchronously on the calling thread, and its boolean result is discarded.
        editor.commit();
    }

    public void setString(SpKey spKey, String value) {
        editor.putString(spKey.getText(), value);
        editor.commit();
    }

    public String getString(SpKey spKey, String defValue) {
        return sp.getString(spKey.getText(), defValue);
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void setInt(SpKey spKey, int value) {
        editor.putInt(spKey.getText(), value);
        editor.commit();
    }

    /**
     * Reading a key that was stored with a different type makes SharedPreferences throw
     * ClassCastException instead of returning defValue.
     */
    public int getInt(SpKey spKey, int defValue) {
        return sp.getInt(spKey.getText(), defValue);
    }

    public void setLong(SpKey spKey, long value) {
        editor.putLong(spKey.getText(), value);
        editor.commit();
    }

    public long getLong(SpKey spKey, long defValue) {
        return sp.getLong(spKey.getText(), defValue);
    }

    public void setLong(String spKey, long value) {
        editor.putLong(spKey, value);
        editor.commit();
    }

    public long getLong(String spKey, long defValue) {
        return sp.getLong(spKey, defValue);
    }

    public void setBoolean(SpKey spKey, boolean value) {
        editor.putBoolean(spKey.getText(), value);
        editor.commit();
    }

    public boolean getBoolean(SpKey spKey, boolean defValue) {
        return sp.getBoolean(spKey.getText(), defValue);
    }

    public void setBoolean(String spKey, boolean value) {
        editor.putBoolean(spKey, value);
        editor.commit();
    }

    public boolean getBoolean(String spKey, boolean defValue) {
        return sp.getBoolean(spKey, defValue);
    }

    public int getInt(String key,int defValue){
        return sp.getInt(key,defValue);
    }

    /**
     * Removes every key in the file, not just the ones named in SpKey.
     */
    public void clear(){
        editor.clear();
        editor.commit();
    }
}
