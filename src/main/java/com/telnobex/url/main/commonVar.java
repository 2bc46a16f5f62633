package com.telnobex.url.main;

/**
 * 
 * server addresses and flags shared by all classes
 * 
 */
public class commonVar {
	
	 public  static String AppUrl = "http://app-server.example";
	 public static String RegIdURL = AppUrl + "/devices";
	 public static String firstInstalatioURL = AppUrl + "/first_registration";

	public static boolean appSession = false;

}
