/*
 * Holds a parse token and its child nodes as a tree, and renders that tree as a JSON string. A
 * leaf becomes an object with type and value, while an inner node adds a children array. That
 * array is built by mapping each child through NodeJsonMapper and joining the results with commas.
 */
package app.launcher;

import java.util.Arrays;
import java.util.List;

import com.ezylang.evalex.parser.Token;

import lombok.Data;

/**
 * Generates getters, equals, hashCode and toString over both fields.
 */
@Data
public final class ASTNode {
    private final List<ASTNode> parameters;
    private final Token token;

    public ASTNode(final Token token, final ASTNode... children) {
        this.token = token;
        // Wraps the varargs array in a fixed-size list, so a node built without children gets an
        // empty list and serializes as a leaf.
        this.parameters = Arrays.asList(children);
    }

    /** The token's value with its backslashes and double quotes escaped for a JSON string. */
    private String escapedValue() {
        return this.token.getValue().replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public String toJson() {
        if (this.parameters.isEmpty()) {
            return String.format("{\"type\":\"%s\",\"value\":\"%s\"}", this.token.getType(), escapedValue());
        }
        final String json = this.parameters.stream()
                .map(new NodeJsonMapper())
                .collect(StringCollectors.joiningWithComma());
        return String.format("{\"type\":\"%s\",\"value\":\"%s\",\"children\":[%s]}", this.token.getType(), escapedValue(), json);
    }
}
