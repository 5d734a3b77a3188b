/*
 * Fixed catalog of desktop theme presets with lookup by id. THEMES is built once in the static
 * initializer, and themes refers to the same list. findById and findTheme scan that list in order.
 * DesktopThemeStore uses findById both to reject unknown ids before applying and to resolve the
 * stored id.
 */
package app.desktop;

import java.util.Iterator;
import java.util.List;

import u2.b_2;

public abstract class ThemeCatalog {
   public static final List THEMES;
   /** THEMES, under the name most callers read. */
   public static final List<DesktopThemePreset> themes;

   static {
      // Twenty-two presets with distinct ids, each built from an id, two resource ids, an
      // appearance and a flag. Only the five ids ending in "_seamless" pass true as the flag, 0 as
      // the third appearance argument and 3, 3, 64 as the last three. Only "misty_lake" passes a
      // non-null seventh appearance argument, and it passes 1920 where the others pass 1984. Ids
      // must stay distinct, because findById returns the first match.
      THEMES = com.bumptech.glide.c_2.R(new DesktopThemePreset[]{new DesktopThemePreset("classic", 2131951948, 2131951949, new DesktopThemeAppearance("#355c7d", 0, 10, "#1E90FF", 86, "#1E90FF", (String)null, 0, 0, 1984), false), new DesktopThemePreset("misty_lake", 2131951965, 2131951966, new DesktopThemeAppearance("#203D43", 1, 18, "#24434B", 145, "#A6234F57", "misty_lake", 0, 0, 1920), false), new DesktopThemePreset("blue", 2131951943, 2131951944, new DesktopThemeAppearance("#17365D", 1, 16, "#3D84A8", 112, "#3D84A8", (String)null, 0, 0, 1984), false), new DesktopThemePreset("dark", 2131951952, 2131951953, new DesktopThemeAppearance("#17212B", 2, 12, "#52616B", 96, "#2D4059", (String)null, 0, 0, 1984), false), new DesktopThemePreset("warm", 2131952002, 2131952003, new DesktopThemeAppearance("#493A32", 1, 16, "#795548", 128, "#795548", (String)null, 0, 0, 1984), false), new DesktopThemePreset("forest", 2131951956, 2131951957, new DesktopThemeAppearance("#203D35", 1, 16, "#456B55", 112, "#456B55", (String)null, 0, 0, 1984), false), new DesktopThemePreset("purple", 2131951976, 2131951977, new DesktopThemeAppearance("#352B4B", 1, 18, "#655080", 112, "#655080", (String)null, 0, 0, 1984), false), new DesktopThemePreset("teal", 2131951996, 2131951997, new DesktopThemeAppearance("#153F46", 2, 14, "#326B73", 112, "#326B73", (String)null, 0, 0, 1984), false), new DesktopThemePreset("red", 2131951980, 2131951981, new DesktopThemeAppearance("#4A2832", 0, 14, "#874A59", 112, "#874A59", (String)null, 0, 0, 1984), false), new DesktopThemePreset("white", 2131952004, 2131952005, new DesktopThemeAppearance("#FFFFFF", 1, 18, "#E9EFF6", 255, "#315F91", (String)null, 0, 0, 1984), false), new DesktopThemePreset("mint", 2131951963, 2131951964, new DesktopThemeAppearance("#A1DDBD", 2, 18, "#77C49B", 255, "#287653", (String)null, 0, 0, 1984), false), new DesktopThemePreset("apricot", 2131951941, 2131951942, new DesktopThemeAppearance("#F6C58D", 1, 18, "#E6AB70", 255, "#9E5D2C", (String)null, 0, 0, 1984), false), new DesktopThemePreset("sea_salt", 2131951991, 2131951992, new DesktopThemeAppearance("#AFCADA", 1, 18, "#86ABC1", 255, "#294E65", (String)null, 0, 0, 1984), false), new DesktopThemePreset("oat_pine", 2131951970, 2131951971, new DesktopThemeAppearance("#E5D7B9", 2, 18, "#B8C6AE", 255, "#365B4A", (String)null, 0, 0, 1984), false), new DesktopThemePreset("iris", 2131951961, 2131951962, new DesktopThemeAppearance("#CCBCE4", 1, 18, "#B29BCC", 255, "#59436F", (String)null, 0, 0, 1984), false), new DesktopThemePreset("rose_tea", 2131951984, 2131951985, new DesktopThemeAppearance("#DDB7BC", 1, 18, "#C9959E", 255, "#754653", (String)null, 0, 0, 1984), false), new DesktopThemePreset("navy_gold", 2131951968, 2131951969, new DesktopThemeAppearance("#172E40", 2, 16, "#816745", 190, "#75552E", (String)null, 0, 0, 1984), false), new DesktopThemePreset("blue_seamless", 2131951945, 2131951946, new DesktopThemeAppearance("#083D7A", 1, 0, "#07366D", 255, "#125AA3", (String)null, 3, 3, 64), true), new DesktopThemePreset("teal_seamless", 2131951998, 2131951999, new DesktopThemeAppearance("#075B58", 1, 0, "#064D4B", 255, "#08766D", (String)null, 3, 3, 64), true), new DesktopThemePreset("purple_seamless", 2131951978, 2131951979, new DesktopThemeAppearance("#4B356B", 1, 0, "#402D5C", 255, "#6E4E98", (String)null, 3, 3, 64), true), new DesktopThemePreset("terracotta_seamless", 2131952000, 2131952001, new DesktopThemeAppearance("#873E2B", 1, 0, "#763625", 255, "#A74D30", (String)null, 3, 3, 64), true), new DesktopThemePreset("graphite_seamless", 2131951958, 2131951959, new DesktopThemeAppearance("#29343F", 1, 0, "#222C36", 255, "#485B69", (String)null, 3, 3, 64), true)});
      // The alias shares the list instance, so both names always see the same presets.
      themes = THEMES;
   }

   public static DesktopThemePreset findById(String id) {
      // Linear scan that returns the first preset whose presetId matches id under b_2.a, or null
      // when none does. For example, an unknown id makes applyTheme return false.
      Iterator iterator = THEMES.iterator();

      while(iterator.hasNext()) {
         DesktopThemePreset preset = (DesktopThemePreset)iterator.next();
         if (b_2.a(preset.presetId, id)) {
            return preset;
         }
      }

      return null;
   }

   /** The same as findById. */
   public static DesktopThemePreset findTheme(String id) {
      // Delegates to findById, so both give the same result for any id.
      return findById(id);
   }
}
