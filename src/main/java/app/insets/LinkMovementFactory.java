/*
 * Zero-argument Kotlin function object whose invoke builds a new SafeLinkMovementMethod; the
 * shared static instance is what SafeLinkMovementMethod's lazy instance calls.
 */
package app.insets;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A factory which creates instances of [SafeLinkMovementMethod].
 */
public final class LinkMovementFactory extends Lambda<Object> implements Function0<Object>
{

    public final static LinkMovementFactory factory = new LinkMovementFactory(0);

    public LinkMovementFactory(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke()
    {
        return new SafeLinkMovementMethod();
    }
}
