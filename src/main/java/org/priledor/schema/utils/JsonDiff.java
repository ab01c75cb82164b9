/*
 * Computes a JSON Patch, an array of add, remove and replace operations that turns the source
 * document into the target, with the root addressed by the empty path. One instance gathers
 * operations in its own array while compare recurses: objects field by field, and arrays by a
 * shared prefix and suffix around a middle span. The middle span is paired by position, or around
 * the elements that ArrayAlignment matches when they moved, and the shorter patch is kept. Numbers
 * of different types but equal value, such as 1 and 1.0, count as equal throughout.
 */
package org.priledor.schema.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.priledor.schema.utils.ArrayAlignment.Match;
import org.priledor.schema.utils.ArrayAlignment.Span;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Computes a JSON Patch between two documents. Objects are compared field by field; arrays are
 * compared by position after their shared prefix and suffix, or by element identity when that
 * yields a patch that is not longer.
 */
public final class JsonDiff {
  private static final String OP = "op";
  private static final String PATH = "path";
  private static final String VALUE = "value";
  private static final String ADD = "add";
  private static final String REMOVE = "remove";
  private static final String REPLACE = "replace";
  private static final String SEPARATOR = "/";
  private static final String TILDE = "~";
  private static final String ESCAPED_TILDE = "~0";
  private static final String ESCAPED_SEPARATOR = "~1";
  /**
   * Only equality matters: 0 means equal, and 1 means unequal in either order. JsonNode.equals
   * with this comparator applies it to value nodes during its deep comparison.
   */
  private static final Comparator<JsonNode> SCALAR_EQUALITY =
      (left, right) -> areEqualScalars(left, right) ? 0 : 1;

  /**
   * Operations are appended in the order they must be applied, because array paths assume that
   * earlier operations have already run.
   */
  private final ArrayNode operations = JsonNodeFactory.instance.arrayNode();
  /**
   * When false, every array, nested ones included, is compared by position only, so a positional
   * trial diff never starts another alignment.
   */
  private final boolean alignsArrays;

  private JsonDiff(boolean alignsArrays) {
    this.alignsArrays = alignsArrays;
  }

  public static ArrayNode of(JsonNode source, JsonNode target) {
    JsonDiff jsonDiff = new JsonDiff(true);
    jsonDiff.compare("", source, target);
    return jsonDiff.operations;
  }

  private void compare(String path, JsonNode source, JsonNode target) {
    // Subtrees that are equal under SCALAR_EQUALITY emit nothing.
    if (!source.equals(SCALAR_EQUALITY, target)) {
      compareChanged(path, source, target);
    }
  }

  private void compareChanged(String path, JsonNode source, JsonNode target) {
    if (source.isObject() && target.isObject()) {
      compareObjects(path, source, target);
    } else if (source.isArray() && target.isArray()) {
      compareArrays(path, source, target);
    } else {
      // A change of node type or of a scalar value replaces the whole value; at the root the path
      // is "", which replaces the document.
      addOperation(REPLACE, path, target);
    }
  }

  private void compareObjects(String path, JsonNode source, JsonNode target) {
    removeFieldsMissingFrom(path, source, target);
    addFieldsMissingFrom(path, source, target);
    compareSharedFields(path, source, target);
  }

  private void removeFieldsMissingFrom(String path, JsonNode source, JsonNode target) {
    for (Map.Entry<String, JsonNode> field : source.properties()) {
      if (!target.has(field.getKey())) {
        addOperation(REMOVE, fieldPath(path, field.getKey()), null);
      }
    }
  }

  private void addFieldsMissingFrom(String path, JsonNode source, JsonNode target) {
    for (Map.Entry<String, JsonNode> field : target.properties()) {
      if (!source.has(field.getKey())) {
        addOperation(ADD, fieldPath(path, field.getKey()), field.getValue());
      }
    }
  }

  private void compareSharedFields(String path, JsonNode source, JsonNode target) {
    for (Map.Entry<String, JsonNode> field : source.properties()) {
      JsonNode targetValue = target.get(field.getKey());
      if (targetValue != null) {
        compare(fieldPath(path, field.getKey()), field.getValue(), targetValue);
      }
    }
  }

  private void compareArrays(String path, JsonNode source, JsonNode target) {
    int prefix = sharedPrefix(source, target);
    int suffix = sharedSuffix(source, target, prefix);
    // Example: source [a,b,c,d] and target [a,x,d] give prefix 1 and suffix 1, so the middle is
    // Span(1,3,1,2), which compares b and c against x.
    Span middle = new Span(prefix, source.size() - suffix, prefix, target.size() - suffix);
    List<Match> matches =
        alignsArrays ? ArrayAlignment.match(source, target, middle) : List.<Match>of();
    // With no match changing index, a positional comparison pairs the same elements, so alignment
    // adds nothing.
    if (shiftsElements(matches)) {
      compareShifted(path, source, target, middle, matches);
    } else {
      compareSpan(path, source, target, middle);
    }
  }

  private void compareShifted(
      String path, JsonNode source, JsonNode target, Span middle, List<Match> matches) {
    // Runs as a separate trial so that its operations reach this instance only if it is chosen.
    JsonDiff aligned = new JsonDiff(true);
    aligned.compareMatched(path, source, target, middle, matches);
    ArrayNode shorter = aligned.operations;
    // A positional comparison can't emit fewer than the lower bound, so it only runs when it might
    // win; on a tie it wins.
    if (shorter.size() >= positionalLowerBound(source, target, middle)) {
      JsonDiff positional = new JsonDiff(false);
      positional.compareSpan(path, source, target, middle);
      shorter = positional.operations.size() <= shorter.size() ? positional.operations : shorter;
    }
    operations.addAll(shorter);
  }

  private void compareMatched(
      String path, JsonNode source, JsonNode target, Span middle, List<Match> matches) {
    int sourceFrom = middle.sourceFrom();
    int targetFrom = middle.targetFrom();
    for (Match match : matches) {
      // Matches rise in both source and target order, so each gap is compared positionally before
      // its match. By the time the match is reached, the array before it already has the target's
      // shape, so the target index addresses the matched element.
      compareSpan(path, source, target, new Span(sourceFrom, match.source(), targetFrom, match.target()));
      compare(elementPath(path, match.target()), source.get(match.source()), target.get(match.target()));
      sourceFrom = match.source() + 1;
      targetFrom = match.target() + 1;
    }
    compareSpan(path, source, target, new Span(sourceFrom, middle.sourceTo(), targetFrom, middle.targetTo()));
  }

  /*
   * Compares the span by position; surplus source elements are removed one after another at the
   * first unpaired target index, surplus target elements are added at their own indexes.
   */
  private void compareSpan(String path, JsonNode source, JsonNode target, Span span) {
    // Example: a span of source length 3 and target length 1 compares one pair, then removes twice
    // at targetFrom + 1. Each removal shifts the next surplus element into that index.
    int paired = Math.min(span.sourceTo() - span.sourceFrom(), span.targetTo() - span.targetFrom());
    for (int offset = 0; offset < paired; offset++) {
      int targetIndex = span.targetFrom() + offset;
      compare(elementPath(path, targetIndex), source.get(span.sourceFrom() + offset), target.get(targetIndex));
    }
    for (int index = span.sourceFrom() + paired; index < span.sourceTo(); index++) {
      addOperation(REMOVE, elementPath(path, span.targetFrom() + paired), null);
    }
    for (int index = span.targetFrom() + paired; index < span.targetTo(); index++) {
      // Surplus target elements are inserted in ascending order at their final indexes.
      addOperation(ADD, elementPath(path, index), target.get(index));
    }
  }

  private static boolean shiftsElements(List<Match> matches) {
    return matches.stream().anyMatch(match -> match.source() != match.target());
  }

  /*
   * The least number of operations a positional comparison of the span emits: one per unequal
   * pair plus one per unpaired element.
   */
  private static int positionalLowerBound(JsonNode source, JsonNode target, Span span) {
    int sourceLength = span.sourceTo() - span.sourceFrom();
    int targetLength = span.targetTo() - span.targetFrom();
    int unequalPairs = 0;
    for (int offset = 0; offset < Math.min(sourceLength, targetLength); offset++) {
      JsonNode sourceElement = source.get(span.sourceFrom() + offset);
      // An unequal pair yields at least one operation, either a replace or a nested change, and
      // every unpaired element yields exactly one.
      if (!sourceElement.equals(SCALAR_EQUALITY, target.get(span.targetFrom() + offset))) {
        unequalPairs++;
      }
    }
    return unequalPairs + Math.abs(sourceLength - targetLength);
  }

  private static int sharedPrefix(JsonNode source, JsonNode target) {
    int limit = Math.min(source.size(), target.size());
    int prefix = 0;
    // Example: [1,2,3] and [1,2.0,4] share a prefix of 2, because 2 and 2.0 are equal scalars.
    while (prefix < limit && source.get(prefix).equals(SCALAR_EQUALITY, target.get(prefix))) {
      prefix++;
    }
    return prefix;
  }

  private static int sharedSuffix(JsonNode source, JsonNode target, int prefix) {
    // The limit leaves out the prefix, so the two never overlap: for [a,a] and [a] the prefix is 1
    // and the suffix 0.
    int limit = Math.min(source.size(), target.size()) - prefix;
    int suffix = 0;
    while (suffix < limit && isEqualFromEnd(source, target, suffix)) {
      suffix++;
    }
    return suffix;
  }

  private static boolean isEqualFromEnd(JsonNode source, JsonNode target, int offset) {
    // An offset of 0 compares the last elements of both arrays.
    JsonNode sourceElement = source.get(source.size() - 1 - offset);
    return sourceElement.equals(SCALAR_EQUALITY, target.get(target.size() - 1 - offset));
  }

  private void addOperation(String op, String path, JsonNode value) {
    ObjectNode operation = operations.addObject();
    operation.put(OP, op);
    operation.put(PATH, path);
    // Removals pass null, so their operations carry no value field.
    if (value != null) {
      operation.set(VALUE, value);
    }
  }

  private static String elementPath(String path, int index) {
    return path + SEPARATOR + index;
  }

  private static String fieldPath(String path, String fieldName) {
    // Tildes are escaped before slashes, so "a/b~" becomes "a~1b~0". In the other order the
    // slash's "~1" would be escaped again to "~01".
    String escaped = fieldName.replace(TILDE, ESCAPED_TILDE).replace(SEPARATOR, ESCAPED_SEPARATOR);
    return path + SEPARATOR + escaped;
  }

  private static boolean areEqualScalars(JsonNode left, JsonNode right) {
    // Two numbers of one integral type use node equality, which compares their values. Other
    // numbers that both have a decimal value compare by numeric value, so 1 and 1.0 are equal, and
    // so are an int 1 and a long 1. Every other pair uses node equality.
    return !(left.isNumber() && right.isNumber())
            || (left.isIntegralNumber() && left.numberType() == right.numberType())
            || !hasDecimalValue(left)
            || !hasDecimalValue(right)
        ? left.equals(right)
        : left.decimalValue().compareTo(right.decimalValue()) == 0;
  }

  // Non-finite doubles and floats have no decimal value, so they are compared by node equality.
  private static boolean hasDecimalValue(JsonNode number) {
    // Integral and big decimal numbers always count as having a decimal value; only a NaN or
    // infinite double or float does not.
    return !(number.isDouble() || number.isFloat()) || Double.isFinite(number.doubleValue());
  }
}
