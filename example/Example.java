import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;
import java.io.IOException;

import org.priledor.schema.entity.data.OntologyConcept;
import org.priledor.schema.utils.JsonDiff;

/**
 * Reads two versions of an ontology concept, prints the second one back with its defaults filled
 * in, and prints the JSON Patch that turns the first version into the second.
 */
public class Example {

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: Example <first-version.json> <second-version.json>");
            System.exit(2);
        }
        ObjectMapper mapper = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);
        OntologyConcept before = mapper.readValue(new File(args[0]), OntologyConcept.class);
        OntologyConcept after = mapper.readValue(new File(args[1]), OntologyConcept.class);
        JsonNode beforeTree = mapper.valueToTree(before);
        JsonNode afterTree = mapper.valueToTree(after);
        System.out.println("Second version:");
        System.out.println(mapper.writeValueAsString(afterTree));
        System.out.println("JSON Patch from the first version to the second:");
        System.out.println(mapper.writeValueAsString(JsonDiff.of(beforeTree, afterTree)));
    }
}
