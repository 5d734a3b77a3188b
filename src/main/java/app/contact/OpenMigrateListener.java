/*
 * Handles a menu item on the contact manager screen by opening the device migration screen. The
 * intent carries a `family_contacts` extra set to true.
 */
package app.contact;

import android.content.Intent;
import android.view.MenuItem;

import app.keepalive.ui.ActivityRestarter;

import com.ant.helper.launcher.module.contact.ContactManagerActivity;
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

import support.CommonHelpers;

public final class OpenMigrateListener implements MenuItem.OnMenuItemClickListener {

  public final ContactManagerActivity activity;

  public OpenMigrateListener(ContactManagerActivity contactManagerActivity) {
    this.activity = contactManagerActivity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    ActivityRestarter companion = ContactManagerActivity.Companion;
    ContactManagerActivity contactManagerActivity = this.activity;
    CommonHelpers.checkNotNullParameter(contactManagerActivity, "this$0");
    CommonHelpers.checkNotNullParameter(menuItem, "it");
    DeviceMigrateActivity.Companion migrateCompanion = DeviceMigrateActivity.Companion;
    // The activity is started from the contact manager itself, so no new-task flag is needed.
    contactManagerActivity.startActivity(new Intent(contactManagerActivity, DeviceMigrateActivity.class).putExtra("family_contacts", true));
    // Returning true marks the menu click as handled.
    return true;
  }
}
