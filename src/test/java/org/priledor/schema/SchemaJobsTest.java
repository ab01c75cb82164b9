/*
 * Exercises schema classes end to end with one shared ObjectMapper. read parses a document twice
 * and requires equal values with equal hashes. assertWritten serialises a value and compares it
 * with an expected document as JSON trees, and assertRoundTrip chains the two. Each test expects
 * either the input back unchanged or a document that adds the defaults the class fills in on
 * reading, so a change to a default, a field name or an enum label shows up as a mismatch.
 */
package org.priledor.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.priledor.schema.api.configuration.LogStorageConfiguration;
import org.priledor.schema.api.rdf.RdfReasoningMemoryBudget;
import org.priledor.schema.api.rdf.RdfReasoningSnapshot;
import org.priledor.schema.api.search.SearchSettings;
import org.priledor.schema.entity.ai.AuditReportManifest;
import org.priledor.schema.entity.ai.BiasMetrics;
import org.priledor.schema.entity.ai.McpDataAccessSummary;
import org.priledor.schema.entity.ai.RiskAssessment;
import org.priledor.schema.entity.data.OntologyConcept;
import org.priledor.schema.services.connections.drive.GoogleDriveConnection;
import org.priledor.schema.type.DenyListRecognizer;
import org.priledor.schema.type.EUAIActCompliance;
import org.priledor.schema.type.EthicalAIAssessment;
import org.priledor.schema.type.ExactTermsRecognizer;
import org.priledor.schema.type.LayerPaging;
import org.priledor.schema.type.OntologyReleaseMember;
import org.priledor.schema.type.OntologyReleaseMemberChange;
import org.priledor.schema.type.OntologyReleaseStructureIssue;
import org.priledor.schema.type.PersonaPreferences;
import org.priledor.schema.type.PipelineExecutionTrendList;

/**
 * Each job reads a document the way a caller does, checks that two reads are equal, writes the
 * value back and compares the written JSON with the expected document.
 */
class SchemaJobsTest {

    /**
     * Default configuration, so a key that a class neither declares nor collects through an
     * any-setter fails the read; SchemaRulesTest imports this mapper statically.
     */
    static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * A minimal concept document, also used by SchemaRulesTest; synonyms holds "Client" twice, and
     * the expected output in the first test lists it once.
     */
    static final String CONCEPT = """
        {"id": "6f1c2a9e-3b7d-4c55-9a0e-2d8f4b1c7e10", "name": "Customer",
         "fullyQualifiedName": "sales.Customer",
         "owners": [{"id": "0b5e7c1a-4d2f-4e8b-9c3a-7f6d5e4c3b21", "type": "user"}],
         "ontology": {"id": "a3d9e8f7-1c2b-4a5d-8e6f-9b0c1d2e3f40", "type": "ontology"},
         "iri": "https://example.org/sales#Customer", "synonyms": ["Client", "Buyer", "Client"]}""";

    static <T> T read(String json, Class<T> type) throws Exception {
        T value = MAPPER.readValue(json, type);
        // A second, independent read must equal the first, which holds only if equals compares
        // content rather than identity.
        T again = MAPPER.readValue(json, type);
        assertEquals(value, again);
        // Equal values must also hash the same, keeping the equals and hashCode contract.
        assertEquals(value.hashCode(), again.hashCode());
        return value;
    }

    static void assertWritten(String expected, Object value) throws Exception {
        // Comparing parsed trees ignores key order and whitespace, so expected documents may list
        // keys in any order, but array order still counts.
        assertEquals(MAPPER.readTree(expected), MAPPER.readTree(MAPPER.writeValueAsString(value)));
    }

    static void assertRoundTrip(String json, Class<?> type, String expected) throws Exception {
        // Reads with the equality checks above, then writes the first value back.
        assertWritten(expected, read(json, type));
    }

    @Test
    void ontologyConceptFillsDefaultsAndServesItsInterfaces() throws Exception {
        OntologyConcept concept = read(CONCEPT, OntologyConcept.class);
        // The calls go through the interface type, and the written JSON below must show updatedBy
        // "bob", so the interface setter reaches the serialised field.
        EntityInterface<?> entity = concept;
        entity.setUpdatedBy("bob");
        // withHref must return the receiver itself, not a copy, for the fluent call to update this
        // concept.
        assertSame(concept, entity.withHref(URI.create("https://example.org/concepts/1")));
        assertEquals(URI.create("https://example.org/sales#Customer"), ((OntologyEntityInterface) concept).getIri());
        // Beyond the input, writing adds version 0.1, deleted false, provider user, conceptType
        // BOTH, and empty conceptMappings, superClasses and subClasses, plus updatedBy and href
        // from the calls above; synonyms drops the repeated "Client" while keeping first-seen
        // order.
        assertWritten("""
            {"id": "6f1c2a9e-3b7d-4c55-9a0e-2d8f4b1c7e10", "name": "Customer",
             "fullyQualifiedName": "sales.Customer",
             "owners": [{"id": "0b5e7c1a-4d2f-4e8b-9c3a-7f6d5e4c3b21", "type": "user"}],
             "version": 0.1, "updatedBy": "bob", "href": "https://example.org/concepts/1",
             "deleted": false, "provider": "user",
             "ontology": {"id": "a3d9e8f7-1c2b-4a5d-8e6f-9b0c1d2e3f40", "type": "ontology"},
             "iri": "https://example.org/sales#Customer", "conceptType": "BOTH",
             "synonyms": ["Client", "Buyer"], "conceptMappings": [], "superClasses": [], "subClasses": []}""",
            concept);
    }

    @Test
    void ontologyReleaseRecordsKeepPayloadsAndViolations() throws Exception {
        // payloadDigest is 64 lower-case hex characters, built by repeating "ab" 32 times.
        String member = """
            {"releaseId": "11111111-1111-4111-8111-111111111111", "memberKind": "CONCEPT",
             "memberId": "22222222-2222-4222-8222-222222222222", "payload": {"name": "Customer", "tags": [1, 2]},
             "payloadDigest": "%s", "payloadBytes": 42}""".formatted("ab".repeat(32));
        OntologyReleaseMember read = read(member, OntologyReleaseMember.class);
        // payload arrives as a JSON tree and is read here field by field with asText.
        assertEquals("Customer", read.getPayload().get("name").asText());
        // The only difference on writing is the default sourceVersion 0.1; where it is inserted
        // does not matter, because the trees are compared.
        assertWritten(member.replace("\"payloadBytes\"", "\"sourceVersion\": 0.1, \"payloadBytes\""), read);
        String change = """
            {"entity": {"id": "22222222-2222-4222-8222-222222222222", "type": "concept"},
             "ontologyId": "33333333-3333-4333-8333-333333333333", "memberKind": "AXIOM", "changeType": "REMOVED",
             "beforeReleaseId": "11111111-1111-4111-8111-111111111111"}""";
        // A removal with only beforeReleaseId set writes back exactly as read, so the absent
        // fields stay absent.
        assertRoundTrip(change, OntologyReleaseMemberChange.class, change);
        String issue = """
            {"memberId": "22222222-2222-4222-8222-222222222222", "memberKind": "SHAPE",
             "violation": {"rule": "no-punning", "severity": "ERROR", "details": {"iri": "x"}}}""";
        // The nested violation, including its free-form details object, must survive unchanged.
        assertRoundTrip(issue, OntologyReleaseStructureIssue.class, issue);
    }

    @Test
    void logStorageConfigurationExposesLombokAccessorsAndDefaults() throws Exception {
        LogStorageConfiguration config = read("""
            {"type": "s3", "bucketName": "logs", "sseAlgorithm": "aws:kms",
             "awsConfig": {"awsRegion": "eu-west-1", "awsAccessKeyId": "key"}}""", LogStorageConfiguration.class);
        // The JSON labels map to differently spelled constants: "s3" to Type.S_3 and "aws:kms" to
        // SseAlgorithm.AWS_KMS.
        assertEquals(LogStorageConfiguration.Type.S_3, config.getType());
        assertEquals(LogStorageConfiguration.SseAlgorithm.AWS_KMS, config.getSseAlgorithm());
        // The awsConfig keys are read back from its additional properties map.
        assertEquals("eu-west-1", config.getAwsConfig().getAdditionalProperties().get("awsRegion"));
        // Every key not in the input is a default filled on reading, such as prefix pipeline-logs,
        // enabled false and expirationDays 30.
        assertWritten("""
            {"type": "s3", "enabled": false, "bucketName": "logs", "prefix": "pipeline-logs",
             "awsConfig": {"awsRegion": "eu-west-1", "awsAccessKeyId": "key"},
             "enableServerSideEncryption": true, "sseAlgorithm": "aws:kms", "storageClass": "STANDARD_IA",
             "expirationDays": 30, "maxConcurrentStreams": 100, "streamTimeoutMinutes": 1440,
             "cleanupIntervalMinutes": 60, "partialFlushIntervalMinutes": 2,
             "earlyFlushWatermarkBytes": 5242880, "pendingFlushAlertAfterFailures": 10}""", config);
    }

    @Test
    void googleDriveConnectionKeepsCredentialsAndFilters() throws Exception {
        // The output gains type GoogleDrive and the flag defaults includeTeamDrives true,
        // includeGoogleSheets false and supportsMetadataExtraction true, while credentials,
        // filters and connectionOptions pass through unchanged.
        assertRoundTrip("""
            {"credentials": {"gcpConfig": {"type": "service_account", "projectId": "p1"}},
             "fileFilterPattern": {"includes": ["^reports/.*"], "excludes": []},
             "connectionOptions": {"timeout": "30"}}""", GoogleDriveConnection.class, """
            {"type": "GoogleDrive",
             "credentials": {"gcpConfig": {"type": "service_account", "projectId": "p1"}},
             "includeTeamDrives": true, "includeGoogleSheets": false, "connectionOptions": {"timeout": "30"},
             "fileFilterPattern": {"includes": ["^reports/.*"], "excludes": []},
             "supportsMetadataExtraction": true}""");
    }

    @Test
    void searchSettingsKeepTheirConfigurations() throws Exception {
        String settings = """
            {"globalSettings": {"maxResultHits": 10000},
             "assetTypeConfigurations": [{"assetType": "table", "searchFields": [{"field": "name", "boost": 10.0}]}],
             "defaultConfiguration": {"assetType": "default"},
             "allowedFields": [{"entityType": "table", "fields": [{"name": "columns.name"}]}],
             "allowedFieldValueBoosts": [{"entityType": "table", "fields": [{"name": "usageSummary"}]}],
             "nlqConfiguration": {"enabled": true, "promptTemplate": "x"}}""";
        // The lists of nested configurations and the natural-language query block must come back
        // exactly as given, with no defaults added.
        assertRoundTrip(settings, SearchSettings.class, settings);
    }

    @Test
    void rdfReasoningRecordsKeepTheirInputAndBudget() throws Exception {
        String snapshot = """
            {"id": "44444444-4444-4444-8444-444444444444", "jobId": "55555555-5555-4555-8555-555555555555",
             "input": {"datasetGeneration": 7, "ruleDigest": "abc"}, "publishedAt": 1700000000000,
             "freshness": "STALE"}""";
        // publishedAt exceeds the int range, so the round trip also checks that it survives
        // intact; freshness is an enum label.
        assertRoundTrip(snapshot, RdfReasoningSnapshot.class, snapshot);
        String budget = """
            {"containerLimitBytes": 8589934592, "requiredBytes": 6000000000, "fusekiHeapBytes": 2147483648,
             "pageCacheFloorBytes": 1073741824, "safetyMargin": 0.1}""";
        // containerLimitBytes and requiredBytes are above 2147483647, and 2147483648 is exactly
        // one past it, so these fields must accept values beyond int to round-trip.
        assertRoundTrip(budget, RdfReasoningMemoryBudget.class, budget);
    }

    @Test
    void aiModelMetricsAndRiskKeepNestedAndUnknownKeys() throws Exception {
        // The only default added is an empty remediationSteps list; dimensionScores maps each name
        // to a score.
        assertRoundTrip("""
            {"overallBiasScore": 0.2, "dimensionScores": {"gender": 0.1, "age": 0.3},
             "testDataset": {"id": "66666666-6666-4666-8666-666666666666", "type": "table"}, "biasDetected": false}""",
            BiasMetrics.class, """
            {"overallBiasScore": 0.2, "dimensionScores": {"gender": 0.1, "age": 0.3},
             "testDataset": {"id": "66666666-6666-4666-8666-666666666666", "type": "table"}, "biasDetected": false,
             "remediationSteps": []}""");
        RiskAssessment risk = read("""
            {"riskLevel": "High", "riskFactors": ["drift"], "reviewTicket": "RISK-7"}""", RiskAssessment.class);
        // A key the class does not declare ends up alone in the additional properties map instead
        // of failing the read.
        assertEquals(Map.of("reviewTicket", "RISK-7"), risk.getAdditionalProperties());
        // Writing adds an empty mitigations list and emits the extra key again at the top level.
        assertWritten("""
            {"riskLevel": "High", "riskFactors": ["drift"], "mitigations": [], "reviewTicket": "RISK-7"}""", risk);
    }

    @Test
    void mcpAndAuditRecordsKeepSourcesAndPatterns() throws Exception {
        // The input and expected text are identical, so no defaults are filled for this summary.
        assertRoundTrip("""
            {"dataSources": [{"id": "77777777-7777-4777-8777-777777777777", "type": "database"}],
             "accessPatterns": [{"pattern": "read", "frequency": "daily"}], "sensitivityLevel": "Confidential",
             "piiAccess": true}""", McpDataAccessSummary.class, """
            {"dataSources": [{"id": "77777777-7777-4777-8777-777777777777", "type": "database"}],
             "accessPatterns": [{"pattern": "read", "frequency": "daily"}], "sensitivityLevel": "Confidential",
             "piiAccess": true}""");
        String manifest = "{\"assetCount\": 3, \"frameworkCount\": 1, \"controlCount\": 12, \"complianceRecordCount\": 40}";
        assertRoundTrip(manifest, AuditReportManifest.class, manifest);
    }

    @Test
    void aiComplianceKeepsEveryNestedAssessment() throws Exception {
        String compliance = """
            {"riskClassification": "High", "riskRationale": "hiring",
             "prohibitedPractices": {"socialScoring": false},
             "highRiskSystems": {"employment": true, "annexNote": "III(4)"},
             "conformityAssessment": {"status": "InProgress"},
             "transparencyObligations": {"disclosesAiInteraction": true}}""";
        // Each nested assessment, such as prohibitedPractices and transparencyObligations, keeps
        // whatever keys it is given, so the document writes back unchanged.
        assertRoundTrip(compliance, EUAIActCompliance.class, compliance);
        String ethics = """
            {"privacyLevel": "PersonalData", "fairnessRisk": "Medium",
             "accountabilityMeasures": {"owner": "ml-team", "auditTrail": true},
             "environmentalConsciousness": "LowRisk"}""";
        assertRoundTrip(ethics, EthicalAIAssessment.class, ethics);
    }

    @Test
    void piiRecognizersKeepEntitiesFlagsAndLanguages() throws Exception {
        String denyList = """
            {"type": "deny_list", "denyList": ["acme"], "supportedEntity": "US_SSN",
             "regexFlags": {"ignoreCase": true, "multiline": false}}""";
        // Without a language, the recognizer writes supportedLanguage en, and regexFlags keeps
        // both flags, including the false one.
        assertRoundTrip(denyList, DenyListRecognizer.class, denyList.replace("\"regexFlags\"", "\"supportedLanguage\": \"en\", \"regexFlags\""));
        String exactTerms = "{\"type\": \"exact_terms\", \"exactTerms\": [\"acme\"], \"regexFlags\": {\"dotAll\": true}}";
        assertRoundTrip(exactTerms, ExactTermsRecognizer.class, exactTerms.replace("\"regexFlags\"", "\"supportedLanguage\": \"en\", \"regexFlags\""));
        String german = exactTerms.replace("\"regexFlags\"", "\"supportedLanguage\": \"de\", \"regexFlags\"");
        // An explicit de is kept instead of the default.
        assertRoundTrip(german, ExactTermsRecognizer.class, german);
    }

    @Test
    void personaPreferencesKeepLandingPageAndViewModes() throws Exception {
        String preferences = """
            {"personaId": "88888888-8888-4888-8888-888888888888", "personaName": "Analyst",
             "landingPageSettings": {"headerColor": "#0a0", "widgets": ["MyData"]}, "appMode": "AI",
             "defaultViewModes": {"domains": "Tree"}}""";
        // The nested landing page settings, appMode and the per-type view mode map come back as
        // given.
        assertRoundTrip(preferences, PersonaPreferences.class, preferences);
    }

    @Test
    void pagedListsKeepDataAndPaging() throws Exception {
        // Writing adds totalSuccessful, totalFailed and totalExecutions as 0 even though data
        // holds an entry with successful 3, so the totals are defaults and are not computed from
        // data.
        assertRoundTrip("""
            {"data": [{"timestamp": 1700000000000, "successful": 3}],
             "paging": {"after": "b2Zmc2V0", "total": 1}, "dataAvailable": true}""",
            PipelineExecutionTrendList.class, """
            {"data": [{"timestamp": 1700000000000, "successful": 3}],
             "paging": {"after": "b2Zmc2V0", "total": 1}, "totalSuccessful": 0, "totalFailed": 0,
             "totalExecutions": 0, "dataAvailable": true}""");
        String layer = "{\"entityDownstreamCount\": 4, \"entityUpstreamCount\": 2}";
        assertRoundTrip(layer, LayerPaging.class, layer);
    }
}
