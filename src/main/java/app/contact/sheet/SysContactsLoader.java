/*
 * Coroutine body that returns the saved contacts for a context by delegating to
 * ContactCache.loadContacts. Following the coroutine lambda protocol, create makes a fresh
 * instance for each start and invoke runs it with Unit. invokeSuspend first rethrows any failure
 * it was resumed with.
 */
package app.contact.sheet;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.account.ContactCache;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.KtUtils;
import result.Unit;

public final class SysContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public SysContactsLoader(Context $context, Continuation continuation) {
        super(2, continuation);
        this.$context = $context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SysContactsLoader(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SysContactsLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        KtUtils.throwOnFailure($result);
        return ContactCache.loadContacts(this.$context);
    }
}
