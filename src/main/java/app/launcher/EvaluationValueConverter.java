package app.launcher;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/** Picks the EvaluationValue type for a Java object by its class. */
public class EvaluationValueConverter {
    private final ListConverter listConverter = new ListConverter();

    public EvaluationValue convertObject(Object obj, ExpressionConfiguration configuration) {
        if (obj == null) return EvaluationValue.ofNull();
        // An existing value is returned as is, not wrapped again.
        if (obj instanceof EvaluationValue value) return value;
        // Checked before Number, so a BigDecimal keeps its exact scale.
        if (obj instanceof BigDecimal number) return EvaluationValue.ofNumber(number);
        // Other numbers go through toString, so a double 0.1 becomes exactly 0.1, not its binary
        // expansion.
        if (obj instanceof Number number) return EvaluationValue.ofNumber(new BigDecimal(number.toString()));
        if (obj instanceof CharSequence || obj instanceof Character) return EvaluationValue.ofString(obj.toString());
        if (obj instanceof Boolean bool) return EvaluationValue.ofBoolean(bool);
        if (obj instanceof Instant instant) return EvaluationValue.ofDateTime(instant);
        if (obj instanceof Duration duration) return EvaluationValue.ofDuration(duration);
        if (obj instanceof ASTNode node) return EvaluationValue.ofExpressionNode(node);
        // Tried before maps, so anything the list converter accepts never reaches the map case.
        if (listConverter.accepts(obj)) return listConverter.convert(obj, configuration);
        if (obj instanceof Map<?, ?> map) {
            Map<String, EvaluationValue> structure = new LinkedHashMap<>();
            // Keys become strings by toString, so 1 and "1" collide and the later one wins.
            map.forEach((key, value) -> structure.put(key.toString(), new EvaluationValue(value, configuration)));
            return EvaluationValue.ofStructure(structure);
        }
        throw listConverter.unsupportedValue(obj);
    }
}
