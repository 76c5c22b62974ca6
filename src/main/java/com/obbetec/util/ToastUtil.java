package com.obbetec.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class ToastUtil {
   private static  Toast toast;
   private static  View toastView;
    //初始化Toast
   private static void initToast(Context context) {
       if (toast==null){
           toast = new Toast(context);
       }
       if (toastView==null){
           final Toast all = Toast.makeText(context, "", Toast.LENGTH_SHORT);
           toastView = all.getView();
       }
       //此处还可以对toastView的背景等做黑科技处理噢 这里不做过多的累赘处理了
       //设置view
       toast.setView(toastView);
    }


    /**
     * 显示Toast
     *
     * @param context    上下文
     * @param toastMsg   消息
     */
    public static void showToast(Context context, CharSequence toastMsg) {
        showToastWithDuration(context.getApplicationContext(), toastMsg,
                Toast.LENGTH_SHORT);
    }


    public static void showMessage(Context context, CharSequence msg){
        showToastWithDuration(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }
    /**
     * 所有的Toast显示都调用该方法
     *
     * @param context
     * @param toastMsg
     * @param duration
     */
    private static void showToastWithDuration(Context context,
                                         CharSequence toastMsg, int duration) {
        try {
            //初始化ToastUtil
            initToast(context);
            //设置显示文本
            toast.setText(toastMsg);
            //设置显示时间
            toast.setDuration(duration);
            //设置Toast显示位置居中
            toast.setGravity(Gravity.CENTER, 0, 0);
            //显示
            toast.show();
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());

        }
    }
}
