/*
 * Reads and writes single typed values in one private SharedPreferences file that every instance
 * opens. Getters return the given default when the key is absent. Each save puts the value and
 * commits at once, so the value is stored before the method returns.
 */
package com.veltario.pdf.reader2.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistData {

    private SharedPreferences sharedPreferences;
    /**
     * One editor is created in the constructor and reused by every save method instead of being
     * created per call.
     */
    private SharedPreferences.Editor editor;
    private Context context;
    private static final String PREFS_FILE_NAME = "AppPreferences";

    public PersistData(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Reading a key that was stored under a different type throws ClassCastException instead of
     * returning the default.
     */
    public boolean getBoolenData(String key, boolean defautValue) {
        return sharedPreferences.getBoolean(key, defautValue);
    }

    public float getFloatData(String key, float defautValue) {
        return sharedPreferences.getFloat(key, defautValue);
    }

    public int getIntData(String key, int defautValue) {
        return sharedPreferences.getInt(key, defautValue);
    }

    public long getLongData(String key, long defautValue) {
        return sharedPreferences.getLong(key, defautValue);
    }

    public String getStringData(String key, String defautValue) {
        return sharedPreferences.getString(key, defautValue);
    }

    public void saveBoolenData(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit blocks the calling thread until the value is written to storage.
        editor.commit();
    }

    public void saveFloatData(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public void saveIntData(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void saveLongData(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void setStringData(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
}
