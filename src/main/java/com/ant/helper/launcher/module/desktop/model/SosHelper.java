package com.ant.helper.launcher.module.desktop.model;

/**
 * Request body of the SOS notification: the sending device and whom to notify ("ticket|name"
 * entries joined with ";", or an email address).
 */
public final class SosHelper {
    private String deviceId;
    private String deviceName;
    private String sendTo;

    public final String getDeviceId() {
        return deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getSendTo() {
        return sendTo;
    }

    public final void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }
}
