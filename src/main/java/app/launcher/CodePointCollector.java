package app.launcher;

import java.util.List;

/** Adds each code point it is told of, with its char index, to the list. */
public final class CodePointCollector {
    public final List list;
    public final int type;
    public final CodePointState state;

    public CodePointCollector(List list, int type, CodePointState state) {
        this.list = list;
        this.type = type;
        this.state = state;
    }

    public void onCodePoint(int index, int codePoint) {
        // Each entry is {char index, code point}. A supplementary code point spans two char
        // indices.
        list.add(new int[] {index, codePoint});
        state.last = codePoint;
        state.count++;
    }
}
