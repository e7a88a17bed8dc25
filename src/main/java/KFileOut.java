/*
 * Collects printed text in one in-memory string and writes it to the named file only when close()
 * is called. The print and println overloads append their values as text to that buffer. close()
 * creates or truncates the file and writes the buffer line by line.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

class KFileOut{
    protected PrintWriter outFile;
    protected String myFileName, text;
    
    public KFileOut(){
	this("file.txt");
    }
    public KFileOut(String myFileName){
	this.myFileName = myFileName;
    }
    public void print(byte x){
	print("" + x);
    }
    public void print(short x){
	print("" + x);
    }
    public void print(int x){
	print("" + x);
    }
    public void print(long x){
	print("" + x);
    }
    public void print(float x){
	print("" + x);
    }
    public void print(double x){
	print("" + x);
    }
    public void print(boolean x){
	print("" + x);
    }
    public void print(char x){
	print("" + x);
    }
    public void print(String x){
	if(text != null)
	    text += x;
	else
	text = x;
    }
    public void println(){
	if(text!= null)
	    text+= "\n";
	else
	    text= "\n";
    }
    public void println(byte x){
	println("" + x);
    }
    public void println(short x){
	println("" + x);
    }
    public void println(int x){
	println("" + x);
    }
    public void println(long x){
	println("" + x);
    }
    public void println(float x){
	println("" + x);
    }
    public void println(double x){
	println("" + x);
    }
    public void println(boolean x){
	println("" + x);
    }
    public void println(char x){
	println("" + x);
    }
    public void println(String x){
	if(text != null)
	    text += x + "\n";
	else
	    text = x + "\n";
    }
    /**
     * Each '\n' in the buffer becomes a PrintWriter.println, so lines end with the platform
     * separator; text after the last newline is written without one.
     */
    public void close(){
	int index = 0;
	try{
	    outFile= new PrintWriter(new BufferedWriter
		(new FileWriter(myFileName)));
	
	    while(text != null){
		index = text.indexOf("\n");
		if(index >= 0){
		    outFile.println(text.substring(0, index));
		    // Stops once the newline is the last character: for "a\nb\n" the first pass leaves
		    // "b\n", and the second clears the buffer.
		    if(text.length() >= index + 2)
			text = text.substring(index + 1);
		    else
			text = null;
		}else{
		    outFile.print(text);
		    text = null;
		}
	    }
	}catch(IOException e){
	    System.out.println("Error! IOException Occured");
	}
	if(outFile != null)
	    outFile.close();
    }
}
