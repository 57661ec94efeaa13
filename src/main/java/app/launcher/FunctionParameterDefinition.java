package app.launcher;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Describes one parameter of a function: its name and the constraints on its value.
 */
@Builder
@AllArgsConstructor
@Getter @ToString @EqualsAndHashCode
public final class FunctionParameterDefinition {

    /**
     * Lombok generates the getters, builder, equals and hashCode from these fields, so adding a
     * field changes equality.
     */
    private final String name;
    private final boolean isVarArg;
    private final boolean isLazy;
    private final boolean nonZero;
    private final boolean nonNegative;
}
