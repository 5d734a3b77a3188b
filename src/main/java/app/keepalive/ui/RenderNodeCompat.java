/*
 * Static one-line wrappers over RenderNode, View and Service methods that first became public
 * platform API in Android 10 (API 29); each passes its arguments through unchanged. Those methods
 * do not exist on older platform levels, so callers there must not reach these wrappers.
 */
package app.keepalive.ui;

import android.app.Notification;
import android.graphics.RenderNode;
import android.view.View;

import com.ant.helper.launcher.module.ability.keep.KeepAliveService;

public abstract class RenderNodeCompat {
    public static void applyRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void applyScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void applyPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void applyCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    /**
     * Moves the node's left and right edges together by i pixels; a negative value shifts the node
     * left.
     */
    public static void applyOffsetX(RenderNode renderNode, int i) {
        renderNode.offsetLeftAndRight(i);
    }

    public static void applyClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    /**
     * Promotes the service to the foreground with notification id 2 and the given notification;
     * the third argument is passed through as the foreground service type.
     */
    public static void startForegroundWithNotification(KeepAliveService keepAliveService, Notification notification) {
        keepAliveService.startForeground(2, notification, 1073741824);
    }

    /**
     * Returns RenderNode's own result, which is true only when the value actually changed.
     */
    public static boolean enableOverlappingRendering(RenderNode renderNode) {
        return renderNode.setHasOverlappingRendering(true);
    }

    public static void applyTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void applyScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void applyAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void applyAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }
}
