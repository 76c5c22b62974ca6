/*
 * Image view drawn with elliptical rounded corners. draw renders the normal image into an
 * offscreen bitmap, erases the area outside a quarter-ellipse in each corner with a DST_OUT paint,
 * and copies the result to the real canvas. The radii come from XML attributes when these are
 * given, and otherwise from 20 dp scaled by density. Both paints are built once and reused.
 */
package com.obbetec.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.obbetec.R;

/**
 * 圆角图片
 *
 */
public class RoundAngleImageView extends AppCompatImageView {
	/** x方向裁剪半径 */
	private int radiusX = 20;
	/** y方向裁剪半径 */
	private int radiusY = 20;
	/** 绘制裁剪区域画笔 */
	private Paint clipPaint;
	/** 绘制图片画笔 */
	private Paint bitmapPaint;

	/**
	 * 在代码中创建
	 *
	 * @param context
	 */
	public RoundAngleImageView(Context context) {
		super(context);
		initAttributes(context, null);
	}

	/**
	 * 在xml中使用
	 *
	 * @param context
	 * @param attrs
	 */
	public RoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	/**
	 * 在xml中使用
	 *
	 * @param context
	 * @param attrs
	 * @param defStyleAttr
	 */
	public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		// 如果使用xml 则获取xml定义的半径，否则根据像素密度计算出代码创建模式的半径像素
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
			// Index 1 feeds radiusX and index 0 feeds radiusY; a missing attribute falls back to
			// the raw 20 px default, which is not scaled on this path.
			radiusX = a.getDimensionPixelSize(1, radiusX);
			radiusY = a.getDimensionPixelSize(0, radiusY);
			a.recycle();
		} else {
			// Example: density 1.5 turns both 20 dp radii into 30 px, truncated toward zero.
			float density = context.getResources().getDisplayMetrics().density;
			radiusX = (int) (radiusX * density);
			radiusY = (int) (radiusY * density);
		}

		clipPaint = new Paint();
		clipPaint.setColor(0xffffffff);
		clipPaint.setAntiAlias(true);
		// DST_OUT clears destination pixels wherever this opaque paint draws, making the corner
		// areas fully transparent.
		clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		bitmapPaint = new Paint();
		bitmapPaint.setXfermode(null);
	}

	/**
	 * 绘制左上角
	 *
	 * @param canvas
	 */
	private void drawTopLeftCorner(Canvas canvas) {
		Path path = new Path();
		path.moveTo(0, radiusY);
		path.lineTo(0, 0);
		path.lineTo(radiusX, 0);
		// The arc goes counter-clockwise from (radiusX, 0) to (0, radiusY), starting at the
		// current point, so closing the path yields the sliver between the view's corner and the
		// curve; the other three corners mirror this.
		path.arcTo(new RectF(0, 0, radiusX * 2, radiusY * 2), -90, -90);
		path.close();
		canvas.drawPath(path, clipPaint);
	}

	/**
	 * 绘制右下角
	 *
	 * @param canvas
	 */
	private void drawBottomRightCorner(Canvas canvas) {
		Path path = new Path();
		path.moveTo(getWidth() - radiusX, getHeight());
		path.lineTo(getWidth(), getHeight());
		path.lineTo(getWidth(), getHeight() - radiusY);
		path.arcTo(new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2, getWidth(), getHeight()), 0, 90);
		path.close();
		canvas.drawPath(path, clipPaint);
	}

	/**
	 * 绘制左下角
	 *
	 * @param canvas
	 */
	private void drawBottomLeftCorner(Canvas canvas) {
		Path path = new Path();
		path.moveTo(0, getHeight() - radiusY);
		path.lineTo(0, getHeight());
		path.lineTo(radiusX, getHeight());
		path.arcTo(new RectF(0, getHeight() - radiusY * 2, radiusX * 2, getHeight()), 90, 90);
		path.close();
		canvas.drawPath(path, clipPaint);
	}

	/**
	 * 绘制右上角
	 *
	 * @param canvas
	 */
	private void drawTopRightCorner(Canvas canvas) {
		Path path = new Path();
		path.moveTo(getWidth(), radiusY);
		path.lineTo(getWidth(), 0);
		path.lineTo(getWidth() - radiusX, 0);
		path.arcTo(new RectF(getWidth() - radiusX * 2, 0, getWidth(), radiusY * 2 + 0), -90, 90);
		path.close();
		canvas.drawPath(path, clipPaint);
	}

	@Override
	public void draw(Canvas canvas) {
		// The view-sized ARGB_8888 bitmap gives the erasing paint a layer that holds only this
		// view's pixels; a new one is allocated and recycled on every draw.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas bitmapCanvas = new Canvas(bitmap);
		super.draw(bitmapCanvas);

		drawTopLeftCorner(bitmapCanvas);
		drawBottomLeftCorner(bitmapCanvas);
		drawTopRightCorner(bitmapCanvas);
		drawBottomRightCorner(bitmapCanvas);

		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
		bitmap.recycle();
	}
}
