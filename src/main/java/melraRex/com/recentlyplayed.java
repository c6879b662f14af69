/*
 * Shows each line of "recentlyplayedtitle" in the flvpath folder as a row without writing to it.
 * Tapping row N reads line N of "recentlyplayedpath" in the same folder and opens videoview with
 * it as "data". onCreate sets the folder field, and the tap handler uses it again to find the path
 * file.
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class recentlyplayed extends Activity implements AdapterView.OnItemClickListener
{
	String filename="recentlyplayedtitle";	
	File folder;
	ListView lv;
    @Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file1);
        
        lv=(ListView)findViewById(R.id.ListView01);
		lv.setOnItemClickListener(this);
  		// Both recently played files are in flvpath, unlike the playlist title files, which are in
  		// map.
  		folder =new File(Environment.getExternalStorageDirectory()+"/flvpath");
    			File file = new File(folder,filename);
    			ArrayList<String>store=new ArrayList<String>();
					
    			// If the title file does not exist yet, the empty catch leaves the list empty
    			// instead of failing.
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

    			// The rows follow the file order, which onItemClick relies on to match each row
    			// with a path line.
    			Object[] mo=store.toArray();
				   
				    lv.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, mo));
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
				// If this file is missing or unreadable, the tap only prints a stack trace.
				File file1 = new File(folder,"recentlyplayedpath");
				try
				{
					FileReader fr=new FileReader(file1);
					BufferedReader br=new BufferedReader(fr);
					int lineNo = 0;
					// Row N plays line N of recentlyplayedpath, so titles and paths must be stored
					// in the same order.
					for(lineNo=0;lineNo<=position;lineNo++)
					{                   
						if(lineNo==position)
					{
						// readLine returns the whole line, so each path must fit on one line of
						// the file.
						String line=br.readLine();
						Intent i=new Intent(this,videoview.class);
						Bundle b=new Bundle();
						b.putCharSequence("data",line);
						i.putExtras(b);	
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
