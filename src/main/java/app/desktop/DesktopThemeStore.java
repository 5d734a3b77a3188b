/*
 * Stores and switches desktop theme presets in SharedPreferences, keeping one undo snapshot.
 * applyTheme looks up a preset in ThemeCatalog, saves the current value of every THEME_KEYS entry
 * as JSON under "desktop_theme_previous", writes the preset's values and bumps
 * "desktop_theme_revision". restorePrevious gets that snapshot through readPreviousValues, writes
 * it back, deletes it and bumps the revision again. getCurrentTheme and isCurrentThemeModified
 * read the stored preset id and compare its appearance with what the preferences now hold, which
 * lets applyTheme skip a rewrite. Every typed write goes through putThemeValue, which accepts only
 * Integer or String values.
 */
package app.desktop;

import J7.l_2;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import K7.h_2;
import app.keepalive.ui.ActivityRestarter;
import kotlin.Pair;
import kotlin.Result;
import p7.o_2;
import p7.v_2;
import p7.x_2;
import u2.b_2;

public final class DesktopThemeStore {
   // Keys whose values are stored as integers; all other theme keys hold strings.
   public static final Set INTEGER_KEYS = kotlin.collections.SetsKt.setOf(new String[]{"desktop_colorful_app_item_type", "app_item_corner", "home_card_corner", "app_item_spacing", "home_card_spacing", "bottom_bar_alpha", "bottom_bar_corner"});
   /**
    * The twelve preference keys that a snapshot records and a restore writes back. applyTheme
    * writes eleven of them from the preset's appearance and writes "desktop_theme_id" separately.
    */
   public static final Set THEME_KEYS = kotlin.collections.SetsKt.setOf(new String[]{"desktop_color_bg", "desktop_colorful_app_item_type", "app_item_corner", "bottom_bar_color", "bottom_bar_alpha", "bottom_bar_corner", "time_theme_background", "desktop_theme_id", "desktop_theme_wallpaper", "home_card_corner", "app_item_spacing", "home_card_spacing"});
   public final SharedPreferences prefs;

   public DesktopThemeStore(SharedPreferences prefs) {
      super();
      this.prefs = prefs;
   }

   /**
    * Writes one theme value with the matching typed setter. Any value that is neither Integer nor
    * String, including null, throws IllegalStateException, so callers must drop or remove null
    * values first, as restorePrevious does.
    */
   public static void putThemeValue(Editor editor, String key, Object value) {
      if (value instanceof Integer) {
         editor.putInt(key, ((Number)value).intValue());
      } else {
         if (!(value instanceof String)) {
            throw new IllegalStateException("Unsupported theme preference".toString());
         }

         editor.putString(key, (String)value);
      }
   }

   /**
    * Returns false for an id that is not in the catalog. Returns true without writing when that
    * preset is already current and isCurrentThemeModified reports no changes. Otherwise the result
    * is the outcome of one commit holding the snapshot plus the new values.
    */
   public final boolean applyTheme(String id) {
      DesktopThemePreset preset = ThemeCatalog.findById(id);
      if (preset == null) {
         return false;
      } else {
         DesktopThemePreset current = this.getCurrentTheme();
         if (b_2.a(current != null ? current.presetId : null, id) && !this.isCurrentThemeModified()) {
            return true;
         } else {
            // Snapshot of the current theme values so they can be restored later.
            JSONObject snapshot = new JSONObject();
            // The snapshot is built before any write, so it holds the pre-apply state. A key
            // absent from prefs is recorded as JSON null, which a restore turns into a removal.
            // Each apply overwrites the earlier snapshot, so only one step can be undone.
            try {
               snapshot.put("version", 1);
               JSONObject values = new JSONObject();
               Set themeKeys = THEME_KEYS;
               Iterator keyIterator = themeKeys.iterator();

               while(keyIterator.hasNext()) {
                  String key = (String)keyIterator.next();
                  Map all = this.prefs.getAll();
                  Object stored = all.get(key);
                  Object value = stored;
                  if (stored == null) {
                     value = JSONObject.NULL;
                  }

                  values.put(key, value);
               }

               snapshot.put("values", values);
            } catch (JSONException e) {
               // JSONException is checked; sneakyThrow rethrows it unchanged without a throws
               // clause.
               throw sneakyThrow(e);
            }

            Editor editor = this.prefs.edit();
            editor.putString("desktop_theme_previous", snapshot.toString());
            DesktopThemeSettings settings = DesktopThemeSettings.INSTANCE;
            // Set to 1 on every apply, in the same commit as the theme values.
            editor.putInt("desktop_card_geometry_version", 1);
            DesktopThemeAppearance appearance = preset.appearance;
            // Holds the eleven appearance values keyed by preference name, in insertion order;
            // desktop_theme_id is written separately below.
            Map themeValues = new LinkedHashMap(com.bumptech.glide.d_2.L(11));
            x_2.a0(themeValues, new Pair[]{new Pair("desktop_color_bg", (Object)appearance.desktop), new Pair("desktop_colorful_app_item_type", (Object)appearance.appBackgroundMode), new Pair("app_item_corner", (Object)appearance.corner), new Pair("home_card_corner", (Object)appearance.homeCorner), new Pair("app_item_spacing", (Object)appearance.spacing), new Pair("home_card_spacing", (Object)appearance.homeSpacing), new Pair("bottom_bar_color", (Object)appearance.dock), new Pair("bottom_bar_alpha", (Object)appearance.dockAlpha), new Pair("bottom_bar_corner", (Object)appearance.dockCorner), new Pair("time_theme_background", (Object)appearance.timeBackground), new Pair("desktop_theme_wallpaper", (Object)appearance.wallpaper)});
            Iterator entryIterator = themeValues.entrySet().iterator();

            while(entryIterator.hasNext()) {
               Entry entry = (Entry)entryIterator.next();
               putThemeValue(editor, (String)entry.getKey(), entry.getValue());
            }

            editor.putString("desktop_theme_id", id);
            // The revision goes up by one per apply or restore. A missing counter reads as 0, so
            // the first write stores 1.
            long revision = this.prefs.getLong("desktop_theme_revision", 0L);
            editor.putLong("desktop_theme_revision", revision + 1L);
            // Snapshot, values, id and revision all go out in this one commit, and its boolean
            // result is returned.
            return editor.commit();
         }
      }
   }

   /**
    * Maps the stored preset id to a catalog preset; the result is null when no preset matches the
    * stored id.
    */
   public final DesktopThemePreset getCurrentTheme() {
      List themes = ThemeCatalog.THEMES;
      String themeId = this.prefs.getString("desktop_theme_id", (String)null);
      return ThemeCatalog.findById(themeId);
   }

   /**
    * Reports false when there is no current preset. Otherwise it reads the appearance back from
    * preferences with ActivityRestarter.readThemeAppearance and returns the negation of b_2.a
    * applied to the preset's appearance and that read-back value.
    */
   public final boolean isCurrentThemeModified() {
      DesktopThemePreset preset = this.getCurrentTheme();
      boolean modified;
      if (preset != null) {
         DesktopThemeAppearance appearance = preset.appearance;
         if (appearance != null) {
            SharedPreferences prefs = this.prefs;
            DesktopThemeAppearance stored = ActivityRestarter.readThemeAppearance(prefs);
            modified = true ^ b_2.a(appearance, stored);
            return modified;
         }
      }

      modified = false;
      return modified;
   }

   public final Map readPreviousValues() {
      Object result;

      try {
         String json = this.prefs.getString("desktop_theme_previous", (String)null);
         // A missing snapshot yields null directly, without going through the failure path.
         if (json == null) {
            return null;
         }

         JSONObject snapshot = new JSONObject(json);
         // Only version 1 is accepted, which is the version applyTheme writes; any other version
         // fails and the method returns null.
         if (snapshot.getInt("version") != 1) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }

         JSONObject values = snapshot.getJSONObject("values");
         Iterator<String> jsonKeys = values.keys();
         Iterator keys = l_2.I0(jsonKeys).iterator();
         Set storedKeys;
         // Gathers the snapshot's key names into storedKeys: an empty set, a singleton, or a
         // LinkedHashSet when there are two or more.
         if (!keys.hasNext()) {
            storedKeys = v_2.g;
         } else {
            Object next = keys.next();
            if (keys.hasNext()) {
               LinkedHashSet keySet = new LinkedHashSet();

               while(true) {
                  keySet.add(next);
                  if (!keys.hasNext()) {
                     break;
                  }

                  next = keys.next();
               }

               storedKeys = keySet;
            } else {
               storedKeys = Collections.singleton(next);
            }
         }

         // These keys are left out when checking that the snapshot holds the full key set.
         Set optionalKeys = kotlin.collections.SetsKt.setOf(new String[]{"desktop_theme_wallpaper", "home_card_corner", "app_item_spacing", "home_card_spacing", "bottom_bar_corner"});
         // A snapshot failing this check is rejected as a whole, so restorePrevious writes
         // nothing.
         if (!b_2.a(h_2.o0(storedKeys, (Iterable)optionalKeys), h_2.o0(THEME_KEYS, (Iterable)optionalKeys))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }

         int capacity = com.bumptech.glide.d_2.L(o_2.e0(10, (Iterable)THEME_KEYS));
         // The initial capacity is never below 16.
         LinkedHashMap previous = new LinkedHashMap(capacity < 16 ? 16 : capacity);

         // Builds one entry for every THEME_KEYS entry, in THEME_KEYS order. A null value means
         // the key is to be removed on restore.
         for(Object item : (Iterable)THEME_KEYS) {
            String key = (String)item;
            Object value;
            // A snapshot without "app_item_spacing" takes the value currently stored, so a restore
            // leaves that setting as it is. If the key is not stored either, the value is null and
            // the restore removes the already-absent key.
            if (!values.has(key) && b_2.a(key, "app_item_spacing")) {
               value = this.prefs.getAll().get(key);
            } else if (values.has(key) && !values.isNull(key)) {
               value = values.get(key);
               // Integer keys must hold an Integer and every other key a String. For example, a
               // string under "bottom_bar_alpha" fails this check and the whole snapshot is
               // discarded.
               if (INTEGER_KEYS.contains(key) ? !(value instanceof Integer) : !(value instanceof String)) {
                  throw new IllegalArgumentException("Failed requirement.".toString());
               }
            } else {
               // Keys that are absent or hold JSON null become null, which restorePrevious turns
               // into a removal.
               value = null;
            }

            previous.put(key, value);
         }

         result = previous;
      } catch (Throwable e) {
         // Any exception during parsing or validation is caught here and passed to b_2.r. When the
         // outcome is a Result.Failure, null is returned instead of a partial map.
         result = b_2.r(e);
      }

      return (Map)(result instanceof Result.Failure ? null : result);
   }

   /**
    * Returns false and writes nothing when there is no usable snapshot, so a corrupt snapshot
    * stays stored. Otherwise it writes back every value, including desktop_theme_id, so
    * getCurrentTheme then reports the earlier preset or null.
    */
   public final boolean restorePrevious() {
      Map previous = this.readPreviousValues();
      if (previous == null) {
         return false;
      } else {
         Editor editor = this.prefs.edit();
         Iterator entryIterator = previous.entrySet().iterator();

         while(entryIterator.hasNext()) {
            Entry entry = (Entry)entryIterator.next();
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            // Null means the key had no value when the snapshot was taken, so removing it restores
            // that absence.
            if (value == null) {
               editor.remove(key);
            } else {
               putThemeValue(editor, key, value);
            }
         }

         // Deleting the snapshot in the same commit makes a restore one-shot: a second call
         // returns false until applyTheme saves a new snapshot.
         editor.remove("desktop_theme_previous");
         long revision = this.prefs.getLong("desktop_theme_revision", 0L);
         editor.putLong("desktop_theme_revision", revision + 1L);
         return editor.commit();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked exception escape. The RuntimeException return type
      // exists only so callers can write "throw sneakyThrow(e)".
      throw (T)thrown;
   }
}
