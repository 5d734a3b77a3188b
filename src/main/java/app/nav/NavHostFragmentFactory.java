/*
 * Builds a NavHostFragment whose arguments hold a graph id when graphId is non-zero and a nested
 * start-destination bundle when one is given.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

public final class NavHostFragmentFactory {
    public static NavHostFragment createNavHostFragment(int graphId, Bundle bundle) {
        Bundle args = null;
        if (graphId != 0) {
            args = new Bundle();
            args.putInt("android-support-nav:fragment:graphId", graphId);
        }
        Bundle fragmentArgs = args;
        if (bundle != null) {
            fragmentArgs = args;
            if (args == null) {
                fragmentArgs = new Bundle();
            }
            fragmentArgs.putBundle("android-support-nav:fragment:startDestinationArgs", bundle);
        }
        NavHostFragment fragment = new NavHostFragment();
        // With graphId 0 and no bundle, no arguments are set at all; with graphId 0 and a bundle,
        // only the start-destination entry is present.
        if (fragmentArgs != null) {
            fragment.setArguments(fragmentArgs);
        }
        return fragment;
    }
}
