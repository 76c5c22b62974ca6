package com.obbetec.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class AnimationUtil {

    private static class SingletonHolder {
        private static AnimationUtil instance = new AnimationUtil();
    }

    public static AnimationUtil getInstance() {
        return SingletonHolder.instance;
    }


    public void stopAnimation(View v) {
        if (v == null) {
            return;
        }
        v.clearAnimation();
    }

    private AnimationUtil() {}

    //闪烁
    public void startAnimation(View v){
        if (null == v) {
            return;
        }

        AlphaAnimation mFlickeringAnimation = new AlphaAnimation(1.0f, 0.0f);
        mFlickeringAnimation.setDuration(2000);
        mFlickeringAnimation.setInterpolator(new LinearInterpolator());
        mFlickeringAnimation.setRepeatCount(3); // Repeat animation 3 times
        mFlickeringAnimation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the view will fade back in

        v.startAnimation(mFlickeringAnimation);
    }
}
