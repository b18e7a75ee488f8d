package H3;

/** A role of the merged dispatcher with no members of its own. */
public interface C_2 {
}
