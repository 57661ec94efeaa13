/*
 * Immutable value tying a key to an index and a kind; the owner passed to the constructor is
 * stored as the key.
 */
package app.launcher;

public final class IndexedKey {
    public final ResourceKey key;
    public final int index;
    public final KeyKind kind;

    public IndexedKey(KeyOwner owner, int index, KeyKind kind) {
        this.key = owner;
        this.index = index;
        this.kind = kind;
    }
}
