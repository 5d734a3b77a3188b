package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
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
 * fragment-ktx view-model lazy.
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
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The HashMap capacity that holds expectedSize entries without rehashing (Kotlin mapCapacity). */
    public static int L(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The fragment-ktx {@code createViewModelLazy} for the given view model class. */
    public static <VM extends ViewModel> Lazy<VM> n(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }
}
