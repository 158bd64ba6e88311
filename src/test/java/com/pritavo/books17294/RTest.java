/*
 * Reads every public field of each class nested in R as a static int, and asserts that no value
 * repeats, that all ids in one nested class share their upper 16 bits, and that no two classes
 * share those bits.
 */
package com.pritavo.books17294;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnPrefix() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> prefixes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer prefix = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue("repeated id " + field, ids.add(id));
                if (prefix == null) {
                    // The first field sets the class's prefix from the top 16 bits, so 0x7f030001
                    // gives 0x7f03.
                    prefix = id >>> 16;
                    assertTrue("shared prefix " + field, prefixes.add(prefix));
                }
                assertTrue("other type's prefix " + field, prefix == id >>> 16);
            }
        }
    }
}
