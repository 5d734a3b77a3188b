/*
 * Coroutine body launched by BlurAttachListener.clearJobOnMain that clears the owner's job only if
 * its generation is still the current attachment, so a late run cannot wipe a job started after a
 * reattach.
 */
package app.blur;

public final class DetachCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final BlurAttachListener owner;
    public final int generation;

    public DetachCoroutine(BlurAttachListener blurAttachListener, int generation, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = blurAttachListener;
        this.generation = generation;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DetachCoroutine(this.owner, this.generation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy for the new continuation and runs its body directly, returning Unit.
        DetachCoroutine coroutine = (DetachCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = o7.o_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        BlurAttachListener owner = this.owner;
        if (owner.isCurrentAttached(this.generation)) {
            owner.job = null;
        }
        return o7.o_2.a;
    }
}
