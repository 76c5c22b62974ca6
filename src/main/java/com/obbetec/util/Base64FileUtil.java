package com.obbetec.util;

import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64FileUtil {
    public static String policingDir = Environment.getExternalStorageDirectory() + "/policing";

    public static File saveBase64ToFile(String base64String) {
        FileOutputStream fos = null;
        File file = null;
        try {
            //创建一个Base64内容的媒体文件
            file = new File(Environment.getExternalStorageDirectory(), "/policing/abcd231.mp4");
            if (!file.exists()) {
                file.createNewFile();
            }
            //解码
            byte[] b = Base64.decode(base64String, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(b);
            byte[] buffer = new byte[1024];
            int count = 0;
            fos = new FileOutputStream(file);
            while ((count = bais.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            file = null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return file;
    }

    public static String encodeFileToBase64(String filePath) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return ""; // 文件不存在：没有内容可编码
        }

        //创建字节流来传输数据
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //一次读取10K
        byte[] b = new byte[10240];
        int len = 0;
        try {
            //循环取出数据
            while ((len = fileInputStream.read(b)) != -1) {
                //把数据存入缓冲区
                bos.write(b, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //写在循环外面可以少写几行代码
        String s = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        return s;
    }
}
