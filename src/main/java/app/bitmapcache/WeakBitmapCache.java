/*
 * SizedBitmapCache that holds bitmaps only through weak references, so the garbage collector may
 * reclaim any of them. Each key maps to a list of items ordered by size, largest first, and get
 * returns the first item whose bitmap is still alive. get and put share the putCount counter, and
 * the eleventh such call after each sweep runs trimToSize to drop cleared items and empty keys.
 * trimMemory, get and put are synchronized on this object.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import p7.r_2;

public final class WeakBitmapCache implements SizedBitmapCache {
    public final LinkedHashMap entries = new LinkedHashMap();
    public int putCount;

    @Override
    public final synchronized void trimMemory(int i) {
        // Sweeps at level 10 and above, except at exactly 20; lower levels and 20 leave the map
        // untouched.
        if (i >= 10 && i != 20) {
            trimToSize();
        }
    }

    @Override
    public final synchronized CacheValue get(CacheKey cacheKey) {
        CacheValue cacheValue;
        List list = (List) this.entries.get(cacheKey);
        if (list == null) {
            return null;
        }
        // Walks from the largest item down, skipping items whose bitmaps were collected; if every
        // item is cleared, the result is null.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                cacheValue = null;
                break;
            }
            BuiltinItem builtinItem = (BuiltinItem) it.next();
            Bitmap bitmap = (Bitmap) builtinItem.bitmap.get();
            if (bitmap != null) {
                cacheValue = new CacheValue(bitmap, builtinItem.extras);
            } else {
                cacheValue = null;
            }
            if (cacheValue != null) {
                break;
            }
        }
        // Counts gets as well as puts. Once the old count has reached 10, the sweep runs and
        // resets the count to 0, so sweeps fall on every eleventh call.
        int i = this.putCount;
        this.putCount = i + 1;
        if (i >= 10) {
            trimToSize();
        }
        return cacheValue;
    }

    // Entries for one key stay ordered by size, largest first.
    @Override
    public final synchronized void put(CacheKey cacheKey, Bitmap bitmap, Map map, int i) {
        Object entryList;
        LinkedHashMap linkedHashMap = this.entries;
        Object existing = linkedHashMap.get(cacheKey);
        if (existing == null) {
            entryList = new ArrayList();
            linkedHashMap.put(cacheKey, entryList);
        } else {
            entryList = existing;
        }
        List list = (List) entryList;
        // The identity hash serves as a cheap pre-check before the weak referent is compared by
        // reference.
        int identityHashCode = System.identityHashCode(bitmap);
        BuiltinItem builtinItem = new BuiltinItem(identityHashCode, new WeakReference(bitmap), map, i);
        int size = list.size();
        int i2 = 0;
        while (true) {
            // Reached when every existing item is larger, or when the list is new and empty; in
            // both cases the item goes at the end.
            if (i2 >= size) {
                list.add(builtinItem);
                break;
            }
            BuiltinItem current = (BuiltinItem) list.get(i2);
            // Skips items strictly larger than the new size, so the new item lands before the
            // first item of equal or smaller size. For example, adding 200 to sizes [300, 200,
            // 100] gives [300, 200(new), 200, 100].
            if (i < current.size) {
                i2++;
                continue;
            }
            // If that first equal-or-smaller item already holds this exact bitmap, it is replaced,
            // which updates its extras and size instead of adding a duplicate.
            if (current.identityHashCode == identityHashCode && current.bitmap.get() == bitmap) {
                list.set(i2, builtinItem);
            } else {
                list.add(i2, builtinItem);
            }
            break;
        }
        int i3 = this.putCount;
        this.putCount = i3 + 1;
        if (i3 >= 10) {
            trimToSize();
        }
    }

    // Drops entries whose bitmaps have been garbage collected.
    public final void trimToSize() {
        // Resetting the counter restarts the eleven-call countdown, including when trimMemory
        // triggers the sweep.
        this.putCount = 0;
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            // For a list of zero or one item, the key is dropped when r_2.y0 yields null or when
            // the item's bitmap has been cleared.
            if (list.size() <= 1) {
                BuiltinItem builtinItem = (BuiltinItem) r_2.y0(list);
                Reference bitmapRef;
                Bitmap bitmap;
                if (builtinItem != null && (bitmapRef = builtinItem.bitmap) != null) {
                    bitmap = (Bitmap) bitmapRef.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                int size = list.size();
                int i = 0;
                // i counts the removals so far, so i2 - i is the item's current index after
                // earlier removals have shifted the list left. For example, [cleared, live,
                // cleared] removes index 0, keeps the live item now at index 0, then removes index
                // 1.
                for (int i2 = 0; i2 < size; i2++) {
                    if (((BuiltinItem) list.get(i2 - i)).bitmap.get() == null) {
                        list.remove(i2 - i);
                        i++;
                    }
                }
                // A key whose items were all cleared is removed, so that get sees a plain miss.
                if (list.isEmpty()) {
                    it.remove();
                }
            }
        }
    }
}
