/*
 * Reads and writes single typed values in the "share_data" preferences file. getPreference picks
 * the getter from the runtime type of the default value. putPreference picks the setter from the
 * value's type, stores any other type as its toString text, and then hands the editor to
 * EditorApplier, which writes through apply when it can and through commit otherwise.
 */
package com.obbetec.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsUtils {
    public static Object getPreference(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        // A null default, or one of an unhandled type, returns null without reading. A stored
        // value of a different type than the default makes the SharedPreferences getter throw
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
        } else {
            return null;
        }
    }

    @SuppressLint("CommitPrefEdits")
    public static void putPreference(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        else {
            // Other objects are stored as text, so reading them back needs a String default; a
            // null object throws here.
            editor.putString(key, object.toString());
        }
        EditorApplier.applyEditor(editor);
    }
    private static class EditorApplier {
        /**
         * Looked up once when the class is initialised; if apply is absent, the method is null and
         * commit is used.
         */
        private static final Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) { }
            return null;
        }
        private static final Method applyMethod = findApplyMethod();
        /**
         * apply writes to disk asynchronously; any reflection failure falls through to commit,
         * which writes synchronously and whose result is ignored.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException unused) {
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException unused) {
            }
            editor.commit();
        }
    }
}
