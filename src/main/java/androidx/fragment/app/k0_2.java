package androidx.fragment.app;

import android.os.Bundle;

/**
 * androidx.fragment.app.FragmentResultListener with the arguments in (result, key) order:
 * onFragmentResult hands on to onResult.
 */
public interface k0_2 extends FragmentResultListener {

    void onResult(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onResult(result, requestKey);
    }
}
