// Stand-in for the AMap 3D map (com.amap.api.maps.AMap): keeps the camera and the markers in memory, draws the markers
// on its MapView (no tiles), and reports camera moves to the listener: moveCamera reports a real change at once, a
// drag on the MapView reports each step and then the end.
package com.amap.api.maps;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // AMap's default view: Tian'anmen, zoom 10.
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnCameraChangeListener onCameraChangeListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    /** Reports nothing when the camera stays where it is. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(cameraPosition);
        if (next.zoom == cameraPosition.zoom && next.target.latitude == cameraPosition.target.latitude
                && next.target.longitude == cameraPosition.target.longitude) {
            return;
        }
        setCameraPosition(next);
        finishCameraChange();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, mapView);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    /** The stand-in has no location source and no my-location layer; the app places the camera itself. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    void setCameraPosition(CameraPosition position) {
        cameraPosition = position;
        mapView.invalidate();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(position);
        }
    }

    void finishCameraChange() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** Moves the target by a drag of dx, dy pixels, in the Web Mercator projection of 256 dp tiles. */
    void scrollBy(float dx, float dy) {
        double size = worldSize();
        double[] center = toWorld(cameraPosition.target, size);
        double x = center[0] + dx;
        double y = Math.max(0, Math.min(size, center[1] + dy));
        double longitude = ((x / size * 360) % 360 + 360) % 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        setCameraPosition(new CameraPosition(new LatLng(latitude, longitude), cameraPosition.zoom));
    }

    void draw(Canvas canvas) {
        double size = worldSize();
        double[] center = toWorld(cameraPosition.target, size);
        for (Marker marker : markers) {
            marker.draw(canvas, latLng -> {
                double[] point = toWorld(latLng, size);
                return new PointF((float) (point[0] - center[0] + mapView.getWidth() / 2.0),
                        (float) (point[1] - center[1] + mapView.getHeight() / 2.0));
            });
        }
    }

    private double worldSize() {
        return 256 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, cameraPosition.zoom);
    }

    private static double[] toWorld(LatLng latLng, double size) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return new double[]{(latLng.longitude + 180) / 360 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }
}
