package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Stand-in for the Baidu map SDK's Polyline (com.baidu.mapapi.map, not served): drawn as plain lines in its colour. */
public final class Polyline extends Overlay {
    private final List<LatLng> points;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean textured;

    Polyline(PolylineOptions o) {
        points = o.points;
        textured = o.customTexture != null;
        paint.setColor(o.color);
        paint.setStrokeWidth(o.width);
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        // a textured line only decorates the coloured one beneath it
        if (!visible || textured) return;
        Point last = null;
        for (LatLng point : points) {
            Point p = projection.toScreenLocation(point);
            if (last != null) canvas.drawLine(last.x, last.y, p.x, p.y, paint);
            last = p;
        }
    }
}
