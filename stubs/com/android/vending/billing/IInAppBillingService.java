/*
 * Stand-in for Play's in-app billing service interface (not served). Stub is the stand-in
 * service: it owns nothing and refuses purchases with "billing unavailable".
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IInAppBillingService {
	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	class Stub extends Binder implements IInAppBillingService {
		/** The service behind a binder that a connection delivers; null stays null. */
		public static IInAppBillingService asInterface(IBinder binder) {
			return (IInAppBillingService) binder;
		}

		/** No owned items. */
		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
			Bundle owned = new Bundle();
			owned.putInt("RESPONSE_CODE", 0); // OK
			owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
			owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
			owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
			return owned;
		}

		/** Billing is unavailable: no buy intent. */
		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", 3); // billing unavailable
			return answer;
		}
	}
}
