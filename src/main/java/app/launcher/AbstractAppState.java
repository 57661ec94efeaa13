/*
 * Abstract subclass of BaseState that adds no members of its own.
 */
package app.launcher;

public abstract class AbstractAppState extends BaseState {
}
