package z;

/** An image-analysis configuration. */
public abstract class ConfigHolder {
}
