package R1;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

/**
 * Pooling-container listeners kept in a view's tag (androidx.customview.poolingcontainer keeps its
 * own holder class private): app.util2.ComposeCameraUtils.getOrCreateTagState creates one per view.
 */
public final class a_2 {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();
}
