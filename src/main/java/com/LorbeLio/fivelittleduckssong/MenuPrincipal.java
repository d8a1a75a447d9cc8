/*
 * Shows the main menu and opens MainActivity when the main button is tapped. The back key must be
 * pressed twice to close the menu. Two static flags are kept here, with getters and setters, so
 * other screens can share them across activity instances.
 */
package com.LorbeLio.fivelittleduckssong;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class MenuPrincipal extends Activity {
	
	/**
	 * Counts down back presses: starting at 2, the first press shows a toast and the second
	 * finishes. It is an instance field, so a recreated activity starts again at 2.
	 */
	private int life=2;
	/**
	 * Static, so the value outlives any single menu instance.
	 */
	private static boolean adCerrada=false;
	private static boolean estuveEnVideos=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_principal);
		
		Button btn1 = findViewById(R.id.ButtonMain);
		btn1.setOnClickListener(new Button.OnClickListener()
			{
				
			
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(MenuPrincipal.this , MainActivity.class);
					startActivity(intent);
				}
			});
	
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean handled=true;
		// A repeat count of 0 ignores auto-repeat events from a held key, so holding back counts
		// as one press.
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
			life--;
			if(life==1){
				
				Toast.makeText(getApplicationContext(), "BACK AGAIN TO CLOSE", Toast.LENGTH_SHORT).show();
				
			} 
			else if(life<=0)
				finish();
		}
		else handled=super.onKeyDown(keyCode, event);
		return handled;
		
	}
	public static boolean getAdCerrada(){
		return adCerrada;
		
	}
	public static void setAdCerrada(boolean ad)
	{
		adCerrada=ad;
	}
	public static boolean getEstuveEnVideos(){
		return estuveEnVideos;
		
	}
	public static void setEstuveEnVideos(boolean estuve){
		estuveEnVideos=estuve;
	}
	
}
