/*
 * Builds a question file for the game from keyboard input, writing numbered &questionN=...& and
 * &answerN=...& lines and then one &numOfQuestions=N& line. The constructor does all the work. In
 * append mode, append() copies the existing pairs and then calls run(); otherwise run() is called
 * directly. Output goes through KFileOut, which writes to disk only in close().
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

class AddBot{
	private BufferedReader inFile;
	private KFileOut outFile;
	private BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
	/**
	 * Number given to the next pair; in append mode it starts after the copied pairs.
	 */
	private int index = 0;
	
	public AddBot(){
		this("questions.txt");
	}
	public AddBot(String fileName){
		this(fileName, false);
	}
	public AddBot(String fileName, boolean appendMode){
		if(appendMode)
		{
			try{
				inFile = new BufferedReader(new FileReader(new File(fileName)));
			}catch(FileNotFoundException e){
				System.out.println("Error! File Not Found");
			}
			// KFileOut keeps everything in memory until close(), so opening it on the same name
			// does not yet clear the file being read.
			outFile = new KFileOut(fileName);
			append();
		}else{
			outFile = new KFileOut(fileName);
			run();
		}
	}
	private void append(){
		String line = null;
		try{
			line = inFile.readLine();
		}catch(IOException e){
			System.out.println("Error! IOException Occured");
		}
		while(line != null)
		{
			
			// The old count line is dropped because run() writes a fresh one at the end.
			if(!line.startsWith("&numOfQuestions"))
			{
				outFile.println(line);
				index++;
			}
			try{
				line = inFile.readLine();
			}catch(IOException e){
				System.out.println("Error! IOException Occured");
			}
		}
		try{
			inFile.close();
		}catch(IOException e){
			System.out.println("Error! IOException Occured");
		}
		// Each pair takes two lines, so the line count is halved to get a pair count: three old
		// pairs give 6 lines and index 3, so the next question is numbered 3.
		index/=2;
		run();
	}	
	private void run(){
		String input = null;
		boolean askAgain = true, done = false;
		while(!done){
			askAgain = true;
			System.out.println();
			System.out.print("Enter a question: ");
			try{
				input = keyboard.readLine();
			}catch(IOException e){
				System.out.println("Error! IOException");
			}
			
			outFile.println("&question" + index + "=" + input + "&");
			System.out.print("Enter its answer: ");
			try{
				input = keyboard.readLine();
			}catch(IOException e){
				System.out.println("Error! IOException");
			}
			outFile.println("&answer" + index + "=" + input + "&");
			index++;
			while(askAgain){
				System.out.print("Do you wish to add another? ");
				try{
					input = keyboard.readLine();
				}catch(IOException e){
					System.out.println("Error! IOException");
				}
				
				// Only the first character decides; any other reply, or none, asks again. The end of
				// input counts as a No, so the pairs entered are still written.
				if(input == null)
					input = "n";
				if(input.length() > 0 && (input.charAt(0) == 'y' || input.charAt(0) == 'Y' || input.charAt(0) == 'n' || input.charAt(0) == 'N')){
					askAgain = false;
					if(input.charAt(0) == 'n' || input.charAt(0) == 'N'){
						done = true;
					}
				}else{
					System.out.println("Please respond with a Yes or a No");
				}
			}
		}
		// Written once, after the last pair, just before close() writes the whole buffer.
		outFile.println("&numOfQuestions=" + index + "&");
		outFile.close();
	}
}
