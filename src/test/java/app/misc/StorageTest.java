/*
 * Robolectric tests of app-private storage. ConfigStore parses key=value lines from a file under
 * the external files dir. DownloadManager derives its state from files left in directory "22" and
 * from preferences "21". BitmapAssets decodes its embedded image.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

  /**
   * Each test gets a fresh Robolectric application, so files and preferences written by one test
   * do not reach the next.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  private static void write(File file, String text) throws IOException {
    // Creates missing parent directories, because FileWriter does not.
    file.getParentFile().mkdirs();
    try (FileWriter writer = new FileWriter(file)) {
      writer.write(text);
    }
  }

  @Test
  public void configStoreReadsKeyValueLines() throws IOException {
    // With no file present, the store is created empty instead of failing.
    assertTrue(new ConfigStore(context).entries.isEmpty());

    // Worked case: " speed = 3 " is trimmed to speed=3, and "quality=50" is kept. "1609 hidden=1",
    // "no separator" and "=orphan" are dropped. "speed=4" replaces the value but keeps speed in
    // first place.
    write(new File(context.getExternalFilesDir(null), "1608"),
        " speed = 3 \n1609 hidden=1\nno separator\n=orphan\n  quality=50\nspeed=4\n");
    ConfigStore store = new ConfigStore(context);
    assertEquals(List.of("speed", "quality"), List.copyOf(store.entries.keySet()));
    assertEquals(List.of("4", "50"), List.copyOf(store.entries.values()));
  }

  @Test
  public void downloadManagerRestoresStateFromFilesLeftBehind() throws IOException {
    // With no files left behind, the state is 1.
    assertEquals(1, new DownloadManager(context).state);

    File dir = new File(context.getFilesDir(), "22");
    dir.mkdirs();
    File part = new File(dir, "23");
    try (RandomAccessFile file = new RandomAccessFile(part, "rw")) {
      // A part file of exactly 64 MiB gives state 5.
      file.setLength(64L * 1024 * 1024);
    }
    assertEquals(5, new DownloadManager(context).state);

    try (RandomAccessFile file = new RandomAccessFile(part, "rw")) {
      // One byte short, together with a 10-byte file "24", the part file is deleted and the state
      // becomes 4. partialLength then reads 10, savedOffset 0 and useResume true.
      file.setLength(64L * 1024 * 1024 - 1);
    }
    write(new File(dir, "24"), "0123456789");
    DownloadManager restored = new DownloadManager(context);
    assertFalse(part.exists());
    assertEquals(4, restored.state);
    assertEquals(10, restored.partialLength);
    assertEquals(0, restored.savedOffset);
    assertTrue(restored.useResume);

    // Values saved in preferences "21" override the defaults: "25" sets savedOffset to 7 and "26"
    // turns useResume off.
    context.getSharedPreferences("21", Context.MODE_PRIVATE).edit().putLong("25", 7).putBoolean("26", false).commit();
    restored = new DownloadManager(context);
    assertEquals(7, restored.savedOffset);
    assertFalse(restored.useResume);
  }

  @Test
  public void loadBitmapDecodesOnlyTheEmbeddedImage() {
    // The embedded image decodes to 192 by 192 pixels, while its first byte alone decodes to null
    // instead of throwing.
    Bitmap image = BitmapAssets.loadBitmap(BitmapAssets.encodedImage);
    assertNotNull(image);
    assertEquals(192, image.getWidth());
    assertEquals(192, image.getHeight());
    assertNull(BitmapAssets.loadBitmap(Arrays.copyOf(BitmapAssets.encodedImage, 1)));
  }
}
