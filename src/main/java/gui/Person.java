package gui;

/**
 * An employee ('E'), developer ('D') or client ('C') in the building.
 */
public class Person {

    public final char kind;
    // The floor this person waits for or rides to; -1 while not waiting.
    public int target = -1;
    /**
     * The tick the current wait began; boarding order and client timeouts count from it.
     */
    public int waitingSince;

    public Person(char kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // E.g. "E" while idle, "E→3" while waiting for or riding to floor 3.
        return target < 0 ? String.valueOf(kind) : kind + "→" + target;
    }
}
