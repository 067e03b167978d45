/*
 * Stand-in for the Baidu map SDK's MapStatus, which is not served: the map's zoom level, made by
 * its Builder.
 */
package com.baidu.mapapi.map;

public class MapStatus {

    public final float zoom;

    private MapStatus(float zoom) {
        this.zoom = zoom;
    }

    public static class Builder {
        private float zoom;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(zoom);
        }
    }
}
