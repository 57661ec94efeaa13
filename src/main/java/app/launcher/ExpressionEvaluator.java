package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.DataAccessorIfc;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.parser.ASTNode;
import com.ezylang.evalex.parser.ShuntingYardConverter;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.parser.Tokenizer;
import com.ezylang.evalex.parser.ParseException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import lombok.Generated;
import lombok.Getter;

/**
 * The main class for evaluating expressions.
 */
public class ExpressionEvaluator extends Expression {

  /**
   * The expression this evaluator was created for.
   */
  @Getter
  private final String expression;

  /**
   * Constants and initial values taken from the configuration. Names in this map can only be
   * overwritten if the configuration allows overwriting constants.
   */
  @Getter
  private final Map<String, EvaluationValue> variables =
      new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  private final ExpressionConfiguration configuration;
  private final DataAccessorIfc variableStore;
  private ASTNode parsedTree;

  /**
   * Creates a new evaluator for a given expression using the default configuration settings.
   *
   * @param expressionString The expression to evaluate.
   */
  public ExpressionEvaluator(String expressionString) {
    this(expressionString, ExpressionConfiguration.defaultConfiguration());
  }

  /**
   * Creates a new evaluator for a given expression using a given configuration.
   *
   * @param expressionString The expression to evaluate.
   * @param configuration A configuration instance.
   */
  public ExpressionEvaluator(String expressionString, ExpressionConfiguration configuration) {
    super(expressionString, configuration);
    this.expression = expressionString;
    this.configuration = configuration;
    this.variableStore = configuration.getDataAccessorSupplier().get();
    this.variables.putAll(configuration.getDefaultConstants());
  }

  /**
   * Returns the currently used evaluation configuration.
   *
   * @return The evaluation configuration.
   */
  @Generated
  public ExpressionConfiguration getConfiguration() {
    return configuration;
  }

  /**
   * Validates the expression and throws a {@link ParseException} on all syntax errors.
   *
   * @throws ParseException Thrown on any expression inconsistency.
   */
  public void validate() throws ParseException {
    getParsedTree();
  }

  /**
   * Returns the parsed tree, as an ASTNode hierarchy. The tree is parsed on first use and cached.
   *
   * @return The parsed tree.
   * @throws ParseException Thrown on any expression inconsistency.
   */
  public ASTNode getParsedTree() throws ParseException {
    if (parsedTree == null) {
      Tokenizer tokenizer = new Tokenizer(expression, configuration);
      ShuntingYardConverter parser = new ShuntingYardConverter(expression, tokenizer.parse(), configuration);
      parsedTree = parser.toAbstractSyntaxTree();
    }
    return parsedTree;
  }

  /**
   * Returns the parsed tree, as an ASTNode hierarchy for an expression.
   *
   * @param expressionString The expression to parse.
   * @return The parsed tree.
   * @throws ParseException Thrown on any expression inconsistency.
   */
  public ASTNode parse(String expressionString) throws ParseException {
    Tokenizer tokenizer = new Tokenizer(expressionString, configuration);
    ShuntingYardConverter parser =
        new ShuntingYardConverter(expressionString, tokenizer.parse(), configuration);
    return parser.toAbstractSyntaxTree();
  }

  /**
   * Returns a flattened list of all nodes of the parsed expression.
   *
   * @return The list of ASTNodes.
   * @throws ParseException Thrown on any expression inconsistency.
   */
  public List<ASTNode> getNodes() throws ParseException {
    return flattenNodes(getParsedTree());
  }

  /**
   * Returns the variable store.
   *
   * @return The evaluators variable store.
   */
  @Generated
  public DataAccessorIfc getVariableStore() {
    return variableStore;
  }

  /**
   * Sets a variable for the evaluation run.
   *
   * @param name The variable name.
   * @param value The variable value.
   * @return The same evaluator instance for further use.
   * @see #putVariable(String, Object)
   */
  public ExpressionEvaluator setVariable(String name, Object value) {
    return putVariable(name, value);
  }

  /**
   * Sets a list of variables for the evaluation run.
   *
   * @param variables The variables.
   * @return The same evaluator instance for further use.
   */
  public ExpressionEvaluator withVariables(Map<String, ?> variables) {
    variables.forEach(this::putVariable);
    return this;
  }

  /**
   * Returns all declared, but so far not defined variables or constants.
   *
   * @return The set of all missing variables.
   * @throws ParseException Thrown on any expression inconsistency.
   */
  public Set<String> getMissingVariables() throws ParseException {
    Set<String> missingVariables = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    for (String variableName : getVariableNames()) {
      if (getVariableStore().getData(variableName) == null) {
        missingVariables.add(variableName);
      }
    }
    return missingVariables;
  }

  /**
   * Returns all variable names in the AST that are not among the configured constants.
   *
   * @return The set of all variable names in the AST.
   * @throws ParseException Thrown on any expression inconsistency.
   */
  public Set<String> getVariableNames() throws ParseException {
    Set<String> variableNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    for (ASTNode node : getNodes()) {
      if (node.getToken().getType() == Token.TokenType.VARIABLE_OR_CONSTANT &&
              !variables.containsKey(node.getToken().getValue())) {
        variableNames.add(node.getToken().getValue());
      }
    }
    return variableNames;
  }

  /**
   * Stores a variable in the variable store. If the name matches a constant, the constant is
   * removed when overwriting constants is allowed, otherwise an exception is thrown.
   *
   * @param name The variable name.
   * @param value The variable value.
   * @return The same evaluator instance for further use.
   * @see #setVariable(String, Object)
   */
  public ExpressionEvaluator putVariable(String name, Object value) {
    if (variables.containsKey(name)) {
      if (configuration.isAllowOverwriteConstants()) {
        variables.remove(name);
      } else {
        throw new UnsupportedOperationException(
            String.format("Can't set value for constant '%s'", name));
      }
    }
    getVariableStore().setData(name, wrapValue(value));
    return this;
  }

  /**
   * Wraps a java value in an {@link EvaluationValue} instance.
   *
   * @param value The java value to be wrapped.
   * @return The wrapped {@link EvaluationValue} instance.
   */
  public EvaluationValue wrapValue(Object value) {
    return new EvaluationValue(value, configuration);
  }


  /**
   * Evaluates a given expression and returns the result as an {@link EvaluationValue} instance.
   *
   * @return The result of the evaluation.
   * @throws EvaluationException on errors during expression evaluation.
   * @throws ParseException Thrown on any expression inconsistency.
   */
  public EvaluationValue evaluate() throws EvaluationException, ParseException {
    ASTNode node = getParsedTree();
    EvaluationValue result = evaluateNode(node);

    // Apply the configured scale and trailing-zero stripping to a numeric result
    if (result.isNumberValue()) {
      BigDecimal resultValue = result.getNumberValue();
      if (configuration.getDecimalPlacesResult() != -1) {
        resultValue = scaleDecimal(resultValue, configuration.getDecimalPlacesResult());
      }
      if (configuration.isStripTrailingZeros()) {
        resultValue = resultValue.stripTrailingZeros();
      }
      result = EvaluationValue.numberValue(resultValue);
    }
    return result;
  }

  /**
   * Evaluates a node and its subtree.
   *
   * @param node The AST node to evaluate.
   * @return The result of the evaluation.
   * @throws EvaluationException on errors during expression evaluation.
   */
  public EvaluationValue evaluateNode(ASTNode node) throws EvaluationException {
    EvaluationValue result;
    Token token = node.getToken();

    switch (token.getType()) {
      case NUMBER_LITERAL:
        result = EvaluationValue.numberOfString(token.getValue(), configuration.getMathContext());
        break;
      case STRING_LITERAL:
        result = EvaluationValue.stringValue(token.getValue());
        break;
      case VARIABLE_OR_CONSTANT:
        result = resolveVariable(token);
        if (result.isExpressionNode()) {
          result = evaluateNode(result.getExpressionNode());
        }
        break;
      case PREFIX_OPERATOR:
      case POSTFIX_OPERATOR:
        result = token.getOperatorDefinition().evaluate(this, token, evaluateNode(node.getParameters().get(0)));
        break;
      case INFIX_OPERATOR:
        result =
            token
                .getOperatorDefinition()
                .evaluate(
                    this, token, evaluateNode(node.getParameters().get(0)), evaluateNode(node.getParameters().get(1)));
        break;
      case ARRAY_INDEX:
        result = evaluateArrayIndex(node);
        break;
      case STRUCTURE_SEPARATOR:
        result = evaluateStructureAccess(node);
        break;
      case FUNCTION:
        result = evaluateFunction(node, token);
        break;
      default:
        throw new EvaluationException(token, "Unexpected evaluation token: " + token);
    }

    if (result.isNumberValue() && configuration.getDecimalPlacesRounding() != -1) {
      BigDecimal boundResult = scaleDecimal(result.getNumberValue(), configuration.getDecimalPlacesRounding());
      result = EvaluationValue.numberValue(boundResult);
    }

    return result;
  }

  /**
   * Wraps a double value in an {@link EvaluationValue} instance.
   *
   * @param value The value to wrap.
   * @return The wrapped {@link EvaluationValue} instance.
   */
  public EvaluationValue wrapNumber(double value) {
    return wrapValue(value);
  }

  private EvaluationValue resolveVariable(Token token) throws EvaluationException {
    EvaluationValue value = variables.get(token.getValue());

    if (value == null) {
      value = getVariableStore().getData(token.getValue());
    }

    if (value == null) {
      throw new EvaluationException(token, String.format(
          "Variable or constant value for '%s' not found",
          token.getValue()));
    }
    return value;
  }

  private EvaluationValue evaluateStructureAccess(ASTNode node) throws EvaluationException {
    EvaluationValue result;

    EvaluationValue structure = evaluateNode(node.getParameters().get(0));
    Token fieldToken = node.getParameters().get(1).getToken();
    String fieldName = fieldToken.getValue();

    if (structure.isStructureValue()) {
      if (structure.getStructureValue().containsKey(fieldName)) {
        result = structure.getStructureValue().get(fieldName);
      } else {
        throw new EvaluationException(fieldToken,
            String.format("Field '%s' not found in structure", fieldName));
      }
    } else {
      throw EvaluationException.ofUnsupportedDataTypeInOperation(node.getToken());
    }
    return result;
  }

  private EvaluationValue evaluateArrayIndex(ASTNode node) throws EvaluationException {
    EvaluationValue result;
    EvaluationValue array = evaluateNode(node.getParameters().get(0));
    EvaluationValue index = evaluateNode(node.getParameters().get(1));

    if (array.isArrayValue() && index.isNumberValue()) {
      result = array.getArrayValue().get(index.getNumberValue().intValue());
    } else {
      throw EvaluationException.ofUnsupportedDataTypeInOperation(node.getToken());
    }
    return result;
  }

  private EvaluationValue evaluateFunction(ASTNode node, Token token) throws EvaluationException {
    List<EvaluationValue> parameterValues = new ArrayList<>();

    // Lazy parameters are passed as unevaluated nodes
    for (int i = 0; i < node.getParameters().size(); i++) {
      if (token.getFunctionDefinition().isParameterLazy(i)) {
        parameterValues.add(wrapValue(node.getParameters().get(i)));
      } else {
        parameterValues.add(evaluateNode(node.getParameters().get(i)));
      }
    }

    EvaluationValue[] parameterArray = parameterValues.toArray(new EvaluationValue[0]);
    FunctionIfc function = token.getFunctionDefinition();
    function.validatePreEvaluation(token, parameterArray);
    return function.evaluate(this, token, parameterArray);
  }

  private BigDecimal scaleDecimal(BigDecimal decimal, int scale) {
    return decimal.setScale(scale, configuration.getMathContext().getRoundingMode());
  }

  private List<ASTNode> flattenNodes(ASTNode node) {
    List<ASTNode> flattenedNodes = new ArrayList<>();

    flattenedNodes.add(node);
    for (ASTNode child : node.getParameters()) {
      flattenedNodes.addAll(flattenNodes(child));
    }
    return flattenedNodes;
  }
}
