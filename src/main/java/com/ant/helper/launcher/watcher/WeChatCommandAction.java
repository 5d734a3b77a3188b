package com.ant.helper.launcher.watcher;

import com.ant.helper.launcher.common.http.YiYanResp;

import app.binding.AppHolder;
import app.contact.sync.AutoFlowHelper;
import app.profile.model.UserProfile;

/**
 * Runs a remote command received as a WeChat message. Kind 14: the argument is the contact found
 * for the sender's WeChat name (null when none); only a contact with the SMS/WeChat command switch
 * on may command the phone, and the message text is the command AutoFlowHelper executes.
 */
public final class WeChatCommandAction extends kotlin.jvm.internal.Lambda<Object>
        implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String message;
    public final int kind;

    public WeChatCommandAction(String message, int kind) {
        super(1);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        UserProfile contact = (UserProfile) arg;
        if (contact != null && contact.smsCommand) {
            YiYanResp order = new YiYanResp();
            order.setAction(message.trim());
            order.setUser(contact.realName);
            order.setContact(contact);
            AutoFlowHelper.INSTANCE.executeOrder(AppHolder.getAppContext(), order);
        }
        return kotlin.Unit.INSTANCE;
    }
}
