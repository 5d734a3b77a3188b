package app.customization;

import androidx.recyclerview.widget.A0_2;

import app.camera.ContactDao;
import app.common.dialogs.SystemUtils;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.module.setting.SettingActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Takes the contacts picked in the contact manager from the settings screen (SettingAction id 19)
 * and makes them SOS helpers: each picked contact gets sos_helper set and is saved. The database
 * work runs on a background thread; a toast then says how many contacts were set.
 */
public final class ContactListCallback implements Function0<Unit> {
    public final List<Long> contactIds;
    public final SettingActivity activity;

    public ContactListCallback(List contactIds, SettingActivity activity) {
        this.contactIds = contactIds;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        SettingActivity activity = this.activity;
        List<Long> ids = this.contactIds;
        new Thread(() -> {
            ContactDao dao = A0_2.U(activity);
            int count = 0;
            for (Long id : ids) {
                UserProfile contact = dao.findById(id);
                if (contact == null) {
                    continue;
                }
                contact.setSosHelper(true);
                dao.save(contact);
                count++;
            }
            int saved = count;
            activity.runOnUiThread(() -> SystemUtils.showToast(activity, "已设置 " + saved + " 位紧急联系人"));
        }, "sos-helpers").start();
        return Unit.INSTANCE;
    }
}
