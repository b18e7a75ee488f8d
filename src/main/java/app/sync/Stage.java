/*
 * A single type that is both a Processor and a Transformer, adding no members of its own.
 */
package app.sync;

public interface Stage extends Processor, Transformer {
}
