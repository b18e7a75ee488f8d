/*
 * Link movement method whose touch handling catches any Exception thrown by the framework and
 * reports the event as handled, with a shared instance created lazily on first use.
 */
package app.insets;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class which does not throw fatal exceptions.
 */
public final class SafeLinkMovementMethod extends LinkMovementMethod
{
    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        try
        {
            return super.onTouchEvent(widget, buffer, event);
        }
        catch (Exception e)
        {
            // Returning true marks the touch as consumed, so a failed link touch is dropped
            // instead of being passed on.
            return true;
        }
    }

    public final static Lazy lazyInstance;

    static
    {
        // The factory runs only on the first access to the lazy value.
        lazyInstance = LazyKt.lazy(LinkMovementFactory.factory);
    }
}
