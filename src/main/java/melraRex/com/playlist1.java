/*
 * Adds a video title to a playlist file in the map folder on external storage, but only when that
 * file has no line equal to the title, then shows every line of the file as a row. onCreate sets
 * folder and playlistName before calling countTitle, because countTitle reads both and adds its
 * matches to the shared count field. Tapping a row reads the line at the same index from a path
 * file in the flvpath folder and opens videoview with it as "data". This depends on the title file
 * and the path file keeping their entries in the same line order.
 */
package melraRex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class playlist1 extends Activity implements AdapterView.OnItemClickListener
{
	
	/**
	 * title is the entry to add, playlistName is the title file in map and pathFileName is the
	 * path file in flvpath; all three come from the intent extras.
	 */
	String title,playlistName,pathFileName;
	TextView tv;
	File folder,f;
	ListView lv;
	/**
	 * Holds the number of lines that countTitle found equal to title; it starts at zero for each
	 * new activity.
	 */
	int count=0;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.file1);
				
		// The extras "data1", "filename1" and "filepath" must all be present, or the toString
		// calls below throw before the list is built.
		Bundle b=getIntent().getExtras();
		title=b.getCharSequence("data1").toString();
		playlistName=b.getCharSequence("filename1").toString();
		pathFileName=b.getCharSequence("filepath").toString();
		
        lv=(ListView)findViewById(R.id.ListView01);
		lv.setOnItemClickListener(this);
    
    try
    { 
    			   // mkdir creates only the last level, so the storage root must already exist.
    			   folder =new File(Environment.getExternalStorageDirectory()+"/map");
    
   						 if(!folder.exists())
   						 {
   							 folder.mkdir();
    					   
   							Toast.makeText(this, "new folder created", Toast.LENGTH_LONG).show();
   						 }
   						 
    		File f=new File(folder,playlistName);
    		if(f.exists()==false)
    		{	f.createNewFile();
    			Toast.makeText(this, "file created", Toast.LENGTH_LONG).show();
    		}
    		
    		// countTitle() adds one to count for each line equal to title; zero means the entry is
    		// not listed yet, so it is appended.
    		countTitle();
    		if(count==0)
    		{
    			// The true flag opens the file for appending, so existing entries are kept and the
    			// title becomes the last line.
    			FileWriter writer=new FileWriter(f,true);
    			BufferedWriter fbw=new BufferedWriter(writer);
    			fbw.write(title);
    			fbw.newLine();
    			fbw.close();
    			
    		}
    }
					 	catch(Exception e)
					 	{
					 		// Any failure while creating the folder or file or while writing shows
					 		// this one toast, and the method still goes on to read and show the
					 		// file.
					 		Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
					 	}
    
			
				    // The list is read after the write, so a title added just now appears as the
				    // last row.
				    File file = new File(folder,playlistName);
				    ArrayList<String>store=new ArrayList<String>();
					
				    // The empty catch swallows any read error, so the list shows only the lines
				    // read before the error, possibly none.
				    try {BufferedReader br = new BufferedReader(new FileReader(file));
				        String line;
				        while ((line = br.readLine()) != null) {
				        	
				        	store.add(line);
				        	
				        }
				        br.close();
				    }
				    catch (IOException e) 
				    {    
				    	
				    }

				    Object[] mo=store.toArray();
				   
				    lv.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, mo));

	                                }
	/**
	 * Counts lines equal to title and toasts for each. The file has at most one line a byte,
	 * so the scan reaches its end; a read error ends it in the empty catch. Always returns true.
	 */
	public Boolean countTitle()
	{
		File file1 = new File(folder,playlistName);
		try
		{String line1[]=new String[(int)file1.length()+1];
		long len=file1.length();
		FileReader fr=new FileReader(file1);
		BufferedReader br=new BufferedReader(fr);
		// The loop reads len+1 times; after the last line readLine returns null and
		// title.equals(null) is false. For example, a file holding "abc" and a newline is 4 bytes,
		// so there is one real read and four null reads.
		for(int i=0;i<=len;i++)
		{
			line1[i]=br.readLine();
			if(title.equals(line1[i]))
			{
				count++;
				Toast.makeText(this, "All Ready Added", Toast.LENGTH_LONG).show();
			}
			
		}
		br.close();
		}
		catch(Exception e)
		{}
		return true;
	}
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		
		
		
		
		
		 // Path files live in flvpath, separate from the title files in map.
		 File folder1 =new File(Environment.getExternalStorageDirectory()+"/flvpath");

		 if(!folder1.exists())
		 {
			 folder1.mkdir();
    
			Toast.makeText(this, "new folder created", Toast.LENGTH_LONG).show();
		 }
		
		// pathFileName is the playlist name with "path" appended, as userplaylists builds it.
		File file1 = new File(folder1,pathFileName);
				
		try
		{
			// If the path file is missing, FileNotFoundException is caught below as an
			// IOException, so the tap only prints a stack trace.
			FileReader fr=new FileReader(file1);
			BufferedReader br=new BufferedReader(fr);
			int lineNo = 0;
			// Row N plays line N of the path file; earlier lines are read and dropped.
			for(lineNo=0;lineNo<=position;lineNo++)
			{                   
				if(lineNo==position)
			{
				
				String line=br.readLine();
				Intent i=new Intent(this,videoview.class);
				Bundle b=new Bundle();
				b.putCharSequence("data",line);
				i.putExtras(b);	
				// The video starts inside the loop; lineNo then passes position and the loop ends.
				startActivity(i);
										
			}
			else
			{
				br.readLine();
			}
		}
		br.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
}
