/*
 * Wraps a plain no-argument block as a coroutine body so it can be launched in a scope. create
 * copies the block into a fresh instance bound to the given continuation. invokeSuspend runs the
 * block once and finishes with Unit without ever suspending.
 */
package app.common;

import kotlin.coroutines.Continuation;

import checks.RuntimeSupport;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockInvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $block;

    public BlockInvokeContinuation(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockInvokeContinuation(this.$block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The receiver must be a CoroutineScope or this cast throws. The new instance then runs to
        // completion right here, so the Unit returned means the block has already finished.
        BlockInvokeContinuation blockInvokeContinuation = (BlockInvokeContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        blockInvokeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeSupport.throwOnFailure(obj);
        this.$block.invoke();
        return Unit.INSTANCE;
    }
}
