/*
 * Completes one pending icon load by awaiting the deferred state, where any failure counts as
 * null. It removes this load from pendingMap, stores the state in iconStateCache only while
 * key.generation matches currentGeneration, and updates the view only if it is still alive and
 * tagged with this same key.
 */
package app.tts2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ant.helper.launcher.R
import kotlinx.coroutines.Deferred
import java.lang.ref.WeakReference

class DrawableApplier(
    private val key: DialectCacheKey,
    private val pending: Deferred<Drawable.ConstantState?>,
    private val viewRef: WeakReference<ImageView>
) {
    suspend fun apply() {
        val state = try {
            pending.await()
        } catch (e: Throwable) {
            null
        }

        // Removes the entry only if it still holds this deferred, so a newer request for the key
        // is kept.
        if (pendingMap[key] === pending) {
            pendingMap.remove(key)
        }

        if (state != null && key.generation == currentGeneration) {
            iconStateCache.put(key, state)
        }

        val view = viewRef.get()
        // Identity check on the tag stops a reused view from getting an icon meant for another
        // key.
        if (view != null && view.getTag(R.id.dialect_icon_view) === key) {
            state?.let {
                view.setImageDrawable(it.newDrawable(view.resources).mutate())
            }
        }
    }
}
