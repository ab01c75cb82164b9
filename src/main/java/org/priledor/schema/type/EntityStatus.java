package org.priledor.schema.type;

/**
 * Status of an entity. It is only the type argument of {@link org.priledor.schema.EntityInterface};
 * no status value is defined here.
 */
public enum EntityStatus {
}
