package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers from the lifecycle-viewmodel KTX library.
 */
public final class V_2 {
    private V_2() {
    }

    /**
     * The view model's viewModelScope: cancelled when the view model is cleared.
     */
    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
