/*
 * Search result holding a place name, its full address and an AMap LatLng. The constructor sets
 * all three, and there are no setters.
 */
package cn.welbera.lsg.bean;

import com.amap.api.maps.model.LatLng;

/**
 * A place found by search: name, full address and position.
 */
public class HisDestinationData {
    private String name;
    private String allName;
    private LatLng latLng;

    public String getName() {
        return name;
    }

    public String getAllName() {
        return allName;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public HisDestinationData(String name, String allName, LatLng latLng) {
        this.name = name;
        this.allName = allName;
        this.latLng = latLng;
    }
}
