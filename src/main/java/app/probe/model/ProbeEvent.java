package app.probe.model;

/**
 * An event offered to a device probe (app.device.DeviceHelper.accepts).
 */
public interface ProbeEvent {
}
