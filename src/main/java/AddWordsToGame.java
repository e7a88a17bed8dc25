/*
 * Asks for a question file name, decides whether to append to that file or replace it, and passes
 * both choices to AddBot, which runs the entry session. Whether the file exists is tested by
 * trying to open it for reading; a missing file leads straight to a new file.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AddWordsToGame{
    public static void main(String[] args){
	BufferedReader keyboard = new BufferedReader
	    (new InputStreamReader(System.in));
	boolean appendMode = false;
	String answer = null, fileName = null;
	
	System.out.println("Question Input Program for " +
			   "Game Show Flash Game");
	System.out.println("Alex Sample Copyright 2004");
	System.out.println();
	System.out.print("Enter a file name (don't " +
			 "forget the extension): ");
	try{
	    fileName = keyboard.readLine();
	}catch(IOException e){
	    System.out.println("Error! IOException");
	}

	// a simple way to see if the file already exists
	try{
	    // Opened only to see whether the file exists, then closed again at once.
	    FileReader temp = new FileReader(fileName);
	    try{
		temp.close();
	    }catch(IOException e){
		System.out.println("Error! IOException");
	    }
	    // Repeats until the user answers Yes (append) or a confirmed No (replace); only the first
	    // character of each reply counts.
	    boolean keepGoing = true;
	    while(keepGoing){
		System.out.println("There is already a file " +
				   "with that file name.");
		System.out.print("Do you wish to append your " +
				 "entries to the existing ones? ");
		try{
		    answer = keyboard.readLine();
		}catch(IOException e){
		    System.out.println("Error! IOException");
		}
		if(answer.length() > 0 &&
		   (answer.charAt(0) == 'y' ||
		   answer.charAt(0) == 'Y' ||
		   answer.charAt(0) == 'n' ||
		   answer.charAt(0) == 'N')){
		    keepGoing = false;
		    if(answer.charAt(0) == 'y' ||
		       answer.charAt(0) == 'Y'){
			appendMode = true;
		    }else{//the No response
			// A No must be confirmed; a confirmed Yes leaves appendMode false, so the file is
			// rewritten from scratch.
			System.out.println("WARNING! Choosing " +
					   "not to create a new " +
					   "file will delete all " +
					   "existing questions.");
			System.out.print("Are you sure you wish " +
					 "to continue? ");
			try{
			    answer = keyboard.readLine();
			}catch(IOException e){
			    System.out.println("Error! " +
					       "IOException");
			}
			if(answer.length() > 0 &&
			   (answer.charAt(0) == 'y' ||
			   answer.charAt(0) == 'Y' ||
			   answer.charAt(0) == 'n' ||
			   answer.charAt(0) == 'N')){
			    if(answer.charAt(0) == 'y' || 
			       answer.charAt(0) == 'Y'){
				appendMode = false;
			    }else{
				// Declining the overwrite sends the user back to the append question.
				keepGoing = true;
			    }
			}else{
			    System.out.println("Please respond " +
					       "with a Yes or a No");
			    keepGoing = true;
			}
		    }
		}else{
		    System.out.println("Please respond " +
				       "with a Yes or a No");
		}
	    }
	}catch(FileNotFoundException e){
	    // No existing file, so there is nothing to append to.
	    appendMode = false;
	}
	
	
	// The constructor runs the whole session, so nothing more is done with it.
	new AddBot(fileName, appendMode);
    }
}
