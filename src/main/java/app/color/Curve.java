package app.color;

/**
 * A colour space's transfer function: maps one component value to another.
 */
public interface Curve {
    double apply(double x);
}
