/*
 * Holds one location report as four string fields (device id, email, latitude, longitude), each
 * starting as the empty string. Every setter passes its argument to b_2.j with the label "<set-?>"
 * before storing it, and each getter returns the stored value.
 */
package com.ant.helper.launcher.module.desktop.model;

import model.BaseModel;

import u2.b_2;

public final class LocationDto extends BaseModel {
    public static final int $stable = 8;
    private String deviceId = "";
    private String email = "";
    /**
     * Latitude and longitude are kept as text, so a value that was never set reads as the empty
     * string rather than zero, and callers must parse it themselves.
     */
    private String lat = "";
    private String lng = "";

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        b_2.j(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        b_2.j(email, "<set-?>");
        this.email = email;
    }

    public final String getLat() {
        return this.lat;
    }

    public final void setLat(String lat) {
        b_2.j(lat, "<set-?>");
        this.lat = lat;
    }

    public final String getLng() {
        return this.lng;
    }

    public final void setLng(String lng) {
        b_2.j(lng, "<set-?>");
        this.lng = lng;
    }
}
