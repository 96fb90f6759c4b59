/*
 * Round-trips a SerializedMap that wraps a one-entry MapBuilder through Java object serialization
 * and checks that the stream reads back as a map equal to {a=1}.
 */
package app.serial;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

public class SerializedMapTest {
    @Test
    public void aWrittenMapIsReadBack() throws Exception {
        MapBuilder<Object, Object> map = new MapBuilder<>(1);
        map.put("a", 1);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(new SerializedMap(map));
        Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // assertEquals calls the singleton map's equals, so the read object only has to be a Map
        // with the same single entry, not any particular class.
        assertEquals(Collections.singletonMap("a", 1), read);
    }
}
