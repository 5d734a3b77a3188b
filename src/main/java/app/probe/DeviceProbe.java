package app.probe;

/**
 * Something that inspects the device: it accepts some probe events and resolves probe keys to
 * values (see app.device.DeviceHelper's accepts and resolve).
 */
public interface DeviceProbe {
}
