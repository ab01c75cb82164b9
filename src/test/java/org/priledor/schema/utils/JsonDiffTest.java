/*
 * Tests JsonDiff.of, which turns a source tree and a target tree into a JSON Patch array;
 * assertPatch parses all three documents and compares the patch as a tree. Array elements are
 * matched by id, or by value for strings. A moved element shows as an add at its new index plus a
 * remove at the shifted old one.
 */
package org.priledor.schema.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.junit.jupiter.api.Test;

class JsonDiffTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static void assertPatch(String source, String target, String expectedPatch) throws Exception {
        JsonNode patch = JsonDiff.of(MAPPER.readTree(source), MAPPER.readTree(target));
        assertEquals(MAPPER.readTree(expectedPatch), patch);
    }

    @Test
    void patchCoversChangedAddedAndRemovedFieldsAndMovedElements() throws Exception {
        // Object keys produce remove, then add, then replace. In items, z moves to the front as an
        // add at 0, which pushes the old z from index 2 to 3, hence remove /items/3.
        assertPatch("""
            {"name": "a", "size": 1, "old": true,
             "items": [{"id": "x", "v": 1}, {"id": "y", "v": 2}, {"id": "z", "v": 3}]}""", """
            {"name": "b", "size": 1, "new": false,
             "items": [{"id": "z", "v": 3}, {"id": "x", "v": 1}, {"id": "y", "v": 2}]}""", """
            [{"op": "remove", "path": "/old"},
             {"op": "add", "path": "/new", "value": false},
             {"op": "replace", "path": "/name", "value": "b"},
             {"op": "add", "path": "/items/0", "value": {"id": "z", "v": 3}},
             {"op": "remove", "path": "/items/3"}]""");
    }

    @Test
    void pathsEscapeTildeAndSlash() throws Exception {
        // In pointer tokens, ~ becomes ~0 and / becomes ~1.
        assertPatch("{\"a/b~c\": 1}", "{}", "[{\"op\": \"remove\", \"path\": \"/a~1b~0c\"}]");
    }

    @Test
    void rootsOfTwoKindsGiveOneReplaceOfTheWholeDocument() throws Exception {
        assertPatch("{\"a\": 1}", "[1]", "[{\"op\": \"replace\", \"path\": \"\", \"value\": [1]}]");
    }

    @Test
    void surplusSourceElementsAreRemovedAtOneIndex() throws Exception {
        // Each remove shifts the next element down, so both surplus elements leave from index 1.
        assertPatch("[1, 2, 3]", "[9]", """
            [{"op": "replace", "path": "/0", "value": 9},
             {"op": "remove", "path": "/1"},
             {"op": "remove", "path": "/1"}]""");
    }

    @Test
    void numbersCompareByValueButNotWithStrings() throws Exception {
        // 1 and 1.0 count as equal, giving an empty patch.
        assertPatch("{\"n\": 1}", "{\"n\": 1.0}", "[]");
        // A long read back from a typed value equals the int that the same JSON text parses to.
        assertEquals(MAPPER.createArrayNode(), JsonDiff.of(MAPPER.readTree("{\"n\": 42}"), MAPPER.valueToTree(Map.of("n", 42L))));
        assertPatch("{\"n\": 1}", "{\"n\": \"1\"}", "[{\"op\": \"replace\", \"path\": \"/n\", \"value\": \"1\"}]");
    }

    @Test
    void duplicateIdsFallBackToTheNextIdentity() throws Exception {
        // With id d on two elements, the two d entries still align and only e moves: an add at 0,
        // then a remove at its shifted index 3.
        assertPatch("""
            [{"id": "d", "name": "a", "v": 1}, {"id": "d", "name": "b"}, {"id": "e", "name": "c"}]""", """
            [{"id": "e", "name": "c"}, {"id": "d", "name": "a", "v": 1}, {"id": "d", "name": "b"}]""", """
            [{"op": "add", "path": "/0", "value": {"id": "e", "name": "c"}},
             {"op": "remove", "path": "/3"}]""");
    }

    @Test
    void positionalPatchWinsATie() throws Exception {
        // A swap costs two operations either way, and the two positional replaces are the ones
        // chosen.
        assertPatch("[\"a\", \"b\"]", "[\"b\", \"a\"]", """
            [{"op": "replace", "path": "/0", "value": "b"},
             {"op": "replace", "path": "/1", "value": "a"}]""");
    }

    @Test
    void stringsAlignByValue() throws Exception {
        assertPatch("[\"a\", \"b\", \"c\", \"d\"]", "[\"d\", \"a\", \"b\", \"c\"]", """
            [{"op": "add", "path": "/0", "value": "d"},
             {"op": "remove", "path": "/4"}]""");
    }
}
