/*
 * Keeps one Java-serialized object as Base64 text under the key "name" in the "search" preferences
 * file, so each save replaces the previous value. addSearchHistory uses that slot for a list of
 * SearchHistoryBean: it loads the list, skips beans whose content is already present, appends new
 * ones at the end, and saves the whole list again.
 */
package com.obbetec.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.obbetec.bean.SearchHistoryBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ObjectCache {
    /**
     * 序列化对象
     * @return String
     */
    private static String serialize(Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String result = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            oos.close();
            return result;
        } catch (IOException e) {
            // On failure, such as an object that is not serializable, null is returned and
            // saveObject stores that null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将String转化为object
     *
     */
    private static Object deserialize(String str) {
        byte[] buffer = Base64.decode(str.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);

        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object result = ois.readObject();
            ois.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存对象至sharedpreferences
     *
     * @param any
     *            要保存的对象
     */
    public static void saveObject(Context context, Object any) {
        SharedPreferences.Editor editor = context.getSharedPreferences("search", Context.MODE_PRIVATE).edit();
        String str = serialize(any);
        editor.putString("name", str);
        editor.apply();

    }

    /**
     * 从sp取出对象
     *
     * @return Any
     */
    public static Object loadObject(Context context) {
        // The application context opens the same named file that saveObject writes, so both
        // methods see the same value.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("search", Context.MODE_PRIVATE);
        String str = sharedPreferences.getString("name", null);
        if (str != null)
            return deserialize(str);
        return null;
    }

    public static void addSearchHistory(Context context, SearchHistoryBean bean){
        // Expects the slot to hold the list written by this method.
        List<SearchHistoryBean> selectedInfo= (List<SearchHistoryBean>) ObjectCache.loadObject(context);
        List<SearchHistoryBean> selectedInfo_4_pass=null;
        if (selectedInfo != null && selectedInfo.size() > 0){
            for (SearchHistoryBean info:selectedInfo){
                // Duplicates are detected by exact, case-sensitive equality of content; a
                // duplicate returns without writing anything.
                if (info.getContent().equals(bean.getContent())){
                    return;
                }
            }
            // The deserialized list is a fresh object, so appending to it changes nothing stored
            // until saveObject runs.
            selectedInfo_4_pass=selectedInfo;
            selectedInfo_4_pass.add(bean);
        }else{
            selectedInfo_4_pass=new ArrayList<>();
            selectedInfo_4_pass.add(bean);
        }
        ObjectCache.saveObject(context,selectedInfo_4_pass);
    }
}
