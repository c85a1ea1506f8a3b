// Stand-in for the AMap 3D map (com.amap.api.maps.UiSettings): the map's own controls. The stand-in map has no
// my-location layer, so there is no location button to show.
package com.amap.api.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
