package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ezylang.evalex.parser.Token;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.MathContext;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Expression values (the EvalEx copy): Java objects become typed values that compare by their type's rule. */
public class ExpressionValueTest {

    @Test
    public void aListBecomesAnArrayOfTypedValuesAndNumbersCompareByValue() {
        EvaluationValue array = new EvaluationValue(Arrays.asList(31, "x"), ExpressionConfiguration.defaultConfiguration());
        List<EvaluationValue> items = array.getArray();
        assertTrue(items.get(0).isNumber());
        assertTrue(items.get(1).isString());
        // 0x1F is 31, so the hex literal compares equal to the integer from the list.
        assertEquals(0, EvaluationValue.parseNumber("0x1F", MathContext.DECIMAL64).compareTo(items.get(0)));
        // 2.5 is below 31, so the comparison is numeric and not textual.
        assertTrue(EvaluationValue.parseNumber("2.5", MathContext.DECIMAL64).compareTo(items.get(0)) < 0);
    }

    @Test
    public void aSyntaxTreeWritesQuotesAndBackslashesAsValidJson() {
        // The literal holds quotes and a trailing backslash. Gson parses the output and reads the
        // value back unchanged only if toJson escaped them.
        String json = new ASTNode(new Token(1, "+", Token.TokenType.INFIX_OPERATOR),
                new ASTNode(new Token(0, "say \"hi\" \\", Token.TokenType.STRING_LITERAL))).toJson();
        JsonObject literal = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals("say \"hi\" \\", literal.get("value").getAsString());
    }
}
