/*
 * Gathers Gson and org.json helpers. The two shared Gson instances differ only in whether null
 * fields are written. The envelope readers parse a response string for its data, code and rtnInfo
 * fields, and each falls back to a default when its field is absent.
 */
package com.garralix.xyts.app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    private static final Gson gson = createGson(false);
    private static final Gson gsonWithNulls = createGson(true);

    private static Gson createGson(boolean serializeNulls) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (serializeNulls) {
            gsonBuilder.serializeNulls();
        }
        return gsonBuilder.create();
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        // serializeNulls only affects writing, so reading behaves the same with either instance.
        return gsonWithNulls.fromJson(json, classOfT);
    }

    public static String getDataField(String string) throws JSONException {
        JSONObject json = new JSONObject(string);
        if (json.has("data")) {
            // The data field must be a JSON object; an array or a string there raises
            // JSONException.
            return json.getJSONObject("data").toString();
        }
        return "";
    }

    public static int getCode(String string) throws JSONException {
        JSONObject json = new JSONObject(string);
        if (json.has("code")) {
            return json.getInt("code");
        }
        // A missing code reads as 1.
        return 1;
    }

    public static String getRtnInfo(String string) throws JSONException {
        JSONObject json = new JSONObject(string);
        if (json.has("rtnInfo")) {
            return json.getString("rtnInfo");
        }
        return "Json解析错误";
    }

    public static String readAssetFile(Context context, String filename) {
        StringBuilder builder = new StringBuilder();
        // Lines are joined without separators, so a file with lines "a" and "b" comes back as
        // "ab", and an IOException returns whatever was read so far.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filename)))) {
            while (true) {
                String str = reader.readLine();
                if (str != null) {
                    builder.append(str);
                } else {
                    str = builder.toString();
                    return str;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return builder.toString();
        }
    }

    public static <T> List<T> fromJsonArray(String json, TypeToken typeToken) throws JSONException {
        if (json != null) {
            // Parsing with JSONArray first makes non-array text fail with JSONException before
            // Gson sees it, and null input returns null.
            return fromJsonList(new JSONArray(json).toString(), typeToken);
        }
        return null;
    }

    public static <T> List<T> fromJsonList(String json, TypeToken typeToken) {
        return gsonWithNulls != null ? (List) gsonWithNulls.fromJson(json, typeToken.getType()) : null;
    }

    public static String toJson(Object src) {
        // Null fields are written by default.
        return toJsonOption(src, true);
    }

    public static String toJsonOption(Object src, boolean serializeNulls) {
        return (serializeNulls ? gsonWithNulls : gson).toJson(src);
    }
}
