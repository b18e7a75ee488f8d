package D4;

/**
 * The collector of kotlinx.coroutines.flow's collectWhile, as the type an AbortFlowException names.
 */
public interface v_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
