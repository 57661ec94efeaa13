package app.launcher;

/** Takes a pair of ints. */
public interface ConsumerTarget {
    void accept(int key, int value);
}
