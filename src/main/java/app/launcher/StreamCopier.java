package app.launcher;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Copies a shell stream's lines into a list (dropped when the list is null) up to
 * ShellSession.endMarker; on stdout the exit status follows the marker and is returned, -1
 * otherwise.
 */
public final class StreamCopier implements Callable<Integer> {
    private final InputStream in;
    private final List<String> lines;
    private final boolean stdout;

    /**
     * stdout arrives as an int: any nonzero value marks standard output.
     */
    public StreamCopier(InputStream in, List lines, int stdout) {
        this.in = in;
        this.lines = lines;
        this.stdout = stdout != 0;
    }

    @Override
    public Integer call() throws Exception {
        // Shell output is decoded as UTF-8.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        // If the stream closes before the marker, every line is kept and the status read below
        // gets null.
        while ((line = reader.readLine()) != null) {
            int end = line.indexOf(ShellSession.endMarker);
            if (end >= 0) {
                // Output without a final newline runs into the marker.
                if (end > 0 && lines != null) lines.add(line.substring(0, end));
                break;
            }
            if (lines != null) lines.add(line);
        }
        // Only stdout carries the status line after the marker.
        if (!stdout) return -1;
        String status = reader.readLine();
        // A closed stream gives -1, and a line that is not a number throws NumberFormatException.
        return status == null ? -1 : Integer.parseInt(status.trim());
    }
}
