/*
 * Appends the incoming title to the fixed file "playlist2" in the map folder each time the
 * activity is created, then lists every line of that file. Tapping row N reads line N of
 * "pathfile2" in the same folder and opens videoview with it as "data". Unlike playlist1, it does
 * not check for an existing entry, and it reads its paths from map rather than flvpath.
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

public class playlist2 extends Activity implements AdapterView.OnItemClickListener
{
	
	/**
	 * The file name is fixed, so every launch writes to the same playlist.
	 */
	String title,filename="playlist2";
	TextView tv;
	File folder;
	ListView lv;
	boolean state;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.file1);
				
		Bundle b=getIntent().getExtras();
		title=b.getCharSequence("data1").toString();
       
        lv=(ListView)findViewById(R.id.ListView01);
		lv.setOnItemClickListener(this);
    
    try
    { 
    			   folder =new File(Environment.getExternalStorageDirectory()+"/map");
    
   						 if(!folder.exists())
   						 {
   							 folder.mkdir();
    					   
   							Toast.makeText(this, "new folder created", Toast.LENGTH_LONG).show();
   						 }
   						 
    		File f=new File(folder,filename);
    		if(f.exists()==false)
    		{	f.createNewFile();
    			Toast.makeText(this, "file created", Toast.LENGTH_LONG).show();
    		}
    		// Every creation appends another line, so opening this screen twice with the same
    		// title lists that title twice.
    		FileWriter writer=new FileWriter(f,true);
    		BufferedWriter fbw=new BufferedWriter(writer);
    		fbw.write(title);
    		fbw.newLine();
    		fbw.close();
    		// "Saved" appears only after the write and close have both succeeded.
    		Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
					 	}
    catch(Exception e)
    {
    	// A failure in folder creation, file creation or writing shows this toast, and the list is
    	// still read below.
    	Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
    }
    // The file is read after the append, so the new title shows as the last row.
    File file = new File(folder,filename);
    ArrayList<String>store=new ArrayList<String>();
	
    // Read errors are ignored here, which leaves the list with whatever lines were read before the
    // error.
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
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// folder was set in onCreate, so the path file is read from the same map folder as the
		// titles.
		File file1 = new File(folder,"pathfile2");
		try
		{
			FileReader fr=new FileReader(file1);
			BufferedReader br=new BufferedReader(fr);
			int lineNo = 0;
			// Row N plays line N of pathfile2 in the same folder, so titles and paths must share
			// line order.
			for(lineNo=0;lineNo<=position;lineNo++)
			{                   
				if(lineNo==position)
			{
				String line=br.readLine();
				Intent i=new Intent(this,videoview.class);
				Bundle b=new Bundle();
				b.putCharSequence("data",line);
				i.putExtras(b);	
				startActivity(i);
				
				// These toasts are posted after the launch call and show the chosen path while the
				// player opens.
				Toast.makeText(this,"this is intent", Toast.LENGTH_LONG).show();
				Toast.makeText(this,line, Toast.LENGTH_LONG).show();
				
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
