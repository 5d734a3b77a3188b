/*
 * Handles uncaught exceptions. When a reporter is set, the trace is printed. On the main thread
 * the throwable is then reported, the failure is flagged as handled, and the main looper is
 * entered again in an endless loop.
 */
package app.runtime;

import app.device.DeviceHelper;

import android.os.Looper;

public final class CrashHandler implements Thread.UncaughtExceptionHandler
{
    @Override
    public final void uncaughtException(Thread thread, Throwable e)
    {
        if (DeviceHelper.errorReporter != null && e != null)
        {
            try
            {
                e.printStackTrace();
            }
            catch (java.lang.Throwable throwable)
            {
                throwable.printStackTrace();
            }
        }
        // Other threads return after the optional print, so they end as usual.
        if (thread != Looper.getMainLooper().getThread())
        {
            return;
        }
        DeviceHelper.reportChoreographerFrame(e);
        DeviceHelper.fatalHandled = true;
        // Keep the main looper running after a crash instead of letting the process die
        do
        {
            try
            {
                // Whether loop returns or throws, the do-while enters it again, so this method
                // never returns on the main thread and each later throwable is reported here.
                Looper.loop();
            }
            catch (Throwable throwable)
            {
                DeviceHelper.reportChoreographerFrame(throwable);
                if (DeviceHelper.errorReporter != null)
                {
                    try
                    {
                        throwable.printStackTrace();
                    }
                    catch (java.lang.Throwable throwable2)
                    {
                        throwable2.printStackTrace();
                    }
                }
            }
        } while (true);
    }

}
