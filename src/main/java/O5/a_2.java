package O5;

/** A role of the merged holder with no members of its own. */
public interface a_2 {
}
