/*
 * Dumps the packaged resource table with aapt and checks that every field of each nested class of
 * R appears in it with its hex id, application id, type and name.
 */
package com.brinetia.app;

import java.lang.reflect.Field;
import org.junit.Assert;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdNamesItsResource() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    // Dots become underscores here and in each entry, so names are matched the same way on both
    // sides.
    String table = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The id is zero-padded to eight hex digits, matching the dump's form.
        String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName()).replace('.', '_');
        Assert.assertTrue(entry, table.contains(entry));
      }
    }
  }
}
