/*
 * Intercepts Handler messages in one of three modes chosen by kind. Kind 0 wraps a Handler: for a
 * fixed set of message codes it runs the Handler's handleMessage itself, and if that throws, it
 * runs a finish step and DeviceHelper.handleCrash instead of letting the throwable escape. Kind 1
 * passes PayloadEvents to an EventDispatcher, and any other kind cancels a ScheduledAction on an
 * ActionQueue. Returning true marks the message consumed; false lets the owning Handler's own
 * handleMessage run.
 */
package app.runtime;

import app.device.DeviceHelper;

import app.bridge.ActivityHelper;

import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import actions.ActionQueue;
import actions.ScheduledAction;

import events.EventDispatcher;
import events.PayloadEvent;

public final class MessageCallback implements Handler.Callback
{
    /**
     * Picks the branch in handleMessage: 0, 1, or any other value, and all other values share the
     * last branch.
     */
    public final int kind;
    /**
     * Its type must match kind: a Handler for 0, an EventDispatcher for 1 and an ActionQueue
     * otherwise, or the cast throws ClassCastException once a handled message arrives.
     */
    public final Object target;

    public MessageCallback(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        Object targetObj = target;
        switch (kind)
        {
            case 0:
            {
                int i = Build.VERSION.SDK_INT;
                // Below API 28 the codes 100, 101, 102, 104, 107 and 109 are wrapped; from 28 only
                // 159 is. Any other code returns false, so the owning Handler processes it
                // unchanged.
                if (i < 28)
                {
                    int i2;
                    i2 = message.what;
                    if (i2 == 104)
                    {
                        // Running the target here and returning true keeps the owning Handler from
                        // processing the same message again; every wrapped code follows this
                        // pattern.
                        try
                        {
                            ((Handler) targetObj).handleMessage(message);
                            return true;
                        }
                        catch (java.lang.Throwable throwable)
                        {
                            // Types 15 to 18 close the failed activity before the crash is
                            // handled; any other type only handles the crash. For 15 and 16,
                            // message.obj must be an IBinder; a failed cast is an Exception and is
                            // only printed.
                            switch (DeviceHelper.analyticsTracker.type)
                            {
                                // A throwable from the finish call is caught as Exception and
                                // printed, so handleCrash still runs; an Error from it is not
                                // caught here.
                                case 15:
                                    try
                                    {
                                        ActivityHelper.finishActivityByDefault((IBinder) message.obj);
                                    }
                                    catch (Exception exception)
                                    {
                                        exception.printStackTrace();
                                    }
                                    break;
                                case 16:
                                    try
                                    {
                                        ActivityHelper.finishActivityByDefaultWithFlag((IBinder) message.obj);
                                    }
                                    catch (Exception exception)
                                    {
                                        exception.printStackTrace();
                                    }
                                    break;
                                case 17:
                                    // Types 17 and 18 take the whole message rather than a cast
                                    // message.obj, and have no catch of their own here.
                                    ActivityHelper.finishFromMessageNative(message);
                                    break;
                                case 18:
                                    ActivityHelper.finishFromMessageService(message);
                                    break;
                                default:
                                    break;
                            }
                            // handleCrash follows the finish step for every type, including types
                            // with no finish step, and true is returned so the failed message is
                            // not passed on to the owning Handler.
                            DeviceHelper.handleCrash(throwable);
                            return true;
                        }
                    }
                    else if (i2 == 107)
                    {
                        try
                        {
                            ((Handler) targetObj).handleMessage(message);
                            return true;
                        }
                        catch (java.lang.Throwable throwable2)
                        {
                            // Same finish step as for code 104, keyed by the same type.
                            switch (DeviceHelper.analyticsTracker.type)
                            {
                                case 15:
                                    try
                                    {
                                        ActivityHelper.finishActivityByDefault((IBinder) message.obj);
                                    }
                                    catch (Exception exception)
                                    {
                                        exception.printStackTrace();
                                    }
                                    break;
                                case 16:
                                    try
                                    {
                                        ActivityHelper.finishActivityByDefaultWithFlag((IBinder) message.obj);
                                    }
                                    catch (Exception exception)
                                    {
                                        exception.printStackTrace();
                                    }
                                    break;
                                case 17:
                                    ActivityHelper.finishFromMessageNative(message);
                                    break;
                                case 18:
                                    ActivityHelper.finishFromMessageService(message);
                                    break;
                                default:
                                    break;
                            }
                            DeviceHelper.handleCrash(throwable2);
                            return true;
                        }
                    }
                    else if (i2 == 109)
                    {
                        // Code 109 has no finish step, so a failure only reaches handleCrash.
                        try
                        {
                            ((Handler) targetObj).handleMessage(message);
                            return true;
                        }
                        catch (java.lang.Throwable throwable2)
                        {
                            DeviceHelper.handleCrash(throwable2);
                            return true;
                        }
                    }
                    // This is a separate if rather than an else. It is reached only for codes
                    // other than 104, 107 and 109, because each of those branches returns.
                    if (i2 == 100)
                    {
                        try
                        {
                            ((Handler) targetObj).handleMessage(message);
                            return true;
                        }
                        catch (java.lang.Throwable throwable2)
                        {
                            // Launch-type codes 100 and 159 finish through handleTokenMessage;
                            // 101 and 102 through dispatchMessage.
                            DeviceHelper.analyticsTracker.handleTokenMessage(message);
                            DeviceHelper.handleCrash(throwable2);
                            return true;
                        }
                    }
                    else if (i2 == 101)
                    {
                        try
                        {
                            ((Handler) targetObj).handleMessage(message);
                            return true;
                        }
                        catch (java.lang.Throwable throwable2)
                        {
                            DeviceHelper.analyticsTracker.dispatchMessage(message);
                            DeviceHelper.handleCrash(throwable2);
                            return true;
                        }
                    }
                    else if (i2 == 102)
                    {
                        try
                        {
                            ((Handler) targetObj).handleMessage(message);
                            return true;
                        }
                        catch (java.lang.Throwable throwable2)
                        {
                            DeviceHelper.analyticsTracker.dispatchMessage(message);
                            DeviceHelper.handleCrash(throwable2);
                            return true;
                        }
                    }
                    else
                    {
                        // Below API 28, code 159 also ends here and is not wrapped.
                        return false;
                    }
                }
                // Reached only from API 28 on, where every code but 159 returns false.
                if (message.what == 159)
                {
                    try
                    {
                        ((Handler) targetObj).handleMessage(message);
                        return true;
                    }
                    catch (java.lang.Throwable throwable2)
                    {
                        DeviceHelper.analyticsTracker.handleTokenMessage(message);
                        DeviceHelper.handleCrash(throwable2);
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            case 1:
            {
                // message.obj must be a PayloadEvent for both codes. Code 1 is dispatched and
                // consumed. Code 2 is released through the dispatcher's owner and then breaks out,
                // so the method returns false and the owning Handler still gets the message.
                if (message.what == 1)
                {
                    PayloadEvent payloadEvent = (PayloadEvent) message.obj;
                    ((EventDispatcher) targetObj).dispatch(payloadEvent);
                    return true;
                }
                else if (message.what == 2)
                {
                    PayloadEvent payloadEvent = (PayloadEvent) message.obj;
                    ((EventDispatcher) targetObj).owner.release(payloadEvent);
                }
                break;
            }
            default:
            {
                // Only code 0 is acted on, and message.obj must be a ScheduledAction; true is
                // returned whether or not anything was cancelled.
                if (message.what == 0)
                {
                    ActionQueue actionQueue = (ActionQueue) targetObj;
                    ScheduledAction scheduledAction = (ScheduledAction) message.obj;
                    // Holding actionQueue.lock makes the check and the cancel one step for threads
                    // that also lock it, so current and next cannot change between them.
                    synchronized (actionQueue.lock)
                    {
                        // Compared by identity: an action that is neither current nor next is left
                        // as it is.
                        if (actionQueue.current == scheduledAction || actionQueue.next == scheduledAction)
                        {
                            actionQueue.cancel(scheduledAction, 2);
                        }
                        return true;
                    }
                }
                break;
            }
        }
        // Reached by kind 1 with any code but 1, and by other kinds with any code but 0.
        return false;
    }
}
