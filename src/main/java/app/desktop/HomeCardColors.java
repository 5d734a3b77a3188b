/*
 * Immutable value type for a home card's four color ints and a decoration flag. Its equals,
 * hashCode and toString cover all five fields, so equal color sets compare and hash alike.
 */
package app.desktop;

import util.HashCombiner;

public final class HomeCardColors {
   public final int background;
   public final int text;
   public final int badge;
   public final int badgeText;
   public final boolean themedDecoration;

   public HomeCardColors(int background, int text, int badge, int badgeText, boolean themedDecoration) {
      this.background = background;
      this.text = text;
      this.badge = badge;
      this.badgeText = badgeText;
      this.themedDecoration = themedDecoration;
   }

   /**
    * Compares the fields in declaration order and stops at the first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeCardColors)) {
         return false;
      } else {
         HomeCardColors colors = (HomeCardColors)other;
         if (this.background != colors.background) {
            return false;
         } else if (this.text != colors.text) {
            return false;
         } else if (this.badge != colors.badge) {
            return false;
         } else if (this.badgeText != colors.badgeText) {
            return false;
         } else {
            return this.themedDecoration == colors.themedDecoration;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from background's hash times 31 and folds in text, badge and badgeText through
      // HashCombiner.combine with factor 31. It then adds the flag's hash. Equal objects get equal
      // hashes because equals uses the same five fields.
      return Boolean.hashCode(this.themedDecoration) + HashCombiner.combine(this.badgeText, HashCombiner.combine(this.badge, HashCombiner.combine(this.text, Integer.hashCode(this.background) * 31, 31), 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HomeCardColors(background=");
      builder.append(this.background);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", badge=");
      builder.append(this.badge);
      builder.append(", badgeText=");
      builder.append(this.badgeText);
      builder.append(", themedDecoration=");
      builder.append(this.themedDecoration);
      builder.append(')');
      return builder.toString();
   }
}
