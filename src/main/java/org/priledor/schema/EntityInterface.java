/*
 * Declares the accessor pairs that entity types share: identity and naming (id, name, display
 * name, fully qualified name), description, owners, version, update time and actor, impersonation,
 * href, full and incremental change descriptions, and the deleted flag. The provider can only be
 * read through this interface, since no setter for it is declared.
 */
package org.priledor.schema;

import java.net.URI;
import java.util.List;
import java.util.UUID;

import org.priledor.schema.type.ChangeDescription;
import org.priledor.schema.type.EntityReference;
import org.priledor.schema.type.ProviderType;

/**
 * The members that every entity has.
 *
 * @param <T> the entity's status type
 */
public interface EntityInterface<T> {

    UUID getId();

    void setId(UUID id);

    String getName();

    void setName(String name);

    String getDisplayName();

    void setDisplayName(String displayName);

    String getFullyQualifiedName();

    void setFullyQualifiedName(String fullyQualifiedName);

    String getDescription();

    void setDescription(String description);

    List<EntityReference> getOwners();

    void setOwners(List<EntityReference> owners);

    /**
     * Version and updatedAt are boxed types, so implementations can hold null when they are unset.
     */
    Double getVersion();

    void setVersion(Double version);

    Long getUpdatedAt();

    void setUpdatedAt(Long updatedAt);

    String getUpdatedBy();

    void setUpdatedBy(String updatedBy);

    String getImpersonatedBy();

    void setImpersonatedBy(String impersonatedBy);

    URI getHref();

    void setHref(URI href);

    /**
     * Fluent form of setHref; its return type is the only place where the type parameter T is
     * used.
     */
    EntityInterface<T> withHref(URI href);

    ChangeDescription getChangeDescription();

    void setChangeDescription(ChangeDescription changeDescription);

    ChangeDescription getIncrementalChangeDescription();

    void setIncrementalChangeDescription(ChangeDescription incrementalChangeDescription);

    Boolean getDeleted();

    void setDeleted(Boolean deleted);

    ProviderType getProvider();

}
