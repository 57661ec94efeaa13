package app.launcher;

import com.ezylang.evalex.EvaluationException;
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
public class ExpressionEvaluator {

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
  private final VariableStore variableStore;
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
    this.expression = expressionString;
    this.configuration = configuration;
    this.variableStore = configuration.getVariableStoreSupplier().get();
    this.variables.putAll(configuration.getInitialVariables());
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
      ExpressionTokenizer tokenizer = new ExpressionTokenizer(expression, configuration);
      ExpressionParser parser = new ExpressionParser(expression, tokenizer.tokenize(), configuration);
      parsedTree = parser.parse();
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
    ExpressionTokenizer tokenizer = new ExpressionTokenizer(expressionString, configuration);
    ExpressionParser parser =
        new ExpressionParser(expressionString, tokenizer.tokenize(), configuration);
    return parser.parse();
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
  public VariableStore getVariableStore() {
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
      if (getVariableStore().lookup(variableName) == null) {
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
      if (node.getToken().getKind() == Token.TokenKind.VARIABLE_OR_CONSTANT &&
              !variables.containsKey(node.getToken().getName())) {
        variableNames.add(node.getToken().getName());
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
    getVariableStore().put(name, wrapValue(value));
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
    if (result.isNumber()) {
      BigDecimal resultValue = result.asNumber();
      if (configuration.getScale() != -1) {
        resultValue = scaleDecimal(resultValue, configuration.getScale());
      }
      if (configuration.isStripTrailingZeros()) {
        resultValue = resultValue.stripTrailingZeros();
      }
      result = EvaluationValue.ofNumber(resultValue);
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

    switch (token.getKind()) {
      case NUMBER_LITERAL:
        result = EvaluationValue.parseNumber(token.getName(), configuration.getMathContext());
        break;
      case STRING_LITERAL:
        result = EvaluationValue.ofString(token.getName());
        break;
      case VARIABLE_OR_CONSTANT:
        result = resolveVariable(token);
        if (result.isExpressionNode()) {
          result = evaluateNode(result.getExpressionNode());
        }
        break;
      case PREFIX_OPERATOR:
      case POSTFIX_OPERATOR:
        result = token.getOperator().evaluate(this, token, evaluateNode(node.getChildren().get(0)));
        break;
      case INFIX_OPERATOR:
        result =
            token
                .getOperator()
                .evaluate(
                    this, token, evaluateNode(node.getChildren().get(0)), evaluateNode(node.getChildren().get(1)));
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

    if (result.isNumber() && configuration.getResultScale() != -1) {
      BigDecimal boundResult = scaleDecimal(result.asNumber(), configuration.getResultScale());
      result = EvaluationValue.ofNumber(boundResult);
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
    EvaluationValue value = variables.get(token.getName());

    if (value == null) {
      value = getVariableStore().lookup(token.getName());
    }

    if (value == null) {
      throw new EvaluationException(token, String.format(
          "Variable or constant value for '%s' not found",
          token.getName()));
    }
    return value;
  }

  private EvaluationValue evaluateStructureAccess(ASTNode node) throws EvaluationException {
    EvaluationValue result;

    EvaluationValue structure = evaluateNode(node.getChildren().get(0));
    Token fieldToken = node.getChildren().get(1).getToken();
    String fieldName = fieldToken.getName();

    if (structure.isStructure()) {
      if (structure.getStructure().containsKey(fieldName)) {
        result = structure.getStructure().get(fieldName);
      } else {
        throw new EvaluationException(fieldToken,
            String.format("Field '%s' not found in structure", fieldName));
      }
    } else {
      throw EvaluationException.Aq6D4mGfDmVYZqRcm0Nt78LO8d(node.getToken());
    }
    return result;
  }

  private EvaluationValue evaluateArrayIndex(ASTNode node) throws EvaluationException {
    EvaluationValue result;
    EvaluationValue array = evaluateNode(node.getChildren().get(0));
    EvaluationValue index = evaluateNode(node.getChildren().get(1));

    if (array.isArray() && index.isNumber()) {
      result = array.getArray().get(index.asNumber().intValue());
    } else {
      throw EvaluationException.Aq6D4mGfDmVYZqRcm0Nt78LO8d(node.getToken());
    }
    return result;
  }

  private EvaluationValue evaluateFunction(ASTNode node, Token token) throws EvaluationException {
    List<EvaluationValue> parameterValues = new ArrayList<>();

    // Lazy parameters are passed as unevaluated nodes
    for (int i = 0; i < node.getChildren().size(); i++) {
      if (token.getFunction().isParameterLazy(i)) {
        parameterValues.add(wrapValue(node.getChildren().get(i)));
      } else {
        parameterValues.add(evaluateNode(node.getChildren().get(i)));
      }
    }

    EvaluationValue[] parameterArray = parameterValues.toArray(new EvaluationValue[0]);
    EvaluatableFunction function = token.getFunction();
    function.validateArguments(token, parameterArray);
    return function.evaluate(this, token, parameterArray);
  }

  private BigDecimal scaleDecimal(BigDecimal decimal, int scale) {
    return decimal.setScale(scale, configuration.getMathContext().getRoundingMode());
  }

  private List<ASTNode> flattenNodes(ASTNode node) {
    List<ASTNode> flattenedNodes = new ArrayList<>();

    flattenedNodes.add(node);
    for (ASTNode child : node.getChildren()) {
      flattenedNodes.addAll(flattenNodes(child));
    }
    return flattenedNodes;
  }
}
