/*
 * Reads a video's title and path from the "data" and "path" extras, and offers the names of the
 * files in the map folder as playlists. getList fills the list and also sets the path field, which
 * onItemClick later uses to open the chosen title file. For a playlist named X, the path file is X
 * followed by "path" in flvpath, and its name goes to playlist1 as "filepath".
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
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * Lists every file in /map as a playlist. Picking one appends the "path" extra to a path file,
 * unless the "data" title is listed already, and opens playlist1 to add that title.
 */
public class userplaylists extends Activity implements AdapterView.OnItemClickListener
{
	
	ListView lv;
	/**
	 * Holds the storage root path as a string, set by getList.
	 */
	String str=null;
	String dataname,title,videoPath;
	/**
	 * Points to the map folder; it stays null until getList runs, and onItemClick needs it set.
	 */
	File path=null;
		@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Both "data" and "path" extras must be present, or toString throws here.
		Bundle b=getIntent().getExtras();
		title=b.getCharSequence("data").toString();
		videoPath=b.getCharSequence("path").toString();
		setContentView(R.layout.file1);
		lv=(ListView)findViewById(R.id.ListView01);
		lv.setOnItemClickListener(this);
		// File.list returns null when the folder does not exist or cannot be read, which shows the
		// toast. An existing but empty folder returns an empty array, which gives an empty list
		// and no toast.
		if(getList()==null)
		{Toast.makeText(this, "NO playlist Present ,plz make one",Toast.LENGTH_LONG).show();} 
		else
		lv.setAdapter(new ArrayAdapter<Object>(this,android.R.layout.simple_list_item_1,getList()));
		
	}
	
	public String[] getList()
	{
		String[] list=null;
		try
		{
			File f=Environment.getExternalStorageDirectory();
			str=f.getPath();
			// java.io.File collapses the doubled separator, so this names the map folder under the
			// storage root.
			path=new File(str+"//"+"map");
			list=path.list();
		}
		catch(Exception ee)
		{
			Toast.makeText(this, ee.toString(), Toast.LENGTH_SHORT).show();
		}
		return list;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		 // The row text is the playlist's file name, because the adapter holds the names from
		 // getList.
		 String filename=lv.getItemAtPosition(position).toString();
		 // For example, the playlist "mylist" gets the path file "mylistpath".
		 String combinefilepath=filename+"path";
		 try	
		 {
			 File folder=new File(Environment.getExternalStorageDirectory()+"/flvpath");
			 if(folder.exists()==false)
			 {
				 folder.mkdir();					   
			 }
			File f=new File(folder,combinefilepath);
			if(f.exists()==false)
			{	f.createNewFile();
			}
			// The path is appended only with a title that playlist1 will add, so both files keep
			// one line an entry.
			BufferedReader br=new BufferedReader(new FileReader(new File(path,filename)));
			boolean listed=false;
			for(String line;(line=br.readLine())!=null;)
				listed|=line.equals(title);
			br.close();
			if(!listed)
			{
			FileWriter writer=new FileWriter(f,true);
    		BufferedWriter fbw=new BufferedWriter(writer);
    		fbw.write(videoPath);
    		fbw.newLine();
    		fbw.close();
			}
		 }
		 catch(Exception e){
			Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
			// On any failure the method returns early and playlist1 is not opened.
			return;
							}
		// playlist1 reads these three keys to add the title and to find the path file when a row
		// is tapped.
		Intent i=new Intent(this,playlist1.class);
		Bundle b=new Bundle();
		b.putCharSequence("data1",title);
		b.putCharSequence("filename1",filename);
		b.putCharSequence("filepath",combinefilepath);
		i.putExtras(b);
		startActivity(i);
		 
		 
	}
	
}
