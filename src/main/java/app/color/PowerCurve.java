/*
 * Applies a power law with a fixed gamma: kind 0 raises x to 1/gamma, any other kind to gamma, and
 * both treat negative x as 0 first, so gamma 2 and x 4 give 2 for kind 0 and 16 otherwise.
 */
package app.color;

public final class PowerCurve implements Curve {
    public final double gamma;
    public final int kind;

    public PowerCurve(double gamma, int kind) {
        this.kind = kind;
        this.gamma = gamma;
    }

    @Override
    public final double apply(double x) {
        int kind = this.kind;
        double gamma = this.gamma;
        switch (kind) {
            case 0:
                if (x < 0.0) {
                    x = 0.0;
                }
                return Math.pow(x, 1.0 / gamma);
            default:
                if (x < 0.0) {
                    x = 0.0;
                }
                return Math.pow(x, gamma);
        }
    }
}
