package y2;

import androidx.viewbinding.ViewBinding;

/** The app's name for AndroidX {@link ViewBinding}: a binding that exposes its root view. */
public interface a_2 extends ViewBinding {
}
