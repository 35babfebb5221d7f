/*
 * Stores and reads single values in the private "share_data" preferences file, choosing the typed
 * putter or getter from the value's runtime type. Writes go through EditorCompat, which uses
 * Editor.apply() when reflection finds it and falls back to commit() otherwise.
 */
package com.evtafen.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPreferencesUtils {

    public static void remove(Context context, String key) {

        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        EditorCompat.applyOrCommit(edit);
    }

    public static void put(Context context, String key, Object object) {

        // A null value is ignored: it neither writes nor removes the key.
        if (object == null) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();

        if (object instanceof String) {
            edit.putString(key, (String) object);
        } else if (object instanceof Integer) {
            edit.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            edit.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            edit.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            edit.putLong(key, (Long) object);
        } else {
            // Other types are stored as their toString() text, so they must be read back with a
            // String default; a Double 1.5 comes back as "1.5".
            edit.putString(key, object.toString());
        }
        EditorCompat.applyOrCommit(edit);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);

        // The default's type picks the getter, and a null default or an unlisted type returns
        // null. If the stored value has another type, the SharedPreferences getter throws
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    private static class EditorCompat {
        /**
         * Looked up once when EditorCompat is initialized, and null when Editor has no apply().
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {

            }
            return null;
        }

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // apply() updates memory at once and writes to disk in the background.
                    // commit() below writes synchronously and is used when apply is missing or its
                    // invocation throws.
                    applyMethod.invoke(editor);
                    return;
                }

            } catch (IllegalArgumentException e) {

            } catch (IllegalAccessException e) {

            } catch (InvocationTargetException e) {

            }

            editor.commit();
        }
    }
}
