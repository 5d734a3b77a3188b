package clock;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

/**
 * The shaders and colours of the analog dial, built once from the face colour and the text
 * colour. All geometry is in the dial's 100-unit design space centred on the origin.
 */
public final class ClockPalette {
    public final int baseColor;
    public final int textColor;
    public final Shader bezel;
    public final Shader bezelDepth;
    public final Shader face;
    public final Shader innerFaceGlow;
    public final Shader faceVignette;
    public final Shader centerCap;
    public final LinearGradient hour;
    public final LinearGradient minute;
    public final int shadow;
    public final int dot;

    public ClockPalette(int baseColor, int textColor) {
        this.baseColor = baseColor;
        this.textColor = textColor;
        int light = ColorUtils.blendARGB(baseColor, Color.WHITE, 0.35f);
        int dark = ColorUtils.blendARGB(baseColor, Color.BLACK, 0.35f);
        // The bezel is lit from the top; its inner ring is lit from the bottom, which reads as
        // depth.
        this.bezel = new LinearGradient(0f, -102f, 0f, 102f, light, dark, Shader.TileMode.CLAMP);
        this.bezelDepth = new LinearGradient(0f, -100f, 0f, 100f, dark, light, Shader.TileMode.CLAMP);
        this.face = new RadialGradient(0f, -30f, 124f,
                ColorUtils.blendARGB(baseColor, Color.WHITE, 0.15f), baseColor, Shader.TileMode.CLAMP);
        this.innerFaceGlow = new RadialGradient(0f, 0f, 90f,
                new int[]{ColorUtils.setAlphaComponent(Color.WHITE, 30), Color.TRANSPARENT},
                new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        this.faceVignette = new RadialGradient(0f, 0f, 89f,
                new int[]{Color.TRANSPARENT, Color.TRANSPARENT, ColorUtils.setAlphaComponent(Color.BLACK, 60)},
                new float[]{0f, 0.8f, 1f}, Shader.TileMode.CLAMP);
        int handDark = ColorUtils.blendARGB(textColor, Color.BLACK, 0.2f);
        this.hour = new LinearGradient(0f, -47f, 0f, 14f, textColor, handDark, Shader.TileMode.CLAMP);
        this.minute = new LinearGradient(0f, -72f, 0f, 14f, textColor, handDark, Shader.TileMode.CLAMP);
        this.centerCap = new RadialGradient(-1.5f, -1.5f, 7f,
                ColorUtils.blendARGB(textColor, Color.WHITE, 0.4f), handDark, Shader.TileMode.CLAMP);
        this.shadow = ColorUtils.setAlphaComponent(Color.BLACK, 70);
        this.dot = baseColor;
    }
}
