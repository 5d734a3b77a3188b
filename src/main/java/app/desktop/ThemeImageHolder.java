/*
 * Holds an ImageView together with the key and request of the image shown in it; ImageTargetReset
 * clears key when a request is cleared. The constructor fixes center-crop scaling and a tint on
 * the view.
 */
package app.desktop;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import image.request.ImageRequest;

public final class ThemeImageHolder {
   public String key;
   public ImageRequest request;
   public final ImageView imageView;

   public ThemeImageHolder(ImageView imageView) {
      this.imageView = imageView;
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Translucent dark tint drawn over the image
      imageView.setColorFilter(605300784, PorterDuff.Mode.SRC_ATOP);
   }
}
