/*
 * Declares no members of its own; everything comes from BaseListener.
 */
package app.launcher;

public interface Callback extends BaseListener {
}
