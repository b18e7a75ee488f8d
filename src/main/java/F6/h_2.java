package F6;

/**
 * kotlinx.coroutines.flow.internal.SafeCollector, as the frame's field type: the collector a flow
 * emits into.
 */
public interface h_2 extends app.sync.Transformer {
}
