/*
 * Runs the home screen's contact, weather and action work from a view model that gets its
 * ApiService from NetworkApi. Nearly every public method checks its argument with b_2.j and then
 * hands itself and that argument to a static method in HomeViewModelWork, which does the real
 * work. The method names do not always match the helper they call, so read the call, not the name.
 * The weather cache and the two state holders are public and shared with those helpers.
 */
package com.ant.helper.launcher.module.home;

import B7.a_2;
import B7.c_2;

import androidx.lifecycle.E_2;
import androidx.lifecycle.V_2;

import com.ant.helper.launcher.common.http.ApiService;
import com.ant.helper.launcher.common.http.HttpViewModel;
import com.ant.helper.launcher.common.http.IRequest;
import com.ant.helper.launcher.common.http.NetworkApi;
import com.ant.helper.launcher.module.home.model.Weather;

import contacts.ContactSpacer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.profile.model.Action;
import app.profile.model.UserProfile;

import u2.b_2;

public final class HomeViewModel extends HttpViewModel<ApiService> {
    /**
     * The map is public and mutable, and it is the same instance getWeatherCache returns, so the
     * helpers and any caller read and write one shared cache.
     */
    public final HashMap<String, ArrayList<Weather>> weatherCache = new HashMap<>();
    /**
     * The pattern prints the two-digit day of the month and then the two-digit hour in 24-hour
     * form, each followed by a literal character.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd\u65e5HH\u65f6");
    public final E_2 contactListState = new E_2();
    public final E_2 weatherState = new E_2();

    /**
     * The contact reload is started only after the HomeViewModelWork call returns, so it runs
     * after the sync has been handed over.
     */
    public final void syncContacts(UserProfile user) {
        u2.b_2.j(user, "it");
        HomeViewModelWork.syncContact(this, user);
        getContacts();
    }

    /**
     * Despite the method name, this forwards to saveEditedContact with the user and the callback.
     */
    public final void loadWeather(UserProfile user, kotlin.jvm.functions.Function0 weather) {
        u2.b_2.j(user, "it");
        HomeViewModelWork.saveEditedContact(this, user, weather);
    }

    /**
     * Despite the method name, this forwards to loadContact with the timestamp and the callback.
     */
    public final void fetchWeatherAt(long timestamp, kotlin.jvm.functions.Function1 loading) {
        HomeViewModelWork.loadContact(this, timestamp, loading);
    }

    public final void handleActions(Action action, kotlin.jvm.functions.Function1 loading) {
        u2.b_2.j(action, "actions");
        HomeViewModelWork.addAction(this, action, loading);
    }

    @Override
    public final ApiService requestService() {
        // HttpViewModel calls this to get its service; the instance comes from
        // NetworkApi.Companion.
        return NetworkApi.Companion.getService();
    }

    public final E_2 getContactListState() {
        return this.contactListState;
    }

    /**
     * Starts a ContactSpacer bound to this view model through CommonHelpers.launch, using the
     * scope that V_2.f returns for this view model; the trailing 3 is passed through unchanged.
     */
    public final void getContacts() {
        support.CommonHelpers.launch(V_2.f(this), null, 0, new ContactSpacer(this, null), 3);
    }

    public final HashMap<String, ArrayList<Weather>> getWeatherCache() {
        return this.weatherCache;
    }

    public final E_2 getWeatherState() {
        return this.weatherState;
    }

    /** Saves the card (insert or replace), then runs onDone on the main thread. */
    public final void saveCard(Action card, kotlin.jvm.functions.Function0<?> onDone) {
        HomeViewModelWork.saveCard(this, card, onDone);
    }

    /** Deletes the card, then runs onDone on the main thread. */
    public final void removeCard(Action card, kotlin.jvm.functions.Function0<?> onDone) {
        HomeViewModelWork.removeCard(this, card, onDone);
    }

    /** Writes the contact's fields to its stored row, then runs onDone on the main thread. */
    public final void updateContact(UserProfile contact, kotlin.jvm.functions.Function0<?> onDone) {
        HomeViewModelWork.updateContact(this, contact, onDone);
    }

    /** Deletes the contact, then runs onDone on the main thread. */
    public final void removeContact(UserProfile contact, kotlin.jvm.functions.Function0<?> onDone) {
        HomeViewModelWork.removeContact(this, contact, onDone);
    }
}
