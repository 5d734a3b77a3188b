package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Grab-bag of static helpers: reading a system property, Kotlin's map capacity rule and the
 * fragment-ktx view-model lazy (built here on lifecycle's ViewModelLazy, as fragment-ktx does).
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * The value of the system property, read through {@code getprop}; null if it cannot be read.
     * An unset property gives an empty string.
     */
    public static String B(String name) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"getprop", name});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024)) {
                return reader.readLine();
            } finally {
                process.destroy();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The HashMap capacity that holds expectedSize entries without rehashing (Kotlin mapCapacity). */
    public static int L(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * The fragment-ktx {@code createViewModelLazy} for the given view model class: a null
     * extrasProducer or factoryProducer falls back to the fragment's default creation extras or
     * view-model factory.
     */
    public static <VM extends ViewModel> Lazy<VM> n(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Function0<? extends ViewModelProvider.Factory> factory = factoryProducer != null
                ? factoryProducer
                : (Function0<ViewModelProvider.Factory>) fragment::getDefaultViewModelProviderFactory;
        Function0<? extends CreationExtras> extras = extrasProducer != null
                ? extrasProducer
                : (Function0<CreationExtras>) fragment::getDefaultViewModelCreationExtras;
        return new ViewModelLazy<>(viewModelClass, storeProducer, factory, extras);
    }
}
