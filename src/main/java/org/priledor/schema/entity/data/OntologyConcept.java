/*
 * Holds one concept of an ontology as a mutable data object that Jackson reads from and writes to
 * JSON and that Bean Validation can check. Its fields carry the common entity data (id, names,
 * owner references, version, audit and change details, deletion flag, provider) plus the owning
 * ontology reference, the concept's IRI, its concept type, synonyms, mappings and superclass and
 * subclass IRIs. Each property has a getter and a setter bound to the same JSON name, plus a
 * with-method that sets it and returns this so calls can chain; none of them copy or check their
 * argument. toString, hashCode and equals each read all 22 fields, so two concepts are equal only
 * when every property matches.
 */
package org.priledor.schema.entity.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.priledor.schema.EntityInterface;
import org.priledor.schema.OntologyEntityInterface;
import org.priledor.schema.api.data.ConceptMapping;
import org.priledor.schema.type.ChangeDescription;
import org.priledor.schema.type.EntityReference;
import org.priledor.schema.type.EntityStatus;
import org.priledor.schema.type.OntologyConceptType;
import org.priledor.schema.type.ProviderType;

/**
 * NON_NULL makes Jackson leave out any property whose value is null when writing, so an unset
 * owners or description vanishes from output while empty collections such as synonyms still appear
 * as []. The order list names all 22 properties, so serialized keys come out in this sequence; a
 * property added to the class but not listed here is written after these.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "name", "displayName", "fullyQualifiedName", "description", "owners", "version", "updatedAt", "updatedBy", "impersonatedBy", "href", "changeDescription", "incrementalChangeDescription", "deleted", "provider", "ontology", "iri", "conceptType", "synonyms", "conceptMappings", "superClasses", "subClasses"})
public class OntologyConcept implements EntityInterface<EntityStatus>, OntologyEntityInterface {

    /**
     * Unique id used to identify an entity.
     */
    @JsonProperty("id")
    @JsonPropertyDescription("Unique id used to identify an entity.")
    @NotNull
    private UUID id;
    /**
     * Name that identifies an entity.
     */
    @JsonProperty("name")
    @JsonPropertyDescription("Name that identifies an entity.")
    @Pattern(regexp = "^((?!::)[^>\"\\x00-\\x1f])*$")
    @Size(min = 1, max = 256)
    @NotNull
    private String name;
    // Optional and nullable, with none of the size or pattern rules that name carries, so it can
    // hold text that name rejects, such as "a::b".
    @JsonProperty("displayName")
    private String displayName;
    /**
     * A unique name that identifies an entity. Example for table 'DatabaseService.Database.Schema.Table'.
     */
    @JsonProperty("fullyQualifiedName")
    @JsonPropertyDescription("A unique name that identifies an entity. Example for table 'DatabaseService.Database.Schema.Table'.")
    @Size(min = 1, max = 3072)
    @NotNull
    private String fullyQualifiedName;
    /**
     * Text in Markdown format.
     */
    @JsonProperty("description")
    @JsonPropertyDescription("Text in Markdown format.")
    private String description;
    /**
     * This schema defines the EntityReferenceList type used for referencing an entity.
     * EntityReference is used for capturing relationships from one entity to another. For
     * example, a table has an attribute called database of type EntityReference that
     * captures the relationship of a table `belongs to a` database.
     */
    @JsonProperty("owners")
    @JsonPropertyDescription("This schema defines the EntityReferenceList type used for referencing an entity. EntityReference is used for capturing relationships from one entity to another. For example, a table has an attribute called database of type EntityReference that captures the relationship of a table `belongs to a` database.")
    @Valid
    private List<EntityReference> owners = null;
    /**
     * Metadata version of the entity in the form `Major.Minor`. First version always starts
     * from `0.1` when the entity is created. When the backward compatible changes are made to
     * the entity, only the `Minor` version is incremented - example `1.0` is changed to `1.1`.
     * When backward incompatible changes are made the `Major` version is incremented -
     * example `1.1` to `2.0`.
     */
    @JsonProperty("version")
    @JsonPropertyDescription("Metadata version of the entity in the form `Major.Minor`. First version always starts from `0.1` when the entity is created. When the backward compatible changes are made to the entity, only the `Minor` version is incremented - example `1.0` is changed to `1.1`. When backward incompatible changes are made the `Major` version is incremented - example `1.1` to `2.0`.")
    private Double version = 0.1d;
    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("updatedAt")
    @JsonPropertyDescription("Timestamp in Unix epoch time milliseconds.")
    private Long updatedAt;
    // Plain, unconstrained string that still takes part in equals and hashCode, so two otherwise
    // identical concepts saved by different users compare unequal.
    @JsonProperty("updatedBy")
    private String updatedBy;
    /**
     * Bot user that performed the action on behalf of the actual user.
     */
    @JsonProperty("impersonatedBy")
    @JsonPropertyDescription("Bot user that performed the action on behalf of the actual user.")
    private String impersonatedBy;
    /**
     * URI that points to a resource.
     */
    @JsonProperty("href")
    @JsonPropertyDescription("URI that points to a resource.")
    private URI href;
    /**
     * Description of the change.
     */
    @JsonProperty("changeDescription")
    @JsonPropertyDescription("Description of the change.")
    @Valid
    private ChangeDescription changeDescription;
    /**
     * Description of the change.
     */
    @JsonProperty("incrementalChangeDescription")
    @JsonPropertyDescription("Description of the change.")
    @Valid
    private ChangeDescription incrementalChangeDescription;
    // Starts as false rather than null, so a new concept writes "deleted": false; JSON that omits
    // the key leaves this default in place, while an explicit null reaches the setter and the key
    // is then dropped on output.
    @JsonProperty("deleted")
    private Boolean deleted = false;
    /**
     * Type of provider of an entity. Some entities are provided by the `system`. Some are
     * entities created and provided by the `user`. Typically `system` provide entities can't
     * be deleted and can only be disabled. Some apps such as AutoPilot create entities with
     * `automation` provider type. These entities can be deleted by the user.
     */
    @JsonProperty("provider")
    @JsonPropertyDescription("Type of provider of an entity. Some entities are provided by the `system`. Some are entities created and provided by the `user`. Typically `system` provide entities can't be deleted and can only be disabled. Some apps such as AutoPilot create entities with `automation` provider type. These entities can be deleted by the user.")
    private ProviderType provider = ProviderType.fromValue("user");
    /**
     * This schema defines the EntityReference type used for referencing an entity.
     * EntityReference is used for capturing relationships from one entity to another. For
     * example, a table has an attribute called database of type EntityReference that
     * captures the relationship of a table `belongs to a` database.
     */
    @JsonProperty("ontology")
    @JsonPropertyDescription("This schema defines the EntityReference type used for referencing an entity. EntityReference is used for capturing relationships from one entity to another. For example, a table has an attribute called database of type EntityReference that captures the relationship of a table `belongs to a` database.")
    @Valid
    @NotNull
    private EntityReference ontology;
    /**
     * Absolute semantic IRI, preserved exactly without URL normalization, case folding, or
     * percent encoding.
     */
    @JsonProperty("iri")
    @JsonPropertyDescription("Absolute semantic IRI, preserved exactly without URL normalization, case folding, or percent encoding.")
    @NotNull
    private URI iri;
    /**
     * Vocabulary a source ontology used to assert a concept. Preserved so imported
     * ontologies round-trip with the typing they were authored with.
     */
    @JsonProperty("conceptType")
    @JsonPropertyDescription("Vocabulary a source ontology used to assert a concept. Preserved so imported ontologies round-trip with the typing they were authored with.")
    @NotNull
    private OntologyConceptType conceptType = OntologyConceptType.fromValue("BOTH");
    // The deserialize hint makes Jackson build a LinkedHashSet when reading, so JSON ["a","b","a"]
    // becomes [a, b]: duplicates drop and first-seen order is kept for the next write. The hint
    // applies only to Jackson; setSynonyms accepts whatever Set a caller passes. Starting empty
    // rather than null means a new concept writes the key as [].
    @JsonProperty("synonyms")
    @JsonDeserialize(as = LinkedHashSet.class)
    private @Valid
    Set<String> synonyms = new LinkedHashSet<String>();
    // Starts as an empty ArrayList that keeps order and duplicates; @Valid cascades validation
    // into each ConceptMapping element when a validator checks this object.
    @JsonProperty("conceptMappings")
    private @Valid
    List<ConceptMapping> conceptMappings = new ArrayList<ConceptMapping>();
    /**
     * Direct named superclasses, derived from non-deleted ontology-owned SUBCLASS_OF
     * axioms. Not stored or independently editable.
     */
    @JsonProperty("superClasses")
    @JsonPropertyDescription("Direct named superclasses, derived from non-deleted ontology-owned SUBCLASS_OF axioms. Not stored or independently editable.")
    private @Valid
    List<URI> superClasses = new ArrayList<URI>();
    /**
     * Direct named subclasses, derived from non-deleted ontology-owned SUBCLASS_OF axioms.
     * Not stored or independently editable.
     */
    @JsonProperty("subClasses")
    @JsonPropertyDescription("Direct named subclasses, derived from non-deleted ontology-owned SUBCLASS_OF axioms. Not stored or independently editable.")
    private @Valid
    List<URI> subClasses = new ArrayList<URI>();

    // Getter and setter of each property carry the same @JsonProperty name, so Jackson reads and
    // writes through them; the @Override ones are required by one of the two implemented
    // interfaces.
    @Override
    @JsonProperty("id")
    public UUID getId() {
        return id;
    }

    @Override
    @JsonProperty("id")
    public void setId(UUID id) {
        this.id = id;
    }

    // Each with-method sets the field exactly as its setter does and returns this, allowing chains
    // such as new OntologyConcept().withId(u).withName("n"); no validation runs, so a chain can
    // leave @NotNull fields like fullyQualifiedName or iri unset.
    public OntologyConcept withId(UUID id) {
        this.id = id;
        return this;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    // The setter does not apply the constraints on name; they are checked only when a validator
    // runs: 1 to 256 characters, none of '>', '"' or control characters 0x00 to 0x1F, and no "::"
    // anywhere, because the lookahead is tested before every character. For example "Person" and
    // "a:b" pass, while "a::b" fails at index 1.
    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public OntologyConcept withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    @JsonProperty("displayName")
    public String getDisplayName() {
        return displayName;
    }

    @Override
    @JsonProperty("displayName")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public OntologyConcept withDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    @Override
    @JsonProperty("fullyQualifiedName")
    public String getFullyQualifiedName() {
        return fullyQualifiedName;
    }

    @Override
    @JsonProperty("fullyQualifiedName")
    public void setFullyQualifiedName(String fullyQualifiedName) {
        this.fullyQualifiedName = fullyQualifiedName;
    }

    public OntologyConcept withFullyQualifiedName(String fullyQualifiedName) {
        this.fullyQualifiedName = fullyQualifiedName;
        return this;
    }

    @Override
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @Override
    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    public OntologyConcept withDescription(String description) {
        this.description = description;
        return this;
    }

    // Returns null until owners are set, unlike the collection properties further down, which
    // start empty, so callers iterating this list must check for null first.
    @Override
    @JsonProperty("owners")
    public List<EntityReference> getOwners() {
        return owners;
    }

    @Override
    @JsonProperty("owners")
    public void setOwners(List<EntityReference> owners) {
        this.owners = owners;
    }

    public OntologyConcept withOwners(List<EntityReference> owners) {
        this.owners = owners;
        return this;
    }

    // A new object starts at 0.1; the value is a Double, so versions like 1.1 are binary
    // approximations, and equals compares them with Double.equals.
    @Override
    @JsonProperty("version")
    public Double getVersion() {
        return version;
    }

    @Override
    @JsonProperty("version")
    public void setVersion(Double version) {
        this.version = version;
    }

    public OntologyConcept withVersion(Double version) {
        this.version = version;
        return this;
    }

    @Override
    @JsonProperty("updatedAt")
    public Long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    @JsonProperty("updatedAt")
    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public OntologyConcept withUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    @Override
    @JsonProperty("updatedBy")
    public String getUpdatedBy() {
        return updatedBy;
    }

    @Override
    @JsonProperty("updatedBy")
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public OntologyConcept withUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
        return this;
    }

    @Override
    @JsonProperty("impersonatedBy")
    public String getImpersonatedBy() {
        return impersonatedBy;
    }

    @Override
    @JsonProperty("impersonatedBy")
    public void setImpersonatedBy(String impersonatedBy) {
        this.impersonatedBy = impersonatedBy;
    }

    public OntologyConcept withImpersonatedBy(String impersonatedBy) {
        this.impersonatedBy = impersonatedBy;
        return this;
    }

    @Override
    @JsonProperty("href")
    public URI getHref() {
        return href;
    }

    @Override
    @JsonProperty("href")
    public void setHref(URI href) {
        this.href = href;
    }

    // The only with-method marked @Override, so a supertype declares it; its return type
    // OntologyConcept lets a chain continue with this class's own with-methods.
    @Override
    public OntologyConcept withHref(URI href) {
        this.href = href;
        return this;
    }

    @Override
    @JsonProperty("changeDescription")
    public ChangeDescription getChangeDescription() {
        return changeDescription;
    }

    @Override
    @JsonProperty("changeDescription")
    public void setChangeDescription(ChangeDescription changeDescription) {
        this.changeDescription = changeDescription;
    }

    public OntologyConcept withChangeDescription(ChangeDescription changeDescription) {
        this.changeDescription = changeDescription;
        return this;
    }

    @Override
    @JsonProperty("incrementalChangeDescription")
    public ChangeDescription getIncrementalChangeDescription() {
        return incrementalChangeDescription;
    }

    @Override
    @JsonProperty("incrementalChangeDescription")
    public void setIncrementalChangeDescription(ChangeDescription incrementalChangeDescription) {
        this.incrementalChangeDescription = incrementalChangeDescription;
    }

    public OntologyConcept withIncrementalChangeDescription(ChangeDescription incrementalChangeDescription) {
        this.incrementalChangeDescription = incrementalChangeDescription;
        return this;
    }

    @Override
    @JsonProperty("deleted")
    public Boolean getDeleted() {
        return deleted;
    }

    @Override
    @JsonProperty("deleted")
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public OntologyConcept withDeleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    // Holds whatever ProviderType.fromValue("user") returned at construction until changed;
    // setProvider(null) replaces it, and the key then drops from JSON output.
    @Override
    @JsonProperty("provider")
    public ProviderType getProvider() {
        return provider;
    }

    @JsonProperty("provider")
    public void setProvider(ProviderType provider) {
        this.provider = provider;
    }

    public OntologyConcept withProvider(ProviderType provider) {
        this.provider = provider;
        return this;
    }

    @Override
    @JsonProperty("ontology")
    public EntityReference getOntology() {
        return ontology;
    }

    @Override
    @JsonProperty("ontology")
    public void setOntology(EntityReference ontology) {
        this.ontology = ontology;
    }

    public OntologyConcept withOntology(EntityReference ontology) {
        this.ontology = ontology;
        return this;
    }

    // Returns the URI object held; equals later compares it with URI.equals rather than as raw
    // strings.
    @Override
    @JsonProperty("iri")
    public URI getIri() {
        return iri;
    }

    @Override
    @JsonProperty("iri")
    public void setIri(URI iri) {
        this.iri = iri;
    }

    public OntologyConcept withIri(URI iri) {
        this.iri = iri;
        return this;
    }

    // Starts as the value returned for "BOTH"; the field carries @NotNull, yet the setter below
    // stores null without complaint until a validator runs.
    @JsonProperty("conceptType")
    public OntologyConceptType getConceptType() {
        return conceptType;
    }

    @JsonProperty("conceptType")
    public void setConceptType(OntologyConceptType conceptType) {
        this.conceptType = conceptType;
    }

    public OntologyConcept withConceptType(OntologyConceptType conceptType) {
        this.conceptType = conceptType;
        return this;
    }

    // Returns the live set, not a copy, so adding to it changes this concept and its hashCode.
    @JsonProperty("synonyms")
    public Set<String> getSynonyms() {
        return synonyms;
    }

    @JsonProperty("synonyms")
    public void setSynonyms(Set<String> synonyms) {
        // Keeps the caller's set itself, so later changes the caller makes show through here, and
        // a HashSet passed in loses the insertion order Jackson would have given.
        this.synonyms = synonyms;
    }

    public OntologyConcept withSynonyms(Set<String> synonyms) {
        this.synonyms = synonyms;
        return this;
    }

    @JsonProperty("conceptMappings")
    public List<ConceptMapping> getConceptMappings() {
        return conceptMappings;
    }

    @JsonProperty("conceptMappings")
    public void setConceptMappings(List<ConceptMapping> conceptMappings) {
        this.conceptMappings = conceptMappings;
    }

    public OntologyConcept withConceptMappings(List<ConceptMapping> conceptMappings) {
        this.conceptMappings = conceptMappings;
        return this;
    }

    // List order counts in equals, so superclasses [A, B] and [B, A] make two otherwise equal
    // concepts unequal; as elsewhere, the live list is returned.
    @JsonProperty("superClasses")
    public List<URI> getSuperClasses() {
        return superClasses;
    }

    @JsonProperty("superClasses")
    public void setSuperClasses(List<URI> superClasses) {
        this.superClasses = superClasses;
    }

    public OntologyConcept withSuperClasses(List<URI> superClasses) {
        this.superClasses = superClasses;
        return this;
    }

    @JsonProperty("subClasses")
    public List<URI> getSubClasses() {
        return subClasses;
    }

    // Stores the reference as given; a null argument stays null, is then omitted from JSON and
    // printed as <null> by toString.
    @JsonProperty("subClasses")
    public void setSubClasses(List<URI> subClasses) {
        this.subClasses = subClasses;
    }

    public OntologyConcept withSubClasses(List<URI> subClasses) {
        this.subClasses = subClasses;
        return this;
    }

    // Builds a debug string of every field, all on one line, for logs rather than for parsing.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Class name plus the identity hash in hex gives a prefix like
        // org.priledor.schema.entity.data.OntologyConcept@1b6d3586[; it uses the identity hash,
        // not hashCode(), so two equal concepts still print different prefixes.
        sb.append(OntologyConcept.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // Each field is appended as name=value with "<null>" for null so absent values stay
        // visible; collections and nested types use their own toString, and description is printed
        // in full however long it is.
        sb.append("id").append('=').append(id == null ? "<null>" : id).append(',');
        sb.append("name").append('=').append(name == null ? "<null>" : name).append(',');
        sb.append("displayName").append('=').append(displayName == null ? "<null>" : displayName).append(',');
        sb.append("fullyQualifiedName").append('=').append(fullyQualifiedName == null ? "<null>" : fullyQualifiedName).append(',');
        sb.append("description").append('=').append(description == null ? "<null>" : description).append(',');
        sb.append("owners").append('=').append(owners == null ? "<null>" : owners).append(',');
        sb.append("version").append('=').append(version == null ? "<null>" : version).append(',');
        sb.append("updatedAt").append('=').append(updatedAt == null ? "<null>" : updatedAt).append(',');
        sb.append("updatedBy").append('=').append(updatedBy == null ? "<null>" : updatedBy).append(',');
        sb.append("impersonatedBy").append('=').append(impersonatedBy == null ? "<null>" : impersonatedBy).append(',');
        sb.append("href").append('=').append(href == null ? "<null>" : href).append(',');
        sb.append("changeDescription").append('=').append(changeDescription == null ? "<null>" : changeDescription).append(',');
        sb.append("incrementalChangeDescription").append('=').append(incrementalChangeDescription == null ? "<null>" : incrementalChangeDescription).append(',');
        sb.append("deleted").append('=').append(deleted == null ? "<null>" : deleted).append(',');
        sb.append("provider").append('=').append(provider == null ? "<null>" : provider).append(',');
        sb.append("ontology").append('=').append(ontology == null ? "<null>" : ontology).append(',');
        sb.append("iri").append('=').append(iri == null ? "<null>" : iri).append(',');
        sb.append("conceptType").append('=').append(conceptType == null ? "<null>" : conceptType).append(',');
        sb.append("synonyms").append('=').append(synonyms == null ? "<null>" : synonyms).append(',');
        sb.append("conceptMappings").append('=').append(conceptMappings == null ? "<null>" : conceptMappings).append(',');
        sb.append("superClasses").append('=').append(superClasses == null ? "<null>" : superClasses).append(',');
        sb.append("subClasses").append('=').append(subClasses == null ? "<null>" : subClasses).append(',');
        // Every append above ends with a comma, so the last one is swapped for the closing
        // bracket; a new concept therefore ends with ",subClasses=[]]", the inner brackets coming
        // from the empty list.
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    // Folds all 22 fields into one int with multiplier 31, a null field counting as 0; equals
    // compares the same 22 fields, so equal objects get the same hash. The field order here
    // differs from declaration order but only has to stay fixed.
    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a null iri gives 1 * 31 + 0 = 31 and a null updatedBy then gives 31 *
        // 31 + 0 = 961; across 22 steps the int routinely overflows and wraps without error.
        result = result * 31 + (iri == null ? 0 : iri.hashCode());
        result = result * 31 + (updatedBy == null ? 0 : updatedBy.hashCode());
        result = result * 31 + (changeDescription == null ? 0 : changeDescription.hashCode());
        result = result * 31 + (displayName == null ? 0 : displayName.hashCode());
        result = result * 31 + (conceptType == null ? 0 : conceptType.hashCode());
        result = result * 31 + (synonyms == null ? 0 : synonyms.hashCode());
        result = result * 31 + (incrementalChangeDescription == null ? 0 : incrementalChangeDescription.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (owners == null ? 0 : owners.hashCode());
        result = result * 31 + (fullyQualifiedName == null ? 0 : fullyQualifiedName.hashCode());
        result = result * 31 + (impersonatedBy == null ? 0 : impersonatedBy.hashCode());
        result = result * 31 + (version == null ? 0 : version.hashCode());
        result = result * 31 + (deleted == null ? 0 : deleted.hashCode());
        result = result * 31 + (provider == null ? 0 : provider.hashCode());
        result = result * 31 + (subClasses == null ? 0 : subClasses.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (href == null ? 0 : href.hashCode());
        result = result * 31 + (ontology == null ? 0 : ontology.hashCode());
        result = result * 31 + (conceptMappings == null ? 0 : conceptMappings.hashCode());
        result = result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = result * 31 + (superClasses == null ? 0 : superClasses.hashCode());
        // Every mutable field feeds the hash, so changing any property, even updatedAt, after
        // using the concept as a HashSet element or HashMap key moves its hash.
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut, which also makes the comparison reflexive without reading any field.
        if (other == this) {
            return true;
        }
        // The pattern variable rhs binds the cast in one step; a null argument fails instanceof
        // and returns false, while a subclass instance passes.
        if (!(other instanceof OntologyConcept rhs)) {
            return false;
        }
        // Each clause counts a field as equal when both references are the same, which covers both
        // being null, or when this side is non-null and its equals agrees; && stops at the first
        // mismatch. Lists compare element by element in order, synonyms compare as sets ignoring
        // order, and version compares through Double.equals.
        return (iri == rhs.iri || iri != null && iri.equals(rhs.iri))
                && (updatedBy == rhs.updatedBy || updatedBy != null && updatedBy.equals(rhs.updatedBy))
                && (changeDescription == rhs.changeDescription
                || changeDescription != null && changeDescription.equals(rhs.changeDescription))
                && (displayName == rhs.displayName || displayName != null && displayName.equals(rhs.displayName))
                && (conceptType == rhs.conceptType || conceptType != null && conceptType.equals(rhs.conceptType))
                && (synonyms == rhs.synonyms || synonyms != null && synonyms.equals(rhs.synonyms))
                && (incrementalChangeDescription == rhs.incrementalChangeDescription
                || incrementalChangeDescription != null && incrementalChangeDescription.equals(rhs.incrementalChangeDescription))
                && (description == rhs.description || description != null && description.equals(rhs.description))
                && (owners == rhs.owners || owners != null && owners.equals(rhs.owners))
                && (fullyQualifiedName == rhs.fullyQualifiedName
                || fullyQualifiedName != null && fullyQualifiedName.equals(rhs.fullyQualifiedName))
                && (impersonatedBy == rhs.impersonatedBy
                || impersonatedBy != null && impersonatedBy.equals(rhs.impersonatedBy))
                && (version == rhs.version || version != null && version.equals(rhs.version))
                && (deleted == rhs.deleted || deleted != null && deleted.equals(rhs.deleted))
                && (provider == rhs.provider || provider != null && provider.equals(rhs.provider))
                && (subClasses == rhs.subClasses || subClasses != null && subClasses.equals(rhs.subClasses))
                && (name == rhs.name || name != null && name.equals(rhs.name))
                && (id == rhs.id || id != null && id.equals(rhs.id))
                && (href == rhs.href || href != null && href.equals(rhs.href))
                && (ontology == rhs.ontology || ontology != null && ontology.equals(rhs.ontology))
                && (conceptMappings == rhs.conceptMappings
                || conceptMappings != null && conceptMappings.equals(rhs.conceptMappings))
                && (updatedAt == rhs.updatedAt || updatedAt != null && updatedAt.equals(rhs.updatedAt))
                && (superClasses == rhs.superClasses || superClasses != null && superClasses.equals(rhs.superClasses));
    }
}
