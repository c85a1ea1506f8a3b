// Stand-in for the AMap 3D map (com.amap.api.maps.model.Marker): an icon on the map, at its position or pinned to a
// screen pixel, with its snippet drawn above it once the info window is shown.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import java.util.List;
import java.util.function.Function;

public class Marker {

    private final MarkerOptions options;
    private final List<Marker> owner;
    private final View mapView;
    private PointF pixel;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker, which keeps it in owner and draws it in mapView. */
    public Marker(MarkerOptions options, List<Marker> owner, View mapView) {
        this.options = options;
        this.owner = owner;
        this.mapView = mapView;
    }

    public void remove() {
        owner.remove(this);
        mapView.invalidate();
    }

    /** Keeps the marker at this screen pixel however the map moves. */
    public void setPositionByPixels(int x, int y) {
        pixel = new PointF(x, y);
        mapView.invalidate();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        mapView.invalidate();
    }

    /** Draws the icon with its bottom centre on the marker's pixel. */
    public void draw(Canvas canvas, Function<LatLng, PointF> toScreen) {
        PointF at = pixel != null ? pixel : toScreen.apply(options.getPosition());
        Bitmap icon = options.getIcon().getBitmap();
        float top = at.y - icon.getHeight();
        canvas.drawBitmap(icon, at.x - icon.getWidth() / 2f, top, null);
        String snippet = options.getSnippet();
        if (infoWindowShown && snippet != null && !snippet.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * mapView.getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(snippet, at.x, top - paint.descent(), paint);
        }
    }
}
