/*
 * Reads each nested class of R by reflection and checks its static int constants: each must start
 * with byte 0x7f, all in one class share their upper 16 bits, no two classes share those bits, and
 * no id repeats.
 */
package com.sellerex.books24778;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHoldsItsOwnBlockOfUniqueAppIds() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> blocks = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The block is the upper 16 bits of the first field's value, so 0x7f020001 gives 0x7f02.
      // Every other field is compared against it.
      int block = fields[0].getInt(null) >>> 16;
      assertTrue(type.getSimpleName(), blocks.add(block));
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, block, id >>> 16);
        assertTrue(name, ids.add(id));
      }
    }
    // Exactly eight distinct blocks are expected.
    assertEquals(8, blocks.size());
  }
}
