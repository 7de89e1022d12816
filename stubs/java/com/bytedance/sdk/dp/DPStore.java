// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The drama catalogue (JSON file named by -Ddp.catalogue) and the play history (SharedPreferences). */
final class DPStore {
    static final String CATALOGUE_PROPERTY = "dp.catalogue";
    private static final String PREFS = "dp_stand_in", KEY_HISTORY = "drama_history";
    private static final Gson GSON = new Gson();
    private static final Type LIST = new TypeToken<List<DPDrama>>() {}.getType();

    private DPStore() {}

    static List<DPDrama> catalogue() throws IOException {
        String path = System.getProperty(CATALOGUE_PROPERTY);
        if (path == null || path.isEmpty()) throw new IOException("system property " + CATALOGUE_PROPERTY + " is not set");
        try (Reader r = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            List<DPDrama> list = GSON.fromJson(r, LIST);
            if (list == null) throw new IOException("empty drama catalogue: " + path);
            list.removeIf(Objects::isNull);
            return list;
        } catch (JsonParseException e) {
            throw new IOException("bad drama catalogue " + path + ": " + e.getMessage(), e);
        }
    }

    /** The catalogue entry for id, or null when it is absent or the catalogue can't be read. */
    static DPDrama find(long id) {
        try {
            for (DPDrama d : catalogue()) if (d.id == id) return d;
        } catch (IOException ignored) {
        }
        return null;
    }

    /** Played dramas, latest first, each with its last played episode as index. */
    static synchronized List<DPDrama> history() {
        try {
            List<DPDrama> list = GSON.fromJson(prefs().getString(KEY_HISTORY, "[]"), LIST);
            if (list == null) return new ArrayList<>();
            list.removeIf(Objects::isNull);
            return list;
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    static synchronized void recordPlay(DPDrama drama, int index) {
        List<DPDrama> list = history();
        list.removeIf(d -> d.id == drama.id);
        DPDrama entry = GSON.fromJson(GSON.toJson(drama), DPDrama.class);
        entry.index = index;
        list.add(0, entry);
        prefs().edit().putString(KEY_HISTORY, GSON.toJson(list, LIST)).commit();
    }

    /** Items [(page-1)*count, page*count) of list; empty for page or count below 1. */
    static <T> List<T> page(List<T> list, int page, int count) {
        if (page < 1 || count < 1) return new ArrayList<>();
        long from = (long) (page - 1) * count, to = Math.min((long) page * count, list.size());
        if (from >= to) return new ArrayList<>();
        return new ArrayList<>(list.subList((int) from, (int) to));
    }

    private static SharedPreferences prefs() {
        return DPSdk.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

}
