/*
 * Animated filled sine wave. Each constructor reads color, anchor side, speed, frequency and
 * starting phase from the wave styleable and builds one fill paint. Each onDraw samples the curve
 * across the width, closes it along the top or bottom edge and fills it. It then queues the next
 * draw 25 ms later and shifts the phase, so the wave keeps scrolling while the view is drawn.
 */
package com.obbetec.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.obbetec.R;

public class WaveView extends View {
    private int viewWidth = 0;
    private int viewHeight = 0;

    private int stepSize = 20; //曲线步长

    /**波峰移动速度，和方向 */
    private int speed = -2;
    private int waveColor; //波浪颜色
    //ture表示波峰在上方，false表示波峰在下方
    private boolean topAnchored = true;

    /**frequency：频率  phase：相位（弧度）*/
    private double frequency;
    private double phase;

    /** 画笔 */
    private Paint wavePaint;
    private Path wavePath;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.wave);
        readAttributes(context, attributes);
        attributes.recycle();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.wave);
        readAttributes(context, attributes);
        attributes.recycle();
    }

    private void readAttributes(Context context, TypedArray attributes) {
        waveColor = attributes.getColor(0, Color.parseColor("#3958AA"));
        // Defaults to 1, which anchors the wave to the top; any other value anchors it to the
        // bottom.
        topAnchored = attributes.getInt(1, 1) == 1;
        speed = attributes.getInt(4, -2);
        frequency = attributes.getFloat(2, 0.75f);

        // The default 0° plus the -90° offset gives -π/2, so sin is -1 at x = 0 and the curve
        // starts on the top edge.
        int initialPhaseInDegrees = attributes.getInt(3, 0);
        // 角度转弧度，并整体偏移 -90 度
        phase = initialPhaseInDegrees * Math.PI / 180 + -Math.PI / 2;

        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setStrokeWidth(1.0f);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(waveColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // viewWidth and viewHeight change only under EXACTLY. AT_MOST reuses the last exact size,
        // which is 0 until one arrives, and UNSPECIFIED gives 0.
        int width = 0;
        int height = 0;

        //确定宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //精确到特定的尺寸时，和MATCH_PARENT一样
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            viewWidth = width;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //自适应大小
            width = viewWidth;
        }

        //确定高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            viewHeight = height;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = viewHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //构建波浪路径，然后用画笔填充
        wavePath = new Path();
        if(topAnchored){
            wavePath.moveTo(0, 0);
        }else{
            wavePath.moveTo(0, viewHeight + 1);
        }
        //按步长计算曲线上的每个点
        for (int i=0; i<=viewWidth;i+=stepSize) {
            // tempX runs from 0 to 2 across the width, so the sine argument spans 2π·frequency;
            // the default 0.75 draws three quarters of a cycle.
            double tempX = (1.0f * i / viewWidth) * 2;

            //正弦值在 -1 到 1 之间，乘以 viewHeight / 2 后范围为 （-viewHeight / 2）到 （+viewHeight / 2）;
            //再向y轴正方向移 viewHeight / 2 的距离，让波浪区间在 0 到 viewHeight 之间

            float y = (float) ((viewHeight / 2) * Math.sin(Math.PI * tempX * frequency + phase)) + viewHeight / 2;

            // When the width is not a multiple of stepSize, the last sample falls short of the
            // right edge and the closing line bridges the gap; for example, width 110 samples only
            // up to x = 100.
            wavePath.lineTo(i, y);
        }
        // Closing along the top fills the area above the curve; the bottom variant at viewHeight +
        // 1 fills the area below it.
        if(topAnchored){
            wavePath.lineTo(viewWidth, 0);
        }else{
            wavePath.lineTo(viewWidth, viewHeight + 1);
        }
        canvas.drawPath(wavePath, wavePaint);
        postInvalidateDelayed(25);//第一次自己调用一下，让后产生循环
        advancePhase();
    }

    /**用于波动动画效果*/
    private void advancePhase() {
        // Speed is in degrees per frame. With a positive frequency, a falling phase moves crests
        // toward larger x. At -2° a frame, 360° takes 180 frames, at least 4.5 s at 25 ms apart,
        // and the wrap keeps phase within ±2π.
        phase += speed * Math.PI / 180;
        if (phase > 2 * Math.PI) {
            phase -= 2 * Math.PI;
        } else if (phase < -2 * Math.PI) {
            phase += 2 * Math.PI;
        }
    }
}
