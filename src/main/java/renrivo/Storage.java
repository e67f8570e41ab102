package renrivo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

// Reported trappers, one name a line.
public final class Storage {
    private static final File FILE = new File("config/renrivo-trappers.txt");

    // Appends the name, creating the folder and file when missing.
    public void add(String name) {
        // The path is relative to the working directory; if mkdirs fails, FileWriter throws.
        FILE.getParentFile().mkdirs();
        // Append mode, so reporting a name twice writes two lines.
        try (FileWriter out = new FileWriter(FILE, true)) {
            out.write(name + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
