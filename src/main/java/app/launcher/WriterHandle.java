package app.launcher;

/** Writer that schemas write message fields through. */
public interface WriterHandle {
    WriterHandle getWriter();
}
