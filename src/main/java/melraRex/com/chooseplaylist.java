/*
 * Shows the playlist-choosing screen and reads the "title" and "path" extras from the intent that
 * started it. Its first button is relabelled and, when tapped, opens a cancelable dialog built
 * from the createplaylist layout.
 */
package melraRex.com;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class chooseplaylist extends Activity {
	Button b1;
	Button b2;
	Button b3;
	Button b4;
	Button b5;
	Dialog dialog;
	EditText e1;
String name;
	String title1;
	String titlepath;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosingplaylist);
		// getExtras returns null when the intent carries no extras, and getCharSequenceArray
		// returns null for a missing key. The two calls below therefore throw unless the caller
		// supplies both keys as CharSequence arrays.
		Bundle b=getIntent().getExtras();
		 title1=b.getCharSequenceArray("title").toString();
		 titlepath=b.getCharSequenceArray("path").toString();
		
		b1=(Button) findViewById(R.id.Button01);
		b2=(Button) findViewById(R.id.Button02);
		b3=(Button) findViewById(R.id.Button03);
		b4=(Button) findViewById(R.id.Button04);
		b5=(Button) findViewById(R.id.Button05);
		
		
	
		b2.setText(name);
		b1.setText("create playlist");
		b1.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
				// Each click builds and shows a fresh Dialog and replaces the previous reference held
				// in the dialog field.
				dialog=new Dialog(chooseplaylist.this);
				dialog.setContentView(R.layout.createplaylist);
				dialog.setTitle("Choose your Option");
				dialog.setCancelable(true);
				dialog.show();
				
				
			}
			
		});
		
	}
	
	
	}
