package app.tts2

import android.graphics.drawable.Drawable
import android.util.LruCache
import kotlinx.coroutines.Deferred
import java.util.concurrent.ConcurrentHashMap

/** Icon loads still running, by key; a newer request for a key replaces the older one. */
internal val pendingMap = ConcurrentHashMap<DialectCacheKey, Deferred<Drawable.ConstantState?>>()

/** Generation of the icon cache; results of loads started under an older generation are not cached. */
@Volatile
internal var currentGeneration: Long = 0L

/** Loaded icon states, by key. */
internal val iconStateCache = LruCache<DialectCacheKey, Drawable.ConstantState>(200)
