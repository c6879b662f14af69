/*
 * Appends the title passed as "data" to a "playlist" file under the "map" folder on external
 * storage, then lists every line of that file. Tapping row N reads line N of a separate "pathfile"
 * in the same folder and starts videoview with that line as "data". The list comes from one file
 * and the launched path from the other, joined only by row index, so the two files must stay
 * line-aligned.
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

public class file1 extends Activity implements AdapterView.OnItemClickListener {

	ListView lv;
	TextView tv;
	File folder;
	boolean state;
	String filename="playlist";
	String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.file1);
		//selectedplaylist
Bundle b=getIntent().getExtras();
		
		title=b.getCharSequence("data").toString();
		
		lv=(ListView) findViewById(R.id.ListView01);
		lv.setOnItemClickListener(this);
		try{
			
			 folder=new File(Environment.getExternalStorageDirectory()+"/map");
			if(!folder.exists())
			{
				folder.mkdir();
				Toast.makeText(this, "New Folder Created", Toast.LENGTH_LONG).show();
			}
		
			
			File f=new File(folder,filename);
			
			if(!f.exists())
			{
				Toast.makeText(this,"file created", Toast.LENGTH_LONG).show();
			}
			
			// FileWriter in append mode creates the file if it is absent. Every onCreate appends
			// the title again, so reopening this screen with the same title adds a duplicate line.
			FileWriter writer = new FileWriter(f,true); 
		 	BufferedWriter fbw = new BufferedWriter(writer);
		 	fbw.write(title);	
		 	fbw.newLine();
		 	fbw.close();
		 	Toast.makeText(this,"Saved",Toast.LENGTH_SHORT).show();
		}
		catch(Exception ex) {
			Toast.makeText(this,"error",Toast.LENGTH_SHORT).show();
		}
		File file = new File(folder,filename);
		ArrayList <String> store=new ArrayList<String>();
		// List Of file/Folder path
		// Open the file

		try {

			// An IOException here is swallowed, leaving store with whatever lines were read before
			// it, possibly none, so the list shows short or empty instead of failing.
			BufferedReader br = new BufferedReader(new FileReader(file));

			String line;

			// Read each line stored in file

			while ((line = br.readLine()) != null) {

				// Write each line to the List on Screen
				
				

				
				

			store.add(line);
		
				}
			br.close();

		} catch (IOException e) {
		}
		lv.setAdapter(new ArrayAdapter<String >(this, android.R.layout.simple_list_item_1,store));
		
		
		
		
		
		
		
		
	}
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		File file11 = new File(folder,"pathfile");

				try {

					FileReader fr = new FileReader(file11);
					BufferedReader br = new BufferedReader(fr);

					for (int lineNo = 0; lineNo <= arg2; lineNo++) {
						if (lineNo == arg2) {
							String line = br.readLine();
							Intent i=new Intent(file1.this,videoview.class);
							Bundle b=new Bundle();
							b.putCharSequence("data", line);
							i.putExtras(b);
							startActivity(i);
						} else
							br.readLine();
					}
					br.close();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}
		
		



	
	
}
