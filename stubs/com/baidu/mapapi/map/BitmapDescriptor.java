// Stand-in for Baidu Map SDK's BitmapDescriptor: a marker or info-window image, from a
// resource or a view, rendered when asked for.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

public class BitmapDescriptor {
    private final int resourceId;
    private final View view;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public Bitmap getBitmap() {
        if (bitmap == null && view != null) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                    Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } else if (bitmap == null && resourceId != 0 && SDKInitializer.getContext() != null) {
            bitmap = BitmapFactory.decodeResource(SDKInitializer.getContext().getResources(), resourceId);
        }
        return bitmap;
    }
}
