package app.launcher;

/** A shell process and its streams. */
public final class ShellProcess {
    public final Process process;
    public final NonClosingOutputStream stdin;
    public final NonClosingInputStream stdout;
    public final NonClosingInputStream stderr;

    /**
     * Each stream is wrapped once here, and every user of this object shares these wrappers.
     */
    public ShellProcess(Process process) {
        this.process = process;
        this.stdin = new NonClosingOutputStream(process.getOutputStream());
        this.stdout = new NonClosingInputStream(process.getInputStream());
        this.stderr = new NonClosingInputStream(process.getErrorStream());
    }
}
