/*
 * Reads and writes line-based text files for the tests, using paths relative to the external
 * storage root. write creates missing parent folders and replaces any existing contents, and with
 * no lines it leaves an empty file. Both methods use UTF-8.
 */
package melraRex.com;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Files that tests make in external storage, and what they read back. */
class Storage {
	static File file(String path) {
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	static File write(String path, String... lines) throws IOException {
		File f = file(path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		return f;
	}

	static List<String> lines(String path) throws IOException {
		return Files.readAllLines(file(path).toPath(), StandardCharsets.UTF_8);
	}
}
