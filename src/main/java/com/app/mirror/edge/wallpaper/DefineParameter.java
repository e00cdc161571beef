/*
 * Process-wide static values shared between screens: asset names for the wallpaper list and
 * images, the parsed list itself, and assorted defaults.
 */
package com.app.mirror.edge.wallpaper;

import android.os.Environment;

import java.io.File;

public class DefineParameter {

	public final static String FILE_PATH =  "wallpaper";
	
	public final static String FILE_NAME = "wallpaper.json";

	/**
	 * Stays null until the JSON asset is parsed.
	 */
	public static String[] listWallpaper = null;
	
	public static File CAPTURE_BITMAP = null;
	
	public static int POSITION_FRAME = 0;

	public static File SDCardRoot = Environment.getExternalStorageDirectory().getAbsoluteFile();
	
	public static boolean ISCOMETO_STARFRAME = false;
	
	public static int CONNECTIONTIMEOUT = 7000;
	public static int CONNECTIONSOCKET = 7000;
	
	
	
}
