package app.launcher;

import java.util.function.Function;

/** Maps a parse-tree node to its JSON. */
public final class NodeJsonMapper implements Function<ASTNode, String> {
    @Override
    public String apply(ASTNode node) {
        return node.toJson();
    }
}
