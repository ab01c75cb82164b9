/*
 * Keeps an open JSON object in one insertion-ordered map. Each key Jackson reads is stored through
 * setAdditionalProperty, and getAdditionalProperties returns the map so its entries are written
 * back as top-level keys. equals, hashCode and toString depend solely on that map.
 */
package org.priledor.schema.security.credentials;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import jakarta.validation.Valid;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AWS credentials configs. Every JSON key is kept in additionalProperties and written back as it was read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AWSCredentials {

    /**
     * Nested JSON objects are read into maps and arrays into lists, because the values are typed
     * as Object.
     */
    @JsonIgnore
    @Valid
    private Map<String, Object> additionalProperties = new LinkedHashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Duplicate keys overwrite the earlier value in place, and a JSON null is kept as a null
        // value.
        this.additionalProperties.put(name, value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AWSCredentials.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("additionalProperties");
        sb.append('=');
        sb.append(((this.additionalProperties == null) ? "<null>" : this.additionalProperties));
        sb.append(',');
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = ((result * 31) + ((this.additionalProperties == null) ? 0 : this.additionalProperties.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AWSCredentials) == false) {
            return false;
        }
        AWSCredentials rhs = ((AWSCredentials) other);
        // True when both maps hold equal key-value pairs in any order, or when both fields are the
        // same reference.
        return ((this.additionalProperties == rhs.additionalProperties) || ((this.additionalProperties != null) && this.additionalProperties.equals(rhs.additionalProperties)));
    }

}
