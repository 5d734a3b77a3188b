package S3;

import com.ant.helper.launcher.module.ability.select.SelectAppDialog;

/**
 * Factory type of {@link SelectAppDialog#Companion}: builds the dock bar's add-only app picker.
 */
public interface SelectAppDialogFactory {

    /** A picker listing the apps not yet on the dock bar; {@code callback} gets the picked app. */
    SelectAppDialog newInstance(B7.c_2<Object, ?> callback);
}
