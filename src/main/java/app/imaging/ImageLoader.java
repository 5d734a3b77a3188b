package app.imaging;

/**
 * The image loader slot of app.device.DeviceHelper (DeviceHelper.imageLoader).
 */
public interface ImageLoader {
}
