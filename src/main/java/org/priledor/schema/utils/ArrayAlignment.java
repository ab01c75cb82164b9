package org.priledor.schema.utils;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * Pairs elements of a source and a target JSON array span that keep their identity, so that
 * {@link JsonDiff} can compare moved elements with each other instead of by position.
 */
final class ArrayAlignment {

  /*
   * Identity extractors, tried in order; the first one that yields a textual key for every
   * element of both spans and decides an alignment wins.
   */
  private static final List<Function<JsonNode, JsonNode>> IDENTITIES = List.of(
      Function.identity(), element -> element.get("id"), element -> element.get("fullyQualifiedName"), element -> element.get("tagFQN"), element -> element.get("name"));

  /**
   * Absolute indexes into the source and target arrays of one element that both sides keep.
   */
  record Match(int source, int target) {}

  /**
   * Half-open ranges [from, to) of each array, in absolute indexes.
   */
  record Span(int sourceFrom, int sourceTo, int targetFrom, int targetTo) {}

  private ArrayAlignment() {}

  static List<Match> match(JsonNode source, JsonNode target, Span span) {
    // With an empty side nothing can be kept, and with one element on each side no pair can change
    // position.
    if (!canShift(span)) {
      return List.of();
    }
    return IDENTITIES.stream()
        .map(identity -> alignBy(identity, source, target, span))
        .flatMap(Optional::stream)
        .findFirst()
        .orElse(List.of());
  }

  private static boolean canShift(Span span) {
    int sourceLength = span.sourceTo - span.sourceFrom;
    int targetLength = span.targetTo - span.targetFrom;
    return Math.min(sourceLength, targetLength) > 0 && Math.max(sourceLength, targetLength) > 1;
  }

  private static Optional<List<Match>> alignBy(
      Function<JsonNode, JsonNode> identity, JsonNode source, JsonNode target, Span span) {
    String[] sourceKeys = keys(source, span.sourceFrom, span.sourceTo, identity);
    String[] targetKeys = keys(target, span.targetFrom, span.targetTo, identity);
    boolean identified = sourceKeys != null && targetKeys != null;
    // Same keys in the same order mean no element moved, so this identity decides on no matches
    // and later identities are not tried.
    if (identified && Arrays.equals(sourceKeys, targetKeys)) {
      return Optional.of(List.of());
    }
    // Duplicate keys make the pairing ambiguous, so the next identity is tried.
    if (identified && isUnique(sourceKeys) && isUnique(targetKeys)) {
      return Optional.of(commonRun(sourceKeys, targetKeys, span));
    }
    return Optional.empty();
  }

  private static String[] keys(
      JsonNode array, int from, int to, Function<JsonNode, JsonNode> identity) {
    String[] keys = new String[to - from];
    for (int index = from; index < to; index++) {
      JsonNode key = identity.apply(array.get(index));
      // One element without a textual key rules out this identity for the whole span.
      if (key == null || !key.isTextual()) {
        return null;
      }
      keys[index - from] = key.textValue();
    }
    return keys;
  }

  private static boolean isUnique(String[] keys) {
    return new HashSet<>(Arrays.asList(keys)).size() == keys.length;
  }

  private static List<Match> commonRun(String[] sourceKeys, String[] targetKeys, Span span) {
    Map<String, Integer> targetIndexes = new HashMap<>();
    for (int index = 0; index < targetKeys.length; index++) {
      // Absolute indexes, so the matches can be used directly as array indexes.
      targetIndexes.put(targetKeys[index], span.targetFrom + index);
    }
    List<Match> shared = new ArrayList<>();
    for (int index = 0; index < sourceKeys.length; index++) {
      Integer targetIndex = targetIndexes.get(sourceKeys[index]);
      if (targetIndex != null) {
        shared.add(new Match(span.sourceFrom + index, targetIndex));
      }
    }
    return longestIncreasingRun(shared);
  }

  /*
   * The longest subsequence of the shared elements (in source order) whose target indexes are
   * strictly increasing.
   */
  private static List<Match> longestIncreasingRun(List<Match> shared) {
    // runEnds[k] is the position in shared of the smallest last target of any run of length k + 1,
    // and previous links each position to its predecessor in its run. Example: targets 2, 0, 1
    // leave runEnds [1, 2] and the run at positions 1, 2.
    int[] runEnds = new int[shared.size()];
    int[] previous = new int[shared.size()];
    int longest = 0;
    for (int position = 0; position < shared.size(); position++) {
      int length = longestRunBelow(shared, runEnds, longest, shared.get(position).target());
      previous[position] = length == 0 ? -1 : runEnds[length - 1];
      runEnds[length] = position;
      longest = Math.max(longest, length + 1);
    }
    // longest is 0 only when shared is empty, and -1 then yields an empty run.
    return collectRun(shared, previous, longest == 0 ? -1 : runEnds[longest - 1]);
  }

  /*
   * Binary search for the length of the longest run so far whose last target index is below
   * the given target.
   */
  private static int longestRunBelow(List<Match> shared, int[] runEnds, int longest, int target) {
    int low = 0;
    int high = longest;
    while (low < high) {
      // The unsigned shift halves the sum without int overflow.
      int middle = (low + high) >>> 1;
      if (shared.get(runEnds[middle]).target() < target) {
        low = middle + 1;
      } else {
        high = middle;
      }
    }
    return low;
  }

  private static List<Match> collectRun(List<Match> shared, int[] previous, int last) {
    List<Match> run = new ArrayList<>();
    // The walk starts at the last element, so the run is reversed back to source order.
    for (int position = last; position >= 0; position = previous[position]) {
      run.add(shared.get(position));
    }
    return run.reversed();
  }
}
