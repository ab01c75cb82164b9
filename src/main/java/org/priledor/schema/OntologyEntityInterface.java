package org.priledor.schema;

import java.net.URI;

import org.priledor.schema.type.EntityReference;

/**
 * An entity that belongs to an ontology and is named by an IRI.
 */
public interface OntologyEntityInterface {

    EntityReference getOntology();

    void setOntology(EntityReference ontology);

    URI getIri();

    void setIri(URI iri);

}
