/*
 * Acts as a coroutine exception handler element, registered under CoroutineExceptionHandler.Key,
 * that forwards an uncaught exception to the thread's uncaught-exception pre-handler, but only on
 * API 26 and 27 (O up to just below P). The pre-handler is reached through a reflective Thread
 * method that is looked up once and kept in _preHandler; on other SDK levels the call does
 * nothing.
 */
package app.crash;

import android.os.Build;

import coroutinecontext.ExceptionHandlerElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * A class that includes an algorithm for obtaining the uncaught exception handlers.
 * */
public final class ThreadExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerElement
{
    public ThreadExceptionHandler()
    {
        super(CoroutineExceptionHandler.Key);
        // Storing this marks the lookup as not done yet, since null is a valid cached result
        // meaning no usable method.
        this._preHandler = this;
    }

    public final void handleUncaughtException(Throwable e) throws IllegalAccessException, InvocationTargetException
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        {
            Object cached = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            if (cached != this)
            {
                method = (Method) cached;
            }
            else
            {
                // The pre-handler getter is looked up once and cached, null when unusable
                try
                {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, because it is later invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers()))
                    {
                        method = null;
                    }
                }
                catch (Throwable lookupError)
                {
                    method = null;
                }

                this._preHandler = method;
            }

            Object preHandler;
            if (method != null)
            {
                // Errors from the reflective call are not caught here and leave through the
                // declared exceptions.
                preHandler = method.invoke(null, new Object[0]);
            }
            else
            {
                preHandler = null;
            }

            if (preHandler instanceof Thread.UncaughtExceptionHandler)
            {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }

            if (handler != null)
            {
                // The pre-handler gets the current thread and the exception; a missing method or a
                // result that is not a handler means nothing is called.
                handler.uncaughtException(Thread.currentThread(), e);
            }

        }
    }

    /**
     * Holds this, a Method or null; it is volatile so a stored lookup result is seen by other
     * threads.
     */
    private volatile Object _preHandler;
}
