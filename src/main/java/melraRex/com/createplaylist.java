/*
 * Creates an empty playlist file, named by the user, inside a "map" folder on external storage and
 * then closes the screen; cancel closes it without touching storage.
 */
package melraRex.com;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

public class createplaylist extends Activity {
	EditText playlistname;
	Button save,cancel;
	String path;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_playlist);
		playlistname=(EditText) findViewById(R.id.editText1);
		save=(Button) findViewById(R.id.save);
		cancel=(Button) findViewById(R.id.cancel);
		
	save.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
			String filenamebyuser=playlistname.getText().toString();
			
			//creating folder if folder is deleted
			if(playlistname.length()<=20){
			try{
				
				File folder=new File(Environment.getExternalStorageDirectory()+"/map");
				if(!folder.exists())
				{
					folder.mkdir();
					
				}
			
				
		//create a new file no such exist witinh folder
				
				File f=new File(folder,filenamebyuser);
				
				// An existing file with the same name is left as it is, so saving a duplicate name
				// still succeeds and finishes without clearing its contents.
				if(!f.exists())
				{
					f.createNewFile();
				}
			}
			catch(Exception e)
			{
				// Any failure, such as mkdir failing and createNewFile then throwing, shows this
				// toast and returns, so the screen stays open for another try.
				Toast.makeText(createplaylist.this,"error", Toast.LENGTH_LONG).show();
				return;
			}
			// Runs only when the folder and file are in place.
			finish();}

			
			
			
			
			else{
				Toast.makeText(createplaylist.this,"lenth exceeded", Toast.LENGTH_LONG).show();
			}
		
			
		}
	});
	
	cancel.setOnClickListener(new View.OnClickListener() {

		public void onClick(View arg0) {
			finish();
		}
	});
	
	}
	
}
