package androidx.lifecycle;

import android.app.Application;

/**
 * ViewModelProvider.AndroidViewModelFactory with a shared instance in {@link #c}.
 */
public class b0_2 extends ViewModelProvider.AndroidViewModelFactory {
    /** The shared factory; null until a caller creates it. */
    public static b0_2 c;

    public b0_2(Application application) {
        super(application);
    }

    /** Creates a new instance of the view model class through this factory. */
    public <T extends ViewModel> T b(Class<T> modelClass) {
        return create(modelClass);
    }
}
