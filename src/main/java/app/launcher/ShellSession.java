package app.launcher;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

/**
 * [ShellSession] writes its pending commands to a shell, followed by an end marker, and
 * collects the output and exit status into {@link #outputBuffer}.
 */
public class ShellSession extends JobFactory implements Closeable {
	public static final ArrayList<String> NO_LINES = new ArrayList<>(0);
	/** The marker output when a command has finished execution */
	public static final String endMarker;
	public static final byte[] endCommandBytes;

	public ShellProcess processHandle;
	/** 1 for a root shell, 0 for a plain one, -1 when the shell did not answer. */
	public int status;

	/** Starts the session on the process and asks the shell who it runs as. */
	public ShellSession(final ShellBuilder builder, final Process process) throws IOException {
		processHandle = new ShellProcess(process);
		outputBuffer.first = new ArrayList<String>();
		pendingCommands.add(new Command("id"));
		execute(processHandle.stdin, processHandle.stdout, processHandle.stderr);
		pendingCommands.clear();
		final List<String> lines = outputBuffer.first;
		status = lines.isEmpty() ? -1 : lines.get(0).contains("uid=0") ? 1 : 0;
	}

	@Override
	public final void close() {
		// Closing the session closes each pending command but leaves the process handle open.
		for (final var c : pendingCommands)
			c.close();
	}

	public final ArrayList<Command> pendingCommands = new ArrayList<>();
	public final ListPair outputBuffer = new ListPair();
	/**
	 * Always the shared empty list; it must not be modified.
	 */
	public final ArrayList<String> errorLines = NO_LINES;
	public List pendingLines;

	public final void execute(final NonClosingOutputStream in, final NonClosingInputStream out, final NonClosingInputStream err) throws IOException {
		final var executor = ExecutorHolder.executor;
		// Both streams are drained in parallel while commands are written, so a full pipe buffer
		// cannot block the shell.
		final var stdoutFut = executor.submit(new StreamCopier(out, outputBuffer.first, 1));
		final var stderrFut = executor.submit(new StreamCopier(err, outputBuffer.second, 0));

		for (final var command : pendingCommands)
			for (final String s : command.lines) {
				in.write(s.getBytes(StandardCharsets.UTF_8));
				in.write('\n');
			}
		// Must come after all command lines; without it the copiers would wait for output that
		// never ends.
		in.write(endCommandBytes);
		in.flush();

		try {
			// The stdout copier's result becomes the selected index, read only after both copiers
			// finish.
			outputBuffer.selectedIndex = (Integer) stdoutFut.get();
			stderrFut.get();
		} catch (final ExecutionException | InterruptedException e) {
			// Failures from either copier surface as an IOException with the original cause
			// attached.
			throw (InterruptedIOException)new InterruptedIOException().initCause(e);
		}
	}

	static {
		// A random marker per process makes it unlikely that command output matches it by
		// accident.
		endMarker = UUID.randomUUID().toString();
		// Saves the last exit status before echoing the marker to both streams, so each copier can
		// stop at the marker and the status follows on stdout.
		endCommandBytes = String.format(
			"__RET=$?;echo %1$s;echo %1$s >&2;echo $__RET;unset __RET\n",
			endMarker
		).getBytes(StandardCharsets.UTF_8);
	}
}
