/*
 * Image request callback that sets the holder's key back to null when the request is cleared.
 */
package app.desktop;

import image.request.ImageRequestCallback;

public final class ImageTargetReset implements ImageRequestCallback {
   public final ThemeImageHolder holder;

   public ImageTargetReset(ThemeImageHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onCleared() {
      this.holder.key = null;
   }
}
