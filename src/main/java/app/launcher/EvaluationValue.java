/*
 * Wraps one expression value with a DataType tag, built either by typed factory methods or by the
 * configuration's converter. Each as* method switches on the tag and coerces the stored object,
 * falling back to zero, EPOCH or false when a kind has no conversion. compareTo picks the
 * comparison from the receiver's tag and coerces the other value the same way. Lombok generates
 * the getters, equals, hashCode and toString from the two fields.
 */
package app.launcher;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class EvaluationValue implements Comparable<EvaluationValue> {
	private static final Map<String, EvaluationValue> emptyStructure = null;
	private static final Boolean nullBoolean = null;
	private static final List<EvaluationValue> emptyArray = null;
	private final Object value;
	private final DataType dataType;

	/**
	 * Creates an EvaluationValue instance from the given object, using the default configuration.
	 *
	 * @param object Object to create the value from
	 */
	@Deprecated(forRemoval = true, since = "3.1.0")
	public EvaluationValue(final Object object) {
		// Delegates to the converting constructor, so the resulting tag is whatever the default
		// configuration's converter assigns.
		this(object, ExpressionConfiguration.defaultConfiguration());
	}

	public static EvaluationValue ofDateTime(final Instant dateTime) {
		return new EvaluationValue(dateTime, DataType.DATE_TIME);
	}

	public static EvaluationValue ofNumber(final BigDecimal number) {
		return new EvaluationValue(number, DataType.NUMBER);
	}

	public static EvaluationValue ofExpressionNode(final ASTNode node) {
		return new EvaluationValue(node, DataType.EXPRESSION_NODE);
	}

	public static EvaluationValue ofString(final String string) {
		return new EvaluationValue(string, DataType.STRING);
	}

	public static EvaluationValue parseNumber(final String string, final MathContext mathContext) {
		// A 0x or 0X prefix is stripped and the rest read as base-16, so "0x1F" becomes 31. Other
		// text goes to BigDecimal's decimal parser, and both paths round to mathContext.
		if (string.startsWith("0x") || string.startsWith("0X")) {
			final var bigInteger = new BigInteger(string.substring(2), 16);
			return EvaluationValue.ofNumber(new BigDecimal(bigInteger, mathContext));
		} else {
			return EvaluationValue.ofNumber(new BigDecimal(string, mathContext));
		}
	}

	public static EvaluationValue ofDuration(final Duration duration) {
		return new EvaluationValue(duration, DataType.DURATION);
	}

	public static EvaluationValue ofArray(final List<?> array) {
		return new EvaluationValue(array, DataType.ARRAY);
	}

	public static EvaluationValue ofStructure(final Map<?, ?> structure) {
		return new EvaluationValue(structure, DataType.STRUCTURE);
	}

	public static EvaluationValue ofNull() {
		return new EvaluationValue(null, DataType.NULL);
	}

	public static EvaluationValue ofBoolean(final Boolean bool) {
		return new EvaluationValue(bool, DataType.BOOLEAN);
	}

	public ASTNode getExpressionNode() {
		// Returns null instead of throwing when the tag is not EXPRESSION_NODE.
		return isExpressionNode() ? (ASTNode) getValue() : null;
	}

	public boolean isDateTime() {
		return getDataType() == DataType.DATE_TIME;
	}

	public List<EvaluationValue> getArray() {
		if (isArray()) {
			return (List<EvaluationValue>) value;
		} else {
			if (isNull()) {
				return emptyArray;
			} else {
				// Values of any other non-NULL kind read as an empty, immutable list.
				return Collections.emptyList();
			}
		}
	}

	public boolean isExpressionNode() {
		return getDataType() == DataType.EXPRESSION_NODE;
	}

	public boolean isDuration() {
		return getDataType() == DataType.DURATION;
	}

	public Instant asDateTime() {
		try {
			return switch (getDataType()) {
				// Numbers count as epoch milliseconds with any fraction dropped, so 1500.7 becomes
				// 1500 ms after EPOCH.
				case NUMBER -> Instant.ofEpochMilli(((BigDecimal) getValue()).longValue());
				// Text must be an ISO-8601 instant. A parse failure throws DateTimeParseException,
				// a DateTimeException, which the catch below turns into EPOCH.
				case STRING -> Instant.parse((String) getValue());
				case DATE_TIME -> (Instant) getValue();
				default -> Instant.EPOCH;
			};
		} catch (final DateTimeException e) {
			return Instant.EPOCH;
		}
	}

	public String asString() {
		return switch (getDataType()) {
			// toPlainString avoids exponent notation, so 1E+3 prints as 1000.
			case NUMBER -> ((BigDecimal) getValue()).toPlainString();
			case NULL -> null;
			default -> value.toString();
		};
	}

	@Override
	public int compareTo(final EvaluationValue other) {
		// The receiver's tag chooses the comparison and other is coerced to match. For example,
		// number 1 against string "true" compares 1 with 1 and returns 0.
		return switch (getDataType()) {
			case BOOLEAN -> asBoolean().compareTo(other.asBoolean());
			case NUMBER -> asNumber().compareTo(other.asNumber());
			case DATE_TIME -> asDateTime().compareTo(other.asDateTime());
			case DURATION -> asDuration().compareTo(other.asDuration());
			case NULL -> throw new NullPointerException("Can not compare a null value");
			default -> asString().compareTo(other.asString());
		};
	}

	public boolean isStructure() {
		return getDataType() == DataType.STRUCTURE;
	}

	public boolean isNumber() {
		return getDataType() == DataType.NUMBER;
	}

	public BigDecimal asNumber() {
		return switch (getDataType()) {
			case NUMBER -> (BigDecimal) getValue();
			case NULL -> null;
			// Strings go through boolean parsing, not numeric parsing: "true" in any case gives 1,
			// and every other string, including "42", gives 0.
			case STRING -> Boolean.parseBoolean((String) getValue()) ? BigDecimal.ONE : BigDecimal.ZERO;
			case BOOLEAN -> Boolean.TRUE.equals(getValue()) ? BigDecimal.ONE : BigDecimal.ZERO;
			// Dates, durations, arrays, structures and expression nodes all read as zero.
			default -> BigDecimal.ZERO;
		};
	}

	public boolean isArray() {
		return getDataType() == DataType.ARRAY;
	}

	public boolean isBoolean() {
		return getDataType() == DataType.BOOLEAN;
	}

	public Duration asDuration() {
		try {
			return switch (getDataType()) {
				// Numbers count as milliseconds with the fraction dropped.
				case NUMBER -> Duration.ofMillis(((BigDecimal) getValue()).longValue());
				// Expects ISO-8601 duration text such as "PT1.5S". Parse failures are caught below
				// and yield ZERO.
				case STRING -> Duration.parse((String) getValue());
				case DURATION -> (Duration) getValue();
				default -> Duration.ZERO;
			};
		} catch (final DateTimeException e) {
			return Duration.ZERO;
		}
	}

	public boolean isString() {
		return getDataType() == DataType.STRING;
	}

	public Map<String, EvaluationValue> getStructure() {
		if (isStructure()) {
			return (Map<String, EvaluationValue>) value;
		} else {
			if (isNull()) {
				return emptyStructure;
			} else {
				return Collections.emptyMap();
			}
		}
	}

	public Boolean asBoolean() {
		return switch (getDataType()) {
			// BigDecimal.compareTo ignores scale, so 0.00 is false and any nonzero number is true.
			case NUMBER -> asNumber().compareTo(BigDecimal.ZERO) == 0 ? Boolean.FALSE : Boolean.TRUE;
			case NULL -> nullBoolean;
			case BOOLEAN -> (Boolean) getValue();
			// Only "true", ignoring case, gives true. Any other text gives false.
			case STRING -> Boolean.parseBoolean((String) getValue());
			default -> Boolean.FALSE;
		};
	}

	public boolean isNull() {
		return getDataType() == DataType.NULL;
	}

	public EvaluationValue(final Object object, final ExpressionConfiguration expressionConfiguration) {
		// The configuration's converter decides both the stored object and the tag, and this
		// instance takes both from its result.
		final var evaluationValue = expressionConfiguration.getEvaluationValueConverter().convertObject(object, expressionConfiguration);
		this.value = evaluationValue.getValue();
		this.dataType = evaluationValue.getDataType();
	}

	private EvaluationValue(final Object value, final DataType dataType) {
		this.dataType = dataType;
		this.value = value;
	}

	/**
	 * Creates a new evaluation value which contains a value of type number.
	 *
	 * @param number      double value
	 * @param mathContext MathContext instance to use when processing the value
	 */
	@Deprecated(forRemoval = true, since = "3.1.0")
	public EvaluationValue(final double number, final MathContext mathContext) {
		this.dataType = DataType.NUMBER;
		// Going through Double.toString keeps the short decimal form, so 0.1 stays 0.1 instead of
		// the long binary expansion new BigDecimal(double) would give. It is then rounded to
		// mathContext.
		this.value = new BigDecimal(Double.toString(number), mathContext);
	}

	/**
	 * Tag that every switch in this class dispatches on.
	 */
	public enum DataType {
		STRING, NUMBER, BOOLEAN, DATE_TIME, DURATION, ARRAY, STRUCTURE, EXPRESSION_NODE, NULL
	}
}
