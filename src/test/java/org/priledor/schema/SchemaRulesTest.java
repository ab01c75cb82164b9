/*
 * Checks refusals: enum lookups that must throw, and Bean Validation constraints found by
 * validating objects read from small documents edited one field at a time. violations returns the
 * property paths of all constraint violations, so each test names exactly which field must fail,
 * and an empty set means the document is valid. The validator factory is built once for the class
 * and closed after the last test.
 */
package org.priledor.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.priledor.schema.SchemaJobsTest.CONCEPT;
import static org.priledor.schema.SchemaJobsTest.MAPPER;

import com.fasterxml.jackson.databind.JsonMappingException;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.priledor.schema.api.configuration.LogStorageConfiguration;
import org.priledor.schema.entity.data.OntologyConcept;
import org.priledor.schema.type.ClassificationLanguage;
import org.priledor.schema.type.DenyListRecognizer;
import org.priledor.schema.type.OntologyReleaseMember;
import org.priledor.schema.type.ProviderType;

class SchemaRulesTest {

    /**
     * One factory serves every test, and closeFactory releases it after all tests have run.
     */
    private static final ValidatorFactory FACTORY = Validation.buildDefaultValidatorFactory();
    private static final Validator VALIDATOR = FACTORY.getValidator();
    private static final String MEMBER = """
        {"releaseId": "11111111-1111-4111-8111-111111111111", "memberKind": "CONCEPT",
         "memberId": "22222222-2222-4222-8222-222222222222", "payload": {"name": "Customer"},
         "payloadDigest": "%s", "payloadBytes": 42}""".formatted("ab".repeat(32));
    /**
     * regexFlags is an empty object and no supportedLanguage is given, yet the document is valid.
     */
    private static final String DENY_LIST = """
        {"type": "deny_list", "denyList": ["acme"], "supportedEntity": "EMAIL_ADDRESS", "regexFlags": {}}""";

    @AfterAll
    static void closeFactory() {
        FACTORY.close();
    }

    private static Set<String> violations(String json, Class<?> type) throws Exception {
        // A TreeSet sorts the paths and merges repeats, so several violations on one field count
        // once.
        Set<String> paths = new TreeSet<>();
        // Reading must succeed for validation to run; a failed read throws out of the test instead
        // of reporting a violation.
        for (ConstraintViolation<?> violation : VALIDATOR.validate(MAPPER.readValue(json, type))) {
            paths.add(violation.getPropertyPath().toString());
        }
        return paths;
    }

    @Test
    void enumsRefuseUnknownMiscasedAndNullStrings() {
        assertThrows(IllegalArgumentException.class, () -> ProviderType.fromValue("robot"));
        // Labels match case-sensitively, so upper-case USER is refused even though user is valid.
        assertThrows(IllegalArgumentException.class, () -> ProviderType.fromValue("USER"));
        assertThrows(IllegalArgumentException.class, () -> ProviderType.fromValue(null));
        assertThrows(IllegalArgumentException.class, () -> ClassificationLanguage.fromValue("EN"));
        // ClassificationLanguage follows the same rule: "any" resolves, and "EN" does not.
        assertEquals(ClassificationLanguage.ANY, ClassificationLanguage.fromValue("any"));
        // Inside a document, the same refusal surfaces from the mapper as JsonMappingException.
        assertThrows(JsonMappingException.class,
            () -> MAPPER.readValue(CONCEPT.replace("\"iri\"", "\"provider\": \"USER\", \"iri\""), OntologyConcept.class));
        assertThrows(JsonMappingException.class,
            () -> MAPPER.readValue("{\"sseAlgorithm\": \"aes256\"}", LogStorageConfiguration.class));
    }

    @Test
    void validDocumentsHaveNoViolations() throws Exception {
        assertEquals(Set.of(), violations(CONCEPT, OntologyConcept.class));
        assertEquals(Set.of(), violations(MEMBER, OntologyReleaseMember.class));
        // Zero is accepted for expirationDays; -1 is refused in the test below.
        assertEquals(Set.of(), violations("{\"type\": \"s3\", \"expirationDays\": 0}", LogStorageConfiguration.class));
        assertEquals(Set.of(), violations(DENY_LIST, DenyListRecognizer.class));
    }

    @Test
    void ontologyConceptNeedsAPlainNameAndAnOntology() throws Exception {
        // Each edit makes only name invalid: a "::", a ">" or an empty string is refused.
        assertEquals(Set.of("name"), violations(CONCEPT.replace("\"Customer\"", "\"sales::Customer\""), OntologyConcept.class));
        assertEquals(Set.of("name"), violations(CONCEPT.replace("\"Customer\"", "\"Customer>Party\""), OntologyConcept.class));
        assertEquals(Set.of("name"), violations(CONCEPT.replace("\"Customer\"", "\"\""), OntologyConcept.class));
        // Removes the ontology object and its trailing comma so that the rest stays valid JSON.
        String withoutOntology = CONCEPT.replaceAll("\"ontology\": \\{[^}]*},", "");
        assertEquals(Set.of("ontology"), violations(withoutOntology, OntologyConcept.class));
    }

    @Test
    void releaseMemberNeedsALowerCaseDigestAndAPositiveSize() throws Exception {
        // Upper-case hex fails the digest rule even at the right length of 64.
        assertEquals(Set.of("payloadDigest"),
            violations(MEMBER.replace("ab".repeat(32), "AB".repeat(32)), OntologyReleaseMember.class));
        // A size of 0 is refused, while 42 passes.
        assertEquals(Set.of("payloadBytes"),
            violations(MEMBER.replace("\"payloadBytes\": 42", "\"payloadBytes\": 0"), OntologyReleaseMember.class));
    }

    @Test
    void logStorageRefusesNegativeExpiration() throws Exception {
        assertEquals(Set.of("expirationDays"), violations("{\"expirationDays\": -1}", LogStorageConfiguration.class));
    }

    @Test
    void denyListNeedsTermsAndALowerCaseLanguage() throws Exception {
        assertEquals(Set.of("denyList"), violations(DENY_LIST.replace("[\"acme\"]", "[]"), DenyListRecognizer.class));
        // An upper-case language code is refused.
        assertEquals(Set.of("supportedLanguage"),
            violations(DENY_LIST.replace("\"regexFlags\"", "\"supportedLanguage\": \"EN\", \"regexFlags\""), DenyListRecognizer.class));
    }
}
