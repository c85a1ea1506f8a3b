// Stand-in for the AMap 3D map (com.amap.api.maps.model.CameraPosition): where the map looks and how close.
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
