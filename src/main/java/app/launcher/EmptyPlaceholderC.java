/*
 * Final class with no members, so its instances carry no state or behaviour.
 */
package app.launcher;

public final class EmptyPlaceholderC {
}
