package app.launcher;

import kotlin.Lazy;

/**
 * A lazily computed value.
 */
public interface LazyHolder2 extends Lazy {
}
