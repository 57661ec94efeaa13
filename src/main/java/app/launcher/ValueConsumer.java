/*
 * Single-method callback that receives one untyped value.
 */
package app.launcher;

public interface ValueConsumer {
    void accept(Object obj);
}
