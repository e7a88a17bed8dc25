/*
 * Tests that KFileOut holds printed text and writes it only when closed, and that close copes with
 * a file it cannot create.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KFileOutTest{
	@TempDir
	Path dir;

	@Test
	void writesOnlyOnCloseKeepingEmptyLinesAndTail() throws Exception{
		Path file = dir.resolve("out.txt");
		KFileOut out = new KFileOut(file.toString());
		out.println("first");
		out.println();
		out.println(3);
		out.print("tail");
		assertFalse(Files.exists(file));
		out.close();
		// println ends each line with the platform separator while print adds none, so the tail
		// has no terminator.
		String n = System.lineSeparator();
		assertEquals("first" + n + n + "3" + n + "tail", Files.readString(file));
	}

	@Test
	void closeReportsAFileThatCannotBeOpened(){
		// The parent directory does not exist, so opening fails at close.
		Path file = dir.resolve("missing").resolve("out.txt");
		KFileOut out = new KFileOut(file.toString());
		out.println("first");
		assertDoesNotThrow(out::close);
		assertFalse(Files.exists(file));
	}
}
