package app.probe.model;

/**
 * A key a device probe resolves to a value (app.device.DeviceHelper.resolve).
 */
public interface ProbeKey {
}
