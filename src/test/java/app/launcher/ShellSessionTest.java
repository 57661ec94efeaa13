package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Shells: the builder starts a shell that runs commands and reports their output and exit status. */
public class ShellSessionTest {
    @Test
    public void runsCommandsInTheShell() throws Exception {
        ShellSession shell = new ShellBuilder(0).getShell();
        assertTrue(shell.status >= 0);

        // Fresh lists, so the assertions below see only this command's stdout and stderr lines.
        shell.outputBuffer.first = new ArrayList<String>();
        shell.outputBuffer.second = new ArrayList<String>();
        shell.pendingCommands.add(new Command("echo one", "echo two >&2", "false"));
        shell.execute(shell.processHandle.stdin, shell.processHandle.stdout, shell.processHandle.stderr);

        assertEquals(List.of("one"), shell.outputBuffer.first);
        assertEquals(List.of("two"), shell.outputBuffer.second);
        // The last command, false, exits with 1, and selectedIndex reports that status.
        assertEquals(1, shell.outputBuffer.selectedIndex);
        // Ends the shell process so it does not outlive the test.
        shell.processHandle.process.destroy();
    }
}
