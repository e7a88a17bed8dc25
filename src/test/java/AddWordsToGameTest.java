/*
 * Tests feed AddWordsToGame.main scripted replies through a swapped System.in, capture System.out,
 * and check the printed prompts and the whole resulting file, starting either from a missing file
 * or from a two pair file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs AddWordsToGame.main as a user at a terminal would: one typed line per read.
 */
class AddWordsToGameTest{
	private static final List<String> TWO_PAIRS = List.of("&question0=Q0&", "&answer0=A0&",
		"&question1=Q1&", "&answer1=A1&", "&numOfQuestions=2&");
	private static final List<String> THREE_PAIRS = List.of("&question0=Q0&", "&answer0=A0&",
		"&question1=Q1&", "&answer1=A1&", "&question2=Q2&", "&answer2=A2&", "&numOfQuestions=3&");
	private static final String APPEND_QUESTION = "Do you wish to append your entries to the existing ones?";

	@TempDir
	Path dir;

	private String run(String... lines){
		// Each typed line becomes its own stream, and SequenceInputStream never returns bytes from
		// two of them in one read, so a buffering reader gets only one line per fill.
		List<InputStream> typed = Stream.of(lines)
			.map(line -> (InputStream) new ByteArrayInputStream((line + "\n").getBytes()))
			.collect(Collectors.toList());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		System.setIn(new SequenceInputStream(Collections.enumeration(typed)));
		System.setOut(new PrintStream(out, true));
		try{
			AddWordsToGame.main(new String[0]);
		}finally{
			// Restoring in finally keeps a failing main from leaving later tests reading or
			// printing through the redirected streams.
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		return out.toString();
	}

	private Path existing() throws Exception{
		// Indexes 0 and 1 are taken, so an append must continue at question2.
		return Files.write(dir.resolve("old.txt"), TWO_PAIRS);
	}

	@Test
	void newFileAsksAgainOnOtherReply() throws Exception{
		Path file = dir.resolve("new.txt");
		String out = run(file.toString(), "Q0", "A0", "y", "Q1", "A1", "maybe", "n");
		assertTrue(out.contains("Please respond with a Yes or a No"));
		assertEquals(TWO_PAIRS, Files.readAllLines(file));
	}

	@Test
	void emptyReplyAsksAgainAndEndOfInputSavesPairs() throws Exception{
		Path file = dir.resolve("new.txt");
		// Input ends right after A1 with no reply, and the two pairs are still expected in the
		// file.
		String out = run(file.toString(), "Q0", "A0", "", "y", "Q1", "A1");
		assertTrue(out.contains("Please respond with a Yes or a No"));
		assertEquals(TWO_PAIRS, Files.readAllLines(file));
	}

	@Test
	void appendKeepsOldPairsAndResumesNumbering() throws Exception{
		Path file = existing();
		run(file.toString(), "y", "Q2", "A2", "n");
		assertEquals(THREE_PAIRS, Files.readAllLines(file));
	}

	@Test
	void replaceAfterWarningStartsFromZero() throws Exception{
		Path file = existing();
		// The first n declines appending and the y confirms the replace warning, so the new pair
		// is numbered 0.
		run(file.toString(), "n", "y", "New", "Answer", "n");
		assertEquals(List.of("&question0=New&", "&answer0=Answer&", "&numOfQuestions=1&"),
			Files.readAllLines(file));
	}

	@Test
	void backingOutOfWarningAsksAppendAgain() throws Exception{
		Path file = existing();
		String out = run(file.toString(), "n", "n", "y", "Q2", "A2", "n");
		// With limit -1 trailing empty pieces are kept, so pieces minus one counts the prompt: two
		// prompts give three pieces.
		assertEquals(2, out.split(APPEND_QUESTION, -1).length - 1);
		assertEquals(THREE_PAIRS, Files.readAllLines(file));
	}

	@Test
	void emptyRepliesToAppendAndWarningAskAgain() throws Exception{
		Path file = existing();
		// The empty reply to the warning must lead back to the append question, its third showing,
		// and the following y then appends Q2 as index 2.
		String out = run(file.toString(), "", "n", "", "y", "Q2", "A2", "n");
		assertEquals(3, out.split(APPEND_QUESTION, -1).length - 1);
		assertEquals(THREE_PAIRS, Files.readAllLines(file));
	}
}
